package app.messages;

import android.content.ContentValues;

import app.database.ChatDatabase;

/**
 * Kind 1: writes a dialog of a conversation fetched from the server to the dialogs table (replacing
 * its row by dialog id) and keeps it in the store's memory.
 */
public final class SaveDialogTask implements Runnable {
    public final DialogStore store;
    public final ResponseWrapper dialog;
    public final int kind;

    public SaveDialogTask(DialogStore store, ResponseWrapper dialog, int kind) {
        this.store = store;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        ContentValues values = DialogStore.toContentValues(dialog);
        ChatDatabase database = store.database;
        if (database.update(values, "dialog_id = ?", new String[]{dialog.dialogId}) == 0) {
            database.insert(values);
        }
        store.putDialog(dialog);
    }
}
