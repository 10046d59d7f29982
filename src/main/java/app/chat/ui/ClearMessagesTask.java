/*
 * Resets the loader to an empty conversation. Under the loader's lock it clears the items and the
 * welcome rows and resets the unread and history state, then redraws the list, and with
 * keepWelcome it adds the welcome message again.
 */
package app.chat.ui;

/** Empties the conversation list; with keepWelcome the welcome message is shown again (kind 0). */
public final class ClearMessagesTask implements Runnable {
    public final MessagesAsListLoader loader;
    public final boolean keepWelcome;
    public final int kind;

    public ClearMessagesTask(MessagesAsListLoader loader, boolean keepWelcome, int kind) {
        this.loader = loader;
        this.keepWelcome = keepWelcome;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Uses the same monitor as the loader's synchronized methods, so a merge or an add cannot
        // run halfway through the reset.
        synchronized (loader) {
            loader.items.clear();
            loader.welcomeHelper.clear();
            loader.unreadPosition = -1;
            loader.unreadIndex = -1;
            loader.historyFullyLoaded = false;
            loader.oldItemsAdded = false;
        }
        loader.updateAdapterItems();
        if (keepWelcome) {
            loader.addWelcomeMessage();
        }
    }
}
