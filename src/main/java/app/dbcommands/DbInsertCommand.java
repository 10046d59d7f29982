package app.dbcommands;

import android.content.ContentValues;

/** Updates the row that matches where, or inserts keyValues + values as a new row. */
public class DbInsertCommand extends DbCommand {
    public final ContentValues keyValues;
    public final String where;
    public final String[] whereArgs;

    public DbInsertCommand(ContentValues keyValues, ContentValues values, String where, String[] whereArgs) {
        super(values);
        this.keyValues = keyValues;
        this.where = where;
        this.whereArgs = whereArgs;
    }

    @Override
    public int kind() {
        return 2;
    }
}
