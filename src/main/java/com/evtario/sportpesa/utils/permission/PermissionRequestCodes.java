/*
 * Storage request code and permissions; PermissionUtils reads index 0 as read and index 1 as
 * write.
 */
package com.evtario.sportpesa.utils.permission;

import android.Manifest;

public class PermissionRequestCodes {
    /* Request Codes */
    public static final int CODE_STORAGE = 1;

    /* Permissions */
    public static String[] STORAGE_PERMS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };


}
