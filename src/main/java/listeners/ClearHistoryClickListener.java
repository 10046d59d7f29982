/*
 * Runs the clearing in an Observable. Its body does the database deletes and returns a count from
 * DialogCountTask. The callback logs that count and passes the target to the listener the chat
 * store holds, but only when that listener is a ChatStoreListener.
 */
package listeners;

import android.content.DialogInterface;

import app.callbacks.Logger2;
import app.core.MainComponent;
import app.database.Observable;
import app.messages.ChatStoreListener;
import app.messages.DialogCountTask;
import app.messages.MessagesListener;
import app.model.CloseReason2;
import app.model.DialogStatus;

/**
 * The clear-history confirmation's button (kind 0): deletes the target's ended conversations, their
 * dialogs and their messages from the chat database, then tells the conversation shown that it was
 * cleared. An open conversation stays.
 */
public final class ClearHistoryClickListener implements DialogInterface.OnClickListener {
    public final String targetId;
    public final int kind;

    public ClearHistoryClickListener(String targetId, int kind) {
        this.targetId = targetId;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MainComponent component = MainComponent.getInstance();
        Observable clear = new Observable(() -> {
            // The dialogs' state column is matched against DialogStatus.CLOSE's ordinal as a
            // string argument, so a renumbered enum changes which rows match.
            String closed = String.valueOf(DialogStatus.CLOSE.ordinal());
            component.chatStore.database.writable().delete("messages",
                    "dialogId IN (SELECT dialog_id FROM dialogs WHERE target_id = ? AND state = ?)", new String[]{targetId, closed});
            // Conversations are matched by CloseReason2's CLOSE ordinal, a different enum from the
            // one used for dialogs.
            component.chatStore.database.writable().delete("conversations", "target_id = ? AND state = ?",
                    new String[]{targetId, String.valueOf(CloseReason2.CLOSE.ordinal())});
            // The count returned here reaches the callback as result.
            return new DialogCountTask(component.dialogStore, targetId, 0).getCount();
        });
        clear.callback = result -> {
            Logger2.instance.debug("ClearHistory", "Cleared the ended conversations of " + targetId + ": " + result + " dialogs");
            // A listener of any other type, or none at all (null), fails the instanceof test, so
            // nothing is told.
            MessagesListener shown = component.chatStore.getListener();
            if (shown instanceof ChatStoreListener) {
                ((ChatStoreListener) shown).onConversationCleared(targetId);
            }
        };
        clear.execute();
    }
}
