package app.tasks;

import app.messaging.commands.GetUnreadCountCommand;

/**
 * Work posted to the main thread, picked by kind: kind 3 gives the unread message count (value) to
 * the listener of the GetUnreadCountCommand (owner).
 */
public final class MainThreadTask implements Runnable {
    public final Object owner;
    public final int value;
    public final int kind;

    public MainThreadTask(Object owner, int value, int kind) {
        this.owner = owner;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                ((GetUnreadCountCommand) owner).callback.onSuccess(value);
                break;
            default:
                break;
        }
    }
}
