package app.messages;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.HashMap;
import java.util.LinkedList;

import app.callbacks.Logger2;
import app.core.MainComponent;
import app.database.ChatDatabase;
import app.database.DbTable;
import app.database.Observable;
import app.model.CloseReason2;

/**
 * The consumer's conversations with a brand (table "conversations"): the rows, a cache by
 * conversation id and by target (the brand's current conversation), and the ids of the
 * conversations that the consumer asked the server to create and that have not come back yet.
 * "TEMP_CONVERSATION" is the id of a conversation that the server has not created yet.
 */
public final class ConversationStore extends DbTable {
    public static final String TEMP_CONVERSATION = "TEMP_CONVERSATION";

    /** Create-conversation requests in flight (their request ids, oldest first). */
    public static final class PendingRequests {
        public final LinkedList<Long> items = new LinkedList<>();
        public final LinkedList<Long> pool = items;
    }

    public final MainComponent mainComponent;
    public final HashMap<String, Conversation> conversationsById = new HashMap<>();
    public final HashMap<String, Conversation> conversationsByTarget = new HashMap<>();
    public final PendingRequests requestQueue = new PendingRequests();
    public final PendingRequests requestIds = requestQueue;
    public final HashMap<String, Boolean> historyFlags = new HashMap<>();
    public final HashMap<String, String> pendingConversations = new HashMap<>();

    public ConversationStore(MainComponent mainComponent) {
        super("conversations");
        this.mainComponent = mainComponent;
    }

    public static ContentValues toContentValues(Conversation conversation) {
        ContentValues values = new ContentValues();
        values.put("conversation_id", conversation.conversationId);
        values.put("brand_id", conversation.brandId);
        values.put("target_id", conversation.targetId);
        values.put("state", conversation.state != null ? conversation.state.ordinal() : -1);
        values.put("ttr_type", conversation.ttrType != null ? conversation.ttrType.ordinal() : -1);
        values.put("request_id", conversation.requestId);
        values.put("close_reason", conversation.closeReason != null ? conversation.closeReason.ordinal() : -1);
        values.put("start_timestamp", conversation.startTimestamp);
        values.put("end_timestamp", conversation.endTimestamp);
        values.put("csat_status", conversation.getCsatStatus().value);
        values.put("unread_msg_count", conversation.unreadMsgCount);
        values.put("concurrent_requests_counter", conversation.concurrentRequestsCounter);
        return values;
    }

    private ChatDatabase db() {
        return database;
    }

    /** Writes the conversation's row (insert or replace by conversation id). */
    public final void save(Conversation conversation) {
        ContentValues values = toContentValues(conversation);
        if (db().update(values, "conversation_id = ?", new String[]{conversation.conversationId}) == 0) {
            db().insert(values);
        }
    }

    public final synchronized void putConversation(String targetId, Conversation conversation) {
        conversationsById.put(conversation.conversationId, conversation);
        conversationsByTarget.put(targetId, conversation);
    }

    private Conversation readOne(String sql, String arg) {
        try (Cursor cursor = db().rawQuery(sql, arg)) {
            if (cursor != null && cursor.moveToFirst()) {
                return new Conversation(cursor);
            }
        }
        return null;
    }

    /** The current conversation of the target, from the cache or else the newest stored one. */
    public final synchronized Conversation getConversation(String targetId) {
        Conversation conversation = conversationsByTarget.get(targetId);
        if (conversation == null) {
            conversation = readOne("SELECT * FROM conversations WHERE target_id = ? ORDER BY start_timestamp DESC LIMIT 1", targetId);
            if (conversation != null) {
                putConversation(targetId, conversation);
            }
        }
        return conversation;
    }

    /** The target's current conversation, read when the returned command runs (brandId names the account). */
    public final Observable getConversation(String brandId, String targetId) {
        return new Observable(() -> getConversation(targetId));
    }

    /** Reads the target's current conversation again from the database, dropping the cached one. */
    public final synchronized void refreshConversation(String targetId) {
        Conversation cached = conversationsByTarget.remove(targetId);
        if (cached != null) {
            conversationsById.remove(cached.conversationId);
        }
        getConversation(targetId);
    }

    /** The target's current conversation (cached or read from the database); null if none. */
    public final Conversation findConversation(String targetId) {
        return getConversation(targetId);
    }

    /** The target's latest conversation with an agent (the cached current one). */
    public final Conversation getConsumerAgentPastConversation(String targetId) {
        return getConversation(targetId);
    }

    public final boolean hasActiveConversation(String targetId) {
        return hasOpenConversation(targetId);
    }

    /** Whether an open dialog of the given type (1 main, 2 ...) is stored. */
    public final boolean hasDialogsOfType(int dialogType) {
        try (Cursor cursor = db().rawQuery("SELECT COUNT(*) FROM dialogs WHERE dialog_type = ? AND state = ?",
                app.util.EnumText.dialogTypeName(dialogType), app.model.DialogStatus.OPEN.ordinal())) {
            return cursor != null && cursor.moveToFirst() && cursor.getInt(0) > 0;
        }
    }

    public final boolean hasOpenConversation(String targetId) {
        Conversation conversation = getConversation(targetId);
        return conversation != null && conversation.isOpen();
    }

    /** The conversation with this id, from the cache or read now (on the caller's thread); null if none. */
    public final Conversation loadConversation(String conversationId) {
        Conversation cached;
        synchronized (this) {
            cached = conversationsById.get(conversationId);
        }
        return cached != null ? cached
                : readOne("SELECT * FROM conversations WHERE conversation_id = ? LIMIT 1", conversationId);
    }

