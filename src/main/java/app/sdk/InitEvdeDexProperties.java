package app.sdk;

import app.data.DataCallbacks;

import monitoring.MonitoringInitParams;

/**
 * What EvdeDexSdk.initialize starts the SDK with: the brand, the host app's id, the monitoring
 * setup (null when monitoring is not used) and the callback that hears whether initialization
 * succeeded. initialize replaces the listener with a wrapper around the caller's callback.
 */
public final class InitEvdeDexProperties {
    public final String brandId;
    public final String appId;
    public final MonitoringInitParams monitoringParams;
    public DataCallbacks listener;
    public Object options;

    public InitEvdeDexProperties(String brandId, String appId, MonitoringInitParams monitoringParams, DataCallbacks listener) {
        this.brandId = brandId;
        this.appId = appId;
        this.monitoringParams = monitoringParams;
        this.listener = listener;
    }
}
