/*
 * Builds the app config Retrofit service. It takes a Retrofit.Builder and an OkHttpClient from its
 * two providers on every get, points the builder at RegionFlags.configBaseUrl with that client,
 * and creates an AppConfigAPI from the built Retrofit.
 */
package app.di;

import com.evtario.sportpesa.di.modules.AppModule;
import com.evtario.sportpesa.commonmodule.data.network.api.AppConfigAPI;

import app.features.RegionFlags;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AppConfigApiProvider implements Provider {
    public final AppModule module;
    public final Provider retrofitBuilderProvider;
    public final Provider clientProvider;

     public AppConfigApiProvider(AppModule module,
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
         // The module is only null-checked; nothing on it is called.
         Objects.requireNonNull(appModule);
         // baseUrl and client set fields on the supplied builder itself, so if the builder
         // provider hands out a shared instance, this URL and client stay set on it for later
         // users.
         Retrofit retrofit = builder
                 .baseUrl(RegionFlags.configBaseUrl)
                 .client(myClient)
                 .build();
        AppConfigAPI appConfigAPI = retrofit.create(AppConfigAPI.class);
        Objects.requireNonNull(appConfigAPI, "Cannot return null from a non-@Nullable @Provides method");
        return appConfigAPI;
    }
}
