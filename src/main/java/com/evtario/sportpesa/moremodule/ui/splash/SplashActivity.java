/*
 * Turns launch-intent data into stored session state and a deep-link target, then hands off to the
 * main screen by broadcast. onCreate saves a passed-in token and login payload to app preferences.
 * It also records at most one deep-link field from the URI path, plus an optional referral
 * segment, an action name and a pending notification intent. The update presenter drives the rest
 * through the UpdateView callbacks: optional or forced update dialogs, storage permission
 * handling, the APK download with progress and installing the file. openMainActivity ends the flow
 * by forwarding the highest-priority recorded target and finishing.
 */
package com.evtario.sportpesa.moremodule.ui.splash;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import listeners.DatePickerListener;

import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivity;
import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;
import com.evtario.sportpesa.moremodule.ui.TCActivity;

import common.CommonLayoutIds;
import commonres.CommonStringIds;

import app.dialog3.DialogFactory;

import app.download.DownloadApiHolder;

import app.events5.AppEvents;

import app.features.RegionFlags;

import app.util3.Logger2;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.conversation3.ClickActionListener;

import app.registry.StringIds;

import org.parceler.Parcels;

import permissions.PermissionRationale;

import styling.ResourceUtils;

import app.conversation.CallbackRouter;

import app.registration.ActionRunnable;

import schedulers.IoScheduler;

import mainthread.MainScheduler;

import snackbar.AppSnackbar;

import app.splash.SplashPermissionClickListener;
import app.splash.SplashDialogClickListener;

import app.permissions.PermissionUtils;

import app.update.ToggleViewAction;
import app.update.UpdateConfigObserver;
import app.update.UpdatePresenter;
import app.update.UpdateView;

import app.ui.ValueUtils;

public class SplashActivity extends CommonBaseActivity implements UpdateView {
    public static final int DEFAULT_VALUE = 0;

