/*
 * Holds the list model, items: MessageItem rows in ascending timestamp order, plus rows the loader
 * makes itself, each marked by a fixed event id. Incoming batches go through mergeLoadedHistory,
 * which replaces a row matched by row id or event id and inserts the others by timestamp, shifting
 * the unread divider. A scroll near the top calls checkLoadMore, which adds a loading row and
 * queries an older page; the result comes back through the query callback. Methods that change
 * items hold this object's monitor and tell the adapter afterwards. The welcome, closed and
 * quick-reply checks find rows by their fixed ids.
 */
package app.chat.ui;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.evdedex.infra.messaging_ui.uicomponents.list.ChatMessageListRecyclerView;
import com.evdedex.infra.model.LPWelcomeMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.callbacks.Logger2;
import app.conversation3.AppointmentCallback;
import app.core.MainComponent;
import app.data.MessageData;
import app.database.Observable;
import app.linkpreview.FormatVersion;
import app.messages.ChatMessage;
import app.messages.ChatMessagesQuery;
import app.messages.ChatStore;
import app.messages.MessageItem;
import app.messages.MessageState;
import app.messages.MessageType;

/**
 * The model of the conversation list: the brand's messages as list items in time order (items),
 * with the rows the list adds itself (the loading rows, the welcome message and its quick replies,
 * the closed-conversation notice). view is the list (positions on screen) and adapter the one that
 * draws items; changes are posted to the main thread with postToView.
 */
public final class MessagesAsListLoader {
    /**
     * Fixed event ids of the rows the loader creates itself; indexOfId finds rows by them, so a
     * real message must never carry one.
     */
    public static final String WELCOME_ID = "KEY_WELCOME_DIALOG_ID";
    public static final String WELCOME_QUICK_REPLIES_ID = "KEY_WELCOME_QUICK_REPLIES";
    public static final String OUTBOUND_CAMPAIGN_ID = "KEY_OUTBOUND_CAMPAIGN";
    public static final String CLOSED_ID = "KEY_CLOSED_CONVERSATION";
    public static final String LOADING_HISTORY_ID = "KEY_LOADING_HISTORY";
    /** How many older messages one scroll to the top reads. */
    public static final int PAGE_SIZE = 50;

    public final MainComponent controller;
    public final ChatStore conversationRepo;
    public final String brandId;
    /**
     * Raw list of MessageItem; mergeLoadedHistory keeps it in timestamp order, while the welcome
     * and closed rows are appended at the end and the loading row goes at index 0. Changes hold
     * this object's monitor, and the adapter reads it on the main thread.
     */
    public final ArrayList items = new ArrayList();
    public final LoadingState loadingState;
    /**
     * One main-looper handler, so posted Runnables run in the order they were posted.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Agent nicknames by user id, for the typing indicator. */
    public final HashMap participantNames = new HashMap();
    /** The welcome rows shown (message and quick replies). */
    public final ArrayList welcomeHelper = new ArrayList();
    /**
     * Set to the same adapter as the field below in the constructor; view is used for visible
     * positions and adapter for notifications, and a null value turns off that part.
     */
    public ChatViewHelper view;
    public ChatViewHelper adapter;
    public AppointmentCallback listModel;
    /** Older messages are being read. */
    public boolean isLoadingMore;
    public boolean oldItemsAdded;
    /**
     * Once true, checkLoadMore reads nothing more until ClearMessagesTask resets it.
     */
    public boolean historyFullyLoaded;
    public boolean connected;
    /** The unread divider's position in items, -1 when none. */
    public int unreadPosition = -1;
    public int unreadIndex = -1;

    public MessagesAsListLoader(MainComponent controller, String brandId, ChatViewHelper view) {
        this.controller = controller;
        this.conversationRepo = controller.chatStore;
        this.brandId = brandId;
        this.view = view;
        this.adapter = view;
        this.loadingState = new LoadingState(this);
    }

    public void postToView(Runnable runnable) {
        // Always deferred, even when called on the main thread, so the Runnable runs after the
        // work already queued.
        handler.post(runnable);
    }

