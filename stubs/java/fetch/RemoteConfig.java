// Stand-in for Firebase Remote Config's fetch handler (Firebase does not run on the host): where fetch outcomes are recorded.
package fetch;

public final class RemoteConfig {
    /** Minutes to wait after each throttled fetch in a row. */
    public static final int[] backoffDurations = {2, 4, 8, 16, 32, 64, 128, 256};
    public final Storage metadata;

    public RemoteConfig(Storage metadata) {
        this.metadata = metadata;
    }
}
