package app.messages;

import app.account.ClientProperties;
import app.callbacks.Logger2;
import styling.ResourceUtils;

/**
 * Marks the brand's pending messages as failed once its connection answered: the marking itself is
 * the runnable handed in (androidx.activity.TargetTask kind 23), run on the worker thread.
 */
public final class MarkPendingFailedTask {
    public final ClientProperties clientProperties;
    public final String brandId;
    public final Runnable action;

    public MarkPendingFailedTask(ClientProperties clientProperties, String brandId, Runnable action) {
        this.clientProperties = clientProperties;
        this.brandId = brandId;
        this.action = action;
    }

    public void execute() {
        Logger2.instance.debug("MarkPendingFailedTask", "Marking pending messages of " + brandId + " as failed");
        ResourceUtils.runOnWorker(action);
    }
}
