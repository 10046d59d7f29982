/*
 * Fetches a conversation's dialogs, messages and agent data, using one bounded queue per fetch
 * session to hand work to a background FetchHistoryTask thread. fetchConversation marks each
 * dialog STARTED in the shared dialogStates map so that overlapping calls skip it. It then
 * registers the new queue as open in finishedQueues, starts the background thread and issues one
 * message query per claimed dialog. Each query and each agent lookup puts a QueryRequest on the
 * session queue before its request starts, and the request's listener holds that same queue.
 * Enqueueing blocks in 500 ms steps while the queue is full and gives up once the session is
 * marked finished or was never registered.
 */
package app.conversation;

import java.util.concurrent.ConcurrentHashMap;

import app.callbacks.Logger2;
import app.chat.commands.AbstractTransferCommand;
import app.chat.commands.QueryMessagesCommand;
import app.history.PreviewLoader;
import app.core.DialogFetchState;
import app.core.MainComponent;
import app.database.Observable;
import app.dispatch.TaskDispatcher;
import styling.ResourceUtils;
import app.messages.Conversation;
import app.messages.ConversationData;
import app.messages.DialogStore;
import app.messages.ResponseWrapper;
import app.messages.SaveDialogTask;
import app.messages.WelcomeMessageHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

public final class FetchConversationManager {
    public static HashMap sessionMap = new HashMap<>();
    /**
     * Static, so every manager instance sees the same marks; fetchConversation writes STARTED here
     * and skips any dialog already marked so.
     */
    public static final ConcurrentHashMap<String, DialogFetchState> dialogStates = new ConcurrentHashMap<>(); // dialogId -> current state

    public final MainComponent context;
    public WelcomeMessageHandler primaryFetcher;
    public WelcomeMessageHandler secondaryFetcher;
    /**
     * fetchUserData adds an id before its first request and skips any id already present, so
     * repeat lookups of the same agent do nothing.
     */
    public HashSet requestedAgents = new HashSet(); // used for agent details request
    public final HashMap queuedRequests = new HashMap();
    /** Receivers registered for a fetch, by request id (TaskDispatcher kind 6 lets one go). */
    public final HashMap registrations = new HashMap();

    public FetchConversationManager(MainComponent context) {
        this.context = context;

        // Only primaryFetcher is used in this class; the two handlers differ only in the kind
        // passed, 0 or 1.
        primaryFetcher = new WelcomeMessageHandler(context, 0);
        secondaryFetcher = new WelcomeMessageHandler(context, 1);
    }

    /**
     * Open or finished flag per fetch session, keyed by the session queue's hashCode;
     * checkSessionActive treats a missing entry the same as true.
     */
    public final ConcurrentHashMap finishedQueues = new ConcurrentHashMap();
    public int fetchState;

    /**
     * Both enqueue methods catch this exception and log it, so an offer to a finished or
     * unregistered session is dropped instead of blocking.
     */
    public final void checkSessionActive(BlockingQueue queue) throws InterruptedException {
        Boolean finished = (Boolean) this.finishedQueues.get(queue.hashCode());
        if ((finished == null) || (finished)) {
            throw new InterruptedException("Query session was already finished");
        }
    }

    /**
     * Offers a QueryRequest carrying -1 where enqueueQuery puts its count, with the caller's
     * isSync flag; being static, it takes the manager as a parameter.
     */
    public static void enqueueEndMarker(FetchConversationManager session, BlockingQueue queue, int brandState, ConversationData conversationData, boolean isSync) {
        try {
            Logger2.instance.debug("FetchConversationManager", "#" + brandState + " Adding -1 to queue");
            QueryRequest obj = new QueryRequest(brandState, -1, conversationData, isSync);
            session.checkSessionActive(queue);
            // Each offer waits up to 500 ms, and each timeout re-checks the session, so a full
            // queue is retried until a slot frees or the session is marked finished.
            while (!queue.offer(obj, 500L, TimeUnit.MILLISECONDS)) {
                session.checkSessionActive(queue);
            }
        } catch (InterruptedException e) {
            Logger2.instance.error("FetchConversationManager", 105, "#" + brandState + " Problem adding to query messages queue", e);
        }
    }

