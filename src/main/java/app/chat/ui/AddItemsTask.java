/*
 * Hands a ready batch of message items to the loader's merge, which replaces rows already shown
 * and inserts the rest by timestamp.
 */
package app.chat.ui;

import java.util.ArrayList;

/** Adds loaded messages (older history, kind 0) to the conversation list. */
public final class AddItemsTask implements Runnable {
    public final MessagesAsListLoader loader;
    public final ArrayList items;
    public final int kind;

    public AddItemsTask(MessagesAsListLoader loader, ArrayList items, int kind) {
        this.loader = loader;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public void run() {
        // False means the batch counts as older history, so an empty batch during a load-more
        // marks the history as fully read.
        loader.mergeLoadedHistory(items, false);
    }
}