    /**
     * The conversation with this id; get() reads it on the caller's thread (its callers already run
     * on the database thread, where waiting for a queued read would never end).
     */
    public final java.util.function.Supplier<Conversation> find(String brandId, String conversationId) {
        return (() -> {
            Conversation cached;
            synchronized (this) {
                cached = conversationsById.get(conversationId);
            }
            return cached != null ? cached
                    : readOne("SELECT * FROM conversations WHERE conversation_id = ? LIMIT 1", conversationId);
        });
    }

    /** A conversation that the consumer started and the server has not confirmed yet. */
    public final synchronized void createTempConversation(String targetId, String brandId, CloseReason2 state, long requestId) {
        Conversation conversation = new Conversation(targetId, brandId);
        conversation.conversationId = TEMP_CONVERSATION;
        conversation.state = state;
        conversation.requestId = requestId;
        conversation.startTimestamp = System.currentTimeMillis();
        putConversation(targetId, conversation);
        Observable.DB_EXECUTOR.execute(() -> save(conversation));
    }

    public final void saveConversationState(String conversationId, CloseReason2 state) {
        synchronized (this) {
            Conversation conversation = conversationsById.get(conversationId);
            if (conversation != null) {
                conversation.state = state;
            }
        }
        ContentValues values = new ContentValues();
        values.put("state", state.ordinal());
        db().update(values, "conversation_id = ?", new String[]{conversationId});
    }

    /** The conversation of the data, from the cache or new (not yet saved). */
    public final synchronized Conversation findOrCreateConversation(ConversationData data) {
        Conversation conversation = conversationsById.get(data.conversationId);
        if (conversation == null) {
            conversation = new Conversation(data);
            putConversation(data.displayKey, conversation);
        }
        return conversation;
    }

    /** Saves the conversation as the server describes it; the command's result is the Conversation. */
    public final Observable updateConversation(ConversationData data, boolean notify) {
        return new Observable(() -> {
            Conversation conversation = findOrCreateConversation(data);
            conversation.state = data.state;
            conversation.setTtrType(data.ttrType);
            conversation.requestId = data.requestId;
            conversation.closeReason = data.closeReason;
            conversation.startTimestamp = data.startTimestamp;
            conversation.endTimestamp = data.endTimestamp;
            save(conversation);
            if (notify) {
                onConversationUpdated(conversation);
            }
            return conversation;
        });
    }

    /** Saves a conversation that the server closed; the command's result is the Conversation. */
    public final Observable prepareCloseConversation(ConversationData data, boolean notify) {
        return updateConversation(data, notify);
    }

    /** Loads the stored form of the data's conversation (null when it was never stored). */
    public final Observable loadConversationObservable(ConversationData data, boolean notify) {
        return new Observable(() -> readOne("SELECT * FROM conversations WHERE conversation_id = ? LIMIT 1", data.conversationId));
    }

    public final void saveConversation(ConversationData data) {
        updateConversation(data, false).execute();
    }

    /** Drops the cached conversation of the target so the next read comes from the table. */
    public final synchronized void resetConversation(String targetId, String conversationId) {
        Conversation cached = conversationsByTarget.get(targetId);
        if (cached != null && conversationId.equals(cached.conversationId)) {
            conversationsByTarget.remove(targetId);
        }
        conversationsById.remove(conversationId);
    }

    public final synchronized void clearConversations() {
        conversationsById.clear();
        conversationsByTarget.clear();
        requestQueue.items.clear();
    }

    /**
     * The brand's flag that setConversationFlag keeps: set when a fetch found nothing while the
     * network was down, so the history is to be fetched again.
     */
    public final synchronized boolean hasDialogs(String targetId) {
        return Boolean.TRUE.equals(historyFlags.get(targetId));
    }

    /** Deletes the stored dialogs of the brand. */
    public final void clearDialogs(String targetId) {
        db().writable().delete("dialogs", "target_id = ?", new String[]{targetId});
    }

    /** Sets the brand's flag that hasDialogs reads. */
    public final synchronized void setConversationFlag(String brandId, boolean fetched) {
        historyFlags.put(brandId, fetched);
    }

    /** Remembers the conversation of the brand whose messages are being queried. */
    public final synchronized void setPendingConversation(String brandId, String conversationId) {
        pendingConversations.put(brandId, conversationId);
    }

    /**
     * Compares a conversation's end time with the newest closed conversation stored: 0 when none
     * is stored, 1 when the given one ended later, 2 when it is not newer (already stored).
     */
    public final int getDialogStatus(long endTimestamp) {
        try (Cursor cursor = db().rawQuery("SELECT MAX(end_timestamp) FROM conversations WHERE state = ?", CloseReason2.CLOSE.ordinal())) {
            if (cursor == null || !cursor.moveToFirst() || cursor.isNull(0)) {
                return 0;
            }
            return endTimestamp > cursor.getLong(0) ? 1 : 2;
        }
    }

    /**
     * Ids of the target's stored open conversations other than its newest one: those the server's
     * latest state no longer reports as open (read on the caller's thread).
     */
    public final java.util.List<String> queryNotUpdated(String targetId) {
        java.util.ArrayList<String> ids = new java.util.ArrayList<>();
        try (Cursor cursor = db().rawQuery("SELECT conversation_id FROM conversations WHERE target_id = ? AND state = ? ORDER BY start_timestamp DESC",
                targetId, CloseReason2.OPEN.ordinal())) {
            if (cursor != null && cursor.moveToFirst()) {
                while (cursor.moveToNext()) {
                    ids.add(cursor.getString(0));
                }
            }
        }
        return ids;
    }

    public final void onConversationUpdated(Conversation conversation) {
        Logger2.instance.debug("AmsConversations", "conversation updated: " + conversation.conversationId + " state: " + conversation.state);
    }
}
