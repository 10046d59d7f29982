package app.conversation;

import java.util.concurrent.BlockingQueue;

import app.callbacks.Logger2;
import app.dispatch.TaskDispatcher;
import app.infra.ReceiverRegistration;
import app.messages.BrandConnection;
import callbacks.JsonCallback;

/**
 * Drains the progress queue of one conversation fetch on its own thread. Each started request of
 * fetch index i (0 .. phase-1) puts a count 1 and its end a -1 on the queue; an index is done when
 * they balance, and the fetch when every index is. A socket loss (TaskDispatcher kind 17 puts an
 * entry with index -1) ends it early. At the end the queue is marked finished, the brand's history
 * fetch ends (allowGetConversations) and is marked updated (useSecondTimestamp), and the chat is
 * shown.
 */
public final class FetchHistoryTask implements Runnable {
    public final FetchConversationManager manager;
    public final int phase;
    public final BlockingQueue queue;
    public final boolean allowGetConversations;
    public final String brandId;
    public final boolean useSecondTimestamp;
    public ReceiverRegistration listener;

    public FetchHistoryTask(FetchConversationManager manager, int phase, BlockingQueue queue, boolean allowGetConversations, String brandId,
                            boolean useSecondTimestamp) {
        this.manager = manager;
        this.phase = phase;
        this.queue = queue;
        this.allowGetConversations = allowGetConversations;
        this.brandId = brandId;
        this.useSecondTimestamp = useSecondTimestamp;
    }

    @Override
    public void run() {
        JsonCallback filter = new JsonCallback(23, null);
        filter.addAction("BROADCAST_KEY_SOCKET_READY_ACTION");
        listener = new ReceiverRegistration(filter, new TaskDispatcher(this, queue, 17));
        int[] open = new int[Math.max(phase, 1)];
        boolean[] started = new boolean[open.length];
        int done = 0;
        try {
            while (done < phase) {
                QueryRequest request = (QueryRequest) queue.take();
                if (request.index < 0) {
                    Logger2.instance.warning("FetchConversationManager", "Socket lost while fetching history of " + brandId);
                    break;
                }
                if (request.index >= open.length) {
                    continue;
                }
                boolean wasOpen = started[request.index] && open[request.index] > 0;
                started[request.index] = true;
                open[request.index] += request.count;
                if (wasOpen && open[request.index] <= 0) {
                    done++;
                    Logger2.instance.debug("FetchConversationManager", "#" + request.index + " finished (" + done + "/" + phase + ")");
                }
            }
        } catch (InterruptedException e) {
            Logger2.instance.warning("FetchConversationManager", "History fetch interrupted", e);
        } finally {
            manager.finishedQueues.put(queue.hashCode(), true);
            if (listener != null) {
                listener.unregister();
            }
        }
        BrandConnection connection = manager.context.mainClientProperties.getConnection(brandId);
        if (connection != null) {
            if (allowGetConversations) {
                connection.setFetchingHistory(false);
            }
            if (useSecondTimestamp) {
                connection.setUpdated(true);
            }
        }
        manager.context.chatStore.scheduleVisibilityUpdate(true);
    }
}
