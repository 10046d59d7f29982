package com.evdedex.infra.messaging_ui.uicomponents.list;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.ui.ChatViewHelper;
import app.chat.ui.ChatWindowAttachListener;
import app.chat.ui.PermissionDeniedTask;
import app.conversation3.AppointmentCallback;
import chat.ui.TypingIndicatorDecoration;
import common.Announcer;
import contextual.ContextualBehavior;
import scroll.ScrollIndicatorListener;

/**
 * The conversation's message list. A0 binds it to a brand's conversation: its adapter (Q0) draws
 * what the adapter's loader holds, the typing decoration (R0) shows an agent typing below the
 * last message, and the scroll listener learns whether the newest messages are in sight.
 */
public class ChatMessageListRecyclerView extends RecyclerView {
    /** The list's shared helper object (read by androidx.activity.TargetTask kind 16 before a redraw). */
    public static final app.util2.CacheConfig W0 = new app.util2.CacheConfig(16);
    public ChatViewHelper Q0;
    public TypingIndicatorDecoration R0;
    public ChatWindowAttachListener U0;
    public ScrollIndicatorListener scrollListener;
    public Announcer announcer;
    public boolean connected = true;

    public ChatMessageListRecyclerView(Context context) {
        this(context, null);
    }

    public ChatMessageListRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setStackFromEnd(true);
        setLayoutManager(manager);
        R0 = new TypingIndicatorDecoration();
        addItemDecoration(R0);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                reportScroll();
                // Near the top, the next page of older messages is read.
                if (dy < 0 && Q0 != null) {
                    Q0.loader.checkLoadMore(Q0.getFirstVisiblePosition());
                }
            }
        });
    }

    /** Binds the list to brand's conversation, with its scroll listener and message selection. */
    public void A0(String brandId, ScrollIndicatorListener listener, ContextualBehavior behavior) {
        ChatViewHelper helper = new ChatViewHelper(this, brandId, behavior);
        helper.loader.connected = connected;
        Q0 = helper;
        scrollListener = listener;
        listener.attach(helper);
        setAdapter(helper);
        B0();
    }

    /**
     * Listens to the message store (until the screen stops), fills the list from the stored
     * messages (the newest page) and shows the newest.
     */
    public void B0() {
        if (Q0 != null) {
            // The store reports from its database thread; the list hears of it on the main thread
            // (and of the conversation-wide changes, such as a cleared history).
            app.messages.MessagesListener list = new messaging.support.AppContainer(Q0.loader);
            app.chat.ui.MessagesAsListLoader loader = Q0.loader;
            loader.conversationRepo.listener = (app.messages.MessagesListener) java.lang.reflect.Proxy.newProxyInstance(
                    getClass().getClassLoader(), new Class[]{app.messages.MessagesListener.class, app.messages.ChatStoreListener.class}, (proxy, method, args) -> {
                        if (method.getDeclaringClass() == Object.class) {
                            return method.invoke(list, args);
                        }
                        loader.postToView(() -> {
                            try {
                                method.invoke(list, args);
                            } catch (ReflectiveOperationException e) {
                                throw new IllegalStateException(e);
                            }
                        });
                        return null;
                    });
            Q0.loader.checkLoadMore(Q0.getFirstVisiblePosition());
            z0();
        }
    }

    /** Input and actions follow the connection. */
    public void M(boolean connected) {
        this.connected = connected;
        if (Q0 != null) {
            Q0.loader.connected = connected;
        }
    }

    /** Redraws the decorations (the typing indicator) and the scroll state. */
    public void U() {
        invalidateItemDecorations();
        reportScroll();
    }

    /** Scrolls to the newest message. */
    public void z0() {
        if (Q0 != null) {
            Q0.scrollToBottom();
        }
    }

    private void reportScroll() {
        if (scrollListener != null && Q0 != null) {
            int count = Q0.getItemCount();
            boolean atBottom = count == 0 || Q0.getLastVisiblePosition() >= count - 1;
            int unread = Q0.loader.unreadPosition >= 0 ? Math.max(0, count - Q0.loader.unreadPosition) : 0;
            scrollListener.onScrollPositionChanged(atBottom, atBottom ? 0 : unread);
        }
    }

    /** Shows (or hides) that agent is typing. */
    public void setAgentIsTyping(boolean typing, String agentId) {
        post(new PermissionDeniedTask(this, typing, agentId));
    }

    public void setConversationViewCallback(AppointmentCallback callback) {
        if (callback != null) {
            U0 = new ChatWindowAttachListener(this, callback);
            if (isAttachedToWindow()) {
                U0.onWindowAttached();
            }
        } else {
            U0 = null;
            if (Q0 != null) {
                Q0.callback = null;
                Q0.loader.listModel = null;
            }
        }
    }

    public void setAnnouncer(Announcer announcer) {
        this.announcer = announcer;
    }
}
