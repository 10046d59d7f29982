/*
 * A RecyclerView adapter that draws loader.items, which the loader created in the constructor
 * keeps and reports changes on. getItemViewType turns each message's MessageType into one of nine
 * view-type codes, and onCreateViewHolder inflates a bubble layout for each code and gives it the
 * shared fileActions behavior. onBindViewHolder packs the message's fields into a Bundle, binds
 * it, adds per-type listeners and content, then queues the holder itself on the main-thread
 * handler as a timestamp refresh. onViewRecycled cancels that refresh. The list is held weakly and
 * is used only for scrolling and for queries about which positions are visible.
 */
package app.chat.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdedex.infra.messaging_ui.uicomponents.list.ChatMessageListRecyclerView;

import java.lang.ref.WeakReference;

import org.json.JSONArray;

import app.appointments.AppointmentSchedulerHandler;
import app.callbacks.Logger2;
import app.conversation3.AppointmentCallback;
import app.core.MainComponent;
import app.messages.ChatMessage;
import app.messages.MessageItem;
import app.messages.MessageType;
import chat.bubble.ChatBubbleHolder;
import chat.bubble.ChatMessageHolder;
import chat.consumer.view.AgentBubbleViewHolder;
import chat.consumer.view.AgentStructuredContentViewHolder;
import chat.consumer.view.BrandBubbleViewHolder;
import chat.consumer.view.ConsumerFileViewHolder;
import chat.consumer.view.ConsumerMessageViewHolder;
import chat.consumer.view.ConsumerVoiceViewHolder;
import chat.consumer.view.SystemMessageViewHolder;
import chat.consumer.view.UrlPreviewViewHolder;
import com.evtario.sportpesa.tz.R;
import contextual.ContextualBehavior;

/**
 * The adapter of the conversation list: draws the brand's messages that the loader
 * (MessagesAsListLoader) keeps, one bubble per message by who sent it (consumer, consumer with a
 * link, agent, agent's structured content, brand, system), with the shared message selection
 * (fileActions), and scrolls the list it belongs to.
 */
public final class ChatViewHelper extends RecyclerView.Adapter<ChatMessageHolder> {
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder; they must
     * stay distinct, and any code without a case falls to the agent bubble.
     */
    private static final int CONSUMER = 0;
    private static final int CONSUMER_URL = 1;
    private static final int AGENT = 2;
    private static final int BRAND = 3;
    private static final int SYSTEM = 4;
    private static final int VOICE = 5;
    private static final int PHOTO = 6;
    private static final int DOCUMENT = 7;
    private static final int STRUCTURED = 8;

    public final String brandId;
    /**
     * Weak, so the adapter does not keep the list alive; every scroll or position query checks for
     * null and then does nothing or returns NO_POSITION.
     */
    public final WeakReference<ChatMessageListRecyclerView> recyclerViewRef;
    public final ContextualBehavior fileActions;
    public final MessagesAsListLoader loader;
    public final AppointmentSchedulerHandler scheduler;
    /**
     * Holders are posted here as Runnables, so removeCallbacks(holder) cancels exactly that
     * holder's pending timestamp refresh.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public AppointmentCallback callback;
    public boolean updateTimestamps = true;
    public boolean isActive = true;
    public boolean pending;

    public ChatViewHelper(ChatMessageListRecyclerView list, String brandId, ContextualBehavior behavior) {
        this.brandId = brandId;
        this.recyclerViewRef = new WeakReference<>(list);
        this.fileActions = behavior;
        this.scheduler = new AppointmentSchedulerHandler(list.getContext(), brandId);
        // The loader stores this adapter as both its view and its adapter, so its notify calls
        // land here; the loader's constructor only stores the reference, so passing this during
        // construction is enough.
        this.loader = new MessagesAsListLoader(MainComponent.getInstance(), brandId, this);
    }

    /** A structured-content click's metadata, for the dialog it came from. */
    public static void sendMetadata(ChatViewHelper helper, JSONArray metadata, String originatorId, String dialogId) {
        // Only logs the click's metadata at debug level with the dialog and originator ids.
        Logger2.instance.debug("MessagesAsListAdapter", "structured content click metadata for dialog " + dialogId + " from " + originatorId + ": " + metadata);
    }

    public static void logAction(ChatViewHelper helper, ChatMessage message, String action) {
        // A null message logs "null" as the event id instead of throwing.
        Logger2.instance.debug("MessagesAsListAdapter", action + ": message " + (message != null ? message.eventId : null) + " of brand " + helper.brandId);
    }

    private MessageItem item(int position) {
        // The cast assumes loader.items holds only MessageItem objects; a position out of range
        // throws from ArrayList.get.
        return (MessageItem) loader.items.get(position);
    }

