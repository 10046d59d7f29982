package app.chat.ui;

import android.text.TextUtils;

import app.messages.MessageItem;
import messaging.support.AppContainer;

/**
 * Kind 0: the brand's active conversation started at timestamp, so the welcome rows of the list
 * (target: its AppContainer) take that time. Kind 1 (the 4-argument form): a shared file's
 * download or upload status is stored in its row of the files table (target), then the callback
 * runs.
 */
public final class DbUpdateTask implements Runnable {
    public final Object target;
    public final Object first;
    public final Object second;
    public final long value;
    public final int kind;

    public DbUpdateTask(Object target, Object first, Object second, long value, int kind) {
        this.target = target;
        this.first = first;
        this.second = second;
        this.value = value;
        this.kind = kind;
    }

    /**
     * Kind 1: stores status (a download's DownloadStatus or an upload's UploadStatus, whose
     * ordinals match) as the load state of the file row rowId, then runs callback.
     */
    public DbUpdateTask(app.messages.FileTable fileTable, Enum status, long rowId, Runnable callback) {
        this(fileTable, status, callback, rowId, 1);
    }

    @Override
    public void run() {
        if (kind == 1) {
            android.content.ContentValues values = new android.content.ContentValues();
            values.put("loadStatus", ((Enum) first).ordinal());
            ((app.messages.FileTable) target).database
                    .update(values, "_id = ?", new String[]{String.valueOf(value)});
            if (second != null) {
                ((Runnable) second).run();
            }
            return;
        }
        MessagesAsListLoader loader = (MessagesAsListLoader) ((AppContainer) target).target;
        if (!TextUtils.equals((String) first, loader.brandId)) {
            return;
        }
        synchronized (loader) {
            for (Object item : loader.welcomeHelper) {
                ((MessageItem) item).message.timeStamp = value;
            }
        }
        loader.updateAdapterItems();
    }
}
