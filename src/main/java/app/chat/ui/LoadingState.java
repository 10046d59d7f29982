package app.chat.ui;

import java.util.LinkedList;

import app.messages.ChatMessage;
import app.messages.MessageItem;
import app.messages.MessageState;
import app.messages.MessageType;
import app.linkpreview.FormatVersion;
import app.motion.DelayedPost;

/**
 * The loading row of the conversation list while older conversations are fetched: its position in
 * the loader's items (-1 when not shown) and the rows shown for it.
 */
public final class LoadingState {
    public static final String LOADING_ID = "KEY_LOADING_CONVERSATIONS";

    public final MessagesAsListLoader loader;
    public int newMessagesIndex = -1;
    public final LinkedList newMessageItems = new LinkedList();

    public LoadingState(MessagesAsListLoader loader) {
        this.loader = loader;
    }

    public static void show(LoadingState state) {
        MessagesAsListLoader loader = state.loader;
        synchronized (loader) {
            if (state.newMessagesIndex > -1) {
                return;
            }
            MessageItem item = new MessageItem(new ChatMessage(loader.brandId, "", 0L, LOADING_ID, LOADING_ID,
                    MessageType.BRAND, MessageState.RECEIVED, FormatVersion.NONE), null, null);
            loader.items.add(0, item);
            state.newMessageItems.add(item);
            state.newMessagesIndex = 0;
        }
        loader.updateAdapterItems();
    }

    /** Removes the row on the main thread (DelayedPost kind 10). */
    public static void hide(LoadingState state) {
        state.loader.postToView(new DelayedPost(state, null, 10));
    }
}
