package permissions;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * ActivityCompat's permission-rationale check under the name the code calls.
 */
public final class PermissionRationale {

    public static boolean shouldShow(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
