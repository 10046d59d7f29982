/*
 * Runs as a database command. call() asks the store's database for the key's open conversation
 * row, taking the newest by start time. It wraps that row in a Conversation and puts it in the
 * store's cache before returning it.
 */
package messages;

import android.database.Cursor;

import app.database.ChatDatabase;
import app.database.DbCommandSource;
import app.messages.Conversation;
import app.messages.ConversationStore;
import app.model.CloseReason2;

/**
 * Reads conversations from the conversations table: kind 2 gives the target's latest open
 * conversation (or null) and puts it in the store's cache.
 */
public final class ConversationQuery implements DbCommandSource {
    public final ConversationStore store;
    public final String key;
    public final int kind;

    public ConversationQuery(ConversationStore store, String key, int kind) {
        this.store = store;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object call() {
        ChatDatabase database = store.database;
        // try-with-resources closes the cursor on every exit, including the early null return.
        // LIMIT 1 with DESC ordering means older open conversations of the same target are
        // skipped.
        try (Cursor cursor = database.rawQuery(
                "SELECT * FROM conversations WHERE target_id = ? AND state = ? ORDER BY start_timestamp DESC LIMIT 1",
                key, CloseReason2.OPEN.ordinal())) {
            // A null cursor and an empty result both give null and leave the cache as it was.
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            Conversation conversation = new Conversation(cursor);
            store.putConversation(key, conversation);
            return conversation;
        }
    }
}