    /** Runs after the list changes already posted. */
    public static void postAfterUpdate(MessagesAsListLoader loader, Runnable runnable) {
        loader.handler.post(runnable);
    }

    public int getItemCount2() {
        return items.size();
    }

    private static String idOf(Object item) {
        // A null item gives a null id; anything else is cast to MessageItem.
        return item == null ? null : ((MessageItem) item).message.eventId;
    }

    /**
     * Linear scan that returns the first match or -1; TextUtils.equals treats two nulls as equal,
     * so a null id matches a row without an event id.
     */
    private int indexOfId(String eventId) {
        for (int i = 0; i < items.size(); i++) {
            if (TextUtils.equals(eventId, idOf(items.get(i)))) {
                return i;
            }
        }
        return -1;
    }

    /** The time of the oldest message shown, 0 when the list is empty. */
    public synchronized long getOldestMessageTime() {
        for (Object item : items) {
            ChatMessage message = ((MessageItem) item).message;
            if (message.serverSequence >= 0 || message.messageType != MessageType.BRAND) {
                return message.timeStamp;
            }
        }
        return 0L;
    }

    /**
     * The row uses eventId for both id arguments and has BRAND type and RECEIVED state, so
     * hasOnlySystemItems counts it as a system row.
     */
    private MessageItem systemItem(String eventId, String text, long time) {
        ChatMessage message = new ChatMessage(brandId, text, time, eventId, eventId, MessageType.BRAND,
                MessageState.RECEIVED, FormatVersion.NONE);
        return new MessageItem(message, null, null);
    }

    /** Adds messages in time order; one already shown (same row or event id) is replaced. */
    public static void addMessages(MessagesAsListLoader loader, List messages) {
        // A null or empty batch returns here, so unlike a direct merge it never ends the history
        // or removes the loading row.
        if (messages == null || messages.isEmpty()) {
            return;
        }
        // Copies the caller's list before merging.
        loader.mergeLoadedHistory(new ArrayList(messages), false);
    }

    public synchronized void mergeLoadedHistory(ArrayList history, boolean containsNewMessages) {
        // An empty batch while a load-more is pending means no older messages remain; a batch
        // flagged as holding newer messages never ends the history.
        if (history.isEmpty() && !containsNewMessages && isLoadingMore) {
            historyFullyLoaded = true;
        }
        isLoadingMore = false;
        // Removes the loading row before inserting; the monitor is reentrant, so this synchronized
        // call is allowed under the lock already held.
        removeLoadingItem();
        for (Object entry : history) {
            MessageItem item = (MessageItem) entry;
            int existing = -1;
            // A row matches on the same row id (not -1) or on the same non-null event id; a match
            // is replaced in place, keeping its position even if its timestamp changed.
            for (int i = 0; i < items.size(); i++) {
                ChatMessage shown = ((MessageItem) items.get(i)).message;
                if (shown.rowId != -1L && shown.rowId == item.message.rowId
                        || item.message.eventId != null && item.message.eventId.equals(shown.eventId)) {
                    existing = i;
                    break;
                }
            }
            if (existing != -1) {
                items.set(existing, item);
                continue;
            }
            int at = items.size();
            // Walks back from the end past every row with a later time; equal times keep arrival
            // order. With times [10,20,30], a new 25 starts at 3, steps past 30 to 2, and is
            // inserted there: [10,20,25,30].
            while (at > 0 && ((MessageItem) items.get(at - 1)).message.timeStamp > item.message.timeStamp) {
                at--;
            }
            items.add(at, item);
            // An insert at or above the divider moves it down one: with unread 2 and an insert at
            // 2, it becomes 3. A value of -1 never shifts.
            if (unreadPosition >= at) {
                unreadPosition++;
            }
        }
        updateAdapterItems();
    }

    public void updateAdapterItems() {
        if (adapter != null) {
            // A full notify, so every visible row is rebound.
            adapter.notifyDataSetChanged();
        }
    }

    public synchronized void removeItemAt(int index, String reason) {
        Logger2.instance.debug("MessagesAsListLoader", reason + ": removing item " + index);
        // Only removes the row; the caller sends the notification, and unreadPosition is not
        // adjusted.
        items.remove(index);
    }

