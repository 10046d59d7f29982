/*
 * Builds a new FundsUserAPI client on each get() call, using the user service URL from the app
 * config as its base URL.
 */
package funds.inject;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.fundsmodule.data.network.api.FundsUserAPI;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class UserApiProvider implements Provider {
    public final FundsFlowModule module;
    public final Provider retrofitBuilderProvider;
    public final Provider okHttpClientProvider;
    public final Provider appConfigProvider;

    @Override public final Object get() {
        Retrofit.Builder builder = (Retrofit.Builder) retrofitBuilderProvider.get();
        OkHttpClient client = (OkHttpClient) okHttpClientProvider.get();
        AppConfigResponse response = (AppConfigResponse) appConfigProvider.get();
        Objects.requireNonNull(module);
        // Unlike the other funds providers, there is no fallback to getWebUrl(). Retrofit's
        // baseUrl throws if the user service URL is null, is not a valid HTTP(S) URL, or has a
        // path not ending in "/".
        FundsUserAPI api = builder.baseUrl(response.getUserService()).client(client).build().create(FundsUserAPI.class);
        Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }

    public UserApiProvider(FundsFlowModule module, Provider retrofitBuilderProvider, Provider okHttpClientProvider, Provider appConfigProvider) {
        this.module = module;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.appConfigProvider = appConfigProvider;
    }

}
