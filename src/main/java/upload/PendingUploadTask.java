package upload;

import android.content.Context;

import base.BaseTask;

/**
 * Upload job that holds the file name, MIME type, context and the conversation and message rows it
 * belongs to.
 */
public final class PendingUploadTask extends BaseTask {
    public String mimeType;
    public Context context;
    public long conversationRowId;
    public long messageRowId;
    public String fileName;

    public PendingUploadTask() {
        super(1);
    }
}
