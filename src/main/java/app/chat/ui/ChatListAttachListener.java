/*
 * Runs one-time setup for a chat message list once its window attaches. It hands the list the
 * conversation id, scroll listener and contextual controller, then unregisters itself, then passes
 * the connection state looked up for that id. Last, it forwards the attach to the
 * ChatWindowAttachListener stored on the list, if there is one. A detach only logs.
 */
package app.chat.ui;

import android.view.ViewTreeObserver;

import com.evdedex.infra.messaging_ui.uicomponents.list.ChatMessageListRecyclerView;

import app.core.MainComponent;
import contextual.ContextualBehavior;
import scroll.ScrollIndicatorListener;
import app.callbacks.Logger2;

public final class ChatListAttachListener implements ViewTreeObserver.OnWindowAttachListener {
    public final ChatMessageListRecyclerView listView;
    public final String conversationId;
    public final ScrollIndicatorListener listener;
    public final ContextualBehavior controller;
    public final MainComponent conversationState;

    @Override
    public final void onWindowAttached() {
        Logger2.instance.debug("ChatMessageListRecyclerView", "onWindowAttached ");
        this.listView.A0(this.conversationId, this.listener, this.controller);
        // Removing itself inside its own callback makes this a one-shot listener, so a later
        // re-attach of the same view does not repeat the setup above.
        this.listView.getViewTreeObserver().removeOnWindowAttachListener(this);
        // The value passed to M is whether the brand's socket is connected at the moment of
        // attaching.
        this.listView.M(this.conversationState.mainClientProperties.isConnected(this.conversationId));
        // The stored listener is called directly, after the setup above, in the same attach event,
        // so its callback wiring happens once the list has been initialised; nothing runs when no
        // listener is stored.
        ChatWindowAttachListener chatWindowAttachListener = this.listView.U0;
        if (chatWindowAttachListener != null) {
            chatWindowAttachListener.onWindowAttached();
        }
    }

    @Override
    public final void onWindowDetached() {
        Logger2.instance.debug("ChatMessageListRecyclerView", "onWindowDetached ");
    }

    public ChatListAttachListener(ChatMessageListRecyclerView chatMessageListRecyclerView, String str, ScrollIndicatorListener conversationListener, ContextualBehavior conversationController, MainComponent mainComponent) {
        this.listView = chatMessageListRecyclerView;
        this.conversationId = str;
        this.listener = conversationListener;
        this.controller = conversationController;
        this.conversationState = mainComponent;
    }
}
