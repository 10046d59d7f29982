/*
 * Bundles many small callbacks into one class: each instance holds an owner, a payload and an int
 * kind, and each interface method switches on kind to decide how to cast owner and payload and
 * which single job to run. runTask shows a settings dialog or starts the chat SDK. onResult
 * handles finished asynchronous work such as welcome-message scheduling, send logging,
 * conversation refresh, agent details, publish timeouts and download completion. call performs
 * database work on dialogs, conversations, files, messages and users. The other methods run a
 * transactional query, react to connection broadcasts and forward a confirmed withdraw id. The
 * kind given at construction must match the owner and payload types its branch casts to, or a
 * ClassCastException is thrown.
 */
package app.dispatch;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.text.TextUtils;

import com.evtario.sportpesa.fundsmodule.data.models.PendingWithdraw;

import app.chat.commands.SendMessageCommand2;
import app.chat.commands.SendMessageWithURLCommand;

import app.conversation.CallbackRouter;
import app.conversation.FetchConversationManager;
import app.conversation.FetchHistoryTask;
import app.conversation.QueryRequest;

import session.FileSharingSession;

import java.util.ArrayList;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import app.messages.ChatMessage;
import app.messages.FileTable;
import app.messages.Conversation;
import app.messages.ConversationData;
import app.messages.ConversationStore;
import app.messages.DialogStore;
import app.messages.FormsManager;
import app.messages.MessageFile;
import app.messages.MessagesListener;
import app.messages.ChatStore;
import app.messages.MessageState;
import app.messages.ResponseWrapper;
import app.messages.User;
import app.messages.UserTable;
import app.messages.WelcomeMessageHandler;

import monitoring.MonitoringInitParams;
import com.evtario.sportpesa.config.SportPesaConfig;

import app.conversation5.FileSharingManager;

/**
 * A kind number picks a branch only inside the method that is invoked, and the branches of
 * different methods use overlapping or unrelated numbers. An instance therefore only works through
 * the interface its kind was chosen for; calling any other method lands in that method's default
 * branch, which casts owner to an unrelated type.
 */
