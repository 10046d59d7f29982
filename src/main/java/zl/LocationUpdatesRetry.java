/*
 * A Runnable that repeats one PushManager.setLocationUpdates call each time it runs, with the
 * manager, context and three settings fixed at construction.
 */
package zl;

import android.content.Context;

import app.push2.PushManager;

/** Retries {@link PushManager#setLocationUpdates} once its delay has passed. */
public final class LocationUpdatesRetry implements Runnable {

    private final PushManager manager;
    private final Context context;
    private final long checkInterval;
    private final float displacement;
    private final long updateInterval;

    public LocationUpdatesRetry(PushManager manager, Context context, long checkInterval, float displacement, long updateInterval) {
        this.manager = manager;
        this.context = context;
        this.checkInterval = checkInterval;
        this.displacement = displacement;
        this.updateInterval = updateInterval;
    }

    @Override
    public void run() {
        // The counter is static, so every instance adds to the same count, and it is raised before
        // the call, so it counts this try even if the call throws.
        PushManager.retryCount++;
        manager.setLocationUpdates(context, checkInterval, displacement, updateInterval);
    }
}
