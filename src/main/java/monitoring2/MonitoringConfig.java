/*
 * Holds the app component's shared monitoring params cache, read when this config is constructed.
 */
package monitoring2;

import app.events4.AppComponent;
import app.monitoring.MonitoringParamsCache;

public final class MonitoringConfig {

    public MonitoringParamsCache visitorSession;

    public MonitoringConfig(final String sessionId, final String visitorId, final String monitoringUrl) {
        this.visitorSession = AppComponent.instance.callbacks;
    }
}
