package app.chat.ui;

import messaging.support.AppContainer;

/**
 * What the list does once it knows whether older conversations exist: kind 1, the previous dialog
 * belongs to the active conversation, so its older messages are read; kinds 0 and 2, there is no
 * more history: the loading rows go and, when the list has no conversation, the welcome message
 * is shown.
 */
public final class HistoryFetchCallback implements Runnable {
    public final AppContainer container;
    public final boolean hasActiveConversation;
    public final int kind;

    public HistoryFetchCallback(AppContainer container, boolean hasActiveConversation, int kind) {
        this.container = container;
        this.hasActiveConversation = hasActiveConversation;
        this.kind = kind;
    }

    @Override
    public void run() {
        MessagesAsListLoader loader = (MessagesAsListLoader) container.target;
        if (kind == 1) {
            loader.isLoadingMore = false;
            loader.checkLoadMore(0);
            return;
        }
        loader.historyFullyLoaded = true;
        loader.isLoadingMore = false;
        loader.removeLoadingItem();
        LoadingState.hide(loader.loadingState);
        if (!hasActiveConversation && (loader.items.isEmpty() || loader.hasOnlySystemItems())
                && !loader.isWelcomeMessageShown(loader.controller)) {
            loader.addWelcomeMessage();
        }
    }
}
