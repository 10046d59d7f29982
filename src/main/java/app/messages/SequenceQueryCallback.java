/*
 * Takes the row id that SequenceQueryCall returns and rewrites that row's dialogId and timeStamp
 * inside an Observable, refreshing the listener only when a row changed.
 */
package app.messages;

import android.content.ContentValues;

import app.database.ChatDatabase;
import app.database.Observable;
import app.ui.ResultCallback;

/**
 * Told the row found by SequenceQueryCall: moves that message into the dialog with the given
 * timestamp, on the database thread, and tells the store's listener.
 */
public final class SequenceQueryCallback implements ResultCallback {
    public final ChatStore store;
    public final String dialogId;
    public final long timeStamp;
    public final int sequence;

    public SequenceQueryCallback(ChatStore store, String dialogId, long timeStamp, int sequence) {
        this.store = store;
        this.dialogId = dialogId;
        this.timeStamp = timeStamp;
        this.sequence = sequence;
    }

    @Override
    public void onResult(Object rowId) {
        // Null means SequenceQueryCall found no message with this sequence, so nothing is moved.
        if (rowId == null) {
            return;
        }
        long row = ((Long) rowId).longValue();
        new Observable(() -> {
            ContentValues values = new ContentValues();
            values.put("dialogId", dialogId);
            values.put("timeStamp", Long.valueOf(timeStamp));
            // Matching serverSequence as well as _id leaves the row untouched if its sequence
            // changed after the lookup; count is then 0.
            int count = store.database.update(values, "_id = ? AND serverSequence = ?",
                    new String[]{String.valueOf(row), String.valueOf(sequence)});
            // Only a changed row is re-read for the listener, so an empty update sends no notice.
            if (count > 0) {
                store.updateMessageByRowIdOnDbThread(row);
            }
            return Integer.valueOf(count);
        }).execute();
    }
}
