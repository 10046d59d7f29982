package app.tasks;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;

import app.conversation2.ExConversationChangeNotificationResponseHandler;
import app.database.ChatDatabase;
import app.messages.Conversation;
import app.messages.ConversationData;
import app.messages.ConversationStore;
import app.messages.DialogStore;
import app.messages.ResponseWrapper;

/**
 * Writes what changed of a conversation the server sent, told apart by kind. 2: the changed
 * columns of the conversation's row (target: the ConversationStore, third: the Conversation). 3:
 * the changed columns of a dialog's row (target: the DialogStore, second: the dialog id, third:
 * the dialog), then the dialog update is broadcast. 5: the conversation that the server closed
 * (target: the change handler, first: its data) is stored; its dialogs as stored until now are read
 * into second, for the closed-dialog handler that runs next to close them.
 */
public final class UpdateTask implements Runnable {
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public UpdateTask(Object target, Object first, Object second, Object third, int kind) {
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2: {
                ConversationStore store = (ConversationStore) target;
                Conversation conversation = (Conversation) third;
                store.database.update((ContentValues) first, "conversation_id = ?",
                        new String[]{conversation.conversationId});
                store.onConversationUpdated(conversation);
                break;
            }
            case 3: {
                DialogStore store = (DialogStore) target;
                store.database.update((ContentValues) first, "dialog_id = ?", new String[]{(String) second});
                DialogStore.broadcastDialogUpdate((ResponseWrapper) third);
                break;
            }
            default: {
                DialogStore store = ((ExConversationChangeNotificationResponseHandler) target).connection.dialogStore;
                try (Cursor cursor = store.database.rawQuery("SELECT * FROM dialogs WHERE conversation_id = ?",
                        ((ConversationData) first).conversationId)) {
                    ((ArrayList) second).addAll(DialogStore.readDialogs(cursor));
                }
                break;
            }
        }
    }
}
