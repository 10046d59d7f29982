/*
 * Static helpers that check, request and verify runtime permissions. The request and rationale
 * methods cast the Context to Activity, so they need an Activity context.
 * storageRequestPermissions combines the check and the request for the two storage permissions and
 * sends them under CODE_STORAGE.
 */
package com.evtario.sportpesa.utils.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.a_2;

import java.util.ArrayList;
import java.util.List;

public abstract class PermissionUtils {

    /**
     * Throws, so no instance can be made even through reflection; together with abstract, this
     * leaves the class as a holder of static methods.
     */
    private PermissionUtils() {
        throw new IllegalStateException("PermissionUtils class");
    }

    public static boolean verifyPermissions(int[] grantResults) {

        // At least one result must be checked.
        if (grantResults.length <= 0) {
            // An empty results array counts as not granted.
            return false;
        }

        // Verify that each required permission has been granted, otherwise return false.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void reqPermissions(Context context, String[] permission, int requestCode) {
        ActivityCompat.requestPermissions((Activity) context, permission, requestCode);
    }

    public static boolean showRequestRationale(Context context, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission);
    }

    public static boolean hasPermission(Context context, String permission) {
        return a_2.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        if (context == null || permissions == null) {
            // A null context or a null permissions array counts as all granted.
            return true;
        }
        for (String perm : permissions) {
            if (ActivityCompat.checkSelfPermission(context, perm)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Request the storage permissions that are not granted yet.
     *
     * @return true if has perm, false otherwise
     */
    public static boolean storageRequestPermissions(Context context) {

        // e.g. read granted and write missing: only write is requested and false is returned; both
        // granted: nothing is requested and true is returned.
        boolean hasStorage = hasPermission(context,
                PermissionRequestCodes.STORAGE_PERMS[0]);
        boolean hasCameraStorage = hasPermission(context,
                PermissionRequestCodes.STORAGE_PERMS[1]);

        List<String> permsToReq = new ArrayList<>();

        if (!hasStorage) {
            permsToReq.add(PermissionRequestCodes.STORAGE_PERMS[0]);
        }
        if (!hasCameraStorage) {
            permsToReq.add(PermissionRequestCodes.STORAGE_PERMS[1]);
        }

        if (!permsToReq.isEmpty()) {

            String[] array = new String[permsToReq.size()];
            array = permsToReq.toArray(array);
            reqPermissions(context, array, PermissionRequestCodes.CODE_STORAGE);
            hasStorage = false;
        }

        // Outside the request branch the result reflects the read check only, so true means both
        // were already granted; a request started here returns false, since its outcome arrives
        // later through the Activity callback.
        return hasStorage;
    }
}
