/*
 * Creates the DownloadAPI Retrofit service from the Retrofit.Builder and OkHttpClient that its two
 * providers return on each get. No base URL is set here, so the build succeeds only if the
 * supplied builder already carries one. Otherwise Retrofit's build throws IllegalStateException.
 */
package app.di;

import com.evtario.sportpesa.di.modules.AppModule;
import com.evtario.sportpesa.commonmodule.data.network.api.DownloadAPI;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DownloadApiProvider implements Provider {
    public final AppModule module;
    public final Provider retrofitBuilderProvider;
    public final Provider clientProvider;

    public DownloadApiProvider(AppModule module,
                                Provider retrofitBuilderProvider,
                                Provider clientProvider) {
        this.module = module;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
        this.clientProvider = clientProvider;
    }

    @Override
     public final Object get() {
        AppModule appModule = this.module;
        Retrofit.Builder builder = (Retrofit.Builder) retrofitBuilderProvider.get();
        OkHttpClient myClient = (OkHttpClient) clientProvider.get();
        // The module is null-checked but not otherwise used.
        Objects.requireNonNull(appModule);
        Retrofit retrofit = builder
                .client(myClient)
                .build();
        DownloadAPI downloadAPI = retrofit.create(DownloadAPI.class);
        // A null service fails here with the standard non-null provides message.
        Objects.requireNonNull(downloadAPI, "Cannot return null from a non-@Nullable @Provides method");
        return downloadAPI;
    }
}
