package app.messages;

import android.content.ContentValues;

import app.callbacks.Logger2;
import app.database.ChatDatabase;
import app.model.CloseReason2;

/**
 * Kind 3: the brand's conversations still PENDING or QUEUED on the database are stored as closed
 * now (the server answered, so no request of them is outstanding any more).
 */
public final class UpdateMessagesTask implements Runnable {
    public final ConversationStore store;
    public final String brandId;
    public final int kind;

    public UpdateMessagesTask(ConversationStore store, String brandId, int kind) {
        this.store = store;
        this.brandId = brandId;
        this.kind = kind;
    }

    @Override
    public void run() {
        ContentValues values = new ContentValues();
        values.put("state", CloseReason2.CLOSE.ordinal());
        values.put("end_timestamp", System.currentTimeMillis());
        int updated = store.database.update(values,
                "brand_id = ? AND state IN (?, ?)", new String[]{brandId,
                        String.valueOf(CloseReason2.PENDING.ordinal()), String.valueOf(CloseReason2.QUEUED.ordinal())});
        Logger2.instance.debug("AmsConversations", "Updated " + updated + " pending conversations as closed on DB");
    }
}
