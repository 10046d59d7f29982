package loading;

import app.callbacks.Logger2;
import app.motion.DelayedPost;
import styling.ResourceUtils;

/**
 * A load that waits for several results (app.linkpreview.CompletionTracker counts them). When all
 * completed, notifyEvent marks it loaded, and while a task is pending its listener hears onDone on
 * the main thread (androidx.activity.TargetTask kind 27); fail hands the error to the listener there
 * (app.motion.DelayedPost kind 26).
 */
public final class PreviewLoader {
    public final LoadListener listener;
    public Object pendingTask;
    public boolean loaded;

    public PreviewLoader(LoadListener listener, Object pendingTask) {
        this.listener = listener;
        this.pendingTask = pendingTask;
    }

    public void notifyEvent() {
        loaded = true;
        Logger2.instance.debug("PreviewLoader", "all results arrived");
    }

    public void fail(Exception exception) {
        pendingTask = null;
        ResourceUtils.post(new DelayedPost(this, exception, 26));
    }
}
