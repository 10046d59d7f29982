// Stand-in for Play services' package manager wrapper (R8-renamed in the app; Play services do not run on the host): asks the platform about this app's package.
package k3;

import android.content.Context;
import android.os.Build;

public final class PackageInfoHelper {
    private final Context context;

    private PackageInfoHelper(Context context) {
        this.context = context;
    }

    public static PackageInfoHelper forContext(Context context) {
        return new PackageInfoHelper(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public boolean isInstantApp() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context.getPackageManager().isInstantApp();
    }
}
