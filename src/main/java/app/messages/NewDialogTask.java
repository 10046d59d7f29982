/*
 * Persists one dialog in a DialogStore, picked by kind. Kind 0 writes the dialog's last server
 * sequence to its existing row, and any other kind inserts the dialog as a new row. Each path then
 * broadcasts the dialog update. The insert path also sends a BROADCAST_UPDATE_NEW_DIALOG_MSG
 * broadcast naming the target and the dialog.
 */
package app.messages;

import android.content.ContentValues;
import android.os.Bundle;

import app.callbacks.Logger2;
import app.database.ChatDatabase;
import app.database.DbTable;
import app.text.StringUtils;
import styling.ResourceUtils;

import java.util.Objects;

public final class NewDialogTask implements Runnable {
    public final DialogStore store;
    public final ResponseWrapper dialog;

    public NewDialogTask(DialogStore dialogStore, ResponseWrapper responseWrapper, int i) {
        this.kind = i;
        this.store = dialogStore;
        this.dialog = responseWrapper;
    }

    // 0 stores the dialog's sequence, otherwise the dialog is inserted as new.
    public final int kind;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DbTable dbTable = this.store;
                ResponseWrapper responseWrapper = this.dialog;
                Objects.requireNonNull(dbTable);
                ContentValues contentValues = new ContentValues();
                int i = responseWrapper.lastServerSequence;
                String str = responseWrapper.dialogId;
                contentValues.put("last_server_sequence", Integer.valueOf(i));
                // The sequence is written with no gap check against the stored value, unlike
                // SequenceUpdater. A dialog id with no row updates 0 rows, which is only logged.
                int update =
                        dbTable.database
                                .update(contentValues, "dialog_id=?", new String[] {str});
                Logger2.instance.debug(
                        "AmsDialogs",
                        "update sequence "
                                + i
                                + " for "
                                + str
                                + " without gap. updated rows = "
                                + update);
                // The broadcast is sent whatever the update count, including 0.
                DialogStore.broadcastDialogUpdate(responseWrapper);
                return;
            default:
                DialogStore dialogStore = this.store;
                ResponseWrapper dialog = this.dialog;
                // The insert runs first, so both broadcasts go out after the row has been written.
                dialogStore.database
                        .insert(DialogStore.toContentValues(dialog));
                StringBuilder newBuilder =
                        StringUtils.newBuilder("Created new current dialog with ID: ");
                newBuilder.append(dialog.dialogId);
                Logger2.instance.info("AmsDialogs", newBuilder.toString());
                DialogStore.broadcastDialogUpdate(dialog);
                // The bundle carries dialogTargetId under KEY_DIALOG_TARGET_ID and the dialog id
                // under DIALOG_ID.
                Bundle bundle = new Bundle();
                bundle.putString("KEY_DIALOG_TARGET_ID", dialog.dialogTargetId);
                bundle.putString("DIALOG_ID", dialog.dialogId);
                Logger2.instance.debug(
                    "AmsDialogs", "Sending dialog update with : " + bundle);
                ResourceUtils.sendBroadcast("BROADCAST_UPDATE_NEW_DIALOG_MSG", bundle);
                return;
        }
    }
}
