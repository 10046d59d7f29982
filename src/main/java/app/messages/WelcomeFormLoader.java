/*
 * Loads the welcome form for one server sequence. It queries the chat database for a row with that
 * sequence under the fixed welcome dialog key and returns ChatStore.read of the first row, or null
 * when the query gives no cursor or no rows.
 */
package app.messages;

import android.database.Cursor;

import app.database.ChatDatabase;
import app.database.DbCommandSource;
import app.database.DbTable;

public final class WelcomeFormLoader implements DbCommandSource {
    public final ChatStore repository;
    public final int serverSequence;

    @Override
    public final Object call() {
        final DbTable dbTable = this.repository;
        final int serverSequence = this.serverSequence;
        final ChatDatabase chatDatabase = dbTable.database;
        // The values follow the order of the placeholders; the dialog id is the literal welcome
        // key, not a real dialog id.
        final String[] array = {String.valueOf(serverSequence), "KEY_WELCOME_DIALOG_ID"};
        final Cursor query = chatDatabase.query(null, "serverSequence =? AND dialogId =?", array);
        if (query != null) {
            try {
                if (query.moveToFirst()) {
                    return ChatStore.read(query);
                }
            } finally {
                // The cursor is closed even when reading the row throws.
                query.close();
            }
        }
        return null;
    }

    public WelcomeFormLoader(final ChatStore repository, final int serverSequence) {
        this.repository = repository;
        this.serverSequence = serverSequence;
    }
}