    /** A message of the list changed (state, text): its row is replaced, or added when new. */
    public void updateMessage(ChatMessage message) {
        int index;
        // The search and replacement happen under the lock, and the notify calls happen after it
        // is released.
        synchronized (this) {
            index = -1;
            for (int i = 0; i < items.size(); i++) {
                ChatMessage shown = ((MessageItem) items.get(i)).message;
                if (shown.rowId != -1L && shown.rowId == message.rowId
                        || message.eventId != null && message.eventId.equals(shown.eventId)) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                ((MessageItem) items.get(index)).message = message;
            }
        }
        if (index == -1) {
            // An unknown message is merged as newer, so it never marks the history done; its item
            // has no avatar or file.
            ArrayList added = new ArrayList();
            added.add(new MessageItem(message, null, null));
            mergeLoadedHistory(added, true);
        } else if (adapter != null) {
            adapter.notifyItemChanged(index);
        }
    }

    /** The file of the message with this row id is now at path. */
    public void updateFilePath(long messageRowId, String path) {
        int index = -1;
        synchronized (this) {
            for (int i = 0; i < items.size(); i++) {
                MessageItem item = (MessageItem) items.get(i);
                // Only rows that have a file are updated, and only the first match.
                if (item.message.rowId == messageRowId && item.file != null) {
                    item.file.localUrl = path;
                    index = i;
                    break;
                }
            }
        }
        if (index != -1 && adapter != null) {
            adapter.notifyItemChanged(index);
        }
    }

    public void updateAgentItem(int index, MessageData data, boolean notify) {
        ((MessageItem) items.get(index)).message.text = data.text;
        if (notify && adapter != null) {
            adapter.notifyItemChanged(index);
        }
    }

    public static void announceResource(MessagesAsListLoader loader, ChatMessageListRecyclerView list, int stringRes) {
        list.announceForAccessibility(list.getContext().getString(stringRes));
    }

    /** Reads the next page of older messages when the top of the list is near. */
    public void checkLoadMore(int firstVisiblePosition) {
        // Reads nothing while a load is running, once all history is read, or when the first
        // visible row is beyond 3, so only positions 0 to 3 start a load.
        if (isLoadingMore || historyFullyLoaded || firstVisiblePosition > 3) {
            return;
        }
        // Set before the query starts, so repeated scroll events do not start a second one.
        isLoadingMore = true;
        synchronized (this) {
            // Adds the loading row only when none is shown, so repeated calls do not stack rows.
            if (indexOfId(LOADING_HISTORY_ID) == -1) {
                items.add(0, systemItem(LOADING_HISTORY_ID, "", 0L));
            }
        }
        updateAdapterItems();
        long oldest = getOldestMessageTime();
        Observable query = new Observable(new ChatMessagesQuery(conversationRepo, brandId, PAGE_SIZE,
                oldest > 0 ? oldest - 1 : -1L, -1L));
        // A null result becomes an empty list, so the callback always gets a list.
        query.callback = result -> new PermissionDeniedTask(this,
                result != null ? result : new ArrayList(), false, 1).run();
        query.execute();
    }

    public synchronized void removeLoadingItem() {
        int index = indexOfId(LOADING_HISTORY_ID);
        if (index != -1) {
            removeItemAt(index, "removeLoadingItem");
            if (adapter != null) {
                // Notifies only this removal, at the index the row had.
                adapter.notifyItemRemoved(index);
            }
        }
    }

    public void hideLoadingHistory() {
        Logger2.instance.debug("MessagesAsListLoader_LOAD", "hideLoadingHistory");
        removeLoadingItem();
    }

    public void onNotConnected() {
        connected = false;
        // Clears the pending load so a later checkLoadMore can try again, and removes both loading
        // rows.
        isLoadingMore = false;
        removeLoadingItem();
        LoadingState.hide(loadingState);
    }

    public void onConnectionAvailable() {
        connected = true;
    }

    public synchronized boolean hasOnlySystemItems() {
        for (Object item : items) {
            // An empty list counts as only system rows and returns true.
            if (((MessageItem) item).message.messageType != MessageType.BRAND) {
                return false;
            }
        }
        return true;
    }

