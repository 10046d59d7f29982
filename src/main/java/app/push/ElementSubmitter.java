/*
 * Receives batches of elements and turns each non-empty batch into a request task queued on the
 * shared ConnectionManager, then asks it to process the queue. mode selects the task type: 0
 * builds an ApiRequestTask, and any other value builds a CampaignRequestTask with 2 as its last
 * argument. Null or empty lists are skipped. Any exception raised while queueing is absorbed with
 * only a debug log.
 */
package app.push;

import android.content.Context;

import java.util.List;
import java.util.concurrent.BlockingQueue;

import app.common.AppConstants;
import network.ConnectionManager;
import app.debug.DebugLog;

public final class ElementSubmitter extends AppConstants {

    public final int mode;
    public final ConnectionManager pushManager;

    public ElementSubmitter(ConnectionManager pushManager, int i) {
        this.mode = i;
        this.pushManager = pushManager;
    }

    @Override
    public final void onElements(List elements) {
        switch (mode) {
            case 0:
                try {
                    if (elements != null && !elements.isEmpty()) {
                        ConnectionManager pushManager = this.pushManager;
                        ((BlockingQueue) pushManager.requestQueue).offer(new ApiRequestTask(pushManager, pushManager.context, elements));
                        this.pushManager.processQueue();
                    }
                } catch (Exception e) {
                    int level = AppConstants.level;
                    DebugLog.log("b", "error sending elements", "b");
                }
                return;
            default:
                try {
                    if (elements != null && !elements.isEmpty()) {
                        ConnectionManager pushManager = this.pushManager;
                        ((BlockingQueue) pushManager.requestQueue).offer(new CampaignRequestTask(pushManager, pushManager.context, elements, 2));
                        this.pushManager.processQueue();
                    }
                } catch (Exception e) {
                    int level = AppConstants.level;
                    DebugLog.log("b", "error sending elements", "b");
                }
                return;
        }
    }
}
