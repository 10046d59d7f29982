package app.config;

import com.evtario.sportpesa.commonmodule.data.network.api.AppConfigAPI;

import mainthread.MainScheduler;
import rx.Observable;
import schedulers.IoScheduler;

public final class AppConfigLoader {
    public AppConfigAPI api;

    public AppConfigLoader(AppConfigAPI api) {
        this.api = api;
    }

    // Runs the request on the io scheduler and delivers the result on the main thread.
    public final Observable loadAppConfig() {
        // The caller subscribes to the returned stream, so the request starts only then and
        // results arrive on the main thread.
        return api.getAppConfig()
                .subscribeOn(IoScheduler.instance())
                .observeOn(MainScheduler.instance());
    }
}
