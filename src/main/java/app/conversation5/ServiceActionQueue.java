package app.conversation5;

import java.util.LinkedList;

/** The background actions still to run (their names). */
public final class ServiceActionQueue {
    public final LinkedList actions = new LinkedList();

    public synchronized boolean hasPendingActions() {
        return !actions.isEmpty();
    }
}
