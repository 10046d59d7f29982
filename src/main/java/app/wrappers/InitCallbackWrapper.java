package app.wrappers;

import android.content.Context;

import analytics.ApiVersion;

import app.callbacks.Logger2;
import app.data.DataCallbacks;
import app.sdk.EvdeDexSdk;
import app.sdk.InitEvdeDexProperties;

/**
 * Stands in for the caller's init callback while the SDK initializes: each outcome is reported
 * (with the time since startTime) and logged, then handed on to the caller's callback, if any.
 */
public final class InitCallbackWrapper implements DataCallbacks {
    public final InitEvdeDexProperties properties;
    public final long startTime;
    public final DataCallbacks callback;
    public final Context context;

    public InitCallbackWrapper(InitEvdeDexProperties properties, long startTime, DataCallbacks callback, Context context) {
        this.properties = properties;
        this.startTime = startTime;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void showNetworkError(Exception exception) {
        Logger2.instance.warning("EvdeDex", "Initialization failed: " + exception);
        EvdeDexSdk.config.reportInitialization(ApiVersion.VERSION_2, startTime, String.valueOf(exception.getMessage()));
        if (callback != null) {
            callback.showNetworkError(exception);
        }
    }

    @Override
    public void openLiveChat() {
        Logger2.instance.info("EvdeDex", "Initialization succeeded for brand " + properties.brandId);
        EvdeDexSdk.config.reportInitialization(ApiVersion.VERSION_2, startTime, null);
        if (callback != null) {
            callback.openLiveChat();
        }
    }
}
