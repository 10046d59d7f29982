package app.chat.ui;

import app.chat.api.ChatViewCallbacks;
import app.permissions2.PermissionType;
import messaging.support.AppContainer;

/** Hands a permission state of the chat (granted or not) to the host's callbacks on the main thread. */
public final class MessageStateTask implements Runnable {
    public final AppContainer container;
    public final PermissionType type;
    public final boolean state;
    public final int kind;

    public MessageStateTask(AppContainer container, PermissionType type, boolean state, int kind) {
        this.container = container;
        this.type = type;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((ChatViewCallbacks) container.target).onMessageStateChanged(type, state);
    }
}
