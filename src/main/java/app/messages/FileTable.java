package app.messages;

import android.content.ContentValues;
import android.database.Cursor;

import app.database.ChatDatabase;
import app.database.DbTable;

/**
 * The files attached to chat messages (table "files"): the preview, the local copy once
 * downloaded, the server path and the load state; relatedMessageRowID is the message's row.
 */
public final class FileTable extends DbTable {
    public FileTable() {
        super("files");
    }

    private ChatDatabase db() {
        return database;
    }

    private MessageFile readOne(String where, String arg) {
        try (Cursor cursor = db().query(null, where, new String[]{arg})) {
            if (cursor != null && cursor.moveToFirst()) {
                return MessageFile.fromCursor(cursor);
            }
        }
        return null;
    }

    public MessageFile getByFileRowId(long fileRowId) {
        return readOne("_id = ?", String.valueOf(fileRowId));
    }

    public MessageFile getByMessageRowId(long messageRowId) {
        return readOne("relatedMessageRowID = ?", String.valueOf(messageRowId));
    }

    /** Records where a downloaded file was saved (and when). */
    public void updateLocalPath(long fileRowId, String localPath) {
        ContentValues values = new ContentValues();
        values.put("localUrl", localPath);
        values.put("localUrlTimestamp", System.currentTimeMillis());
        db().update(values, "_id = ?", new String[]{String.valueOf(fileRowId)});
    }

    /** Records the file's path on the file server, once its upload address is known. */
    public void updateFilePath(long fileRowId, String swiftPath) {
        ContentValues values = new ContentValues();
        values.put("swiftPath", swiftPath);
        db().update(values, "_id = ?", new String[]{String.valueOf(fileRowId)});
    }

    /** The file a local "file://" (or plain path) address names. */
    public java.io.File toFile(String fileUri) {
        String path = fileUri.startsWith("file://") ? android.net.Uri.parse(fileUri).getPath() : fileUri;
        return new java.io.File(path);
    }
}