    public DialogFactory dialogHelper;
    /**
     * Deep-link targets filled in onCreate. The chained path checks set at most one of them per
     * launch, referralLink is checked separately, and openMainActivity forwards only the first
     * non-blank one in its own priority order.
     */
    public String affiliateQuery, draveNorLink, casinoLink, depositLink, esportsLink, velriMexLink;
    public String jackpotLink, luckyNumbersLink, liveLink, prematchLink, withdrawLink;
    public String transactionsLink, virtualsLink, referralLink, actionName;
    /**
     * Launch intent kept for notification-style actions; openMainActivity copies its action and
     * extras from it, then clears it so they are forwarded only once.
     */
    public Intent pendingIntent;
    public ProgressDialog progressDialog;
    public UpdatePresenter presenter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created up front because onRequestPermissionsResult reuses this helper for its yes/no
        // prompt.
        dialogHelper = new DialogFactory(this);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            // The session is restored only when both extras exist and the token is non-blank; the
            // token is saved even if the login payload unwraps to null.
            if (bundle != null && bundle.containsKey("btoken") && bundle.containsKey("blogin")
                    && ValueUtils.isNotBlank(bundle.getString("btoken"))) {
                LoginResponse user = (LoginResponse) Parcels.unwrap(bundle.getParcelable("blogin"));
                UpdatePresenter updatePresenter = presenter;
                String token = bundle.getString("btoken", "");
                ((AppPreferences) updatePresenter.preferences).setToken(token);
                if (user != null) {
                    ((AppPreferences) updatePresenter.preferences).setLoggedInUser(user);
                    // Regions flagged by usesUserId store the user ID as the identifier; all
                    // others store the username.
                    String identifier = !RegionFlags.usesUserId() ? user.getUsername() : user.getUserId();
                    ((AppPreferences) updatePresenter.preferences).setUsername(identifier);
                    // The user's own currency is used only when usesUserId and multi-currency are
                    // both true; otherwise the app config currency is stored, whatever the
                    // multi-currency setting.
                    String currency = RegionFlags.usesUserId()
                            && ((AppPreferences) updatePresenter.preferences).isMultiCurrency()
                            ? user.getCurrency()
                            : ((AppPreferences) updatePresenter.preferences).getAppConfig().getCurrency();
                    ((AppPreferences) updatePresenter.preferences).setCurrency(currency);
                    // A blank language leaves the stored language unchanged.
                    if (ValueUtils.isNotBlank(user.getLanguage())) {
                        String language = user.getLanguage();
                        ((AppPreferences) updatePresenter.preferences).setLanguage(language);
                    }
                    if (RegionFlags.tracksStatus()) {
                        String status = user.getStatus();
                        ((AppPreferences) updatePresenter.preferences).setUserStatus(status);
                    }
                }
            }
        }
        Uri uri = intent.getData();

        // Order matters because contains() matches substrings anywhere in the path. For example,
        // "/casino/live" hits the "live" branch first, setting liveLink to "live" and leaving
        // casinoLink null. Branches differ in what they keep: the query, the full path or the last
        // segment.
        if (uri != null && ValueUtils.isNotBlank(uri.getPath()) && uri.getPath().contains("affiliate")) {
            affiliateQuery = uri.getQuery();
        } else if (uri != null && ValueUtils.isNotBlank(uri.getPath()) && uri.getPath().contains("transactions")) {
            transactionsLink = uri.getPath();

        } else if (uri != null && ValueUtils.isNotBlank(uri.getPath()) && uri.getPath().contains("history")) {
            draveNorLink = uri.getPath();

        } else if (uri != null && ValueUtils.isNotBlank(uri.getPath()) && uri.getPath().contains("deposit")) {
            depositLink = uri.getPath();

        } else if (uri != null && ValueUtils.isNotBlank(uri.getPath()) && uri.getPath().contains("withdraw")) {
            withdrawLink = uri.getPath();
        } else if (uri != null && ValueUtils.isNotBlank(uri.getPath()) &&
            (uri.getPath().contains("nyumbani-betting") || uri.getPath().contains("apuestas-deportes")
                || uri.getPath().contains("sportps-betting"))) {
            // Three different path markers all map to the prematch target, and only the last
            // segment is kept.
            prematchLink = uri.getLastPathSegment();

        } else if (uri != null && ValueUtils.isNotBlank(uri.getPath()) && uri.getPath().contains("live")) {
            liveLink = uri.getLastPathSegment();


        } else if (uri != null && ValueUtils.isNotBlank(uri.getPath()) && uri.getPath().contains("casino")) {
            casinoLink = uri.getPath();

        } else if (uri != null && ValueUtils.isNotBlank(uri.getPath()) && uri.getPath().contains("virtuals")) {
            virtualsLink = uri.getLastPathSegment();

        } else if (uri != null && ValueUtils.isNotBlank(uri.getPath()) && uri.getPath().contains("velrimex")) {
            velriMexLink = uri.getLastPathSegment();

        } else if (uri != null && ValueUtils.isNotBlank(uri.getPath()) && uri.getPath().contains("esports")) {
            esportsLink = uri.getLastPathSegment();

        } else if (uri != null && ValueUtils.isNotBlank(uri.getPath()) && uri.getPath().contains("jackpot")) {
            jackpotLink = uri.getLastPathSegment();

        } else if (uri != null && ValueUtils.isNotBlank(uri.getPath()) && uri.getPath().contains("lucky")) {
            luckyNumbersLink = uri.getLastPathSegment();
        }

        uri = intent.getData();
        // Checked apart from the chain above. For example, "/deposit/referral/AB12" sets
        // depositLink to the full path and referralLink to "AB12"; openMainActivity then forwards
        // only the referral.
        if (uri != null && ValueUtils.isNotBlank(uri.getLastPathSegment()) && uri.getPath().contains("referral")) {
            referralLink = uri.getLastPathSegment();
        }

        if (intent.getStringExtra("action") != null) {
            actionName = intent.getStringExtra("action");
        }

        // By && / || precedence, the intent is kept when its action is one of the two named ones,
        // or when it carries any "type" extra whatever its action.
        if (intent.getAction() != null
                && (intent.getAction().equals("SCFunds") || intent.getAction().equals("SCDraveNor"))
                || intent.getStringExtra("type") != null) {
            pendingIntent = intent;
        }
    }

    /**
     * Tries the store app through a market URI first and falls back to the store's web page when
     * no activity can handle it.
     */
    public final void openPlayStore() {
        String packageName = getApplicationContext().getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    @Override
    public final int getLayoutResId() {
        return CommonLayoutIds.inc_pb_transparent;
    }


    @Override
    public final void installNewApk(String path) {
        File file = new File(path);
        Intent intent = new Intent();
        // With a file provider, the APK is shared as a content URI under the authority appId +
        // ".provider", which has to match a provider declared for the app, or FileProvider rejects
        // it. Otherwise a plain file URI is opened with ACTION_VIEW.
        if (Logger2.needsFileProvider()) {
            Uri apkURI = FileProvider.getUriForFile(this, RegionFlags.appId + ".provider", file);
            intent.setAction(Intent.ACTION_INSTALL_PACKAGE);
            intent.setDataAndType(apkURI, "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Read and write access to the URI is granted to the package of every activity that
            // can resolve the install intent, so whichever installer opens can read the file.
            List<ResolveInfo> resInfoList = getPackageManager()
                    .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                grantUriPermission(packageName, apkURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        } else {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public final void setDownloadProgressPercentage(int percentage) {
        // A no-op until a progress dialog has been assigned.
        ProgressDialog dialog = progressDialog;
        if (dialog != null) {
            dialog.setProgress(percentage);
        }
    }

    @Override
    public final void showUpdateInstructions(String url) {
        // TCActivity loads the URL directly when it carries an http or https scheme, and otherwise
        // prefixes it with the configured web URL.
        startActivity(TCActivity.createIntent(this, url, getString(StringIds.app_new_version_title)));
    }

    @Override
    public final void showOptionalUpdateDialog(boolean storagePermission) {
        // Skipped when the activity is finishing so no dialog is attached to a closing window. The
        // dialog is non-cancelable, so only its buttons close it, and storagePermission is passed
        // on to the positive-button listener.
        if (!isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(StringIds.new_version_available);
            builder.setTitle(StringIds.app_new_version_title);
            builder.setCancelable(false);
            builder.setPositiveButton(StringIds.update_now_btn_text, new SplashPermissionClickListener(this, storagePermission, 0));
            builder.setNegativeButton(StringIds.update_later_btn_text, new SplashDialogClickListener(this, 0));
            builder.create().show();
        }
    }

    @Override
    public final void openLoadingModal() {
        // Posted to the UI thread so the presenter can call it from any thread.
        runOnUiThread(new ActionRunnable(this, 8));
    }

    @Override
    public final void openMainActivity() {
        // The main screen is reached by broadcasting this action, not by starting an activity;
        // only one target extra is added per call.
        Intent intent = new Intent();
        intent.setAction(AppEvents.openMainActivityEvent);
        // Priority runs from referral down to jackpot, then the action name, then the pending
        // intent. If referralLink and depositLink are both set, only "shareable_link" is sent.
        if (ValueUtils.isNotBlank(referralLink)) {
            intent.putExtra("shareable_link", referralLink);
        } else if (ValueUtils.isNotBlank(affiliateQuery)) {
            intent.putExtra("sofascore_link", affiliateQuery);
        } else if (ValueUtils.isNotBlank(transactionsLink)) {
            intent.putExtra("transactions_link", transactionsLink);
        } else if (ValueUtils.isNotBlank(draveNorLink)) {
            intent.putExtra("dravenor_link", draveNorLink);
        } else if (ValueUtils.isNotBlank(depositLink)) {
            intent.putExtra("deposit_link", depositLink);
        } else if (ValueUtils.isNotBlank(withdrawLink)) {
            intent.putExtra("withdraw_link", withdrawLink);
        } else if (ValueUtils.isNotBlank(prematchLink)) {
            intent.putExtra("prematch_link", prematchLink);
        } else if (ValueUtils.isNotBlank(liveLink)) {
            intent.putExtra("live_link", liveLink);
        } else if (ValueUtils.isNotBlank(luckyNumbersLink)) {
            intent.putExtra("luckynumbers_link", luckyNumbersLink);
        } else if (ValueUtils.isNotBlank(esportsLink)) {
            intent.putExtra("esports_link", esportsLink);
        } else if (ValueUtils.isNotBlank(velriMexLink)) {
            intent.putExtra("velrimex_link", velriMexLink);
        } else if (ValueUtils.isNotBlank(casinoLink)) {
            intent.putExtra("casino_link", casinoLink);
        } else if (ValueUtils.isNotBlank(virtualsLink)) {
            intent.putExtra("virtuals_link", virtualsLink);
        } else if (ValueUtils.isNotBlank(jackpotLink)) {
            intent.putExtra("jackpot_link", jackpotLink);
        } else if (ValueUtils.isNotBlank(actionName)) {
            intent.putExtra("action", actionName);
        } else if (pendingIntent != null) {
            intent.putExtra("action", pendingIntent.getAction());
            // type, id and aid are copied only when type is non-blank; otherwise just the action
            // is forwarded.
            if (ValueUtils.isNotBlank(pendingIntent.getStringExtra("type"))){
                intent.putExtra("type", pendingIntent.getStringExtra("type"));
                intent.putExtra("id", pendingIntent.getStringExtra("id"));
                intent.putExtra("aid", pendingIntent.getStringExtra("aid"));
            }
            pendingIntent = null;
        }
        // finish() runs before the broadcast, and the zero transitions turn off the closing
        // animation.
        finish();
        sendBroadcast(intent);
        overridePendingTransition(DEFAULT_VALUE, DEFAULT_VALUE);
    }

    public final void downloadApk() {
        UpdatePresenter updatePresenter = presenter;
        // The Download folder under external storage is created if absent before the download
        // starts.
        String path = Environment.getExternalStorageDirectory() + "/Download/";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        ((UpdateView) updatePresenter.view).openLoadingModal();
        DownloadApiHolder downloadApi = updatePresenter.sessionStore;
        // The APK URL comes from the stored app config. ToggleViewAction variant 0 runs on
        // subscribe and variant 1 on termination (success or error), and UpdateConfigObserver
        // receives the result.
        String url = ((AppPreferences) updatePresenter.preferences).getAppConfig().getUrl();
        // Download on the IO scheduler and report progress/result on the main thread
        downloadApi.downloadApi.downloadApkFile(url).subscribeOn(IoScheduler.get()).observeOn(MainScheduler.get())
                .doOnSubscribe(new ToggleViewAction(updatePresenter, 0)).doOnTerminate(new ToggleViewAction(updatePresenter, 1))
                .subscribe(new UpdateConfigObserver(updatePresenter, 1));
    }

    @Override
    public final void showForceUpdateDialog(boolean storagePermission) {
        // Same flow as the optional dialog, but with variant 1 listeners and OK/Cancel labels.
        if (!isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(StringIds.app_new_version_message);
            builder.setTitle(StringIds.new_version_available_title);
            builder.setCancelable(false);
            builder.setPositiveButton(CommonStringIds.label_okay, new SplashPermissionClickListener(this, storagePermission, 1));
            builder.setNegativeButton(CommonStringIds.label_cancel, new SplashDialogClickListener(this, 1));
            builder.create().show();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The same request code that requestAllFilesAccess uses. If access is still missing on
        // return, the settings screen is opened again, so this repeats until it is granted.
        if (requestCode == 2296) {
            if (PermissionUtils.hasStoragePermissions(SplashActivity.this)) {
                downloadApk();
            } else {
                requestAllFilesAccess();
            }
        }
    }

    public final void requestAllFilesAccess() {
        // Below Android R nothing is started, so no activity result ever comes back.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setData(Uri.parse(String.format("package:%s", getPackageName())));
                startActivityForResult(intent, 2296);
            } catch (Exception e) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                startActivityForResult(intent, 2296);
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1) {
            // Both storage permissions are seeded so the later lookups never unbox a null Integer.
            Map<String, Integer> perms = new HashMap<>();
            String[] defaults = ResourceUtils.STORAGE_PERMISSIONS;
            perms.put(defaults[0], 0);
            perms.put(defaults[1], 0);
            // An empty result array, as from a cancelled request, leaves everything as is.
            if (grantResults.length > 0) {
                for (int i = 0; i < permissions.length; i++) {
                    perms.put(permissions[i], grantResults[i]);
                }

                String[] storagePermissions = ResourceUtils.STORAGE_PERMISSIONS;
                // The download starts only when both storage permissions are granted.
                if (perms.get(storagePermissions[0]) == PackageManager.PERMISSION_GRANTED
                        && perms.get(storagePermissions[1]) == PackageManager.PERMISSION_GRANTED) {
                    downloadApk();
                } else if (!PermissionRationale.shouldShow(this, storagePermissions[0])
                        && !PermissionRationale.shouldShow(this, storagePermissions[1])) {
                    // Permissions permanently denied: send the user to the app settings
                    Intent intent = new Intent();
                    // When neither permission should show a rationale after a denial, the app's
                    // details settings page is opened instead of asking again.
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                } else {
                    DialogFactory dialogFactory = dialogHelper;
                    // The callback is set before showYesNo so the dialog's buttons route through
                    // CallbackRouter variant 6.
                    dialogFactory.yesNoCallback = new CallbackRouter(this, 6);
                    dialogFactory.showYesNo(getString(CommonStringIds.app_permissions),
                            getString(CommonStringIds.add_permissions), getString(CommonStringIds.label_yes)
                            , getString(CommonStringIds.label_no), true, false);
                }
            }
        } else {
            // Other request codes go to the base class.
            super.onRequestPermissionsResult(requestCode,
                    permissions, grantResults);
        }
    }

    @Override
    public final void showGenericError(int stringId) {
        // The progress dialog is dismissed first so the error replaces any download progress.
        if (progressDialog != null) progressDialog.dismiss();
        ProgressWheel wheel = progressWheel;
        String errorMessage = getString(stringId);
        DatePickerListener retry = new DatePickerListener(this, 15);
        // Without a progress wheel to anchor it, no snackbar is shown and no retry is offered.
        if (wheel != null) {
            AppSnackbar snackbar = Logger2.makeSnackbar(wheel, errorMessage, -2);
            // The retry action wraps DatePickerListener variant 15 inside ClickActionListener
            // variant 6, together with the snackbar.
            snackbar.setAction(CommonStringIds.action_retry, new ClickActionListener(snackbar, retry, 6));
            snackbar.show();
        }
    }
}
