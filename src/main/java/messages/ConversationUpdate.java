/*
 * Closes conversations in one UPDATE on the store's database. The joined id list becomes a
 * parameterised IN clause scoped to the target, and each matching row gets state CLOSE and an end
 * timestamp of now.
 */
package messages;

import android.content.ContentValues;

import app.database.ChatDatabase;
import app.database.DbCommandSource;
import app.messages.ConversationStore;
import app.model.CloseReason2;

/**
 * Kind 1: closes the target's stored conversations whose ids are listed (joined with ", ");
 * gives the number of rows changed.
 */
public final class ConversationUpdate implements DbCommandSource {
    public final ConversationStore store;
    public final String targetId;
    public final String conversationIds;
    public final int kind;

    public ConversationUpdate(ConversationStore store, String targetId, String conversationIds, int kind) {
        this.store = store;
        this.targetId = targetId;
        this.conversationIds = conversationIds;
        this.kind = kind;
    }

    @Override
    public Object call() {
        // The ids must be separated by exactly ", ". For "a, b" the clause becomes "target_id = ?
        // AND conversation_id IN (?, ?)" with args {targetId, "a", "b"}. An empty string splits
        // into one empty id, so the clause is IN (?) with "".
        String[] ids = conversationIds.split(", ");
        StringBuilder where = new StringBuilder("target_id = ? AND conversation_id IN (");
        String[] args = new String[ids.length + 1];
        args[0] = targetId;
        for (int i = 0; i < ids.length; i++) {
            where.append(i == 0 ? "?" : ", ?");
            args[i + 1] = ids[i];
        }
        where.append(")");
        ContentValues values = new ContentValues();
        values.put("state", CloseReason2.CLOSE.ordinal());
        values.put("end_timestamp", System.currentTimeMillis());
        return store.database.update(values, where.toString(), args);
    }
}