    @Override
    public int getItemCount() {
        // Read live from loader.items, so every change to that list must be followed by a notify
        // call, or RecyclerView sees a count that does not match what it was told.
        return loader.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        MessageType type = item(position).message.messageType;
        // Switching on a null enum would throw a NullPointerException, so a message with no type
        // is drawn as a system bubble.
        if (type == null) {
            return SYSTEM;
        }
        switch (type) {
            case CONSUMER_VOICE:
                return VOICE;
            case CONSUMER_IMAGE:
            case CONSUMER_IMAGE_MASKED:
                return PHOTO;
            case CONSUMER_DOCUMENT:
                return DOCUMENT;
            case AGENT_STRUCTURED_CONTENT:
                return STRUCTURED;
            case CONSUMER_URL:
            case CONSUMER_URL_MASKED:
                return CONSUMER_URL;
            case BRAND:
                return BRAND;
            case SYSTEM_MASKED:
            case CONTROLLER_SYSTEM:
                return SYSTEM;
            default:
                // The remaining types split by MessageType.isConsumerType: a consumer-side type
                // gets the plain consumer bubble (0), and any other type, such as an agent text,
                // gets the agent bubble (2).
                return MessageType.isConsumerType(type) ? CONSUMER : AGENT;
        }
    }

    @Override
    public ChatMessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case CONSUMER: {
                // The consumer bubble uses the shared fileActions as its link detector, so actions
                // on links go through the same selection behavior as the other bubbles.
                ConsumerMessageViewHolder holder = new ConsumerMessageViewHolder(inflater.inflate(R.layout.lpmessaging_ui_chat_bubble_consumer, parent, false), MessageType.CONSUMER);
                holder.linkDetector = fileActions;
                return holder;
            }
            case CONSUMER_URL:
                return new UrlPreviewViewHolder(inflater.inflate(R.layout.lpmessaging_ui_chat_bubble_consumer_url, parent, false), MessageType.CONSUMER_URL, fileActions);
            case BRAND:
                return new BrandBubbleViewHolder(inflater.inflate(R.layout.lpmessaging_ui_chat_bubble_brand, parent, false), fileActions);
            case SYSTEM:
                return new SystemMessageViewHolder(inflater.inflate(R.layout.lpmessaging_ui_chat_bubble_system, parent, false));
            case VOICE:
                return new ConsumerVoiceViewHolder(inflater.inflate(R.layout.lpmessaging_ui_chat_bubble_consumer_voice, parent, false));
            case PHOTO:
            case DOCUMENT: {
                // Photos and documents share one layout and holder class; the contentType given
                // here is what onBindViewHolder reads later to choose the click mode.
                ConsumerFileViewHolder holder = new ConsumerFileViewHolder(inflater.inflate(R.layout.lpmessaging_ui_chat_bubble_consumer_file, parent, false),
                        viewType == PHOTO ? MessageType.CONSUMER_IMAGE : MessageType.CONSUMER_DOCUMENT);
                holder.linkDetector = fileActions;
                return holder;
            }
            case STRUCTURED:
                return new AgentStructuredContentViewHolder(inflater.inflate(R.layout.lpmessaging_ui_chat_bubble_agent_structured_content, parent, false), brandId);
            default: {
                // Reached for AGENT and for any code without its own case; the agent bubble's
                // actions also go through fileActions.
                AgentBubbleViewHolder holder = new AgentBubbleViewHolder(inflater.inflate(R.layout.lpmessaging_ui_chat_bubble_agent, parent, false));
                holder.actionHandler = fileActions;
                return holder;
            }
        }
    }

    @Override
    public void onBindViewHolder(ChatMessageHolder holder, int position) {
        MessageItem item = item(position);
        ChatMessage message = item.message;
        holder.chatSession = this;
        holder.timestamp = message.timeStamp;
        // A new Bundle is built on each bind, and the state, avatar and file keys are put only
        // when that data exists, so holders must treat a missing key as no value. The state is
        // stored as its enum ordinal.
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_MESSAGE_TEXT", message.text);
        if (message.messageState != null) {
            bundle.putInt("EXTRA_MESSAGE_STATE", message.messageState.ordinal());
        }
        if (item.profileImage != null) {
            bundle.putString("EXTRA_AGENT_AVATAR", item.profileImage);
        }
        if (item.file != null) {
            bundle.putLong("EXTRA_FILE_ROW_ID", item.file.rowId);
            bundle.putString("EXTRA_LOCAL_URL", item.file.localUrl);
            bundle.putString("EXTRA_FILE_TYPE", item.file.fileType);
        }
        holder.setTimestamp(message.timeStamp);
        holder.bindFromBundle(bundle, message);
        if (holder instanceof ConsumerMessageViewHolder) {
            ((ConsumerMessageViewHolder) holder).setMessageText(message.text, true);
            ((ConsumerMessageViewHolder) holder).refreshLinks();
        }
        if (holder instanceof ConsumerVoiceViewHolder) {
            ((ConsumerVoiceViewHolder) holder).bindVoiceFile(item);
        } else if (holder instanceof ConsumerFileViewHolder) {
            // Mode 0 opens or downloads a photo from its image, 1 a document from its bubble.
            ConsumerFileViewHolder fileHolder = (ConsumerFileViewHolder) holder;
            // A document gets mode 1; both image types (CONSUMER_IMAGE, and CONSUMER_IMAGE_MASKED,
            // which shares the PHOTO code) get mode 0.
            int mode = fileHolder.contentType == MessageType.CONSUMER_DOCUMENT ? 1 : 0;
            // New listeners are set on each bind, replacing the old ones, so a reused holder never
            // acts on the item it showed before; the image and the container get the same click
            // and long-click handling.
            fileHolder.messageImage.setOnClickListener(new FileClickListener(this, item, fileHolder, message, mode));
            fileHolder.container.setOnClickListener(new FileClickListener(this, item, fileHolder, message, mode));
            fileHolder.messageImage.setOnLongClickListener(new FileLongClickListener(this, item, fileHolder, mode));
            fileHolder.container.setOnLongClickListener(new FileLongClickListener(this, item, fileHolder, mode));
        } else if (holder instanceof AgentStructuredContentViewHolder) {
            // The agent's structured content is drawn anew, its clicks handled for this message.
            ((AgentStructuredContentViewHolder) holder).agentName = item.nickname;
            ((AgentStructuredContentViewHolder) holder).onAttach();
            ((AgentStructuredContentViewHolder) holder).bindStructuredContent(item, new ChatSessionTask(this, message, false, false), null);
        } else if (holder instanceof AgentBubbleViewHolder) {
            ((AgentBubbleViewHolder) holder).agentName = item.nickname;
            ((AgentBubbleViewHolder) holder).bindMessage(message.text, false);
            ((AgentBubbleViewHolder) holder).updateActions();
        }
        // Style and accessibility are applied after all the content above is bound, so they see
        // the final text and state.
        if (holder instanceof ChatBubbleHolder) {
            ((ChatBubbleHolder) holder).onApplyStyle();
            ((ChatBubbleHolder) holder).updateAccessibility();
        }
        // scheduleTimestampUpdate removes any earlier post for this holder first, so rebinding a
        // row never stacks refreshes.
        if (holder.shouldShowTimestamp()) {
            scheduleTimestampUpdate(holder.getRefreshDelayMs(), holder);
        }
    }

    @Override
    public void onViewRecycled(ChatMessageHolder holder) {
        // Cancels the queued timestamp refresh, so a refresh meant for the old row does not run on
        // a holder that is about to be reused.
        handler.removeCallbacks(holder);
        if (holder instanceof ChatBubbleHolder) {
            ((ChatBubbleHolder) holder).recycle();
        }
    }

    /** Redraws the row at position with payload (a timestamp refresh). */
    public void trackEvent(int position, String payload) {
        // Positions outside the current item range are ignored instead of being passed to
        // notifyItemChanged.
        if (position >= 0 && position < getItemCount()) {
            notifyItemChanged(position, payload);
        }
    }

    public void scheduleTimestampUpdate(Long delayMs, Runnable holder) {
        handler.removeCallbacks(holder);
        // A null delay means 15000 ms, a refresh every 15 seconds.
        handler.postDelayed(holder, delayMs != null ? delayMs : 15000L);
    }

    private LinearLayoutManager layoutManager() {
        RecyclerView list = recyclerViewRef.get();
        // Null when the list has been collected or its layout manager is not linear; the position
        // getters turn that into NO_POSITION.
        return list != null && list.getLayoutManager() instanceof LinearLayoutManager ? (LinearLayoutManager) list.getLayoutManager() : null;
    }

    /** How many rows the list has. */
    public int getMessageCount() {
        return loader.items.size();
    }

    /** A row of the list was taken away at this position. */
    public void onItemRemoved(int position) {
        // Only notifies; the caller must already have removed the row from loader.items, or the
        // count and the notification disagree.
        notifyItemRemoved(position);
    }

    public int getFirstVisiblePosition() {
        LinearLayoutManager manager = layoutManager();
        return manager != null ? manager.findFirstVisibleItemPosition() : RecyclerView.NO_POSITION;
    }

    public int getLastVisiblePosition() {
        LinearLayoutManager manager = layoutManager();
        return manager != null ? manager.findLastVisibleItemPosition() : RecyclerView.NO_POSITION;
    }

    public void scrollToBottom() {
        RecyclerView list = recyclerViewRef.get();
        if (list != null && getItemCount() > 0) {
            // Scrolls to the last index, size - 1 (with 10 rows, position 9); an empty list is
            // skipped because -1 is not a valid position.
            list.scrollToPosition(getItemCount() - 1);
        }
    }

    /** Scrolls to the first unread message, or to the bottom when none is marked. */
    public void scrollToFirstUnread() {
        RecyclerView list = recyclerViewRef.get();
        int unread = loader.unreadPosition;
        // -1 means no divider, and a value that is no longer below the count also falls back to
        // the bottom; with unread 4 in 10 rows the list goes to position 4.
        if (list != null && unread >= 0 && unread < getItemCount()) {
            list.scrollToPosition(unread);
        } else {
            scrollToBottom();
        }
    }
}
