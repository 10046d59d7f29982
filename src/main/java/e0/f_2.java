package e0;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** {@link ActivityCompat} under its shrunk name: d requestPermissions, e shouldShowRequestPermissionRationale. */
public final class f_2 {

    private f_2() {
    }

    public static void d(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static boolean e(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
