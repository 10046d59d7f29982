/*
 * A single static method asks the package manager which package installed this app and passes any
 * answer to ConnectionManager; nothing is kept between calls.
 */
package attribution;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Collections;

import network.ConnectionManager;

/**
 * Install attribution for the push server: where the app was installed from goes to the device
 * record as its referrer.
 */
public final class AppConstants {

    private AppConstants() {
    }

    public static void startAttributions(Context context) {
        String installer = null;
        try {
            PackageManager pm = context.getPackageManager();
            // On API 30 and up the installer comes from getInstallSourceInfo; older releases use
            // getInstallerPackageName, which API 30 deprecates.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                installer = pm.getInstallSourceInfo(context.getPackageName()).getInstallingPackageName();
            } else {
                installer = pm.getInstallerPackageName(context.getPackageName());
            }
        } catch (PackageManager.NameNotFoundException | IllegalArgumentException e) {
            // Both lookups throw when the package name is unknown, and that case is handled like
            // having no installer.
            installer = null;
        }
        // A null installer sends no update at all.
        if (installer != null) {
            ConnectionManager.getInstance().updateDevice(context, Collections.singletonMap("referrer", installer));
        }
    }
}
