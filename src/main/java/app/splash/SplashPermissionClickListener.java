/*
 * Starts the app update chosen from a splash dialog. On site type two it opens the presenter's
 * update instructions when fromSettings is set, or calls openPlayStore otherwise. On other sites
 * it downloads the APK once storage access is granted, and asks for access first when it is
 * missing. Both cases run the same steps, so caseId does not change the outcome.
 */
package app.splash;

import android.app.Activity;

import app.features.RegionFlags;
import app.permissions.PermissionUtils;

public final class SplashPermissionClickListener implements android.content.DialogInterface.OnClickListener {

    public final int caseId;
    public final com.evtario.sportpesa.moremodule.ui.splash.SplashActivity activity;
    /**
     * Chooses the update instructions over openPlayStore on site type two; other sites ignore it.
     */
    public final boolean fromSettings;

    public SplashPermissionClickListener(com.evtario.sportpesa.moremodule.ui.splash.SplashActivity activity, boolean fromSettings, int n) {
        this.caseId = n;
        this.activity = activity;
        this.fromSettings = fromSettings;
    }

    @Override
    public final void onClick(android.content.DialogInterface dialog, int which) {
        Activity a = activity;
        boolean settings = fromSettings;
        switch (caseId) {
            case 0: {
                com.evtario.sportpesa.moremodule.ui.splash.SplashActivity splash =
                        (com.evtario.sportpesa.moremodule.ui.splash.SplashActivity) a;
                if (RegionFlags.isSiteTypeTwo()) {
                    if (settings) splash.presenter.openUpdateInstructions();
                    else splash.openPlayStore();
                } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                    if (PermissionUtils.hasStoragePermissions(splash)) splash.downloadApk();
                    else splash.requestAllFilesAccess();
                } else if (PermissionUtils.requestStoragePermissions(splash)) {
                    splash.downloadApk();
                }
                break;
            }
            default: {
                com.evtario.sportpesa.moremodule.ui.splash.SplashActivity splash =
                        (com.evtario.sportpesa.moremodule.ui.splash.SplashActivity) a;
                if (RegionFlags.isSiteTypeTwo()) {
                    if (settings) splash.presenter.openUpdateInstructions();
                    else splash.openPlayStore();
                } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                    if (PermissionUtils.hasStoragePermissions(splash)) splash.downloadApk();
                    else splash.requestAllFilesAccess();
                } else if (PermissionUtils.requestStoragePermissions(splash)) {
                    splash.downloadApk();
                }
            }
        }
    }
}
