// Stand-in for Firebase measurement's session tracker (R8-renamed in the app; measurement is not in the build): whether a stored session payload is still wanted.
package android.support.v4.media.session;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

public final class j_2 {
    /** The measurement app (h4.AppManager). */
    public final Object h;
    private boolean sessionStitching;
    private boolean payloadStored;

    public j_2(Object owner) {
        this.h = owner;
    }

    /** True when a session payload is stored. */
    public boolean L() {
        return payloadStored;
    }

    /** True when session stitching is off, so a stored payload is dropped. */
    public boolean J() {
        return !sessionStitching;
    }

    /** Whether the measurement receiver is registered and enabled in the manifest. */
    public static boolean C(Context context) {
        try {
            ActivityInfo info = context.getPackageManager().getReceiverInfo(
                new android.content.ComponentName(context, "com.google.android.gms.measurement.AppMeasurementReceiver"), 0);
            return info != null && info.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
