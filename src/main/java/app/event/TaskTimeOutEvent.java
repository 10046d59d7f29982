/*
 * Carries the conversation Event held in task to the connection state's onTaskTimeOutEvent when
 * applied.
 */
package app.event;

import app.callback.InfraCallback;
import app.conversation.Event;
import app.state.StateAction;

public final class TaskTimeOutEvent extends StateAction {
    
    public final Event task;

    public TaskTimeOutEvent(Event task) {
        super("TaskTimeOutEvent");
        this.task = task;
    }

    /**
     * The cast throws ClassCastException for any callback that is not a ConnectionState.
     */
    @Override
    public final void apply(InfraCallback callback) {
        ((app.connection.state.ConnectionState)callback).onTaskTimeOutEvent(this);
    }



}
