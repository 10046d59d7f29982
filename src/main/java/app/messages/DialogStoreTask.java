package app.messages;

import app.database.Observable;

/**
 * A command on the dialogs, run with execute(). Kind 1: after the temporary dialog took the
 * server's ids, the active dialog is announced again so that the chat reads its new ids (the
 * result is that dialog, null without one).
 */
public final class DialogStoreTask extends Observable {
    public DialogStoreTask(DialogStore dialogStore, int kind) {
        super(() -> {
            ResponseWrapper active = dialogStore.getActiveDialog();
            if (active != null) {
                DialogStore.broadcastDialogUpdate(active);
            }
            return active;
        });
    }
}