    public final void enqueueQuery(BlockingQueue queue, int brandState, ConversationData conversationData, int i) {
        try {
            Logger2.instance.debug("FetchConversationManager", "#" + brandState + " Adding " + i + " to queue");
            QueryRequest obj = new QueryRequest(brandState, i, conversationData, true);
            checkSessionActive(queue);
            while (!queue.offer(obj, 500L, TimeUnit.MILLISECONDS)) {
                checkSessionActive(queue);
            }
        } catch (InterruptedException e) {
            Logger2.instance.error("FetchConversationManager", 104, "#" + brandState + " Problem adding to query messages queue", e);
        }
    }

    /**
     * When the brand is not connected, it calls scheduleVisibilityUpdate(false) and returns
     * without marking any dialog or starting a thread.
     */
    public final void fetchDialogs(Conversation conversation, ArrayList dialogs) {
        if (!this.context.mainClientProperties.isActive(conversation.brandId)) {
            Logger2.instance.info("FetchConversationManager", new StringBuilder().append("Brand is not connected. can't fetch dialog for ").append(conversation.conversationId).toString());
            this.context.chatStore.scheduleVisibilityUpdate(false);
            return;
        }
        fetchConversation(conversation, dialogs, false, true);
    }

    public final void fetchConversation(Conversation conversation, ArrayList dialogs, boolean syncClock, boolean allowFetchData) {
        // Capacity equals the number of dialogs passed in. An empty list has nothing to fetch,
        // and ArrayBlockingQueue needs a capacity of at least 1.
        if (dialogs.isEmpty()) {
            return;
        }
        // One slot per dialog passed in, counting skipped and null entries too, so there is room
        // for at least one query per claimed dialog.
        ArrayBlockingQueue queue = new ArrayBlockingQueue<>(dialogs.size());
        ArrayList<ResponseWrapper> dialogsMissingCache = new ArrayList<>();

        // Checking and marking happen under the manager's lock, so two concurrent calls cannot
        // claim the same dialog. Example: with [A already STARTED, B, null], only B is claimed; A
        // is logged and skipped, and null is dropped silently.
        synchronized (this) {
            for (Iterator iterator = dialogs.iterator(); iterator.hasNext(); ) {
                ResponseWrapper dialogWrapper = (ResponseWrapper) iterator.next();
                if ((dialogWrapper != null) && (dialogWrapper.dialogId != null)) {
                    DialogFetchState dialogState = dialogStates.get(dialogWrapper.dialogId);
                    if (dialogState == DialogFetchState.STARTED) {
                        Logger2.instance.info("FetchConversationManager", "fetchConversation: Ignore request for dialogId: : " + dialogWrapper.dialogId);
                        continue;
                    }
                    dialogsMissingCache.add(dialogWrapper);
                    dialogStates.put(dialogWrapper.dialogId, DialogFetchState.STARTED);
                }
            }
        }

        // Must come before any enqueue on this queue, since checkSessionActive treats a missing
        // entry as finished and every offer would otherwise be dropped.
        this.finishedQueues.put(queue.hashCode(), false);
        int brandState = 1;
        // The consumer thread starts before any query is issued, with phase 1 and
        // useSecondTimestamp false.
        runInBackground(conversation.brandId, brandState, queue, allowFetchData, false);

        for (Iterator iterator = dialogsMissingCache.iterator(); iterator.hasNext(); ) {
            ResponseWrapper dialog = (ResponseWrapper) iterator.next();
            if (dialog != null) {
                String lastMessage = dialog.assignedAgentId;

                this.fetchState = brandState;
                ConversationData data = new ConversationData(conversation.brandId, conversation, dialogsMissingCache);

                // An open conversation gets type 1, which fetchDialogMessages turns into a
                // QueryMessagesCommand; otherwise type 2 leads to a PreviewLoader.
                int queryType = conversation.isOpen() ? 1 : 2;
                Logger2.instance.info("FetchConversationManager", new StringBuilder().append("Fetching dialog for ").append(conversation.conversationId).append(" sending request to query unread messages via ").append(FlowCodes.queryTypeName(queryType)).toString());
                fetchDialogMessages(data, dialog, queue, 0, queryType);
                // After the query starts, primaryFetcher is given the dialog's assignedAgentId
                // with role 2, and syncClock is passed through.
                primaryFetcher.setAssignees(conversation.targetId, new String[]{lastMessage}, 2, dialog.dialogId, false, syncClock);
            } else {
                Logger2.instance.error("FetchConversationManager", 102, new StringBuilder().append("fetchConversation: Missing open dialog in conversation: ").append(conversation.conversationId).toString());
            }
        }
    }

