package app.messages;

import android.database.Cursor;

import app.database.ChatDatabase;
import app.database.DbCommandSource;

/**
 * Looks whether the dialog already has its system message for the event at timeStamp (a
 * cobrowse notice shown before): the result is true when one is stored, so none is added again.
 */
public final class UpdateDialogTimestampTask implements DbCommandSource {
    public final ChatStore chatStore;
    public final long timeStamp;
    public final String dialogId;

    public UpdateDialogTimestampTask(ChatStore chatStore, long timeStamp, String dialogId) {
        this.chatStore = chatStore;
        this.timeStamp = timeStamp;
        this.dialogId = dialogId;
    }

    @Override
    public Object call() {
        try (Cursor cursor = chatStore.database.rawQuery(
                "SELECT _id FROM messages WHERE dialogId = ? AND timeStamp = ? AND type = ? LIMIT 1",
                dialogId, timeStamp, MessageType.CONTROLLER_SYSTEM.ordinal())) {
            return cursor != null && cursor.moveToFirst();
        }
    }
}
