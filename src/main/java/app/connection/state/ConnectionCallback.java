/*
 * Forwards a task's outcome to a state machine as queued events tagged with the task name:
 * onFinished queues a success event, while onFailed and onError each queue a failure event.
 * onStatusChanged only stores a flag that the next onFinished reads, so it must come before
 * completion to affect that event.
 */
package app.connection.state;

import app.conversation.TaskCallback;
import app.event.TaskFailedEvent;
import app.event.TaskSuccessEvent;
import app.lifecycle.FailureCode;
import app.sdk.SdkErrorCode;
import app.sdk.SdkErrorType;
import app.state.StateMachine;

public final class ConnectionCallback implements TaskCallback {
    public boolean silent;
    public StateMachine stateMachine;
    public String taskName;

    public ConnectionCallback(StateMachine stateMachine, String taskName) {
        this.silent = false;
        this.stateMachine = stateMachine;
        this.taskName = taskName;
    }

    @Override
    public final void onFinished() {
        TaskSuccessEvent event;
        // A silent run reports 0 in the success event and any other run reports 1; silent starts
        // false, so without a status change the value is 1.
        if (this.silent) {
            event = new TaskSuccessEvent(this.taskName, 0);
        } else {
            event = new TaskSuccessEvent(this.taskName, 1);
        }
        this.stateMachine.enqueue(event);
    }

    @Override
    public final void onFailed(FailureCode failureCode, Exception exception) {
        this.stateMachine.enqueue(new TaskFailedEvent(this.taskName, failureCode, exception));
    }

    @Override
    public final void onError(SdkErrorType sdkErrorType, SdkErrorCode sdkErrorCode, Exception exception) {
        this.stateMachine.enqueue(new TaskFailedEvent(this.taskName, sdkErrorType, sdkErrorCode, exception));
    }

    @Override
    public final void onStatusChanged(boolean silent) {
        this.silent = silent;
    }
}
