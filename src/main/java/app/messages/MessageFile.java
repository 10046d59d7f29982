/*
 * Models one file attached to a message, built either from a database cursor row or from values
 * for a new attachment. A new attachment has no row id yet and starts as NOT_STARTED. equals and
 * hashCode compare every field, so the row id and download status count toward identity.
 */
package app.messages;

import android.database.Cursor;

import status.DownloadStatus;

import java.util.Objects;

public final class MessageFile {
    public long rowId;
    public long relatedMessageRowId;
    public String preview;
    public String swiftPath;
    public String fileType;
    public String localUrl;
    public DownloadStatus loadStatus;

    public static MessageFile fromCursor(Cursor cursor) {
        // The constructor reads relatedMessageRowID without checking it, so a cursor lacking that
        // column is turned away here with null and no object is built.
        if (cursor.getColumnIndex("relatedMessageRowID") == -1) return null;
        return new MessageFile(cursor);
    }

    public MessageFile(Cursor cursor) {
        // The constructor prefers file_row_id for the row id and falls back to _id only when
        // file_row_id is absent from the cursor.
        final int columnIndex = cursor.getColumnIndex("file_row_id");
        if (columnIndex != -1) {
            this.rowId = cursor.getLong(columnIndex);
        } else {
            this.rowId = cursor.getLong(cursor.getColumnIndex("_id"));
        }
        this.relatedMessageRowId = cursor.getInt(cursor.getColumnIndex("relatedMessageRowID"));
        this.preview = cursor.getString(cursor.getColumnIndex("preview"));
        this.fileType = cursor.getString(cursor.getColumnIndex("fileType"));
        this.localUrl = cursor.getString(cursor.getColumnIndex("localUrl"));
        // The stored integer is taken as an ordinal of DownloadStatus; reordering or removing enum
        // constants changes what stored rows mean, and a value outside the range throws.
        this.loadStatus = DownloadStatus.values()[cursor.getInt(cursor.getColumnIndex("loadStatus"))];
        this.swiftPath = cursor.getString(cursor.getColumnIndex("swiftPath"));
    }

    /**
     * A file made here has not been stored yet, so rowId keeps its default of 0 until it is set
     * elsewhere.
     */
    public MessageFile(String preview, String fileType, String localUrl, String swiftPath, long relatedMessageRowId) {
        this.preview = preview;
        this.fileType = fileType;
        this.localUrl = localUrl;
        this.loadStatus = DownloadStatus.NOT_STARTED;
        this.relatedMessageRowId = relatedMessageRowId;
        this.swiftPath = swiftPath;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || this.getClass() != o.getClass()) return false;
        final MessageFile file = (MessageFile) o;
        // Because rowId is compared, a file from the value constructor (rowId 0) does not equal
        // the same file read back from the database with its assigned id.
        return this.rowId == file.rowId && this.relatedMessageRowId == file.relatedMessageRowId && Objects.equals(this.preview, file.preview) && Objects.equals(this.swiftPath, file.swiftPath) && Objects.equals(this.fileType, file.fileType) && Objects.equals(this.localUrl, file.localUrl) && this.loadStatus == file.loadStatus;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.rowId, this.preview, this.swiftPath, this.fileType, this.localUrl, this.relatedMessageRowId, this.loadStatus);
    }
}
