/*
 * Takes the pending-message where clause from the store and adds a time cutoff. Every matching row
 * in the store's database is then set to ERROR status, and the number of changed rows is logged.
 */
package messages;

import android.content.ContentValues;

import app.callbacks.Logger2;
import app.database.ChatDatabase;
import app.messages.ChatStore;
import app.messages.MessageState;
import app.model.DialogStatus;

/**
 * Marks as failed (ERROR) the brand's messages in open dialogs that are still pending after the
 * sending timeout (in minutes), so the user can resend them.
 */
public final class PendingMessagesAction implements Runnable {
    public final ChatStore store;
    public final String brandId;
    public final long timeoutMinutes;

    public PendingMessagesAction(ChatStore store, String brandId, long timeoutMinutes) {
        this.store = store;
        this.brandId = brandId;
        this.timeoutMinutes = timeoutMinutes;
    }

    @Override
    public void run() {
        // With a timeout of 5 the cutoff is 300000 ms before now. A message whose timeStamp equals
        // the cutoff is not strictly older, so it stays pending.
        long sentBefore = System.currentTimeMillis() - timeoutMinutes * 60000L;
        String where = store.getPendingMessagesWhereClause(null) + " and timeStamp < ?";
        String[] args = store.getPendingMessagesWhereArgs(brandId, null, String.valueOf(DialogStatus.OPEN.ordinal()));
        // The cutoff argument must come last because its placeholder is appended after the store's
        // own clause. Copying first keeps the store's arguments in their original order.
        String[] allArgs = new String[args.length + 1];
        System.arraycopy(args, 0, allArgs, 0, args.length);
        allArgs[args.length] = String.valueOf(sentBefore);
        ContentValues values = new ContentValues();
        values.put("status", MessageState.ERROR.ordinal());
        int updated = store.database.update(values, where, allArgs);
        Logger2.instance.debug("AmsMessages", "Pending messages older than " + timeoutMinutes + " minutes marked as failed: " + updated);
    }
}
