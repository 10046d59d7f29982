package app.dbcommands;

import android.content.ContentValues;

import app.ui.ResultCallback;

/**
 * One write of a batch on the messages table (see MessageSyncTask): kind 0 adds a row, 1 updates
 * rows, 2 updates a row or inserts it when missing. callback hears the row id once it is known.
 */
public abstract class DbCommand {
    public final ContentValues values;
    public long rowId = -1L;
    public ResultCallback callback;

    protected DbCommand(ContentValues values) {
        this.values = values;
    }

    public abstract int kind();

    public void setRowId(long rowId) {
        this.rowId = rowId;
        if (callback != null) {
            callback.onResult(Long.valueOf(rowId));
        }
    }
}
