package app.messages;

import android.content.ContentValues;

import app.database.ChatDatabase;
import app.database.Observable;

/**
 * Sets the state of one stored message, found by row id (kind 0) or by event id (kind 1), on the
 * database thread, and tells the store's listener that it changed.
 */
public class RowStateUpdateTask implements Runnable {
    public final ChatStore store;
    public final MessageState state;
    public final Object key;
    public final int kind;

    public RowStateUpdateTask(ChatStore store, MessageState state, Object key, int kind) {
        this.store = store;
        this.state = state;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public void run() {
        new Observable(() -> {
            ContentValues values = new ContentValues();
            values.put("status", Integer.valueOf(state.ordinal()));
            String where = kind == 0 ? "_id = ?" : "eventId = ?";
            int count = store.database.update(values, where, new String[]{String.valueOf(key)});
            if (count > 0) {
                if (kind == 0) {
                    store.updateMessageByRowIdOnDbThread(((Long) key).longValue());
                } else {
                    store.updateMessageByEventIdOnDbThread((String) key);
                }
            }
            return Integer.valueOf(count);
        }).execute();
    }
}
