/*
 * Carries the values, where clause and arguments of a kind 1 write, which updates every matching
 * row; rowId starts at -1.
 */
package app.dbcommands;

import android.content.ContentValues;

/** Updates the rows that match where. */
public class DbUpdateCommand extends DbCommand {
    public final String where;
    public final String[] whereArgs;

    public DbUpdateCommand(ContentValues values, String where, String[] whereArgs) {
        super(values);
        this.where = where;
        this.whereArgs = whereArgs;
    }

    @Override
    public int kind() {
        return 1;
    }
}
