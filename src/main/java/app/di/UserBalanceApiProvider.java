/*
 * Builds the UserBalanceAPI Retrofit service with a base URL taken from the country config rather
 * than a constant. It pulls a Retrofit.Builder, an OkHttpClient, a PreferencesStore and an
 * AppConfigResponse from its four providers on every get. It then sets the config's user service
 * address as the base URL and attaches the client before creating the service. The config must be
 * available before this runs, since its value is read at build time.
 */
package app.di;

import com.evtario.sportpesa.di.modules.AppModule;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.network.api.UserBalanceAPI;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class UserBalanceApiProvider implements Provider {
     public final AppModule module;
     public final Provider retrofitBuilderProvider;
     public final Provider clientProvider;
     public final Provider preferencesProvider;
     /**
      * Must yield a non-null AppConfigResponse; a null value fails with NullPointerException at
      * getUserService.
      */
     public final Provider configProvider;

    public UserBalanceApiProvider(AppModule module,
                                   Provider retrofitBuilderProvider,
                                   Provider clientProvider,
                                   Provider preferencesProvider,
                                   Provider configProvider) {
         this.module = module;
         this.retrofitBuilderProvider = retrofitBuilderProvider;
         this.clientProvider = clientProvider;
         this.preferencesProvider = preferencesProvider;
         this.configProvider = configProvider;
    }

    public static UserBalanceApiProvider create(AppModule module,
                                                Provider retrofitBuilderProvider,
                                                Provider clientProvider,
                                                Provider preferencesProvider,
                                                Provider configProvider) {
        return new UserBalanceApiProvider(module,
                retrofitBuilderProvider,
                clientProvider, preferencesProvider,
                configProvider);
    }

    @Override
     public final Object get() {
         AppModule appModule = this.module;
         Retrofit.Builder builder = (Retrofit.Builder) retrofitBuilderProvider.get();
         OkHttpClient myClient = (OkHttpClient) clientProvider.get();
         PreferencesStore preferencesStore = (PreferencesStore) preferencesProvider.get();
         AppConfigResponse countryConfig = (AppConfigResponse) configProvider.get();
         // The module is only null-checked; it plays no part in building the service.
         Objects.requireNonNull(appModule);

         Retrofit.Builder builder2 = builder.baseUrl(countryConfig.getUserService())
                 .client(myClient);

         Retrofit retrofit = builder2
                 .build();

         // The returned proxy sends its calls through the client and base URL set above.
         UserBalanceAPI userBalanceAPI = retrofit.create(UserBalanceAPI.class);

         Objects.requireNonNull(userBalanceAPI, "Cannot return null from a non-@Nullable @Provides method");
         return userBalanceAPI;
    }
}
