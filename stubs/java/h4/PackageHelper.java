// Stand-in for Firebase measurement's package utilities (R8-renamed in the app; measurement is not in the build): permission and id checks on this app.
package h4;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.text.TextUtils;

import n0.ComponentBase;

public final class PackageHelper extends ComponentBase {
    public PackageHelper(AppManager owner) {
        super(owner);
    }

    private Context context() {
        return ((AppManager) owner).context;
    }

    /** Whether debug mode event logging is set for the app id (debug.firebase.analytics.app). */
    public boolean isFastDebugEnabled(String appId) {
        return appId != null && appId.equals(System.getProperty("debug.firebase.analytics.app"));
    }

    public boolean hasPermission(String permission) {
        return context().checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Whether the GMP or AdMob id differs from the stored one (an id newly set or cleared counts). */
    public boolean appIdChanged(String gmpAppId, String storedGmpAppId, String admobAppId, String storedAdmobAppId) {
        if (!TextUtils.isEmpty(gmpAppId) || !TextUtils.isEmpty(storedGmpAppId)) {
            return !TextUtils.equals(gmpAppId, storedGmpAppId);
        }
        return !TextUtils.equals(admobAppId, storedAdmobAppId);
    }

    /** Whether the measurement service is declared and enabled in the manifest. */
    public static boolean isServiceEnabled(Context context) {
        try {
            ServiceInfo info = context.getPackageManager().getServiceInfo(
                new android.content.ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"), 0);
            return info != null && info.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
