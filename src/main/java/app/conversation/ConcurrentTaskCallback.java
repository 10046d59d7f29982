/*
 * Per-task callback that ConcurrentTaskRunner installs on each child task, so each child's result
 * updates the runner's shared concurrentTasks map of task to TaskState and is forwarded to the
 * runner's own callback. Success marks the child SUCCESS, and once every entry is SUCCESS it calls
 * the runner callback's onFinished. Failures mark the child FAILURE, but only some of them are
 * passed on. All map updates happen while holding the map's monitor.
 */
package app.conversation;

import app.callbacks.Logger2;
import app.sdk.SdkErrorCode;
import app.sdk.SdkErrorType;
import app.core.TaskState;
import app.helpers.DrawableLoader;
import app.lifecycle.FailureCode;
import app.lifecycle.LoginFailure;
import app.text.StringUtils;

import java.util.Collection;

public final class ConcurrentTaskCallback
        implements TaskCallback {

    public final ConcurrentTaskRunner runner;
    public final Event task;

    public ConcurrentTaskCallback(ConcurrentTaskRunner parentRunner, Event task) {
        runner = parentRunner;
        this.task = task;
    }

    /**
     * Returns true at once for the expired-user, expired-token and invalid-certificate failures
     * and for the SDK-version and certificate error codes, so those always reach the runner's
     * callback. For other failures it returns false if any child is already in FAILURE. E.g.
     * children A and B both fail with ordinary codes: A is reported, but B is not, because A is
     * already marked.
     */
    public final boolean shouldReportFailure(SdkErrorCode errorCode, FailureCode failCode) {
        if ((failCode != LoginFailure.USER_EXPIRED) && (failCode != LoginFailure.TOKEN_EXPIRED) && (failCode != LoginFailure.INVALID_CERTIFICATE) && (errorCode != SdkErrorCode.INVALID_SDK_VERSION) && (errorCode != SdkErrorCode.INVALID_CERTIFICATE)) {
            // Report only the first failure among the concurrent tasks
            for (TaskState state : runner.concurrentTasks.values()) {
                if (state.compareTo(TaskState.FAILURE) == 0) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final void onFinished() {
        TaskState success = TaskState.SUCCESS;
        synchronized (runner.concurrentTasks) {
            boolean bCompleted;
            Logger2.instance.debug("ConcurrentTasks", "Finished executing task: " + task.getName());
            runner.concurrentTasks.put(task, success);
            // This is checked after the put, so the finishing task counts. Any child still
            // CREATED, STARTED or FAILURE keeps this false.
            bCompleted = ((runner.concurrentTasks.values()).stream().allMatch((success::equals)));
            if (bCompleted) {
                DrawableLoader.notifyAllFinished();
                TaskCallback taskCallback = runner.callback;
                if (taskCallback != null) {
                    taskCallback.onFinished();
                }
            }
            return;
        }
    }

    @Override
    public final void onFailed(FailureCode failCode, Exception e) {
        Logger2.instance.warning("ConcurrentTasks", StringUtils.builder("Failed to execute task: ").append(task.getName()).toString());
        synchronized (runner.concurrentTasks) {
            // The check runs before this task is marked FAILURE, so a task never suppresses its
            // own report. onFailed always passes SdkErrorCode.IDP, so only failCode can exempt the
            // report here.
            if (shouldReportFailure(SdkErrorCode.IDP, failCode)) {
                TaskCallback taskCallback = runner.callback;
                if (taskCallback != null) {
                    taskCallback.onFailed(failCode, e);
                }
            }
            runner.concurrentTasks.put(task, TaskState.FAILURE);
        }
    }

    @Override
    public final void onError(SdkErrorType paramHttpError, SdkErrorCode errorCode, Exception e) {
        Logger2.instance.warning("ConcurrentTasks", StringUtils.builder("Failed to execute task: ").append(task.getName()).toString());
        synchronized (runner.concurrentTasks) {
            // With a null failCode, only errorCode can exempt the report from the one-failure
            // rule.
            if (shouldReportFailure(errorCode, null)) {
                TaskCallback callback = runner.callback;
                if (callback != null) {
                    callback.onError(paramHttpError, errorCode, e);
                }
            }
            runner.concurrentTasks.put(task, TaskState.FAILURE);
        }
    }

    @Override
    public final void onStatusChanged(boolean paramBoolean) {
        // This method is not synchronized, because status changes are forwarded without touching
        // the map.
        TaskCallback callback = runner.callback;
        if (callback != null) {
            callback.onStatusChanged(paramBoolean);
        }
    }
}
