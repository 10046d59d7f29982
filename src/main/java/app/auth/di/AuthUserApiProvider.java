/*
 * Supplies the AuthUserAPI network client for dependency injection. Each get() call takes a
 * Retrofit builder, an HTTP client and the app config from the three injected providers. It points
 * the builder at the config's user-service URL, attaches the client and returns the Retrofit-made
 * implementation of AuthUserAPI.
 */
package app.auth.di;

import com.evtario.sportpesa.authmodule.network.api.AuthUserAPI;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AuthUserApiProvider implements Provider {

    /**
     * The module is only null-checked in get(). The three providers are queried again on every
     * get() call, so each API instance reflects what they return at that moment.
     */
    public final AuthModule module;
    public final Provider<Retrofit.Builder> retrofitProvider;
    public final Provider<OkHttpClient>       clientProvider;
    public final Provider<AppConfigResponse>  configProvider;

    public AuthUserApiProvider(AuthModule module,
                               Provider<Retrofit.Builder> retrofitProvider,
                               Provider<OkHttpClient> clientProvider,
                               Provider<AppConfigResponse> configProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
        this.clientProvider   = clientProvider;
        this.configProvider   = configProvider;
    }

    @Override
    public final Object get() {
        Retrofit.Builder builder = retrofitProvider.get();
        OkHttpClient client = clientProvider.get();
        AppConfigResponse config = configProvider.get();
        Objects.requireNonNull(module);
        // The base URL is read from the config fetched in this same call. A null config makes
        // getUserService() throw NullPointerException before anything is built.
        AuthUserAPI api = builder.baseUrl(config.getUserService()).client(client).build().create(AuthUserAPI.class);
        Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }
}
