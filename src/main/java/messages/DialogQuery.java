package messages;

import android.database.Cursor;

import app.database.ChatDatabase;
import app.database.DbCommandSource;
import app.messages.DialogStore;
import app.model.DialogStatus;

/**
 * Reads open dialogs from the dialogs table: kind 2 gives the brand's latest open dialog (or
 * null), kind 3 the list of open dialogs of a conversation.
 */
public final class DialogQuery implements DbCommandSource {
    public final DialogStore store;
    public final String key;
    public final int kind;

    public DialogQuery(DialogStore store, String key, int kind) {
        this.store = store;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object call() {
        ChatDatabase database = store.database;
        int open = DialogStatus.OPEN.ordinal();
        if (kind == 2) {
            Cursor cursor = database.rawQuery(
                    "SELECT * FROM dialogs WHERE brand_id = ? AND state = ? ORDER BY start_timestamp DESC LIMIT 1", key, open);
            return store.readSingleDialog(cursor);
        }
        Cursor cursor = database.rawQuery("SELECT * FROM dialogs WHERE conversation_id = ? AND state = ?", key, open);
        return DialogStore.readDialogs(cursor);
    }
}
