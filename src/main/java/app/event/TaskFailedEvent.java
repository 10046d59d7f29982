/*
 * Reports a failed task to the connection state through onTaskFailedEvent. It carries the task
 * name and the error, plus either a lifecycle failure code or an SDK error type and code.
 */
package app.event;

import app.callback.InfraCallback;
import app.lifecycle.FailureCode;
import app.state.StateAction;
import app.sdk.SdkErrorCode;
import app.sdk.SdkErrorType;

public final class TaskFailedEvent extends StateAction {

    public final Exception error;
    public final String taskName;
    public final SdkErrorType provider;

    /**
     * Fixes both provider and flow to IDP; only this constructor sets task.
     */
    public TaskFailedEvent(String taskName, FailureCode failureCode, Exception error) {
        super("TaskFailedEvent");
        this.taskName = taskName;
        this.provider  = SdkErrorType.IDP;
        this.error = error;
        this.task = failureCode;
        this.flow = SdkErrorCode.IDP;
    }

    public FailureCode task;
    public SdkErrorCode flow;

    /**
     * task is not assigned here and stays null, so handlers must check it before use.
     */
    public TaskFailedEvent(String taskName, SdkErrorType provider, SdkErrorCode flow, Exception error) {
        super("TaskFailedEvent");
        this.taskName = taskName;
        this.provider = provider;
        this.error = error;
        this.flow = flow;
    }

    @Override
    public final void apply(InfraCallback callback) {
        ((app.connection.state.ConnectionState)callback).onTaskFailedEvent(this);
    }

}
