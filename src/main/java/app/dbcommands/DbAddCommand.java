package app.dbcommands;

import android.content.ContentValues;

/** Adds one row (an existing key is left as it is). */
public class DbAddCommand extends DbCommand {
    public DbAddCommand(ContentValues values) {
        super(values);
    }

    @Override
    public int kind() {
        return 0;
    }
}
