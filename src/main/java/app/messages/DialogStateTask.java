/*
 * Changes the state of a store's dialogs, chosen by kind. Kind 0 reloads a target's newest dialog
 * in state 2 or 3 from the database into the store and broadcasts it. Any other kind rewrites a
 * brand's dialogs from state 3 to state 0 in one update. Neither path returns a value.
 */
package app.messages;

import android.content.ContentValues;

import app.callbacks.Logger2;
import app.database.ChatDatabase;
import app.database.DbTable;
import app.text.StringUtils;

import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;

public final class DialogStateTask implements Runnable {
    public final DialogStore store;
    public final String key;

    public DialogStateTask(DialogStore dialogStore, String str, int i) {
        this.kind = i;
        this.store = dialogStore;
        this.key = str;
    }

    // 0 restores the current dialog, otherwise pending dialogs are closed.
    public final int kind;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DialogStore dialogStore = this.store;
                String str = this.key;
                // limit 1 with _id desc means the loop body runs at most once, for the newest
                // matching dialog; with no match, nothing is stored or broadcast.
                Iterator it =
                        DialogStore.readDialogs(
                                        dialogStore.database
                                                .query(
                                                        null,
                                                        "target_id=? and state in (?, ?) order by"
                                                            + " _id desc limit 1",
                                                        new String[] {
                                                            str,
                                                            String.valueOf(2),
                                                            String.valueOf(3)
                                                        }))
                                .iterator();
                while (it.hasNext()) {
                    ResponseWrapper responseWrapper = (ResponseWrapper) it.next();
                    Logger2 logger2 = Logger2.instance;
                    StringBuilder m = new StringBuilder(StringUtils.concat(
                                            "Setting current dialog for ",
                                            str,
                                            ". dialog id = "));
                    StringUtils.appendAndLog(m, responseWrapper.dialogId, logger2, "AmsDialogs");
                    dialogStore.getDialogById(str);
                    // putDialog runs before the broadcast, so the store already holds the dialog
                    // when the update is sent.
                    dialogStore.putDialog(responseWrapper);
                    DialogStore.broadcastDialogUpdate(responseWrapper);
                }
                return;
            default:
                DbTable dbTable = this.store;
                String str2 = this.key;
                Objects.requireNonNull(dbTable);
                ContentValues contentValues = new ContentValues();
                // Only rows in state 3 for this brand change, all to state 0; rows in other states
                // or of other brands are untouched.
                contentValues.put("state", Integer.valueOf(0));
                int update =
                        dbTable.database
                                .update(
                                        contentValues,
                                        "state =? AND brand_id = ?",
                                        new String[] {
                                            String.valueOf(3),
                                            str2
                                        });
                Logger2 logger2 = Logger2.instance;
                String tag =
                                        "AmsDialogs";
                Locale locale = Locale.ENGLISH;
                Object[] objArr = new Object[1];
                objArr[0] = update;
                // The logged number is the row count returned by the update, which is 0 when no
                // dialog of the brand was in state 3.
                logger2.debug(tag, String.format(locale, "Updated %d pending dialog as Closed on DB", objArr));
                return;
        }
    }
}
