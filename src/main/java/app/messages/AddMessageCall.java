package app.messages;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import app.database.ChatDatabase;
import app.database.DbCommandSource;

/**
 * Stores a message and gives its row id: a message whose event id is already stored is merged
 * into that row (ChatStore.buildUpdateValues decides what changes), any other is inserted. With
 * notify set, the store's listener is told of the added or updated message.
 */
public final class AddMessageCall implements DbCommandSource {
    public final ChatStore store;
    public final ChatMessage message;
    public final boolean notify;

    public AddMessageCall(ChatStore store, ChatMessage message, boolean notify) {
        this.store = store;
        this.message = message;
        this.notify = notify;
    }

    @Override
    public Object call() {
        ChatDatabase database = store.database;
        long rowId = -1L;
        boolean updated = false;
        if (!TextUtils.isEmpty(message.eventId)) {
            Cursor cursor = database.query(null, "eventId = ?", new String[]{message.eventId});
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        rowId = cursor.getLong(cursor.getColumnIndex("_id"));
                        ContentValues changes = store.buildUpdateValues(message, cursor);
                        if (changes.size() > 0) {
                            database.update(changes, "_id = ?", new String[]{String.valueOf(rowId)});
                        }
                        updated = true;
                    }
                } finally {
                    cursor.close();
                }
            }
        }
        if (!updated) {
            ContentValues values = store.toContentValues(message);
            values.put("eventId", message.eventId);
            rowId = database.insert(values);
        }
        message.rowId = rowId;
        if (notify && rowId != -1L) {
            MessageItem item = store.createChatListItem(rowId, message, -1L);
            if (updated) {
                store.getListener().onMessageUpdated(item);
            } else {
                store.getListener().onMessageAdded(item);
            }
        }
        return Long.valueOf(rowId);
    }
}
