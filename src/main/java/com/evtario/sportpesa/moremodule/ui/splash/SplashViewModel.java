/*
 * Gathers its collaborators from the shared app component at construction, creates two
 * lifecycle-aware LiveData tied to the given owner, records the current flavor, starts checkUpdate
 * and then registers itself as the attachment download listener's AttachmentListener. checkUpdate
 * bumps a shared counter and chains two SplashCallback objects and one SplashErrorCallback, each
 * holding this view model, onto the config request. publishApkPath passes a fixed path on external
 * storage to fileData.
 */
package com.evtario.sportpesa.moremodule.ui.splash;

import android.os.Environment;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.commonmodule.LifecycleAwareLiveData;
import com.evtario.sportpesa.commonmodule.data.network.AttachmentDownloadListener;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import di.AppComponent;

import util.ViewBindings;

import repository.ConfigRepository;

import update.UpdateChecker;

import callback.SplashCallback;

import callback.SplashErrorCallback;

import flavor.AppFlavor;

import analytics.AnalyticsTracker;

import attachment.AttachmentListener;

import tracking.DownloadTracker;

import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;

public class SplashViewModel extends BaseViewModel implements AttachmentListener {

    public ConfigRepository configRepository;
    public UpdateChecker updateChecker;
    public AttachmentDownloadListener attachmentDownloadListener;
    public PreferencesStore preferencesStore;

    public LifecycleAwareLiveData progressData;
    public LifecycleAwareLiveData resultData;
    public MutableLiveData versionData = new MutableLiveData();
    public MutableLiveData statusData = new MutableLiveData();
    public MutableLiveData stateData = new MutableLiveData();
    public MutableLiveData fileData = new MutableLiveData();

    public String flavor;

    public SplashViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);

        AppComponent component = ViewBindings.appComponent;
        configRepository = (ConfigRepository) component.configRepositoryProvider.get();
        preferencesStore = (PreferencesStore) component.preferencesStoreProvider.get();
        updateChecker = (UpdateChecker) component.updateCheckerProvider.get();
        attachmentDownloadListener = (AttachmentDownloadListener) component.attachmentDownloadListenerProvider.get();
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) component.analyticsTrackerProvider.get();

        // Unlike the MutableLiveData fields, created at declaration, these two need the
        // constructor's lifecycleOwner, so they are built here.
        progressData = new LifecycleAwareLiveData<>(lifecycleOwner);
        resultData = new LifecycleAwareLiveData<>(lifecycleOwner);

        flavor = AppFlavor.current;

        // The config request starts before this object is registered as the AttachmentListener on
        // the next line.
        checkUpdate();
        attachmentDownloadListener.setAttachmentListener(this);
    }

    public final void checkUpdate() {
        // The counter is reached through a static field, so every SplashViewModel built and every
        // later checkUpdate call adds one to the same count.
        DownloadTracker.counter.count.getAndIncrement();
        // The three callbacks differ only by the int code they carry: 2 and 3 for the
        // SplashCallback objects, 0 for the error callback.
        configRepository.getConfig()
                .a(new SplashCallback(
                        this
                        , 2))
                .b(new SplashCallback(
                        this
                        , 3))
                .f(new SplashErrorCallback(
                        this
                        , 0));
    }

    public final void publishApkPath() {
        // Example: an external storage directory of /storage/emulated/0 gives
        // /storage/emulated/0/Download/update.apk; the File is turned into text by string
        // concatenation.
        String locationOfApk = Environment.getExternalStorageDirectory() + "/Download/update.apk";
        fileData.r(locationOfApk);
    }
}
