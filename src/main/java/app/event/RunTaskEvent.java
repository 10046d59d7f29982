/*
 * Asks the connection state to run the task at taskIndex, routed through onRunTaskEvent.
 */
package app.event;

import app.callback.InfraCallback;
import app.state.StateAction;

public final class RunTaskEvent extends StateAction {

    public int taskIndex;

    /**
     * taskIndex stays at its default of 0 until it is set.
     */
    public RunTaskEvent() {
        super("RunTaskEvent");
    }

    public RunTaskEvent(int taskIndex) {
        super("RunTaskEvent");
        this.taskIndex = taskIndex;
    }

    @Override
    public final void apply(InfraCallback callback) {
        ((app.connection.state.ConnectionState)callback).onRunTaskEvent(this);
    }

    /**
     * Appends the index to the base text, for example " #3" for taskIndex 3.
     */
    @Override
    public final String toString() {
        return super.toString() + " #" + this.taskIndex;
    }
}