    public boolean canShowWelcomeMessage(MainComponent controller) {
        return controller.welcomeRepository != null && controller.welcomeRepository.loadWelcomeMessage(brandId) != null;
    }

    public synchronized boolean isWelcomeMessageShown(MainComponent controller) {
        return indexOfId(WELCOME_ID) != -1;
    }

    public boolean isNewConversation(MainComponent controller) {
        return !controller.conversationStore.hasActiveConversation(brandId);
    }

    /** Which conversations the history shows (the ordinal of the screen's ConnectionMode). */
    public int getConversationState() {
        return controller.conversationViewParams.i.ordinal();
    }

    public synchronized boolean isClosedMessageShown() {
        return indexOfId(CLOSED_ID) != -1;
    }

    public void addClosedMessage() {
        synchronized (this) {
            // The closed notice is appended with the current time instead of being placed by
            // timestamp.
            items.add(systemItem(CLOSED_ID, "", System.currentTimeMillis()));
        }
        updateAdapterItems();
    }

    public void addWelcomeMessage() {
        LPWelcomeMessage welcome = controller.welcomeRepository == null ? null : controller.welcomeRepository.loadWelcomeMessage(brandId);
        // With no repository or no saved welcome message, nothing is added and the list is not
        // redrawn.
        if (welcome == null) {
            return;
        }
        synchronized (this) {
            MessageItem item = systemItem(WELCOME_ID, welcome.text, System.currentTimeMillis());
            items.add(item);
            welcomeHelper.add(item);
            if (welcome.options != null && !welcome.options.isEmpty()) {
                // The quick replies take the welcome row's timestamp so the two stay next to each
                // other; both are tracked in welcomeHelper so they can be removed later.
                MessageItem quickReplies = systemItem(WELCOME_QUICK_REPLIES_ID, welcome.toQuickRepliesString(false), item.message.timeStamp);
                items.add(quickReplies);
                welcomeHelper.add(quickReplies);
            }
        }
        updateAdapterItems();
    }

    public void refreshWelcomeMessage() {
        synchronized (this) {
            // Removes the tracked welcome rows, then re-adds them with a fresh time below.
            items.removeAll(welcomeHelper);
            welcomeHelper.clear();
        }
        removeLoadingItem();
        addWelcomeMessage();
    }

    public void clearQuickRepliesIfNeeded() {
        synchronized (this) {
            int index = indexOfId(WELCOME_QUICK_REPLIES_ID);
            if (index == -1) {
                return;
            }
            // Also dropped from welcomeHelper, so a later refresh or clear does not try to remove
            // it again.
            welcomeHelper.remove(items.get(index));
            removeItemAt(index, "clearQuickRepliesIfNeeded");
        }
        updateAdapterItems();
    }

    /** Shows the quick replies of the last message again (after the list was rebuilt). */
    public static void refreshLastQuickReplies(MessagesAsListLoader loader) {
        loader.updateAdapterItems();
    }

    public boolean isItemVisible(int index) {
        // Inclusive range of the view's visible positions; a null view gives false.
        return view != null && index >= view.getFirstVisiblePosition() && index <= view.getLastVisiblePosition();
    }

    public void removeUnreadMessages() {
        unreadPosition = -1;
        unreadIndex = -1;
        updateAdapterItems();
    }

    public synchronized boolean isLastMessageOutboundCampaign() {
        return !items.isEmpty() && OUTBOUND_CAMPAIGN_ID.equals(idOf(items.get(items.size() - 1)));
    }

    public synchronized boolean isSecondToLastQuickReplies() {
        int size = items.size();
        // True when the welcome row and its quick replies are the last two rows, in the order
        // addWelcomeMessage appends them.
        return size >= 2 && WELCOME_ID.equals(idOf(items.get(size - 2)))
                && WELCOME_QUICK_REPLIES_ID.equals(idOf(items.get(size - 1)));
    }

    public synchronized boolean isLastItemSystemWelcome() {
        return !items.isEmpty() && WELCOME_ID.equals(idOf(items.get(items.size() - 1)));
    }
}