    /**
     * Dispatches on the ordinal of conversationData.state; ordinal 1 and any ordinal other than 0
     * and 2 do nothing.
     */
    public final void processConversation(ConversationData conversationData, boolean enableCallback, BlockingQueue blockingQueue, int brandState, int queryType) {
        switch (conversationData.state.ordinal()) {
            case 0:
                Observable observable = this.context.conversationStore.loadConversationObservable(conversationData, false);
                // The UnreadQueryTask gets the same queue, flags and brandState, so the loaded
                // result continues in this session.
                observable.listener = new UnreadQueryTask(this, conversationData, enableCallback, queryType, blockingQueue, brandState);
                observable.execute();
                return;
            case 1:
            default:
                return;
            case 2:
                this.context.conversationStore.saveConversation(conversationData);
                // Each dialog is saved on a submitted background task, while setActiveDialog runs
                // at once, with null when no dialog is open.
                ArrayList dialogWrappers = DialogStore.createDialogs(conversationData);
                ResponseWrapper activeDialogWrapper = DialogStore.getOpenDialog(dialogWrappers);
                for (Iterator iterator = dialogWrappers.iterator(); iterator.hasNext(); ) {
                    ResponseWrapper dialogWrapper = (ResponseWrapper) iterator.next();
                    ResourceUtils.submit(new SaveDialogTask(context.dialogStore, dialogWrapper, 1));
                }
                this.context.dialogStore.setActiveDialog(activeDialogWrapper);
                long timestamp = this.primaryFetcher.computeTtr(conversationData.key, conversationData.ttrMillis, conversationData.updatedTimestamp, conversationData.lastServerSequence);
                primaryFetcher.notifyTtr(conversationData.ttrType, timestamp, conversationData.key);
                if (activeDialogWrapper != null) {
                    Logger2.instance.debug("FetchConversationManager", new StringBuilder().append("We have a new Current Dialog! ").append(activeDialogWrapper.dialogId).append(". Sending request to query messages and update assigned agent details").toString());
                }
                // Participants are always fetched here, but messages only when enableCallback is
                // set and an open dialog was found.
                fetchParticipants(conversationData, enableCallback, blockingQueue, brandState);
                if (enableCallback && activeDialogWrapper != null) {
                    fetchDialogMessages(conversationData, activeDialogWrapper, blockingQueue, brandState, queryType);
                }
        }
    }

    /**
     * With the callback enabled, one queue entry is added before the request and a
     * UserDataCallback tied to the same queue and brandState is passed along; otherwise the
     * request carries a null callback and nothing is queued.
     */
    public final void fetchUserData(ConversationData conversationData, String agentId, int role, boolean eneableCallback, BlockingQueue blockingQueue, int brandState) {
        if (!this.requestedAgents.contains(agentId)) {
            this.requestedAgents.add(agentId);
            UserDataCallback operationCallback = null;
            if (eneableCallback) {
                Logger2.instance.debug("FetchConversationManager", "Bringing user data for conversation index: " + brandState + " agent: " + agentId);
                enqueueQuery(blockingQueue, brandState, conversationData, 1);
                operationCallback = new UserDataCallback(this, brandState, blockingQueue, conversationData);
            }
            this.primaryFetcher.setAssignees(conversationData.displayKey, new String[]{agentId}, role, null, false, true, operationCallback);
        }
    }

