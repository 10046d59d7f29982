package app.messages;

import android.content.ContentValues;

import app.callbacks.Logger2;
import app.database.ChatDatabase;
import app.database.Observable;

/**
 * A command on the messages table, run with execute(). Kind 4: the messages kept under the
 * temporary dialog ("TEMP_DIALOG") move to the dialog id the server gave it (the result is the
 * number of rows moved).
 */
public final class MessageTask extends Observable {
    public MessageTask(ChatStore chatStore, String dialogId, int kind) {
        super(() -> {
            ContentValues values = new ContentValues();
            values.put("dialogId", dialogId);
            int moved = chatStore.database.update(values, "dialogId = ?", new String[]{"TEMP_DIALOG"});
            Logger2.instance.debug("AmsMessages", "Moved " + moved + " messages of the temporary dialog to " + dialogId);
            return moved;
        });
    }
}
