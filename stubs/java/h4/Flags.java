// Stand-in for Firebase measurement's flag names (R8-renamed in the app; measurement is not in the build): the flags the start-up asks the config about.
package h4;

public final class Flags {
    public static final String CONSENT_CHECKS = "measurement.consent_checks";
    public static final String DEFAULT_CONSENT = "measurement.default_consent";
    public static final String ROLLOUT_CLEANUP = "measurement.rollout_cleanup";
    public static final String COLLECTION_FLAG = "measurement.collection_flag";

    private Flags() {
    }
}
