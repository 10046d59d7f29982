package app.messages;

import android.database.Cursor;

import app.database.ChatDatabase;
import app.database.DbCommandSource;

/**
 * Looks up the stored message with an event id: kind 1 gives the message (null when none), kind
 * 3 its row id (-1 when none).
 */
public final class EventIdCall implements DbCommandSource {
    public final ChatStore store;
    public final String eventId;
    public final int kind;

    public EventIdCall(ChatStore store, String eventId, int kind) {
        this.store = store;
        this.eventId = eventId;
        this.kind = kind;
    }

    @Override
    public Object call() {
        Cursor cursor = store.database.query(null, "eventId = ?", new String[]{eventId});
        if (cursor == null) {
            return kind == 3 ? Long.valueOf(-1L) : null;
        }
        try {
            if (!cursor.moveToFirst()) {
                return kind == 3 ? Long.valueOf(-1L) : null;
            }
            if (kind == 3) {
                return Long.valueOf(cursor.getLong(cursor.getColumnIndex("_id")));
            }
            return ChatStore.read(cursor);
        } finally {
            cursor.close();
        }
    }
}
