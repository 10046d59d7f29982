/*
 * Holds the single AnalyticsService obtained from SdkInfra once, when this class loads.
 */
package analytics;

import app.infra.SdkInfra;

public abstract class AnalyticsHolder {
    public static final AnalyticsService analyticsService;

    static {
        analyticsService = SdkInfra.instance.getTracker();
    }
}
