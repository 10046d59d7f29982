/*
 * Keeps the app's dialogs in memory, indexed by dialog id with one active dialog, and mirrors them
 * into the "dialogs" table. Static helpers turn cursors, ConversationData and dialogs into rows,
 * lists and broadcasts. Most writes come back as an Observable that does nothing until the caller
 * runs execute or executeSync, while in-memory changes happen at once. Message query results pass
 * through handleQueryMessagesResponse. It advances a dialog's last server sequence only through
 * updateSequence's continuity check, then hands the messages to a MessageSyncTask.
 */
package app.messages;

import android.content.ContentValues;

import app.database.ChatDatabase;
import android.database.Cursor;
import android.os.Bundle;

import app.callbacks.Logger2;
import app.chat.ui.FileActionCallback;
import app.infra.Listener;
import app.resources.IntegerResources;
import app.util.EnumText;
import types.CalendarTypeUtils;
import app.database.Observable;
import app.core.MainComponent;
import app.model.CloseReason;
import app.model.CsatStatus;
import app.model.DialogStatus;
import app.model.TtrType;
import styling.ResourceUtils;
import app.server.ServerMessage;
import sorting.MatchComparator;
import app.database.DbTable;
import app.conversation4.DialogData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class DialogStore extends DbTable {

    /**
     * Supplies the chat store, the clock and the target id resolution used when syncing messages.
     */
    public final MainComponent services;

    /**
     * Set through setActiveDialog, which also puts it in dialogsById; cleared when that dialog
     * closes, by clear, and by removeAllDialogsFromMaps.
     */
    public ResponseWrapper activeDialog;
    /**
     * Cache of loaded dialogs, a plain HashMap without locking.
     */
    public HashMap<String, ResponseWrapper> dialogsById = new HashMap<>();
    /**
     * Awaited sequence numbers; updateSequence drops every entry at or below the sequence it
     * accepts.
     */
    public HashSet<Integer> removedSequences = new HashSet<>();
    public String pendingConversationId;
    /** The dialog closed last, until the conversation screen has hidden its co-browse view. */
    public String closedDialogId;
    /** Session values of the dialogs kept per brand; dropped when the brand's consumer changes. */
    private final HashMap<String, Object> sessionCache = new HashMap<>();

    /**
     * Returns the map itself, so changes made by callers land in this store.
     */
    public final HashMap<String, Object> getSessionCache() {
        return sessionCache;
    }

    public DialogStore(MainComponent services) {
        // Table name; requestEngagement queries the same name directly.
        super("dialogs");
        this.services = services;
    }

    /**
     * Builds a full row for insert or update. Enum fields are stored as ordinals, or -1 when null,
     * so the constant order of DialogStatus, TtrType and CloseReason is part of the stored format.
     * Dialog and channel types go in as names from EnumText.
     */
    public static ContentValues toContentValues(ResponseWrapper dialog) {
        ContentValues values = new ContentValues();
        values.put("conversation_id", dialog.conversationId);
        values.put("dialog_id", dialog.dialogId);
        values.put("dialog_type", EnumText.dialogTypeName(dialog.dialogType));
        values.put("channel_type", EnumText.channelTypeName(dialog.channelType));
        values.put("brand_id", dialog.brandId);
        values.put("target_id", dialog.targetId);
        DialogStatus dialogStatus = dialog.state;
        values.put("state", Integer.valueOf(dialogStatus != null ? dialogStatus.ordinal() : -1));
        TtrType t = dialog.ttrType;
        values.put("ttr_type", Integer.valueOf(t != null ? t.ordinal() : -1));
        values.put("assigned_agent_id", dialog.assignedAgentId);
        values.put("request_id", Long.valueOf(dialog.requestId));
        CloseReason closeReason = dialog.closeReason;
        values.put("close_reason", Integer.valueOf(closeReason != null ? closeReason.ordinal() : -1));
        values.put("start_timestamp", Long.valueOf(dialog.startTimestamp));
        values.put("end_timestamp", Long.valueOf(dialog.endTimestamp));
        values.put("last_server_sequence", Integer.valueOf(dialog.lastServerSequence));
        values.put("csat_status", Integer.valueOf(dialog.getCsatStatus().value));
        values.put("unread_msg_count", Integer.valueOf(dialog.unreadCount));
        return values;
    }

    /**
     * Both OPEN and PENDING count as open. Returns null after logging when the list is empty or
     * has no open dialog. With several open dialogs it logs error 142 and returns the first in
     * list order; for example, [CLOSE, PENDING, OPEN] gives the PENDING one.
     */
    public static ResponseWrapper getOpenDialog(ArrayList<ResponseWrapper> dialogs) {
        if (dialogs.size() == 0) {
            Logger2.instance.error("AmsDialogs", 140, "getOpenDialog: Got an empty dialogs list");
            return null;
        }

        ArrayList<ResponseWrapper> openDialogs = new ArrayList<>();
        for (final ResponseWrapper d : dialogs) {
            if (d.state == DialogStatus.OPEN ||
                    d.state == DialogStatus.PENDING)
                openDialogs.add(d);
        }

        if (openDialogs.size() == 0) {
            Logger2.instance.error("AmsDialogs", 141, "getOpenDialog: Missing open dialog in conversation");
            return null;
        }

        if (openDialogs.size() > 1) {
            Logger2.instance.error("AmsDialogs", 142, "getOpenDialog: Too many simultaneous open dialogs found in conversation: ");
        }

        return openDialogs.get(0);
    }

    /**
     * Builds one ResponseWrapper per row. A null or empty cursor gives an empty list, and an
     * exception stops reading and returns the rows read so far. The cursor is closed in every
     * case, so callers must not reuse it.
     */
    public static ArrayList<ResponseWrapper> readDialogs(Cursor cursor) {
        final ArrayList<ResponseWrapper> dialogs = new ArrayList<>();

        try {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    final ResponseWrapper dialog = new ResponseWrapper(cursor);
                    dialogs.add(dialog);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            Logger2.instance.error("AmsDialogs", 139, "Exception while reading Dialogs.", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return dialogs;
    }

    /**
     * Sends the closed-dialog broadcast; the agent comes from the caller, not from the dialog's
     * assignedAgentId.
     */
    public static void broadcastAutoClosed(ResponseWrapper dialog, String assignedAgent) {

        Bundle extras = new Bundle();
        extras.putString("KEY_DIALOG_TARGET_ID", dialog.targetId);
        extras.putString("DIALOG_ID", dialog.dialogId);
        extras.putString("KEY_DIALOG_ASSIGNED_AGENT", assignedAgent);

        Logger2.instance.debug("AmsDialogs", "Sending dialog autoClosed update with : " + extras);

        ResourceUtils.broadcast("BROADCAST_UPDATE_DIALOG_CLOSED", extras);
    }

    /**
     * Same extras as broadcastDialogUpdate plus the CSAT status value, sent under its own action
     * name.
     */
    public static void broadcastCsatUpdate(ResponseWrapper dialog) {

        Bundle extras = new Bundle();
        extras.putString("KEY_DIALOG_TARGET_ID", dialog.targetId);
        extras.putString("DIALOG_ID", dialog.dialogId);
        extras.putInt("KEY_DIALOG_STATE", dialog.state.ordinal());
        extras.putString("KEY_DIALOG_ASSIGNED_AGENT", dialog.assignedAgentId);
        extras.putInt("KEY_DIALOG_SHOWED_CSAT", dialog.getCsatStatus().value);

        Logger2.instance.debug("AmsDialogs", "Sending dialog CSAT update with : " + extras);

        ResourceUtils.broadcast("BROADCAST_UPDATE_CSAT_DIALOG", extras);
    }

    /**
     * Carries target id, dialog id, state ordinal and assigned agent to receivers of
     * BROADCAST_UPDATE_DIALOG.
     */
    public static void broadcastDialogUpdate(ResponseWrapper dialog) {

        Bundle extras = new Bundle();
        extras.putString("KEY_DIALOG_TARGET_ID", dialog.targetId);
        extras.putString("DIALOG_ID", dialog.dialogId);
        extras.putInt("KEY_DIALOG_STATE", dialog.state.ordinal());
        extras.putString("KEY_DIALOG_ASSIGNED_AGENT", dialog.assignedAgentId);

        Logger2.instance.debug("AmsDialogs", "Sending dialog update with : " + extras);

        ResourceUtils.broadcast("BROADCAST_UPDATE_DIALOG", extras);
    }

    /**
     * This method obtain ArrayList<ResponseWrapper> creating dialogs object from ConversationData object
     * or temporary data (dialog) created from the conversation object.
     */
    public static ArrayList<ResponseWrapper> createDialogs(ConversationData data) {
        final ArrayList<ResponseWrapper> dialogs = new ArrayList<>();

        // Without dialogs in the data, a single dialog is built from the conversation's own fields
        if (data.dialogs == null || data.dialogs.length == 0) {
            ResponseWrapper tempDialog = new ResponseWrapper(data.displayKey, data.key);
            Logger2.instance.error("Dialog", 100, "The new UMS is not with us, we're communicating with a legacy UMS");
            tempDialog.conversationId = data.conversationId;
            tempDialog.dialogId = (data.dialogs != null && data.dialogs.length > 0 && data.dialogs[0] != null) ?
                                data.dialogs[0].dialogId :
                                tempDialog.conversationId;           // if no dialog ID exists, use the conversation ID
            tempDialog.dialogType = 1;
            tempDialog.channelType = 1;
            tempDialog.requestId = data.requestId;
            tempDialog.state = DialogStatus.fromConversationState(data.state);
            tempDialog.ttrType = data.ttrType;
            tempDialog.assignedAgentId = data.getPrimaryConsumerId();
            tempDialog.startTimestamp = data.startTimestamp;
            tempDialog.unreadCount = 0;
            tempDialog.closeReason = data.closeReason;
            tempDialog.endTimestamp = data.endTimestamp;
            dialogs.add(tempDialog);
        } else {
            // create a dialog object for each dialog in data.dialogs
            for (DialogData dialogData : data.dialogs) {
                ResponseWrapper dialog = new ResponseWrapper(data.displayKey, data.key);
                if (dialogData.isOpen) {
                    dialog.state = DialogStatus.OPEN;
                } else {
                    dialog.state = DialogStatus.CLOSE;
                }
                dialog.participantsDetails = dialogData.participantsDetails;
                dialog.conversationId = dialogData.convId;
                dialog.dialogId = dialogData.dialogId;
                dialog.dialogType = dialogData.dialogType;
                dialog.channelType = dialogData.channelType;
                dialog.closeReason = dialogData.closeReason;
                dialog.state = dialogData.state;
                // Request id, ttr type and assigned agent come from the conversation, so every
                // dialog of it gets the same values; start and end times come from each dialog.
                dialog.requestId = data.requestId;
                dialog.ttrType = data.ttrType;
                dialog.assignedAgentId = data.getPrimaryConsumerId();
                dialog.startTimestamp = dialogData.creationTs;
                dialog.endTimestamp = dialogData.endTs;
                dialog.unreadCount = 0;
                dialogs.add(dialog);
            }
        }

        // Sorting with MatchComparator happens only when there are at least two dialogs; the
        // verbose logs show the order before and after.
        boolean dialogsSizeLarger = dialogs.size() > 1;
        if (dialogsSizeLarger) {
            Logger2.instance.verbose("AmsDialogs", "Before sort: " + dialogs);
            Collections.sort(dialogs, MatchComparator.INSTANCE);
            Logger2.instance.verbose("AmsDialogs", "After sort: " + dialogs);
        }

        return dialogs;
    }

    /**
     * A cached dialog is delivered synchronously on the caller's thread. Otherwise loadDialog runs
     * asynchronously, and a null result becomes onError.
     */
    public final void getDialogAsync(final String dialogId, final Listener listener) {
        final ResponseWrapper dialog = dialogsById.get(dialogId);
        if (dialog != null) {
            listener.onSuccess(dialog);
        } else {
            Observable loadAction = loadDialog(dialogId);
            loadAction.callback = result -> {
                if (result != null) {
                    listener.onSuccess(result);
                } else {
                    listener.onError(new Exception("Dialog " + dialogId + " not found"));
                }
            };
            loadAction.execute();
        }
    }

    /**
     * Scans only dialogsById, not the table, so dialogs never loaded into memory are missed; a
     * null id gives an empty list.
     */
    public final ArrayList<ResponseWrapper> getDialogsForConversation(final String conversationId) {
        final ArrayList<ResponseWrapper> result = new ArrayList<>();

        if (conversationId == null)
            return result;

        for (Map.Entry<String, ResponseWrapper> entry : dialogsById.entrySet()) {
            ResponseWrapper dialog = entry.getValue();
            if (conversationId.equals(dialog.conversationId))
                result.add(dialog);
        }

        return result;
    }

    /**
     * Null unless the cursor holds exactly one row: zero rows, or two or more, both give null.
     */
    public final ResponseWrapper readSingleDialog(Cursor cursor) {
        ArrayList<ResponseWrapper> dialogs = readDialogs(cursor);
        return dialogs.size() == 1 ? dialogs.get(0) : null;
    }

    /**
     * Refuses while the active dialog is OPEN or PENDING. brandId is only logged, and the dialogs
     * of every brand are dropped. Unlike clear, it leaves dialog timers and removedSequences as
     * they are.
     */
    public final void removeAllDialogsFromMaps(String brandId) {
        if (activeDialog != null && (activeDialog.state == DialogStatus.OPEN || activeDialog.state == DialogStatus.PENDING)) {
            Logger2.instance.warning("AmsDialogs", "removeAllDialogsFromMaps: current dialog from brand " + brandId + " is active. Did not remove");
            return;
        }

        dialogsById.clear();
        activeDialog = null;
        Logger2.instance.debug("AmsDialogs", "removeAllDialogsFromMaps: Removing all dialogs");
    }

    /**
     * The sequence used is that of the last message in the list with one above -1, not necessarily
     * the largest one.
     */
    public final void handleQueryMessagesResponse(ResponseWrapper dialog, ArrayList<ServerMessage> messages, boolean fromServer, boolean fromUpdate, Listener listener) {
        if (messages.size() == 0) {
            Logger2.instance.debug("AmsDialogs", "No messages in query response.");
            // Example: lastServerSequence -1 becomes sequence 0 with gap 1, which passes
            // updateSequence's check (-1 + 1 = 0) and stores 0. Any other value, say 5, fails (5 +
            // 1 is not 5) and nothing is written. The listener always gets onError in this branch.
            int lastSeq = dialog.lastServerSequence;
            // a missing sequence (-1) is treated as 0
            int sequence = lastSeq == -1 ? 0 : lastSeq;
            Observable o = updateSequence(dialog.dialogId, sequence, 1, fromUpdate);
            // updateSequence returns null when it rejects the sequence, so nothing is written
            // then.
            if (o != null) {
                o.execute();
            }
            listener.onError(new Exception("Empty results - no messages"));
        } else {
            // take the last message which has sequence number larger than -1
            int sequence = -1;
            // Example: sequences [3, 7, -1] give 7; if every message has -1, sequence stays -1.
            for (int i = messages.size() - 1; i >= 0; --i) {
                if (messages.get(i).sequence > -1) {
                    sequence = messages.get(i).sequence;
                    break;
                }
            }
            Logger2.instance.debug("AmsDialogs", dialog.dialogId + " - Last sequence event received in query messages response: " + sequence);
            // gap is measured from the stored sequence, so updateSequence's check always holds for
            // a cached dialog; for example, last 10 and newest 14 give gap 4 and store 14. The
            // sequence write runs synchronously before the message sync starts, and onSuccess
            // fires without waiting for the sync.
            if (sequence != -1 && !(sequence < dialog.lastServerSequence)) {
                int gap = sequence - dialog.lastServerSequence;
                Observable o = updateSequence(dialog.dialogId, sequence, gap, fromUpdate);
                if (o != null) {
                    o.executeSync();
                }

                final String targetId = services.resolveTargetId(dialog.targetId);
                final long unixTimeDifference = services.clock.getTimeDifference(dialog.brandId);
                new Observable(new MessageSyncTask(services.chatStore, messages, unixTimeDifference, dialog.dialogId, targetId,
                        dialog.targetId, dialog.brandId, fromUpdate, dialog, fromServer, dialog.conversationId)).execute();
                listener.onSuccess(dialog);
            } else {
                // Reached when no message has a sequence, or the newest is below the stored one,
                // e.g. 8 against 10. A closed dialog still syncs its messages and reports success
                // only from the sync's callback. An open dialog reports success at once without
                // syncing.
                Logger2.instance.debug("AmsDialogs", dialog.dialogId + " - didn't receive any new sequence " + sequence);
                if (dialog.isClosed()) {
                    Observable o = new Observable(new MessageSyncTask(services.chatStore, messages,
                            services.clock.getTimeDifference(dialog.brandId), dialog.dialogId,
                            services.resolveTargetId(dialog.targetId), dialog.targetId, dialog.brandId, fromUpdate, dialog,
                            fromServer, dialog.conversationId));
                    o.callback = result -> listener.onSuccess(dialog);
                    o.execute();
                } else
                    listener.onSuccess(dialog);
            }
        }
    }

    /**
     * Looks in dialogsById first and otherwise loads the dialog synchronously on the calling
     * thread. If the table has no such dialog either, the listener is not called.
     */
    public final void handleMessagesQuery(String dialogId, ArrayList<ServerMessage> messages,
                              boolean fromServer, boolean fromUpdate, Listener listener) {
        ResponseWrapper dialog = getDialogById(dialogId);

        if (dialog == null) {

            final Observable loadAction = loadDialog(dialogId);

            final ResponseWrapper updatedDialog = (ResponseWrapper) loadAction.executeSync();
            if (updatedDialog != null) {
                handleQueryMessagesResponse(updatedDialog, messages, fromServer, fromUpdate, listener);
            }
        } else {
            handleQueryMessagesResponse(dialog, messages, fromServer, fromUpdate, listener);
        }
    }

    /**
     * Ignores null. Besides making the dialog active, it stores it in dialogsById, replacing any
     * cached dialog with the same id.
     */
    public final void setActiveDialog(ResponseWrapper dialog) {
        if (dialog == null) {
            return;
        } else if (CalendarTypeUtils.areEqual(dialog.channelType, 2)) {
            // dialogs of channel type 2 are not kept as the active dialog
            return;
        }

        ResponseWrapper temp = this.activeDialog;
        if (temp != null && !temp.dialogId.equals(dialog.dialogId)) {
            Logger2.instance.debugFlow("AmsDialogs", 1, "Setting a new active dialog: " + dialog.dialogId);
        }

        dialogsById.put(dialog.dialogId, dialog);
        activeDialog = dialog;
    }

    /**
     * Closes the given dialog in memory at once; the table write is returned as a command that
     * runs only when executed.
     */
    public final Observable updateClosedDialog(final ConversationData data, final ResponseWrapper dialog, boolean csatEnabled) {
        Logger2.instance.debugFlow("AmsDialogs", 1, "updateClosedDialog: Closing dialog: " + dialog.dialogId);

        dialog.setState(DialogStatus.CLOSE);
        closedDialogId = dialog.dialogId;

        final String brandId = dialog.targetId;
        final CloseReason closeReason = dialog.closeReason;
        final long closedTimestamp = dialog.endTimestamp;

        if (csatEnabled) {
            // A TIMEOUT or SYSTEM close never offers CSAT.
            boolean isAutoClose = closeReason == CloseReason.TIMEOUT || closeReason == CloseReason.SYSTEM;
            if (isAutoClose) {
                Logger2.instance.debug("AmsDialogs", "Updating closed dialog. Close Reason = System. do not update UI.");
                csatEnabled = false;
            } else {
                final int expirationInMinutes = ResourceUtils.getInteger(IntegerResources.csatSurveyExpirationInMinutes);
                // An expiration of 0 means the survey never expires. Example: with 10 minutes, a
                // time difference of 0 and an end 15 minutes ago, 900000 ms exceeds 600000 ms, so
                // CSAT is turned off and the status becomes SKIPPED. The time difference is looked
                // up by the dialog's targetId.
                if (expirationInMinutes != 0) {
                    final long serverTime = services.clock.getTimeDifference(brandId);
                    final long endTimeByServer = serverTime + closedTimestamp;
                    boolean timeExpired = System.currentTimeMillis() - endTimeByServer > TimeUnit.MINUTES.toMillis(expirationInMinutes);
                    if (timeExpired) {
                        Logger2.instance.debug("AmsDialogs", "Closing dialog - time expired for CSAT. endTime = " + endTimeByServer + " expirationInMinutes = " + expirationInMinutes);
                        csatEnabled = false;
                    }
                }
            }
        }

        // An enabled survey waits for the consumer's answer; otherwise it counts as skipped.
        CsatStatus status = csatEnabled ? CsatStatus.NO_VALUE : CsatStatus.SKIPPED;

        // The cached copy is closed only if it is not closed yet: its timer is cancelled, and
        // close reason, end time and agent are copied over. Its CSAT status is set either way.
        ResponseWrapper d = dialogsById.get(dialog.dialogId);
        if (d != null) {
            if (d.state != DialogStatus.CLOSE) {     // treat it as an update
                Logger2.instance.debugFlow("AmsDialogs", 1, "Closing dialog " + d.dialogId +
                        ", close reason:" + dialog.closeReason + ", close ts:" + dialog.endTimestamp);
                d.timer.cancel();
                d.closeReason = dialog.closeReason;
                d.endTimestamp = dialog.endTimestamp;
                d.assignedAgentId = dialog.assignedAgentId;
                d.setState(DialogStatus.CLOSE);
            }
            d.setCsatStatus(status);
        }

        // Matched by id, so the active dialog is cleared even when it is a different object from
        // the one passed in.
        if (activeDialog != null && activeDialog.dialogId.equals(dialog.dialogId)) {
            Logger2.instance.debugFlow("AmsDialogs", 1, "updateClosedDialog: Cleaning active dialog: " + activeDialog.dialogId);

            activeDialog = null;
        }

        // Stores the closed dialog with its close reason, close time and survey status.
        return new Observable(() -> {
            ContentValues values = new ContentValues();
            values.put("state", Integer.valueOf(DialogStatus.CLOSE.ordinal()));
            values.put("close_reason", Integer.valueOf(dialog.closeReason != null ? dialog.closeReason.ordinal() : -1));
            values.put("end_timestamp", Long.valueOf(dialog.endTimestamp));
            values.put("assigned_agent_id", dialog.assignedAgentId);
            values.put("csat_status", Integer.valueOf(status.value));
            this.database.update(values, "dialog_id = ?", new String[]{dialog.dialogId});
            return dialog;
        });
    }

    /**
     * Accepts the sequence only if it equals the cached lastServerSequence plus gap; for example,
     * last 10 with gap 4 accepts 14 and rejects 15. A rejection returns null, so callers must
     * check before executing. A dialog absent from dialogsById skips the check, and the write is
     * still returned.
     */
    public final Observable updateSequence(String dialogId, final int sequence, int gap, boolean fromUpdate) {
        final ResponseWrapper dialog = getDialogById(dialogId);
        if (dialog != null) {
            long lastSequence = dialog.lastServerSequence;
            if (lastSequence + gap != sequence) {
                Logger2.instance.debug("AmsDialogs", "Failed! Got an unexpected sequence!! last sequence = " + lastSequence + " gap = " + gap +
                        ", new unexpected sequence : " + sequence);
                return null;
            }
            // update dialog's latest sequence
            dialog.setLastServerSequence(sequence);
            Logger2.instance.debug("AmsDialogs", "Got an expected sequence!! last sequence = " + lastSequence + " gap = " + gap +
                    ", new current sequence : " + sequence);

            // Matching entries are collected first and removed afterwards, since removing from the
            // set while iterating it would throw ConcurrentModificationException. Example: {12,
            // 20} with sequence 14 leaves {20}.
            HashSet<Integer> sequenceSetCopy = new HashSet<>();
            for (Integer i : removedSequences) {
                if (i <= sequence) {
                    Logger2.instance.debug("AmsDialogs", "Waited sequence " + i + " deleted after query messages!");
                    sequenceSetCopy.add(i);
                }
            }

            if (!sequenceSetCopy.isEmpty()) {
                removedSequences.removeAll(sequenceSetCopy);
            }
        }

        // Stores the dialog's last server sequence.
        return new Observable(() -> {
            ContentValues values = new ContentValues();
            values.put("last_server_sequence", Integer.valueOf(sequence));
            return Integer.valueOf(this.database.update(values, "dialog_id = ?", new String[]{dialogId}));
        });
    }

    /**
     * Moves the dialog to the data's conversation (e.g. "TEMP_CONVERSATION" when its opening
     * failed) and to the data's state, closed when the data has none; stores it and, with notify,
     * broadcasts the change. The command's result is the dialog.
     */
    public final Observable updateDialog(ConversationData data, ResponseWrapper dialog, boolean notify) {
        // Every change, in memory included, happens only when the command runs. The active dialog
        // is dropped only if it is this very object and the new state is CLOSE.
        return new Observable(() -> {
            DialogStatus state = data.state != null ? DialogStatus.fromConversationState(data.state) : DialogStatus.CLOSE;
            String oldDialogId = dialog.dialogId;
            dialog.conversationId = data.conversationId;
            dialog.setState(state);
            if (state == DialogStatus.CLOSE && activeDialog == dialog) {
                activeDialog = null;
            }
            ContentValues values = new ContentValues();
            values.put("conversation_id", data.conversationId);
            values.put("state", Integer.valueOf(state.ordinal()));
            this.database.update(values, "dialog_id = ?", new String[]{oldDialogId});
            if (notify) {
                broadcastDialogUpdate(dialog);
            }
            return dialog;
        });
    }

    /**
     * A dialog that is not closed also becomes the active one, unless setActiveDialog skips it for
     * channel type 2; every dialog lands in dialogsById either way.
     */
    public final void putDialog(ResponseWrapper dialog) {
        if (!dialog.isClosed()) {
            setActiveDialog(dialog);
        }

        dialogsById.put(dialog.dialogId, dialog);

        Logger2.instance.debug("AmsDialogs", "Putting dialog in dialogs ,ap. Dialog ID: " + dialog.dialogId + " targetId: " + dialog.targetId);
    }

    /**
     * Releases the timer of every cached dialog before dropping the dialogs, the awaited sequences
     * and the active dialog.
     */
    public final void clear() {
        for (ResponseWrapper dialog : dialogsById.values()) {
            dialog.timer.release();
        }
        removedSequences.clear();
        dialogsById.clear();
        activeDialog = null;
    }

    /**
     * The dialog a new message of the target goes to: the active open dialog, or "TEMP_DIALOG"
     * while a new one is being made.
     */
    public final String resolveDialogId(String targetId) {
        // A closed active dialog counts as none, so the placeholder id is returned then.
        ResponseWrapper open = getActiveOpenDialog();
        return open != null ? open.dialogId : "TEMP_DIALOG";
    }

    /** Stores the dialog's state (the cached dialog's state is set by the caller). */
    public final void saveDialogState(String dialogId, DialogStatus state) {
        ContentValues values = new ContentValues();
        values.put("state", Integer.valueOf(state.ordinal()));
        this.database.update(values, "dialog_id = ?", new String[]{dialogId});
    }

    /** The active dialog, open or closed; may be null. */
    public final ResponseWrapper getActiveDialog() {
        return activeDialog;
    }

    /** Active conversation may be null */
    public final ResponseWrapper getActiveOpenDialog() {
        return activeDialog == null || activeDialog.isClosed() ? null : activeDialog;
    }

    /** Not synchronized!! */
    public final ResponseWrapper getDialogById(String dialogId) {
        return dialogsById.get(dialogId);
    }

    /**
     * Reports the dialog of the conversation to listener: its open dialog, else its newest one not
     * in excludedDialogIds (memory first, then the table); onError when it has none.
     */
    public final void requestEngagement(String conversationId, java.util.List excludedDialogIds, boolean openFirst, boolean encrypted,
                                        Listener listener) {
        // Memory is tried first; the table is queried only when no cached dialog has this
        // conversation id. The list is sorted by start time either way, so the last one kept is
        // the newest. With openFirst, the first OPEN dialog in start order is returned at once;
        // otherwise openness is ignored. Example: dialogs starting at 100 (OPEN) and 200 (CLOSE)
        // give 100 with openFirst and 200 without.
        Observable load = new Observable(() -> {
            ArrayList<ResponseWrapper> dialogs = getDialogsForConversation(conversationId);
            if (dialogs.isEmpty()) {
                try (android.database.Cursor cursor = database.rawQuery(
                        "SELECT * FROM dialogs WHERE conversation_id = ? ORDER BY start_timestamp", conversationId)) {
                    dialogs = readDialogs(cursor);
                }
            }
            Collections.sort(dialogs, (a, b) -> Long.compare(a.startTimestamp, b.startTimestamp));
            ResponseWrapper found = null;
            for (ResponseWrapper dialog : dialogs) {
                if (excludedDialogIds != null && excludedDialogIds.contains(dialog.dialogId)) {
                    continue;
                }
                if (openFirst && dialog.state == DialogStatus.OPEN) {
                    return dialog;
                }
                found = dialog;
            }
            return found;
        });
        load.callback = result -> {
            if (result != null) {
                listener.onSuccess(result);
            } else {
                listener.onError(new Exception("No dialog for conversation " + conversationId));
            }
        };
        load.execute();
    }

    /**
     * The two loaders differ only in the last DialogLoader argument, 0 here and 1 in
     * loadDialogForUpdate.
     */
    public final Observable loadDialog(String dialogId) {
        return new Observable(new DialogLoader(this, dialogId, 0));
    }

    public final Observable loadDialogForUpdate(String dialogId) {
        return new Observable(new DialogLoader(this, dialogId, 1));
    }

    /**
     * Uses the placeholder ids that resolveDialogId falls back to. The dialog goes into memory
     * through putDialog, becoming active unless status counts as closed. For the table write, only
     * dialog_type is prepared here, and the write runs through ResourceUtils.execute.
     */
    public final void createTempDialog(String key, String displayKey, DialogStatus status, long requestId) {
        ResponseWrapper tempDialog = new ResponseWrapper(key, displayKey);
        tempDialog.conversationId = "TEMP_CONVERSATION";
        tempDialog.dialogId = "TEMP_DIALOG";
        tempDialog.channelType = 1;
        tempDialog.dialogType = 1;
        tempDialog.setState(status);
        tempDialog.setTtrType(TtrType.NORMAL);
        tempDialog.requestId = requestId;
        putDialog(tempDialog);

        // also add it to DB
        ContentValues values = new ContentValues();
        values.put("dialog_type", EnumText.dialogTypeName(tempDialog.dialogType));
        ResourceUtils.execute(new androidx.emoji2.text.TwoArgumentTask(this, values, tempDialog, 12));
    }

}
