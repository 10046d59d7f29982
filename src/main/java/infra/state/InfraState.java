/*
 * Base for the infrastructure machine's states: a name shown by toString, a log tag, and visit for
 * a TaskSuccessEvent.
 */
package infra.state;

import app.event.TaskSuccessEvent;
import app.callback.InfraCallback;

public abstract class InfraState implements InfraCallback {

    public final String name;

    public final String tag;

    public InfraState(final String name, final String tag) {
        this.name = name;
        this.tag = tag;
    }

    public abstract void visit(TaskSuccessEvent event);

    /**
     * Final and empty, so no state runs code on entry.
     */
    @Override
    public final void onEnter() {
    }

    @Override
    public void onExit() {
    }

    @Override
    public final String toString() {
        return name;
    }
}
