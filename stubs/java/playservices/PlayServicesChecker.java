// Stand-in for the Play services availability check (GoogleApiAvailability; Play services do not run on the host): reports them missing.
package playservices;

import android.content.Context;

public final class PlayServicesChecker {
    /** ConnectionResult.SERVICE_MISSING */
    public static final int SERVICE_MISSING = 1;

    private PlayServicesChecker() {
    }

    /** 0 when Play services of at least minVersion are there; here they never are. */
    public static int checkAvailability(Context context, int minVersion) {
        return SERVICE_MISSING;
    }
}
