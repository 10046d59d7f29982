/*
 * Declares the splash view calls for navigation, update dialogs, apk installation, download
 * progress and a loading modal, extending BaseMvpView.
 */
package com.evtario.sportpesa.mvp.splash;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

public interface SplashView extends BaseMvpView {


    void openMainActivity();

    void showForceUpdateDialog();

    void showOptionUpdateDialog();

    void installNewApk(String apkPath);

    void setDownloadProgressPercentage(int percentage);

    void openLoadingModal();
}
