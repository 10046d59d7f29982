package monitoring;

/**
 * Monitoring setup given with the SDK's init properties: the app installation id that the
 * monitoring (engagement) requests are made for.
 */
public final class MonitoringInitParams {
    public final String appInstallId;

    public MonitoringInitParams(String appInstallId) {
        this.appInstallId = appInstallId;
    }
}
