/*
 * Database command run through call() against a FileTable. Mode 0 records a new local URL on an
 * existing file row, and any other mode inserts a file row for a message. What payload and rowId
 * mean depends on mode, so the constructor's arguments must match it. Mode 0 needs a String with
 * the file's own _id; other modes need a MessageFile with the related message's row id.
 */
package app.messages;

import android.content.ContentValues;

import app.callbacks.Logger2;
import app.database.ChatDatabase;
import app.database.DbCommandSource;
import app.database.DbTable;

public final class DbWriteTask implements DbCommandSource {
    public final int mode;
    public final FileTable store;
    public final Object payload;
    public final long rowId;

    @Override
    public final Object call() {
        switch (this.mode) {
            // Returns null. The update matches on _id and stamps localUrlTimestamp with the
            // current time.
            case 0: {
                DbTable table = this.store;
                String localUrl = (String) this.payload;
                long rowId = this.rowId;
                ContentValues values = new ContentValues();
                values.put("localUrl", localUrl);
                values.put("localUrlTimestamp", Long.valueOf(System.currentTimeMillis()));
                table.database.update(values, "_id =? ", new String[]{String.valueOf(rowId)});
                return null;
            }
            default: {
                DbTable table = this.store;
                MessageFile file = (MessageFile) this.payload;
                long rowId = this.rowId;
                Logger2.instance.debug("AmsFiles", "Adding file: " + file.localUrl + " type: " + file.fileType);
                ContentValues values = new ContentValues();
                values.put("preview", file.preview);
                String localUrl = file.localUrl;
                // localUrl and its timestamp are written only when the file already has a local
                // URL.
                if (localUrl != null) {
                    values.put("localUrl", localUrl);
                    values.put("localUrlTimestamp", Long.valueOf(System.currentTimeMillis()));
                }
                values.put("fileType", file.fileType);
                // Stored as the enum's ordinal, so reordering the load status constants changes
                // what existing rows mean.
                values.put("loadStatus", Integer.valueOf(file.loadStatus.ordinal()));
                values.put("swiftPath", file.swiftPath);
                values.put("relatedMessageRowID", Long.valueOf(rowId));
                // Returns whatever insert yields for the new row.
                return table.database.insert(values);
            }
        }
    }

    public DbWriteTask(FileTable store, Object payload, long rowId, int mode) {
        this.mode = mode;
        this.store = store;
        this.payload = payload;
        this.rowId = rowId;
    }
}
