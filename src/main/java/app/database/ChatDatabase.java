package app.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.db.DatabaseManager;

/**
 * One table of the chat database (messages, conversations, dialogs, files, users,
 * brandProfile): queries and writes that name the table, over the helper of DatabaseManager.
 */
public class ChatDatabase {
    public final String tableName;
    public final android.database.sqlite.SQLiteOpenHelper helper;

    public ChatDatabase(String tableName) {
        this.tableName = tableName;
        this.helper = DatabaseManager.getInstance().helper;
    }

    public final SQLiteDatabase readable() {
        return helper.getReadableDatabase();
    }

    public final SQLiteDatabase writable() {
        return helper.getWritableDatabase();
    }

    /** Runs sql with the given arguments bound to its ? marks in order (each as its text). */
    public final Cursor rawQuery(String sql, Object... args) {
        String[] bound = null;
        if (args != null && args.length > 0) {
            bound = new String[args.length];
            for (int i = 0; i < args.length; i++) {
                bound[i] = args[i] == null ? null : String.valueOf(args[i]);
            }
        }
        return readable().rawQuery(sql, bound);
    }

    public final Cursor query(String[] columns, String selection, String[] selectionArgs) {
        return readable().query(tableName, columns, selection, selectionArgs, null, null, null);
    }

    public final long insert(ContentValues values) {
        return writable().insert(tableName, null, values);
    }

    public final int update(ContentValues values, String where, String[] whereArgs) {
        return writable().update(tableName, values, where, whereArgs);
    }

    public final int delete(String where, String[] whereArgs) {
        return writable().delete(tableName, where, whereArgs);
    }

    /**
     * Updates the rows that match where; when none does, inserts values as a new row. Returns the
     * new row id, the id of the updated row (looked up by keyValues), or -1 when nothing was
     * written.
     */
    public final long upsert(SQLiteDatabase db, ContentValues keyValues, ContentValues values, String where, String[] whereArgs) {
        int updated = db.update(tableName, values, where, whereArgs);
        if (updated == 0) {
            return db.insert(tableName, null, values);
        }
        StringBuilder selection = new StringBuilder();
        String[] args = new String[keyValues.size()];
        int i = 0;
        for (String key : keyValues.keySet()) {
            if (i > 0) {
                selection.append(" AND ");
            }
            selection.append(key).append(" = ?");
            args[i++] = keyValues.getAsString(key);
        }
        try (Cursor cursor = db.query(tableName, new String[]{"_id"}, selection.toString(), args, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        }
        return -1L;
    }
}
