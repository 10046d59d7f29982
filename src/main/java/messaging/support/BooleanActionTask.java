package messaging.support;

import app.chat.api.ChatViewCallbacks;

/**
 * Hands a switch of the chat view to the host's callbacks on the main thread: kind 0 input
 * enabled, 1 attachments enabled, 2 menu visible.
 */
public final class BooleanActionTask implements Runnable {
    public final AppContainer container;
    public final boolean value;
    public final int kind;

    public BooleanActionTask(AppContainer container, boolean value, int kind) {
        this.container = container;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        ChatViewCallbacks view = (ChatViewCallbacks) container.target;
        switch (kind) {
            case 0:
                view.setInputEnabled(value);
                break;
            case 1:
                view.setAttachmentsEnabled(value);
                break;
            default:
                view.setMenuVisible(value);
                break;
        }
    }
}
