/*
 * Turns RxJava results for the update screen into presenter and view calls. Variant 0 handles the
 * app config: it stores the config and a freshness time, checks the installed version against the
 * server's version list, then shows a forced or optional update dialog or opens the main activity.
 * Any other variant takes a raw response body and starts a DownloadTask on a new thread, aimed at
 * appupdate.apk in the external Download directory.
 */
package app.update;

import android.os.Environment;

import app.resources3.StringIds;
import app.tasks.DownloadTask;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppInfo;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;

import java.io.File;
import java.io.InputStream;
import java.sql.Timestamp;
import java.util.Iterator;
import java.util.List;

import rx.Subscriber;

import okhttp3.ResponseBody;

public final class UpdateConfigObserver extends Subscriber {
    public final int variant;
    public final UpdatePresenter presenter;

    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onError(Throwable error) {
        switch (variant) {
            case 0:
                presenter.decrementCounter();
                ((UpdateView) presenter.view).showGenericError(StringIds.err_generic_network);
                break;
            default:
                presenter.handleError(error);
                break;
        }
    }

    @Override
    public final void onNext(Object response) {
        switch (variant) {
            case 0:
                AppConfigResponse response2 = (AppConfigResponse) response;
                presenter.decrementCounter();
                // A null config response changes nothing on screen: no dialog and no navigation.
                if (response2 != null) {
                    ((AppPreferences) presenter.preferences).setCountryConfig(response2);
                    // The stored config is considered fresh for 30 minutes.
                    Timestamp oldTime = new Timestamp(System.currentTimeMillis());
                    // Example: if now is 1,000,000 ms, the stored app time is 2,800,000 ms.
                    Timestamp newTime = new Timestamp(oldTime.getTime() + 1800000);
                    ((AppPreferences) presenter.preferences).setAppTime(newTime.getTime());
                    // When the server turns version checks off, iterate stays false and the branch
                    // below opens the main activity.
                    boolean iterate = response2.getCheckVersion();
                    boolean optionalUpdate = false;
                    boolean currentVersionLessThanNewer = true;
                    boolean isLatestVersion = false;
                    if (iterate) {
                        List<AppInfo> versionsList = response2.getVersions();
                        // The last list entry counts as the newest version; an empty list makes
                        // get(-1) throw IndexOutOfBoundsException.
                        String newerVersion = versionsList.get(versionsList.size() - 1).getVersion();
                        Iterator iterator = versionsList.iterator();
                        while (iterator.hasNext()) {
                            AppInfo local = (AppInfo) iterator.next();
                            // Only the first entry equal to the installed version is used, and its
                            // optionalUpdate flag decides what follows.
                            // currentVersionLessThanNewer stays true only when no entry matches.
                            if (presenter.currentVersion.equals(local.getVersion())) {
                                optionalUpdate = local.getOptionalUpdate();
                                isLatestVersion = presenter.currentVersion.equals(newerVersion);
                                currentVersionLessThanNewer = false;
                                break;
                            }
                        }
                    }

                    // An installed version missing from the list must be updated.
                    if (iterate && currentVersionLessThanNewer) {
                        ((UpdateView) presenter.view).showForceUpdateDialog(response2.getForceManualUpdate());
                    } else if (iterate && optionalUpdate) {
                        // The optional dialog is allowed unless the "update_app_question"
                        // preference is false; an unset preference counts as true.
                        boolean isDialogAllowed = presenter.preferences == null
                                || ((AppPreferences) presenter.preferences).prefs
                                        .getBoolean("update_app_question", true);
                        // Example with versions 1.0, 1.1 and 1.2: an installed 1.1 marked optional
                        // shows the optional dialog. An installed 1.2 is the latest, so it opens
                        // the main activity. An installed 0.9 matches nothing and got the force
                        // dialog above.
                        if (isDialogAllowed && !isLatestVersion) {
                            ((UpdateView) presenter.view).showOptionalUpdateDialog(response2.getForceManualUpdate());
                        } else {
                            ((UpdateView) presenter.view).openMainActivity();
                        }
                    } else {
                        ((UpdateView) presenter.view).openMainActivity();
                    }
                }
                break;
            default:
                ResponseBody body = (ResponseBody) response;
                if (body != null) {
                    String directory = Environment.getExternalStorageDirectory() + "/Download/";
                    File downloadDir = new File(directory);
                    // UpdatePresenter.installDownloadedApk passes this same path to installNewApk,
                    // so the two must change together.
                    File apkFile = new File(downloadDir, "appupdate.apk");
                    InputStream[] inputHolder = {null};
                    // The task runs on its own thread, so onNext returns without waiting.
                    // inputHolder is a one-slot array that starts out null. A null body starts no
                    // thread.
                    new Thread(new DownloadTask(presenter, apkFile, inputHolder, body, 6)).start();
                }
                break;
        }
    }

    public UpdateConfigObserver(UpdatePresenter presenter, int variant) {
        this.variant = variant;
        this.presenter = presenter;
    }
}