    /**
     * dialogState 1 takes the old-data path: a QueryMessagesCommand from dialog.startSequence,
     * with the stored conversation reset. Any other value uses a PreviewLoader and is recorded as
     * conversation.dataVersion.
     */
    public final void fetchDialogMessages(ConversationData conversation, ResponseWrapper dialog, BlockingQueue queue, int phase, int dialogState) {
        boolean oldData = dialogState == 1;

        AbstractTransferCommand transferCommand;
        if (oldData) {
            transferCommand = new QueryMessagesCommand(this.context, conversation.key, conversation.conversationId, dialog.dialogId, dialog.startSequence, false);
            this.context.conversationStore.resetConversation(conversation.key, conversation.conversationId);
        } else {
            // Returning here enqueues nothing for a dialog with a temporary id.
            if ("TEMP_CONVERSATION".equals(conversation.conversationId) || "TEMP_DIALOG".equals(dialog.dialogId)) {
                return;
            }
            conversation.dataVersion = dialogState;
            transferCommand = new PreviewLoader(this.context, conversation.key, conversation.conversationId, dialog.dialogId, false);
        }
        transferCommand.setResult(new ConversationFetchListener(this, dialog, queue, phase, conversation, transferCommand));
        // The entry is queued before execute, so it is in place when the command starts; if the
        // session is already finished, the entry is dropped but the command still runs.
        enqueueQuery(queue, phase, conversation, 1);
        transferCommand.execute();
    }

    /**
     * Dialogs found in memory are re-fetched with syncClock true and allowFetchData false; with
     * none in memory, they are loaded from the database and the result goes to a TaskDispatcher of
     * kind 5.
     */
    public final void refreshConversation(Conversation conversation) {
        ArrayList dialogWrappers = this.context.dialogStore.getDialogsForConversation(conversation.conversationId);
        if (dialogWrappers.size() == 0) {
            Logger2.instance.debug("FetchConversationManager", "refreshConversation: dialogs not found in memory, checking database...");
            Observable observable = this.context.dialogStore.loadDialogForUpdate(conversation.conversationId);
            observable.listener = new TaskDispatcher(this, conversation, 5);
            observable.execute();
            return;
        }
        Logger2.instance.debug("FetchConversationManager", new StringBuilder().append("refreshConversation: dialogs found in memory. Re-fetch conversation: ").append(conversation.conversationId).toString());
        fetchConversation(conversation, dialogWrappers, true, false);
    }

    public final void fetchParticipants(ConversationData conversationData, boolean eneableCallback, BlockingQueue blockingQueue, int brandState) {
        // Ids in consumer.i are requested with role 2 and those in consumer.j with role 3; both
        // fields are cast to String[].
        for (String primaryAgentId : (String[]) conversationData.consumer.i) {
            fetchUserData(conversationData, primaryAgentId, 2, eneableCallback, blockingQueue, brandState);
        }
        for (String secondaryAgentId : (String[]) conversationData.consumer.j) {
            fetchUserData(conversationData, secondaryAgentId, 3, eneableCallback, blockingQueue, brandState);
        }
    }

    /**
     * Each call starts a new plain thread that runs FetchHistoryTask with this manager and the
     * session queue; the thread is neither kept nor joined here.
     */
    public final void runInBackground(final String brandId, final int phase, final BlockingQueue synchronizedQueue, final boolean allowGetConversations, final boolean useSecondTimestamp) {
        new Thread(new FetchHistoryTask(this, phase, synchronizedQueue, allowGetConversations, brandId, useSecondTimestamp)).start();
    }

    public final boolean isNullOrEmpty(List list) {
        return list == null || list.size() == 0;
    }
}
