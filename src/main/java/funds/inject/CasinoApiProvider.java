/*
 * Builds a new FundsCasinoAPI client on each get() call, choosing its base URL from the app config
 * according to a region flag.
 */
package funds.inject;

import android.text.TextUtils;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.fundsmodule.data.network.api.FundsCasinoAPI;

import app.features.RegionFlags;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class CasinoApiProvider implements Provider {
    public final FundsFlowModule module;
    public final Provider retrofitBuilderProvider;
    public final Provider okHttpClientProvider;
    public final Provider appConfigProvider;

    @Override public final Object get() {
        Retrofit.Builder builder = (Retrofit.Builder) retrofitBuilderProvider.get();
        OkHttpClient client = (OkHttpClient) okHttpClientProvider.get();
        AppConfigResponse response = (AppConfigResponse) appConfigProvider.get();
        // module is only null-checked here and not otherwise used.
        Objects.requireNonNull(module);
        String casinoWebUrl;
        // When RegionFlags.useCasinoWebUrl() is true, the casino web URL is taken; otherwise the
        // casino gateway URL is. Only the chosen URL is tested for emptiness, so with the flag
        // true, an empty web URL falls back to getWebUrl() even if a gateway URL is set.
        if (RegionFlags.useCasinoWebUrl()) {
            casinoWebUrl = response.getCasinoWebUrl();
        } else {
            casinoWebUrl = response.getCasinoGatewayUrl();
        }
        // Falls back to the general web URL when the chosen casino URL is empty
        FundsCasinoAPI api = builder.baseUrl(TextUtils.isEmpty(casinoWebUrl) ? response.getWebUrl() : casinoWebUrl)
                .client(client).build().create(FundsCasinoAPI.class);
        // Throws NullPointerException with this message if create ever yields null.
        Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }

    public CasinoApiProvider(FundsFlowModule module, Provider retrofitBuilderProvider, Provider okHttpClientProvider, Provider appConfigProvider) {
        this.module = module;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.appConfigProvider = appConfigProvider;
    }

}