public final class TaskDispatcher implements
        p2.Computable,
        app.ui.ResultCallback,
        app.infra.BroadcastListener,
        app.database.DbCommandSource,
        app.settings2.SettingRowListener,
        app.dialog3.YesNoCallback,
        app.legal.StatsPresenter {

    /**
     * Selects the branch in whichever interface method runs; each method reads it independently.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on, cast to a different class per kind.
     */
    public final Object owner;
    /**
     * Data captured at construction. In onResult and onReceive it is read as this.payload,
     * separate from the result or intent passed in.
     */
    public final Object payload;

    /**
     * Parameter order is owner, payload, kind, while the fields are assigned in a different order;
     * callers must pass kind last.
     */
    public TaskDispatcher(Object owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void runTask() {
        // Kind 18 opens the settings confirmation dialog; every other kind initializes the chat
        // SDK from the More screen.
        switch (kind) {
            case 18: {
                com.evtario.sportpesa.ui.settings.SettingsFragment som = (com.evtario.sportpesa.ui.settings.SettingsFragment) owner;
                app.dialog3.DialogFactory fms = (app.dialog3.DialogFactory) payload;
                fms.showYesNo(som.dialogTitle, som.dialogMessage, som.positiveButtonText, som.negativeButtonText, true, false);
                // The dialog's yes/no callback is set only after showYesNo returns, to a router
                // wrapping the settings fragment with kind 5.
                fms.yesNoCallback = new CallbackRouter(som, 5);
                return;
            }
            default: {
                app.legal.MoreFragment sam = (app.legal.MoreFragment) owner;
                String league = (String) payload;
                // getClass() on the owner throws NullPointerException when owner is null, before
                // any SDK work starts.
                sam.getClass();
                MonitoringInitParams viewHolder = new MonitoringInitParams(SportPesaConfig.getEvdeDexChatAppKey());
                // The SDK receives whatever u6() returns on the fragment, the configured brand id,
                // the league string from payload, the monitoring parameters built from the app key
                // and a TaskCallbacks wrapping the fragment with kind 11.
                app.sdk.EvdeDexSdk.initialize(sam.u6(), new app.sdk.InitEvdeDexProperties(
                        SportPesaConfig.getEvdeDexChatBrandId(),
                        league,
                        viewHolder,
                        new app.callbacks.TaskCallbacks(sam, 11)));
                return;
            }
        }
    }

    @Override
    public final void onResult(Object payload) {
        // Each branch pairs this.payload, captured when the dispatcher was built, with the payload
        // argument, which is the result being delivered.
        switch (kind) {
            case 14: {
                WelcomeMessageHandler wam = (WelcomeMessageHandler) owner;
                String str = (String) this.payload;
                String existingMessage = (String) payload;
                wam.getClass();
                // A welcome message is requested only when none exists yet; TextUtils.isEmpty
                // treats null the same as "".
                if (TextUtils.isEmpty(existingMessage)) {
                    app.callbacks.Logger2.instance.debug("ConversationUtils",
                            "addWelcomeMessage: Requesting welcome message");
                    app.welcome.WelcomeMessageRepository wmr = wam.messagingController.welcomeRepository;
                    // Without a welcome repository, nothing is scheduled and the method just
                    // returns.
                    if (wmr != null) {
                        // Scheduling is done under the repository's lock so the add to
                        // pendingQueue does not race with other code holding that lock.
                        synchronized (wmr) {
                            // The delay comes from an integer resource in seconds. For example, a
                            // value of 0 (or any negative value) runs the request at once through
                            // execute, while 3 schedules it for three seconds later.
                            long delay = Long.valueOf(styling.ResourceUtils.getInteger(app.resources.IntegerResources.lp_welcome_message_delay_in_seconds)).longValue();
                            // The request wraps the handler and the captured string with kind 11;
                            // it is the only work scheduled here.
                            com.google.android.material.textfield.OneArgumentTask welcomeMessageRequest = new com.google.android.material.textfield.OneArgumentTask(wam,
                                    str, 11, null);
                            if (delay <= 0) {
                                wmr.scheduler.execute(welcomeMessageRequest);
                            } else {
                                // The handle returned by schedule is kept in pendingQueue, so the
                                // delayed request stays reachable after this method returns.
                                wmr.pendingQueue.add(wmr.scheduler.schedule(welcomeMessageRequest, delay, TimeUnit.SECONDS));
                            }
                        }
                    }
                }
                return;
            }
            case 4: {
                SendMessageWithURLCommand object = (SendMessageWithURLCommand) owner;
                ChatMessage message = (ChatMessage) this.payload;
                Long sendTime = (Long) payload;
                object.getClass();
                // Logs the timestamp stored on the captured message, then hands off to the
                // command's sendMessageIfDialogIsOpen.
                app.callbacks.Logger2.instance.info("SendMessageWithURLCommand", app.text.StringUtils.builder("Send message, time: ").append(message.timeStamp).toString());
                object.sendMessageIfDialogIsOpen();
                return;
            }
            case 3: {
                SendMessageCommand2 hwh = (SendMessageCommand2) owner;
                ChatMessage zm = (ChatMessage) this.payload;
                Long sendTime = (Long) payload;
                hwh.getClass();
                // Same handling as kind 4, but for the other send-command class.
                app.callbacks.Logger2.instance.info("SendMessageCommand", app.text.StringUtils.builder("Send message, time: ").append(zm.timeStamp).toString());
                hwh.sendMessageIfDialogIsOpen();
                return;
            }
            case 5: {
                FetchConversationManager fetchConversationManager = (FetchConversationManager) owner;
                Conversation conversation = (Conversation) this.payload;
                ArrayList tableProviders = (ArrayList) payload;
                fetchConversationManager.getClass();
                // A non-empty dialog list triggers a re-fetch with flags true and false. A null or
                // empty list stores the conversation in the static sessionMap, logs error 101 and
                // throws RuntimeException, so the return below is reached only on the re-fetch
                // path.
                if (tableProviders != null && tableProviders.size() > 0) {
                    app.text.StringUtils.appendAndLog(app.text.StringUtils.builder("refreshConversation: dialogs found in database. Re-fetch conversation: "),
                            conversation.conversationId, app.callbacks.Logger2.instance, "FetchConversationManager");
                    fetchConversationManager.fetchConversation(conversation, tableProviders, true, false);
                } else {
                    FetchConversationManager.sessionMap.put(conversation.conversationId, conversation);
                    app.callbacks.Logger2.instance.error("FetchConversationManager", 101, "refreshConversation: Missing dialogs for conversation ID:" + conversation.conversationId);
                    throw new RuntimeException("refreshConversation: Missing dialogs for conversation ID:" + conversation.conversationId);
                }
                return;
            }
            case 16: {
                app.conversation2.ExConversationChangeNotificationResponseHandler dr = (app.conversation2.ExConversationChangeNotificationResponseHandler) owner;
                ConversationData cd = (ConversationData) this.payload;
                Conversation c = (Conversation) payload;
                // Only the ConversationData captured at construction is passed on to
                // replaceTempDialog.
                dr.replaceTempDialog(cd);
                return;
            }
            case 15: {
                lc.AgentDetailsCallback adc = (lc.AgentDetailsCallback) owner;
                User user = (User) this.payload;
                ResponseWrapper responseWrapper = (ResponseWrapper) payload;
                adc.getClass();
                // The agent-details callback fires only for a non-null response whose assigned
                // agent matches the stored agentId. The log line and the optional UI refresh below
                // run either way.
                if (responseWrapper != null && TextUtils.equals(responseWrapper.assignedAgentId, adc.state.agentId)) {
                    app.callbacks.Logger2.instance.debug("AgentProfileRequest", "onResult: Calling agent details callback");
                    adc.state.mainComponent.onAgentDetailsChanged(user, responseWrapper.currentState());
                }
                app.text.StringUtils.appendAndLog(app.text.StringUtils.builder("got agent details (").append(adc.state.agentId).append(") related to dialog ID: "),
                        adc.state.dialogId, app.callbacks.Logger2.instance, "AgentProfileRequest");
                // When updateUi is set, the chat store is told to refresh the dialog by its id
                // even if the callback above was skipped.
                if (adc.state.updateUi) {
                    app.callbacks.Logger2.instance.debug("AgentProfileRequest", "Updating ui with agent details! ");
                    adc.state.mainComponent.chatStore.notifyDialogTimeRange(adc.state.dialogId);
                }
                return;
            }
            case 12: {
                FormsManager fm = (FormsManager) owner;
                String eventId = (String) this.payload;
                ChatMessage message2 = (ChatMessage) payload;
                fm.getClass();
                // A timeout with no message found for the event id still marks that event as
                // ERROR.
                if (message2 == null) {
                    ((ChatStore) fm.data).updateStateById(eventId, MessageState.ERROR);
                    app.callbacks.Logger2.instance.error("AmsMessages", 120, "on update message timeout");
                } else {
                    app.callbacks.Logger2.instance.info("AmsMessages", "onPublishMessageTimeout: \ngetMessageByEventId = " + eventId + "\nmessage: = " + message2.text + "\nstate = " + message2.messageState);
                    // Messages already RECEIVED or READ are left alone; any other state is treated
                    // as a failed send and set to ERROR.
                    if (message2.messageState != MessageState.RECEIVED && message2.messageState != MessageState.READ) {
                        ChatStore msgr = (ChatStore) fm.data;
                        int i2;
                        // message types are matched by the ordinal of their enum constant
                        int ordinal = message2.messageType.ordinal();
                        // Ordinal 14 and ordinal 8 both map to the failed-link text, 7 and 10 to
                        // the failed-message text, and 9 to the secure-form text. Any other
                        // ordinal gives -1; for example, ordinal 3 shows no error text but is
                        // still set to ERROR below.
                        if (ordinal != 14) {
                            switch (ordinal) {
                                case 7:
                                case 10:
                                    i2 = app.resources.StringResources.lp_failed_to_send_message;
                                    break;
                                case 8:
                                    i2 = app.resources.StringResources.lp_failed_to_send_link;
                                    break;
                                case 9:
                                    i2 = app.resources.StringResources.lp_failed_to_send_secure_form_answer;
                                    break;
                                default:
                                    i2 = -1;
                                    break;
                            }
                        } else {
                            i2 = app.resources.StringResources.lp_failed_to_send_link;
                        }

                        MessagesListener l = msgr.getListener();
                        // An error is shown only when a text was found and the store currently has
                        // a listener.
                        if (i2 != -1 && l != null) {
                            l.showError(i2);
                        }
                        ((ChatStore) fm.data).updateStateById(eventId, MessageState.ERROR);
                        app.callbacks.Logger2.instance.error("AmsMessages", 120, "on update message timeout");
                    }
                }
                return;
            }
            default: {
                // Unlike kind 15, the response is used without a null check, so a null result
                // throws NullPointerException at the equals call.
                chat.subscription.ResolveHandler ua = (chat.subscription.ResolveHandler) owner;
                User u = (User) this.payload;
                ResponseWrapper er = (ResponseWrapper) payload;
                ua.getClass();
                // The callback needs both a matching agent id and the OPEN dialog status. The log
                // line and the store refresh below always run.
                if (TextUtils.equals(er.assignedAgentId, ((chat.subscription.UserProfileState) ua.state).userId)
                        && er.state == (app.model.DialogStatus.OPEN)) {
                    app.callbacks.Logger2.instance.debug("GetUserProfile", "onResult: Calling agent details callback");
                    ((chat.subscription.UserProfileState) ua.state).mainComponent.onAgentDetailsChanged(u, er.currentState());
                }
                // The user id is passed through maskValue before it is logged, while the
                // conversation id is logged as is.
                app.text.StringUtils.appendAndLog(app.text.StringUtils.builder("got user details (").append(app.callbacks.Logger2.instance.maskValue(((chat.subscription.UserProfileState) ua.state).userId))
                        .append(") related to conversation: "), ((chat.subscription.UserProfileState) ua.state).conversationId, app.callbacks.Logger2.instance, "GetUserProfile");
                ((chat.subscription.UserProfileState) ua.state).mainComponent.chatStore.notifyDialogTimeRange(((chat.subscription.UserProfileState) ua.state).conversationId);
                return;
            }
            // Even though it follows the default label in the source, kind 1 is still dispatched
            // here because Java matches case labels by value.
            case 1: {
                app.conversation5.DownloadCallback fm1 = (app.conversation5.DownloadCallback) owner;
                String remotePath = (String) this.payload;
                Void anEnum = (Void) payload;
                // The callback's own owner is the download task, and it is marked COMPLETED before
                // the session check, so this happens even without a session.
                app.conversation5.FileDownloadTask entry = (app.conversation5.FileDownloadTask) fm1.owner;
                entry.setStatus(status.DownloadStatus.COMPLETED);
                FileSharingSession tracker = entry.session;
                if (tracker != null) {
                    FileSharingManager fm = ((FileSharingManager) tracker.manager);
                    // The task is removed from activeDownloads before the listener is notified
                    // and unregistered, and processNext runs last so the next download starts only
                    // after this one is cleared.
                    fm.activeDownloads.remove((app.conversation5.FileDownloadTask) tracker.task);
                    ((FileSharingManager) tracker.manager).downloadListeners.get(tracker.requestKey, null).onSuccess();
                    ((FileSharingManager) tracker.manager).downloadListeners.remove(tracker.requestKey);
                    // Logs the remote path captured at construction as the completed local image
                    // path.
                    app.conversation.FlowCodes.concatAndLog("onDownloadFinishedSuccessfully: Download Completed. fullImageLocalPath = ", remotePath,
                            app.callbacks.Logger2.instance, "FileSharingManager");
                    fm.processNext();
                }
                return;
            }
        }
    }

    @Override
    public final Object call() {
        // Returns the updated dialog, the updated conversation, a row count, null, or a User,
        // depending on kind.
        switch (kind) {
            case 9: {
                DialogStore dialogStore = (DialogStore) owner;
                ResponseWrapper responseWrapper = (ResponseWrapper) payload;

                // The stored temporary dialog row takes the server's ids; without one the dialog is
                // inserted.
                ContentValues dialogValues = DialogStore.toContentValues(responseWrapper);
                if (dialogStore.database.update(dialogValues, "dialog_id = ? AND target_id = ?", new String[]{"TEMP_DIALOG", responseWrapper.targetId}) == 0) {
                    dialogStore.database.insert(dialogValues);
                }
                // The dialog update is broadcast on both the update path and the insert path.
                DialogStore.broadcastDialogUpdate(responseWrapper);
                app.callbacks.Logger2.instance.debug("AmsDialogs", "Finished updating dialog with server id");
                return responseWrapper;
            }
            case 8: {
                ConversationStore conversationTable = (ConversationStore) owner;
                Conversation conversation = (Conversation) payload;

                // The stored temporary conversation row takes the server's id; without one the
                // conversation is inserted.
                ContentValues conversationValues = ConversationStore.toContentValues(conversation);
                if (conversationTable.database.update(conversationValues, "conversation_id = ? AND target_id = ?", new String[]{"TEMP_CONVERSATION", conversation.targetId}) == 0) {
                    conversationTable.database.insert(conversationValues);
                }
                // Listeners are told about the conversation whether the temporary row was replaced
                // or a new row was inserted.
                conversationTable.onConversationUpdated(conversation);
                app.callbacks.Logger2.instance.debug("AmsConversations", "Finished updating conversation with server id");
                return conversation;
            }
            case 10: {
                FileTable configSettings = (FileTable) owner;
                String l = (String) payload;

                app.callbacks.Logger2.instance.debug("AmsFiles", "query: searching and removing localUrl: " + l);

                // A value of -1 means no file row was found, and later blocks the message update.
                long id = -1L;
                ContentValues values = new ContentValues();
                // Every row with this localUrl gets an empty localUrl and a loadStatus of 0.
                values.put("localUrl", "");
                values.put("loadStatus", Integer.valueOf(0));

                MessageFile msgFile = null;

                // The lookup must run before the update below, because afterwards no row would
                // match this localUrl and the related message row id would be lost. Only the first
                // matching row is read.
                Cursor c = configSettings.database.query(null, "localUrl=? ", new String[]{l});
                if (c != null) {
                    try {
                        if (c.moveToFirst()) {
                            msgFile = MessageFile.fromCursor(c);
                        }
                    } finally {
                        c.close();
                    }
                }
                if (msgFile != null) {
                    id = msgFile.relatedMessageRowId;
                }

                // The number of rows changed is both logged and returned as the result of call.
                int maxNumberToUpdate = configSettings.database.update(values, "localUrl=?", new String[]{
                        l});

                // The message store comes from the AppContainer singleton, not from the FileTable
                // that owns this task.
                ChatStore repository = ((app.core.MainComponent) messaging.support.AppContainer.getInstance().target).chatStore;
                repository.getClass();
                // For example, when no file row matched, id stays -1, so only a warning is logged
                // and no message refresh is queued.
                if (id < 0) {
                    app.callbacks.Logger2.instance.warning("AmsMessages", "updateMessageFileChanged cannot be lower than zero! " + id);
                } else {
                    // The value is copied into a separate local because id is reassigned above,
                    // and a lambda may only capture effectively final locals.
                    long rowId = id;
                    styling.ResourceUtils.runAsync(() -> repository.updateMessageByRowIdOnDbThread(rowId));
                }

                app.callbacks.Logger2.instance.debug("AmsFiles", "query: removed " + maxNumberToUpdate + " records");
                return maxNumberToUpdate;
            }
            case 11: {
                ChatStore messageRepository = (ChatStore) owner;
                ChatMessage zeroSequenceNumberMessage = (ChatMessage) payload;

                try {
                    // Targets the message row whose serverSequence is -5 in the dialog keyed
                    // KEY_WELCOME_DIALOG_ID, and overwrites it with the given message's values.
                    String whereClause = "serverSequence =? AND dialogId =?";
                    String[] whereArgs = new String[]{String.valueOf(-5),
                            "KEY_WELCOME_DIALOG_ID"};
                    ContentValues zeroSeqMsgContentValues = messageRepository.toContentValues(zeroSequenceNumberMessage);
                    k6.AppHolder.sanitize(zeroSeqMsgContentValues);
                    int numberUpdated = messageRepository.database.update(zeroSeqMsgContentValues, whereClause, whereArgs);
                    // The listener hears about the change only when at least one row was updated,
                    // using the message's rowId and -1 for the last argument.
                    if (numberUpdated > 0)
                        messageRepository.getListener().onMessageUpdated(messageRepository.createChatListItem(zeroSequenceNumberMessage.rowId, zeroSequenceNumberMessage, -1L));
                } catch (Exception e) {
                    // Any failure, including one from the listener call, is logged with code 340
                    // and swallowed, so this branch always returns null.
                    app.callbacks.Logger2.instance.error("AmsMessages", 340, "Exception updating last outbound message", e);
                }
                return null;
            }
            default: {
                UserTable userTable = (UserTable) owner;
                String originatorId = (String) payload;

                // Returns the first user whose originatorId matches, or null when the cursor is
                // null or empty. A null id is sent as the string "null" by String.valueOf.
                Cursor ucurs = userTable.database.query(null, "originatorId=?", new String[]{String.valueOf(originatorId)});
                User userMessage = null;
                if (ucurs != null) {
                    try {
                        if (ucurs.moveToFirst()) {
                            userMessage = userTable.fromCursor(ucurs);
                        }
                    } finally {
                        ucurs.close();
                    }
                }
                return userMessage;
            }
        }
    }

    @Override
    public final Object execute() {
        // Casts the owner's store to a QueryExecutor and runs a QueryTask (kind 1) for the given
        // parameters inside runInTransaction, returning the result as an Iterable.
        tasks.CsdsTaskHost csds = (tasks.CsdsTaskHost) owner;
        j2.QueryParams qp = (j2.QueryParams) payload;
        o2.QueryExecutor handler = (o2.QueryExecutor) csds.store;
        handler.getClass();
        return (Iterable) handler.runInTransaction((new o2.QueryTask(handler, qp, 1)));
    }

    @Override
    public final void onReceive(Context context, Intent in) {
        switch (kind) {
            case 2: {
                FileSharingManager mm = (FileSharingManager) owner;
                String brandId = (String) this.payload;
                // A socket-ready broadcast matters only for this manager's brand with the ready
                // flag false. Even then, onConnectionUnavailable is called only when
                // NetworkAndKeyHelper.m() returns false.
                if (in.getAction().equals("BROADCAST_KEY_SOCKET_READY_ACTION")) {
                    if (brandId.equals(in.getStringExtra("BROADCAST_KEY_BRAND_ID")) &&
                            !in.getBooleanExtra("BROADCAST_KEY_SOCKET_READY_EXTRA", false)) {
                        if (!com.google.android.material.bottomappbar.NetworkAndKeyHelper.m()) {
                            mm.onConnectionUnavailable();
                        }
                    }
                } else if (in.getAction().equals("BROADCAST_AMS_CONNECTION_UPDATE_ACTION")) {
                    // Despite its name, this flag holds the connected state that the log line
                    // reports: true calls onConnectionAvailable, while false follows the same m()
                    // check as above.
                    boolean businessError = in.getBooleanExtra("BROADCAST_AMS_CONNECTION_UPDATE_EXTRA", false);
                    app.callbacks.Logger2.instance.debug("FileSharingManager", "waiting for connection - got update, connected = " + businessError);
                    if (businessError)
                        mm.onConnectionAvailable();
                    else {
                        if (!com.google.android.material.bottomappbar.NetworkAndKeyHelper.m()) {
                            mm.onConnectionUnavailable();
                        }
                    }
                }
                return;
            }
            case 6: {
                FetchHistoryTask bhh = (FetchHistoryTask) owner;
                String requestId = (String) this.payload;
                // Looks up the receiver registered for this request id and unregisters it; an
                // unknown id leaves nothing to do.
                app.infra.ReceiverRegistration reg = (app.infra.ReceiverRegistration) bhh.manager.registrations.get(requestId);
                if (reg != null) {
                    reg.unregister();
                }
                return;
            }
            default: {
                FetchHistoryTask historyTask = (FetchHistoryTask) owner;
                BlockingQueue<QueryRequest> queue = (BlockingQueue<QueryRequest>) this.payload;

                // This only acts when the socket-ready extra is false or absent. It unregisters
                // the task's listener, then adds a request with -1 for both counts, no data and
                // false to the queue, so the queue's reader gets that entry instead of a real
                // result.
                if (!in.getBooleanExtra("BROADCAST_KEY_SOCKET_READY_EXTRA", false)) {
                    int requestId = -1;
                    int remainingRequestCount = -1;

                    if (historyTask.listener != null)
                        historyTask.listener.unregister();

                    queue.add(new QueryRequest(requestId, remainingRequestCount, null, false));
                }
                return;
            }
        }
    }

    @Override
    public final void onYes() {
        // Confirming the dialog passes the pending withdrawal's id to the string callback.
        app.events3.StringCallback listener = (app.events3.StringCallback) owner;
        PendingWithdraw pw = (PendingWithdraw) payload;

        listener.accept(pw.getWithdrawId());
    }

    /**
     * Choosing No performs no action.
     */
    @Override
    public final void onNo() {

    }
}
