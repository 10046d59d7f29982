package callbacks;

import android.content.IntentFilter;

import upload.BaseUploadTask;

/**
 * A small holder that the messaging code builds in several kinds: 22 = the metadata of a message
 * (value, a JSONArray); 23 = the actions a broadcast receiver listens to (filter, built with
 * addAction); 24 = the SDK's queue of host-app actions; 25 and 28 = a reference to the object that
 * built it (host/target: the conversation screen for the attachment menu, the upload task for a
 * file message).
 */
public class JsonCallback {
    public final int kind;
    public final Object value;
    public final Object host;
    public final Object target;
    public final Object filter;

    public JsonCallback(Object value, int kind) {
        this.kind = kind;
        this.value = value;
        this.host = value;
        this.target = value;
        this.filter = null;
    }

    public JsonCallback(int kind, Object value) {
        this.kind = kind;
        this.value = value;
        this.host = value;
        this.target = value;
        this.filter = kind == 23 ? new IntentFilter() : null;
    }

    /** Adds a broadcast action to listen to (kind 23). */
    public void addAction(String action) {
        ((IntentFilter) filter).addAction(action);
    }

    public void setAction(String action) {
        addAction(action);
    }

    public void setEventName(String eventName) {
        addAction(eventName);
    }

    /** Gives the upload task (kind 28) the rows of its message and file. */
    public void setValues(long messageRowId, long fileRowId) {
        BaseUploadTask task = (BaseUploadTask) target;
        task.rowId = messageRowId;
        task.fileRowId = fileRowId;
    }
}
