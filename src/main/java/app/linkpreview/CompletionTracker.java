/*
 * Reports one task's outcome into a TrackerState shared by several trackers, and lets the last
 * outstanding report decide the loader's result. Each tracker accepts only one report. Each report
 * adds to the shared results list and lowers pendingCount. When every non-null result is true, the
 * loader is notified and, if it still has a pending task, a follow-up task is posted; otherwise
 * the loader fails.
 */
package app.linkpreview;

import androidx.activity.TargetTask;
import app.infra.SdkInfra;
import loading.PreviewLoader;
import app.motion.DelayedPost;
import styling.ResourceUtils;

import java.util.ArrayList;
import java.util.Iterator;

public final class CompletionTracker {

    public boolean finished;

    public final TrackerState state;

    public CompletionTracker(TrackerState stateTracker) {
        state = stateTracker;
        finished = false;
    }

    public void complete(Object taskId, boolean completed) {
        if (finished) {
            return;
        }

        // the last pending result is not completed yet, post it again after a short delay
        if (state.pendingCount == 1 && !completed) {
            // While this is the only outstanding task and it has not completed, the report is
            // retried 100 ms later on the main handler without changing the count, so the final
            // decision waits for completion.
            SdkInfra.instance.mainHandler.postDelayed(new DelayedPost(this, taskId, 15), 100L);
            return;
        }

        finished = true;
        state.results.add(taskId);

        // Only the report that takes pendingCount from 1 to 0 evaluates the results; earlier
        // reports only record. Null entries are skipped, so the results true and null give
        // success.
        if (--state.pendingCount == 0) {
            PreviewLoader loader = (PreviewLoader) state.owner.loader;
            ArrayList results = state.results;
            boolean allCompleted = true;
            Iterator iterator = results.iterator();
            while (iterator.hasNext()) {
                Boolean value = (Boolean) iterator.next();
                if (value != null) {
                    allCompleted &= value.booleanValue();
                }
            }

            if (allCompleted) {
                loader.notifyEvent();
                if (loader.pendingTask != null) {
                    ResourceUtils.post(new TargetTask(loader, 27));
                }
            } else {
                loader.fail(null);
            }
        }
    }
}
