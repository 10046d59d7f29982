package messaging.support;

import app.chat.api.ChatViewCallbacks;

/** Hands a notification (text and how long it stays, in ms) to the host's callbacks on the main thread. */
public final class ErrorTask implements Runnable {
    public final AppContainer container;
    public final String message;
    public final int duration;
    public final int kind;

    public ErrorTask(AppContainer container, String message, int duration, int kind) {
        this.container = container;
        this.message = message;
        this.duration = duration;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((ChatViewCallbacks) container.target).showNotification(message, duration);
    }
}
