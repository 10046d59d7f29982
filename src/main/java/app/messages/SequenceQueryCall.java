package app.messages;

import android.database.Cursor;

import app.database.ChatDatabase;
import app.database.DbCommandSource;

/**
 * Finds the latest stored message with a given server sequence (the welcome rows use -4 and -5)
 * and gives its row id, or null when there is none.
 */
public final class SequenceQueryCall implements DbCommandSource {
    public final ChatStore store;
    public final int sequence;

    public SequenceQueryCall(ChatStore store, int sequence) {
        this.store = store;
        this.sequence = sequence;
    }

    @Override
    public Object call() {
        Cursor cursor = store.database
                .rawQuery("SELECT _id FROM messages WHERE serverSequence = ? ORDER BY timeStamp DESC LIMIT 1", sequence);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            cursor.close();
        }
    }
}
