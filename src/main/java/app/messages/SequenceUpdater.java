/*
 * Advances a dialog's stored last server sequence only when the new value follows the stored one
 * by the given gap, and reports whether a row changed.
 */
package app.messages;

import android.content.ContentValues;
import android.database.Cursor;

import app.callbacks.Logger2;
import app.conversation.FlowCodes;
import app.database.ChatDatabase;
import app.database.DbCommandSource;
import app.database.DbTable;

import java.util.Objects;

public final class SequenceUpdater implements DbCommandSource {
    public final DialogStore store;
    public final int sequence;
    public final int gap;
    public final String dialogId;
    public final ResponseWrapper dialog;
    public final boolean forceUpdate;

    public SequenceUpdater(DialogStore dialogStore, int i, int i2, String str, ResponseWrapper responseWrapper, boolean z) {
        this.store = dialogStore;
        this.sequence = i;
        this.gap = i2;
        this.dialogId = str;
        this.dialog = responseWrapper;
        this.forceUpdate = z;
    }

    @Override
    public final Object call() {
        DbTable dbTable = this.store;
        int i = this.sequence;
        int i2 = this.gap;
        String str = this.dialogId;
        ResponseWrapper responseWrapper = this.dialog;
        boolean z = this.forceUpdate;
        Objects.requireNonNull(dbTable);
        ContentValues contentValues = new ContentValues();
        contentValues.put("last_server_sequence", i);
        // The condition ties the update to continuity. With 5 stored and gap 1, sequence 6 matches
        // 5+1 and is written, while sequence 8 matches nothing and leaves the row as it is.
        int update = dbTable.database.update(contentValues, "dialog_id=? and last_server_sequence+" + i2 + " = " + i, new String[]{str});
        Logger2.instance.debug("AmsDialogs", "update sequence " + i + " for " + str + ". gap = " + i2 + ". updated rows = " + update);
        // The broadcast depends only on forceUpdate and a non-null dialog, not on whether the
        // update succeeded.
        if (responseWrapper != null && z) {
            DialogStore.broadcastDialogUpdate(responseWrapper);
        }
        if (update > 0) {
            return Boolean.TRUE;
        } else {
            // On failure, the stored sequence is read back only to log it; an unknown dialog id
            // gives an empty cursor and nothing is logged. The result is FALSE either way.
            Cursor rawQuery = dbTable.database.rawQuery("select last_server_sequence from dialogs where dialog_id =?", new String[]{str});
            if (rawQuery.moveToFirst()) {
                FlowCodes.logSequenceValue("No rows updated! last sequence stored in db : ", rawQuery.getInt(rawQuery.getColumnIndex("last_server_sequence")), Logger2.instance, "AmsDialogs");
            }
            rawQuery.close();
            return Boolean.FALSE;
        }
    }

}
