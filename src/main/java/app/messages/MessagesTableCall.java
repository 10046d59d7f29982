package app.messages;

import android.database.Cursor;

import java.util.ArrayList;

import app.database.ChatDatabase;
import app.database.DbCommandSource;

/**
 * A command over the whole messages table: kinds 0 (run by the conversation screen when it is
 * created) and 1 give every stored message as a list item in time order, kind 2 the number of
 * stored messages.
 */
public final class MessagesTableCall implements DbCommandSource {
    public final ChatStore store;
    public final int kind;

    public MessagesTableCall(ChatStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object call() {
        ChatDatabase database = store.database;
        if (kind == 2) {
            Cursor cursor = database.rawQuery("SELECT COUNT(*) FROM messages");
            try {
                return Integer.valueOf(cursor.moveToFirst() ? cursor.getInt(0) : 0);
            } finally {
                cursor.close();
            }
        }
        ArrayList items = new ArrayList();
        Cursor cursor = database.rawQuery("SELECT * FROM messages ORDER BY timeStamp ASC");
        try {
            while (cursor.moveToNext()) {
                ChatMessage message = ChatStore.read(cursor);
                items.add(store.createChatListItem(message.rowId, message, -1L));
            }
        } finally {
            cursor.close();
        }
        return items;
    }
}
