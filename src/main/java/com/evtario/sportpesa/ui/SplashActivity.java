/*
 * Drives the launch screen's app-update flow. SplashPresenter calls back into the view methods
 * here to open the main screen, report errors, or offer an optional or forced update. Accepting an
 * update asks for storage permissions; once both are granted, the presenter is asked to download
 * the package while a horizontal progress dialog shows percentages. installNewApk then hands a
 * downloaded file path to the system installer. The presenter field is filled by
 * SplashActivity$$PresentersBinder, and commonDialog is used only for the permission rationale
 * prompt.
 */
package com.evtario.sportpesa.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivity;
import com.evtario.sportpesa.commonmodule.utils.SnackbarUtils;
import com.evtario.sportpesa.commonmodule.utils.dialogs.CallbackYesNo;
import com.evtario.sportpesa.commonmodule.utils.dialogs.MCommonDialog;
import com.evtario.sportpesa.mvp.splash.SplashPresenter;
import com.evtario.sportpesa.mvp.splash.SplashView;
import com.evtario.sportpesa.utils.permission.PermissionRequestCodes;
import com.evtario.sportpesa.utils.permission.PermissionUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SplashActivity extends CommonBaseActivity implements SplashView{

    SplashPresenter presenter;

    private MCommonDialog commonDialog;
    private ProgressDialog pdDownload;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commonDialog = new MCommonDialog(this);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.inc_pb_transparent;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1 is handled here. Any other code goes to the base class.
        if (requestCode == 1) {
            // Both storage permissions start at 0, the value of PackageManager.PERMISSION_GRANTED,
            // and are then overwritten by the returned results. A permission absent from
            // permissions keeps that starting value.
            Map<String, Integer> perms = new HashMap<>();
            perms.put(PermissionRequestCodes.STORAGE_PERMS[0], 0);
            perms.put(PermissionRequestCodes.STORAGE_PERMS[1], 0);
            // An empty grantResults array, which Android delivers when the request is interrupted,
            // ends the method without doing anything.
            if (grantResults.length > 0) {
                for (int i = 0; i < permissions.length; i++) {
                    perms.put(permissions[i], grantResults[i]);
                }

                if (perms.get(PermissionRequestCodes.STORAGE_PERMS[0]) == PackageManager.PERMISSION_GRANTED
                        && perms.get(PermissionRequestCodes.STORAGE_PERMS[1]) == PackageManager.PERMISSION_GRANTED) {
                    permissionsGranted();
                } else if (PermissionUtils.showRequestRationale(this, PermissionRequestCodes.STORAGE_PERMS[0])
                        || PermissionUtils.showRequestRationale(this, PermissionRequestCodes.STORAGE_PERMS[1])) {
                    // If either permission still warrants a rationale, the user is asked again.
                    // Yes re-requests both, and No leaves the screen as it is.
                    commonDialog.setCallback(new CallbackYesNo() {
                        @Override
                        public void onYesClick() {
                            PermissionUtils.storageRequestPermissions(SplashActivity.this);
                        }

                        @Override
                        public void onNoClick() {

                        }
                    });
                    commonDialog.showYesNoDialog(getString(R.string.app_permissions),
                            getString(R.string.add_permissions),
                            getString(R.string.label_yes), getString(R.string.label_no), true, true, false);
                } else {
                    // Otherwise the app's system settings page is opened so the permissions can be
                    // granted there.
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                }
            }
        } else super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void permissionsGranted() {
        // Reached from the permission result above, or when storageRequestPermissions returns true
        // in one of the update dialogs.
        presenter.downloadApkFile();
    }

    @Override
    public void showRequestUnknownError(int messageResId) {
        // Closes any open download dialog first, since that dialog is non-cancelable and would
        // otherwise stay over the snackbar.
        if (pdDownload != null) pdDownload.dismiss();
        // Retry calls getCountryConfig, whichever step failed.
        SnackbarUtils.showRetryableSnackbar(pbIndicator, getString(messageResId), () -> presenter.getCountryConfig());
    }

    @Override
    public void openMainActivity() {
        startActivity(MainActivity.getIntentClearTask(this));
        // Zero animation resources make the switch to the main screen appear instant.
        overridePendingTransition(0, 0);
    }

    @Override
    public void showForceUpdateDialog() {
        // Returns early so that no dialog is attached to an activity that is closing.
        if (isFinishing()) return;
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage(R.string.app_new_version_message)
                .setTitle(R.string.new_version_available_title);
        // Not cancelable, so the user must pick a button. Cancel finishes the activity, and the
        // main screen is never opened from this dialog.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton(R.string.label_okay, (dialog, which) -> {
            // A true return starts the download at once. On false this handler does nothing
            // further, and the download can then start only from onRequestPermissionsResult.
            if (PermissionUtils.storageRequestPermissions(SplashActivity.this)) {
                permissionsGranted();
            }

        });
        alertDialogBuilder.setNegativeButton(R.string.label_cancel, (dialog, which) -> {
            finish();
        });
        AlertDialog dialog = alertDialogBuilder.create();
        dialog.show();
    }

    @Override
    public void showOptionUpdateDialog() {
        if (isFinishing()) return;
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage(R.string.new_version_available)
                .setTitle(R.string.app_new_version_title);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton(R.string.update_now_btn_text, (dialog, which) -> {

            if (PermissionUtils.storageRequestPermissions(SplashActivity.this)) {
                permissionsGranted();
            }

        });
        alertDialogBuilder.setNegativeButton(R.string.update_later_btn_text, (dialog, which) -> {
            // Declining records the choice through setFirstQuestionUpdateApp(false) before moving
            // on to the main screen.
            presenter.setFirstQuestionUpdateApp(false);
            openMainActivity();
        });
        AlertDialog dialog = alertDialogBuilder.create();
        dialog.show();
    }

    @Override
    public void installNewApk(String mFilepath) {

        File file = new File(mFilepath);
        Intent install = new Intent();

        // API 24 and above take the FileProvider branch with an install action and explicit read
        // grants. Older versions pass a file URI to ACTION_VIEW.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri uriResult = FileProvider.a(this, "com.evtario.sportpesa.tz.provider", file);
            install.setAction(Intent.ACTION_INSTALL_PACKAGE);
            install.setDataAndType(uriResult, "application/vnd.android.package-archive");
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            PackageManager pm = getPackageManager();
            List<ResolveInfo> resInfoList = pm.queryIntentActivities(install, PackageManager.MATCH_DEFAULT_ONLY);
            // Each activity that can handle the install intent is explicitly granted read and
            // write access to the URI.
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                grantUriPermission(packageName, uriResult, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        } else {
            install.setAction(Intent.ACTION_VIEW);
            install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(install);
    }

    @Override
    public void setDownloadProgressPercentage(int percentage) {
        // Updates that arrive before openLoadingModal has created the dialog are dropped. With a
        // max of 100, a value of 45 fills the bar to 45%.
        if (pdDownload != null) {
            pdDownload.setProgress(percentage);
        }
    }

    @Override
    public final void openLoadingModal() {
        // runOnUiThread allows calls from a background thread. Off the UI thread the dialog
        // appears only after the posted task runs, and progress set before then is dropped.
        runOnUiThread(() -> {
            pdDownload = new ProgressDialog(SplashActivity.this);
            pdDownload.setCancelable(false);
            pdDownload.setMessage(SplashActivity.this.getResources().getString(R.string.file_downloading));
            pdDownload.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            pdDownload.setProgress(0);
            // A max of 100 makes the values from setDownloadProgressPercentage read directly as
            // percentages.
            pdDownload.setMax(100);
            pdDownload.show();
        });
    }

}
