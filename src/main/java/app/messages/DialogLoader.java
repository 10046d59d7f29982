/*
 * Runs one of five reads against the dialogs table of a DialogStore, picked by kind and keyed by a
 * single id string, and returns the result through call(). Kind 0 loads one dialog by dialog id,
 * and kind 1 lists a conversation's dialogs. Kind 2 finds a target's active dialog through the
 * store's cached activeDialog, and kind 3 lists a conversation's dialogs in states 2 or 3. Any
 * other kind loads the target's newest dialog with no server sequence and starts fetching the rest
 * of its conversation. Kind 2 and the default kind also write into the store's caches.
 */
package app.messages;

import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;

import app.callbacks.Logger2;
import app.conversation.FetchConversationManager;
import app.database.ChatDatabase;
import app.database.DbCommandSource;
import app.model.DialogStatus;
import app.database.DbTable;

import java.util.ArrayList;
import java.util.Objects;

public final class DialogLoader implements DbCommandSource {
    public final DialogStore store;
    public final String key;

    public DialogLoader(DialogStore dialogStore, String str, int i) {
        this.kind = i;
        this.store = dialogStore;
        this.key = str;
    }

    // Selects which dialog query call() runs.
    public final int kind;

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                DialogStore dialogStore = this.store;
                String str = this.key;
                Cursor rawQuery =
                        dialogStore.database
                                .rawQuery(
                                        "select * from dialogs where dialog_id = ?",
                                        str);
                // A null cursor gives null; otherwise readSingleDialog decides what the row
                // yields.
                if (rawQuery != null) {
                    return dialogStore.readSingleDialog(rawQuery);
                }
                return null;
            case 1:
                DbTable dbTable = this.store;
                String str2 = this.key;
                Cursor rawQuery2 =
                        dbTable.database
                                .rawQuery("select * from dialogs where conversation_id = ?", str2);
                ArrayList arrayList = null;
                if (rawQuery2 != null) {
                    ArrayList dialogs =
                            DialogStore.readDialogs(rawQuery2);
                    arrayList = dialogs;
                }
                // Never returns null: a null cursor gives an empty list, so callers can iterate
                // without a check.
                return arrayList == null ? new ArrayList<>() : arrayList;
            case 2:
                DialogStore dialogStore2 = this.store;
                String str3 = this.key;
                ResponseWrapper responseWrapper = dialogStore2.activeDialog;
                // The cached dialog is returned only when it belongs to this target and is OPEN or
                // PENDING. A cached dialog of the target in any other state is logged as an error,
                // and the lookup falls through to the database.
                if (responseWrapper != null && responseWrapper.targetId.equals(str3)) {
                    DialogStatus status = responseWrapper.state;
                    if (status == DialogStatus.OPEN
                            || status
                                    == DialogStatus.PENDING) {
                        return responseWrapper;
                    } else {
                        Logger2.instance.error(
                                "AmsDialogs",
                                138,
                                "queryActiveDialog: Impossible case! The active dialog is not open");
                    }
                }
                // The order by clause rides inside the selection string, so rows come newest _id
                // first and the newest dialog in state 2 or 3 wins.
                ArrayList results =
                        DialogStore.readDialogs(
                                dialogStore2.database
                                        .query(
                                                null,
                                                "target_id=? and state in (?, ?) order by _id desc",
                                                new String[] {
                                                    str3,
                                                    String.valueOf(2),
                                                    String.valueOf(3)
                                                }));
                // With no row, the result is null and activeDialog is left unchanged. Otherwise
                // the first, newest row is cached as activeDialog, and more than one match only
                // adds a warning.
                if (results.size() == 0) {
                    Logger2.instance.debug(
                            "AmsDialogs",
                            "queryActiveDialog: Active dialog not found in DB");
                    responseWrapper = null;
                } else {
                    if (results.size() > 1) {
                        Logger2.instance.warning(
                                "AmsDialogs",
                                "queryActiveDialog: More than 1 open dialogs found in DB");
                    }
                    responseWrapper = (ResponseWrapper) results.get(0);
                    dialogStore2.activeDialog = responseWrapper;
                }
                return responseWrapper;
            case 3:
                DbTable dbTable2 = this.store;
                String str4 = this.key;
                // Uses the same state filter and newest-first order as kind 2 but keys on
                // conversation id, returning the whole list without touching the cache.
                Cursor query =
                        dbTable2.database
                                .query(
                                        null,
                                        "conversation_id=? and state in (?, ?) order by _id desc",
                                        new String[] {
                                            str4,
                                            String.valueOf(2),
                                            String.valueOf(3)
                                        });
                ArrayList dialogs =
                        DialogStore.readDialogs(query);
                return dialogs;
            default:
                DialogStore dialogStore3 = this.store;
                String str5 = this.key;
                Objects.requireNonNull(dialogStore3);
                ResponseWrapper dialog = null;
                try {
                    // Picks the target's dialog with last_server_sequence -1 and the latest
                    // start_timestamp; limit 1 keeps only that one.
                    Cursor rawQuery3 =
                            dialogStore3.database
                                    .rawQuery(
                                            "select * from dialogs where target_id = ? and"
                                                + " last_server_sequence = -1 order by"
                                                + " start_timestamp DESC limit 1",
                                            str5);
                    ResponseWrapper loaded = null;
                    if (rawQuery3 != null) {
                        try {
                            // An empty cursor skips this block and the result stays null.
                            // Otherwise the dialog is cached in dialogsById, its conversation is
                            // loaded synchronously through the lambda, and fetchDialogs is started
                            // with that conversation and its stored dialogs.
                            if (rawQuery3.moveToFirst()) {
                                loaded = dialogStore3.readSingleDialog(rawQuery3);
                                dialogStore3.dialogsById.put(loaded.dialogId, loaded);
                                FetchConversationManager fetchConversationManager =
                                        new FetchConversationManager(dialogStore3.services);
                                ConversationStore matchAdapter = dialogStore3.services.conversationStore;
                                String str6 = loaded.conversationId;
                                Objects.requireNonNull(matchAdapter);
                                DbCommandSource conversationQuery = () -> matchAdapter.loadConversation(str6);
                                new Handler(Looper.getMainLooper());
                                Conversation conversation =
                                        (Conversation) conversationQuery.call();
                                // If loadConversation yields null, reading conversationId throws.
                                // The outer catch logs it and null is returned, though the dialog
                                // already sits in dialogsById.
                                fetchConversationManager.fetchDialogs(
                                        conversation,
                                        (ArrayList)
                                                dialogStore3.getDialogsForConversation(conversation.conversationId));
                            }
                        } catch (Throwable th) {
                            // Closes the cursor before rethrowing and keeps a close failure as a
                            // suppressed exception, so the original error is not lost.
                            try {
                                rawQuery3.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                            throw th;
                        }
                    }
                    // The normal path closes the cursor here, after the dialog has been read.
                    if (rawQuery3 != null) {
                        rawQuery3.close();
                    }
                    dialog = loaded;
                } catch (Exception e) {
                    // Any failure while loading leaves the result null.
                    Logger2.instance.warning(
                            "AmsDialogs",
                            "queryUnclosedDialog: Failed to load dialog: " + e);
                }
                return dialog;
        }
    }
}
