/*
 * Wraps a network service from delegate in a higher-level object chosen by providerId. Id 0 turns
 * an AppConfigAPI into an AppConfigLoader, and any other id turns a DownloadAPI into a
 * DownloadApiHolder. The delegate must supply the type matching the id, because get casts without
 * checking. A new wrapper is created on each call, and the module is only null-checked.
 */
package app.di;

import com.evtario.sportpesa.di.modules.AppModule;
import app.config.AppConfigLoader;
import app.download.DownloadApiHolder;

import com.evtario.sportpesa.commonmodule.data.network.api.AppConfigAPI;
import com.evtario.sportpesa.commonmodule.data.network.api.DownloadAPI;

import java.util.Objects;

import javax.inject.Provider;

public final class ServiceFactory implements Provider {
    public final AppModule module;
    public final Provider delegate;
    /**
     * 0 gives the config loader; every other value gives the download holder.
     */
    public final int providerId;

    public ServiceFactory(AppModule module, Provider delegate, int i) {
        this.providerId = i;
        this.module = module;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        switch (this.providerId) {
            case 0:
                 AppModule appModule = this.module;
                 AppConfigAPI appConfigAPI = (AppConfigAPI) delegate.get();
                 Objects.requireNonNull(appModule);
                 return new AppConfigLoader(appConfigAPI);
            default:
                 AppModule appModule2 = this.module;
                 DownloadAPI downloadAPI = (DownloadAPI) delegate.get();
                 Objects.requireNonNull(appModule2);
                 return new DownloadApiHolder(downloadAPI);
        }
    }
}
