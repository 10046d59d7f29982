/*
 * Answers Android API-level questions by comparing Build.VERSION.SDK_INT with fixed version codes,
 * and tells whether a package is installed by asking the PackageManager for its info.
 */
package com.evtario.sportpesa.commonmodule.utils;

import android.content.pm.PackageManager;
import android.os.Build;

public class SDKUtils {

    /**
     * Throws so the class cannot be instantiated, even reflectively; every member is static.
     */
    private SDKUtils() {
        throw new IllegalStateException("SDKUtils class");
    }

    public static boolean isJellyBeanAndHigher() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

    public static boolean isKitKatAndHigher() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT;
    }

    public static boolean isLollipopAndHigher() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isNougatAndHigher() {
        return android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static boolean isAboveM() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Returns true when getPackageInfo succeeds; the NameNotFoundException thrown for an unknown
     * package becomes false.
     */
    public static boolean isPackageInstalled(String packagename, PackageManager context) {
        try {
            context.getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
