/*
 * Drives the splash screen. Construction injects dependencies, requests the app config and
 * registers the presenter for download progress. getCountryConfig stores the config with a refresh
 * time 30 minutes ahead and checks the running version against the config's version list. It then
 * asks the view for a forced update dialog, an optional update dialog or the main screen.
 * downloadApkFile fetches the APK from the stored config's URL; a background thread writes it
 * under the external storage Download folder, after which the view is asked to install it or to
 * show a network error. Progress percentages reach the view through onAttachmentDownloadUpdate.
 */
package com.evtario.sportpesa.mvp.splash;

import android.os.Environment;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppInfo;
import com.evtario.sportpesa.commonmodule.data.network.AttachmentDownloadListener;
import com.evtario.sportpesa.commonmodule.data.repository.app_config.AppConfigRepository;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.mvp.splash.DownloadCallback;
import com.evtario.sportpesa.config.SportPesaConfig;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.download.DownloadRepository;

import rx.Observable;
import e.j;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Timestamp;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class SplashPresenter extends BaseMvpPresenter<SplashView> implements DownloadCallback {

    private static final String APK_FILENAME = "sportpesa.apk";
    /**
     * Despite the MIN suffix this is a millisecond count: 1800000 ms is 30 minutes, added to the
     * current time to get the next config refresh time.
     */
    public static final int APP_CONFIG_DURATION_MIN = 1800000;
    private static final String DOWNLOAD_FOLDER = "/Download/";
    /**
     * Set once in the constructor and compared with AppInfo.getVersion strings using equals, so
     * version matching is exact and case-sensitive.
     */
    public String currentVersion;

    @Inject
    AppConfigRepository repository;

    @Inject
    Preferences pref;

    @Inject
    DownloadRepository downloadRepository;

    @Inject
    AttachmentDownloadListener attachmentDownload;

    public SplashPresenter() {
        // Injection must run first, because getCountryConfig reads repository and pref and the
        // last constructor line uses attachmentDownload.
        SportpesaApplication.b().inject(this);
        currentVersion = SportPesaConfig.getVersionName();
        getCountryConfig();
        // Registers this presenter as the DownloadCallback whose onAttachmentDownloadUpdate
        // receives progress percentages.
        attachmentDownload.setAttachmentListener(this);

    }

    /**
     * Loads the app config and decides whether to ask for an update or open the main screen
     */
    public void getCountryConfig() {
        // The two hooks turn the loading indicator on and off around the config request.
        Observable observable = repository.getAppConfig()
                .a(() -> getViewState().showLoadingIndicator(true))
                .b(() -> getViewState().showLoadingIndicator(false));
        Observable.a(new j() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure of the request shows the generic network error string and
                        // opens neither a dialog nor the main screen.
                        getViewState().showRequestUnknownError(R.string.err_generic_network);
                    }

                    @Override
                    public void onNext(Object result) {
                        AppConfigResponse response = (AppConfigResponse) result;
                        // A null response is ignored: nothing is stored and the view gets no
                        // further call.
                        if (response != null) {
                            pref.setAppConfig(response);
                            // The refresh time is now plus 1800000 ms; for example, a current time
                            // of 1000000 ms stores 2800000.
                            Timestamp stamp = new Timestamp(System.currentTimeMillis());
                            stamp.setTime(stamp.getTime() + APP_CONFIG_DURATION_MIN);
                            pref.setRefreshAppConfigTime(stamp.getTime());

                            // compare if the app newer version exists
                            boolean needUpdate = false;
                            boolean forceUpdate = false;
                            boolean isLatestVersion = false;

                            // With version checking off, all three flags stay false and the flow
                            // falls through to openMainActivity.
                            if (response.getCheckVersion()) {
                                List<AppInfo> versions = response.getVersions();

                                // The last entry of versions counts as the latest; the list must
                                // not be empty, since get(size - 1) on an empty list throws
                                // IndexOutOfBoundsException.
                                isLatestVersion = currentVersion.equals(versions.get(versions.size() - 1).getVersion());
                                // needUpdate ends true only when no entry equals currentVersion;
                                // on a match the loop copies that entry's getOptionalUpdate into
                                // forceUpdate and stops. Example: with versions 1.0, 1.1, 1.2 and
                                // current 1.1, needUpdate is false, isLatestVersion is false and
                                // forceUpdate takes 1.1's flag. With current 0.9, needUpdate is
                                // true.
                                for (AppInfo item : versions) {
                                    if (currentVersion.equals(item.getVersion())) {
                                        forceUpdate = item.getOptionalUpdate();
                                        needUpdate = false;
                                        break;
                                    } else {
                                        needUpdate = true;
                                    }
                                }
                            }

                            // An unlisted version wins and returns before the optional check, so
                            // showOptionUpdateDialog is reached only for a listed version.
                            if (response.getCheckVersion() && needUpdate) {
                                getViewState().showForceUpdateDialog();
                                return;
                            }

                            // The optional dialog also needs the stored first-question flag to be
                            // true and the version not to be the last one listed; otherwise the
                            // main screen opens.
                            if (response.getCheckVersion() && forceUpdate && isFirstQuestionUpdateApp() && !isLatestVersion) {
                                getViewState().showOptionUpdateDialog();
                                return;
                            }

                            getViewState().openMainActivity();
                        }
                    }
                }, observable);
    }

    /**
     * Without a Preferences instance this returns true, so the optional dialog is not held back by
     * a missing stored flag.
     */
    private boolean isFirstQuestionUpdateApp() {
        if (pref != null) {
            return pref.isFirstQuestionUpdateApp();
        }
        return true;
    }

    /**
     * Does nothing when pref is null; the stored value feeds isFirstQuestionUpdateApp in later
     * config checks.
     */
    public void setFirstQuestionUpdateApp(Boolean newValue) {
        if (pref != null) {
            pref.setFirstQuestionUpdateApp(newValue);
        }
    }

    public void downloadApkFile() {
        // The folder is the external storage root plus /Download/, created with any missing
        // parents before the request starts.
        final String path = Environment.getExternalStorageDirectory() + DOWNLOAD_FOLDER;
        File fileLocation = new File(path);
        if (!fileLocation.exists()) {
            fileLocation.mkdirs();
        }

        getViewState().openLoadingModal();
        // Reads the URL from the config that getCountryConfig's onNext saved, so a config must
        // have been stored before this runs.
        Observable observable = downloadRepository.downloadApkFile(pref.getAppConfig().getUrl())
                .a(() -> getViewState().showLoadingIndicator(true))
                .b(() -> getViewState().showLoadingIndicator(false));
        Observable.a(new j() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go to handleResponseError from the base presenter rather than to
                        // a fixed error string.
                        handleResponseError(e);
                    }

                    @Override
                    public void onNext(Object result) {
                        ResponseBody responseBody = (ResponseBody) result;
                        // A null body writes nothing and triggers no view call, so the loading
                        // modal opened above gets no follow-up from this path.
                        if (responseBody != null)
                            writeResponseBodyToDisk(responseBody);
                    }
                }, observable);
    }

    /**
     * Write to disk the downloaded APK file on a background thread
     *
     * @param body the downloaded file
     */
    private void writeResponseBodyToDisk(ResponseBody body) {
        // Rebuilds the same folder path as downloadApkFile; the output file is APK_FILENAME inside
        // it, and FileOutputStream replaces any existing file with that name.
        String path = Environment.getExternalStorageDirectory() + DOWNLOAD_FOLDER;
        File outputPath = new File(path);
        final File outputFile = new File(outputPath, APK_FILENAME);

        // The copy runs on a new thread, so onWriteResponseResult and its view calls also run on
        // that thread.
        new Thread(() -> {
            // try-with-resources closes the output stream, the input stream and the body, in that
            // order, whether the copy succeeds or throws.
            try (ResponseBody responseBody = body;
                 InputStream inputStream = responseBody.byteStream();
                 OutputStream outputStream = new FileOutputStream(outputFile)) {
                // The copy goes in chunks of up to 4096 bytes and writes only the count actually
                // read; a 10000-byte body could arrive as 4096, 4096 and 1808 bytes before read
                // returns -1.
                byte[] fileReader = new byte[4096];

                while (true) {
                    int read = inputStream.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(fileReader, 0, read);
                }

                outputStream.flush();
                onWriteResponseResult(true);
            } catch (IOException e) {
                onWriteResponseResult(false);
            }
        }).start();

    }

    /**
     * Notify UI of APK installation if write was successful
     *
     * @param isSuccess whether the file was written
     */
    private void onWriteResponseResult(boolean isSuccess) {
        if (isSuccess) {
            // The install path is built from the same root, folder and file name used when
            // writing.
            getViewState().installNewApk(Environment.getExternalStorageDirectory() + DOWNLOAD_FOLDER + APK_FILENAME);
        } else {
            getViewState().showRequestUnknownError(R.string.err_generic_network);
        }
    }

    @Override
    public void onAttachmentDownloadUpdate(int percent) {
        // Passes each percent value from the download listener to the view unchanged.
        getViewState().setDownloadProgressPercentage(percent);
    }

}
