// Stand-in for Firebase measurement's feature flags: the names the measurement config is asked about.
package measurement;

public final class FeatureFlags {
    public static final String timerFlag = "measurement.timer_pending_flag";

    private FeatureFlags() {
    }
}
