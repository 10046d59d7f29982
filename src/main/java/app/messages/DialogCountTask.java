/*
 * Deletes a target's dialogs from the dialog store and returns the row count the delete reports.
 */
package app.messages;

import app.database.ChatDatabase;
import app.database.DbCommandSource;

public final class DialogCountTask implements DbCommandSource {
    public final DialogStore store;
    public String selection;
    public String[] selectionArgs;
    public DialogCountTask(DialogStore dialogStore, String targetId, int i) {
        this.kind = i;
        String targetSelection = "target_id=?";
        // Any kind other than 1 adds a state filter. For target t and kind 0, the selection is
        // target_id=? and state=? with arguments t and 0.
        if (i != 1) {
            this.store = dialogStore;
            selection = targetSelection + " and state=?";
            selectionArgs = new String[]{targetId, String.valueOf(0)};
            return;
        }
        this.store = dialogStore;
        selection = targetSelection;
        selectionArgs = new String[]{targetId};
    }

    // 1 matches every dialog of the target, otherwise only those in state 0.
    public final int kind;

    /**
     * Both branches run the same delete with the selection built in the constructor, so the
     * returned count is of deleted rows.
     */
    public final Integer getCount() {
        switch (kind) {
            case 0:
                ChatDatabase chatDatabase = store.database;
                return chatDatabase.delete(selection, selectionArgs);
            default:
                ChatDatabase chatDatabase2 = store.database;
                return chatDatabase2.delete(selection, selectionArgs);
        }
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return getCount();
            default:
                return getCount();
        }

    }
}
