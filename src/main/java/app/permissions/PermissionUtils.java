/*
 * Static helpers for storage permission checks and requests, plus one editor-info helper. On
 * Android 11 and later, hasStoragePermissions reports all-files access; on earlier versions, both
 * it and requestStoragePermissions test the first two entries of ResourceUtils.permissions.
 */
package app.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.view.inputmethod.EditorInfo;

import activities.ActivityHelper;
import compat.ColorResolver;

import java.util.ArrayList;

import styling.ResourceUtils;

public abstract class PermissionUtils {


    public static boolean hasStoragePermissions(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From Android 11 on, only all-files access counts, and the two listed permissions are
            // not consulted.
            return Environment.isExternalStorageManager();
        }
        String[] permissions = ResourceUtils.permissions;
        final int read = ColorResolver.checkSelfPermission(context, permissions[0]);
        final int write = ColorResolver.checkSelfPermission(context, permissions[1]);

        return read == PackageManager.PERMISSION_GRANTED
                && write == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns true only when both permissions are already granted; otherwise it asks for the
     * missing ones with request code 1 and returns false, and the user's answer arrives later
     * through the activity's callback.
     */
    public static boolean requestStoragePermissions(Context context) {
        String[] permissions = ResourceUtils.permissions;
        final boolean read = isPermissionGranted(context, permissions[0]);
        final boolean write = isPermissionGranted(context, permissions[1]);

        final ArrayList<String> perms = new ArrayList<>();

        if (!read) {
            perms.add(permissions[0]);
        }
        if (!write) {
            perms.add(permissions[1]);
        }

        if (!perms.isEmpty()) {
            // The context must be an Activity, or this cast fails.
            ActivityHelper.requestPermissions((Activity) context, perms.toArray(new String[perms.size()]), 1);
            return false;
        }

        return true;
    }

    public static boolean isPermissionGranted(Context context, String permission) {
        return ColorResolver.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void setSurroundingText(EditorInfo editorInfo, CharSequence charSequence) {
        // Offset 0 declares that the given text starts at the very beginning of the editor's
        // content.
        editorInfo.setInitialSurroundingSubText(charSequence, 0);
    }
}
