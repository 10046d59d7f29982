// Stand-in for Play services' TaskUtil (renamed): completes a task from a call's Status.
package tasktools;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import tasks.TaskCompletion;

public final class ViewFinder {
    private ViewFinder() {
    }

    /** A successful status sets the result, any other fails the task with an ApiException. */
    public static void completeTask(Status status, Object result, TaskCompletion completion) {
        if (status.isSuccess()) {
            completion.setResult(result);
        } else {
            completion.setException(new ApiException(status));
        }
    }
}
