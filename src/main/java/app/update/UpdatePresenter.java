/*
 * Drives the update screen. Its constructor pulls its dependencies from the provider graph held by
 * Logger2, starts the config fetch whose result UpdateConfigObserver turns into dialogs or
 * navigation, and registers for attachment download progress. View calls go through the inherited
 * view field, cast to UpdateView.
 */
package app.update;

import android.os.Environment;

import app.analytics2.AnalyticsTracker;
import attachment.AttachmentListener;
import app.config.AppConfigLoader;
import app.counter.CounterHolder;
import app.download.DownloadApiHolder;
import app.errors.ViewPresenter;
import app.features.RegionFlags;
import app.util3.Logger2;

import com.evtario.sportpesa.commonmodule.data.network.AttachmentDownloadListener;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;

import di2.ProviderGraph;

public final class UpdatePresenter extends ViewPresenter implements AttachmentListener {
    public AppConfigLoader configRepository;
    public PreferencesStore preferences;
    public DownloadApiHolder sessionStore;
    public AttachmentDownloadListener downloadListener;
    public String currentVersion;

    public UpdatePresenter() {
        ProviderGraph graph = Logger2.graph;
        configRepository = (AppConfigLoader) graph.appConfigServiceProvider.get();
        preferences = (PreferencesStore) graph.preferencesProvider.get();
        sessionStore = (DownloadApiHolder) graph.downloadServiceProvider.get();
        downloadListener = (AttachmentDownloadListener) graph.attachmentProvider.get();
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) graph.callbacksProvider.get();
        // UpdateConfigObserver compares currentVersion with each AppInfo version string in the
        // config response.
        currentVersion = RegionFlags.variant;
        // The request starts inside the constructor, before this presenter is registered as the
        // attachment listener on the next line.
        fetchAppConfig();
        downloadListener.setAttachmentListener(this);
    }

    public final void fetchAppConfig() {
        // The count goes up once per call. UpdateConfigObserver variant 0 calls decrementCounter
        // once, on either its response or its error.
        CounterHolder.counter.count.getAndIncrement();
        (configRepository.loadAppConfig())
                .doOnSubscribe(new ToggleViewAction(this, 2))
                .doOnTerminate(new ToggleViewAction(this, 3))
                .subscribe(new UpdateConfigObserver(this, 0));
    }

    @Override
    public final void onAttachmentDownloadUpdate(int percentage) {
        ((UpdateView) view).setDownloadProgressPercentage(percentage);
    }

    public final void installDownloadedApk() {
        ((UpdateView) view).installNewApk(Environment.getExternalStorageDirectory() + "/Download/" + "appupdate.apk");
    }

    public final void openUpdateInstructions() {
        ((UpdateView) view).showUpdateInstructions(
                ((AppPreferences) preferences).getCountryConfig().getWebUrl() + "/update_app_instructions");
    }

}
