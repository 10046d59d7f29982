package app.messages;

import android.content.ContentValues;

import app.database.ChatDatabase;
import app.database.DbCommandSource;

/**
 * Links a stored file to the message it belongs to (the file row's relatedMessageRowID) and tells
 * the store's listener that the message changed; gives the message row id.
 */
public final class TimeRangeCall implements DbCommandSource {
    public final ChatStore store;
    public final long messageRowId;
    public final long fileRowId;

    public TimeRangeCall(ChatStore store, long messageRowId, long fileRowId) {
        this.store = store;
        this.messageRowId = messageRowId;
        this.fileRowId = fileRowId;
    }

    @Override
    public Object call() {
        ContentValues values = new ContentValues();
        values.put("relatedMessageRowID", Long.valueOf(messageRowId));
        store.sdkContext.fileTable.database.update(values, "_id = ?", new String[]{String.valueOf(fileRowId)});
        ChatMessage message = store.getMessageByRowId(messageRowId);
        if (message != null) {
            store.getListener().onMessageUpdated(store.createChatListItem(messageRowId, message, fileRowId));
        }
        return Long.valueOf(messageRowId);
    }
}
