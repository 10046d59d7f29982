/*
 * Runnable that applies one of several view updates to a MessagesAsListLoader, chosen by mode.
 * Mode 0 shows the empty state, and any mode other than 0 to 3 hides it. Both act on the
 * ConversationFragment behind the loader's listModel. Modes 1 and 2 refresh the last quick
 * replies. Mode 3 calls removeUnreadMessages when the last item is visible, trims welcome-related
 * items from the tail, then refreshes the adapter and may post a welcome message again.
 */
package app.chat.ui;

import android.view.View;

import messaging.support.AppContainer;
import app.core.MainComponent;
import app.conversation3.AppointmentCallback;
import app.conversation3.ConversationFragment;
import app.callbacks.Logger2;
import app.dimens.BoolResources;
import styling.ResourceUtils;

public final class EmptyStateRunnable implements Runnable {
    public final int mode;
    public final MessagesAsListLoader presenter;

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                AppointmentCallback callback = presenter.listModel;
                if (callback != null) {
                    // The loader's listModel is cast to ConversationFragment, so whatever callback
                    // was set on the loader must be one.
                    ConversationFragment conversationFragment = (ConversationFragment) callback;
                    // Each view is set only when it differs, which avoids redundant layout passes.
                    if (conversationFragment.loadingView.getVisibility() != View.GONE) {
                        conversationFragment.loadingView.setVisibility(View.GONE);
                    }
                    if (conversationFragment.chatMessageListView.getVisibility() != View.INVISIBLE) {
                        conversationFragment.chatMessageListView.setVisibility(View.INVISIBLE);
                    }
                    if (conversationFragment.emptyView.getVisibility() != View.VISIBLE) {
                        conversationFragment.emptyView.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                }
                return;
            case 1:
            case 2:
                MessagesAsListLoader.refreshLastQuickReplies(this.presenter);
                return;
            case 3:
                MessagesAsListLoader messagesAsListLoader = this.presenter;
                // Unread state is removed only when the last item is already visible; e.g. with 10
                // items position 9 is checked.
                if (messagesAsListLoader.isItemVisible(messagesAsListLoader.items.size() - 1)) {
                    this.presenter.removeUnreadMessages();
                }
                MessagesAsListLoader messagesAsListLoader2 = this.presenter;
                // The three tail checks run in this order, and each one re-reads items.size().
                // Removing an outbound campaign message can therefore expose quick replies, and
                // then a system welcome, at the tail for the next checks.
                if (messagesAsListLoader2.isLastMessageOutboundCampaign()) {
                    Logger2.instance.debug("MessagesAsListLoader", "removeFirstOutboundMessage: Removing outbound welcome message");
                    this.presenter.removeItemAt(messagesAsListLoader2.items.size() - 1, "removeFirstOutboundMessage");
                    // The new size after removal equals the index just removed; e.g. size 6
                    // removes index 5, and the adapter is told about position 5.
                    this.presenter.adapter.notifyItemRemoved(messagesAsListLoader2.items.size());
                    messagesAsListLoader2.updateAdapterItems();
                }
                MessagesAsListLoader messagesAsListLoader3 = this.presenter;
                if (messagesAsListLoader3.isSecondToLastQuickReplies()) {
                    Logger2.instance.debug("MessagesAsListLoader", "removeWelcomeMessage: Removing welcome message quick replies");
                    this.presenter.removeItemAt(messagesAsListLoader3.items.size() - 1, "removeWelcomeMessage");
                    this.presenter.adapter.notifyItemRemoved(messagesAsListLoader3.items.size());
                }
                MessagesAsListLoader messagesAsListLoader4 = this.presenter;
                if (messagesAsListLoader4.isLastItemSystemWelcome()) {
                    Logger2.instance.debug("MessagesAsListLoader", "removeWelcomeMessage: Removing welcome message");
                    this.presenter.removeItemAt(messagesAsListLoader4.items.size() - 1, "removeWelcomeMessage");
                    this.presenter.adapter.notifyItemRemoved(messagesAsListLoader4.items.size());
                    messagesAsListLoader4.welcomeHelper.clear();
                }
                // Adapter items are refreshed once more after all removals, before deciding
                // whether a welcome message can be shown again.
                this.presenter.updateAdapterItems();
                MessagesAsListLoader messagesAsListLoader5 = this.presenter;
                if (messagesAsListLoader5.canShowWelcomeMessage((MainComponent) AppContainer.getInstance().target)) {
                    messagesAsListLoader5.postToView(new UiUpdateTask(messagesAsListLoader5, false, 0));
                }
                break;
            default:
                MessagesAsListLoader messagesAsListLoader6 = this.presenter;
                Logger2.instance.debug("MessagesAsListLoader_LOAD", "removing empty state!");
                AppointmentCallback callback2 = messagesAsListLoader6.listModel;
                if (callback2 != null) {
                    ConversationFragment conversationFragment2 = (ConversationFragment) callback2;
                    // With the hide-until-auth flag on, the loading view is hidden only when both
                    // auth flags are set and shown otherwise; with the flag off it is always
                    // hidden.
                    if (ResourceUtils.getBoolean(BoolResources.lp_hide_ui_until_auth)) {
                        if (conversationFragment2.isAuthPending && conversationFragment2.isAuthPendingUi) {
                            conversationFragment2.loadingView.setVisibility(View.GONE);
                        } else {
                            conversationFragment2.loadingView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        conversationFragment2.loadingView.setVisibility(View.GONE);
                    }
                    // Unlike the loading view, which is set every time, the list and empty views
                    // are only changed when their visibility differs.
                    if (conversationFragment2.chatMessageListView.getVisibility() != View.VISIBLE) {
                        conversationFragment2.chatMessageListView.setVisibility(View.VISIBLE);
                    }
                    if (conversationFragment2.emptyView.getVisibility() != View.INVISIBLE) {
                        conversationFragment2.emptyView.setVisibility(View.INVISIBLE);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public EmptyStateRunnable(MessagesAsListLoader messagesAsListLoader, int i) {
        this.mode = i;
        this.presenter = messagesAsListLoader;
    }
}
