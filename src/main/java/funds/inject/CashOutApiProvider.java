/*
 * Builds a new CashOutAPI client on each get() call from an injected Retrofit builder, OkHttp
 * client and app config, pointed at the deposit cash-out service URL.
 */
package funds.inject;

import android.text.TextUtils;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.fundsmodule.data.network.api.CashOutAPI;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class CashOutApiProvider implements Provider {
    public final FundsFlowModule module;
    public final Provider retrofitBuilderProvider;
    public final Provider okHttpClientProvider;
    public final Provider appConfigProvider;

    @Override public final Object get() {
        Retrofit.Builder builder = (Retrofit.Builder) retrofitBuilderProvider.get();
        OkHttpClient client = (OkHttpClient) okHttpClientProvider.get();
        AppConfigResponse response = (AppConfigResponse) appConfigProvider.get();
        // module is only null-checked and not otherwise used; a null module throws
        // NullPointerException here, after all three providers have already run.
        Objects.requireNonNull(module);
        // Falls back to the general web URL when no cash-out service URL is configured
        String depositCashOutService = response.getDepositCashOutService();
        // For example, a config whose cash-out service is null or "" yields getWebUrl() as the
        // base URL, while any non-empty value is passed through unchanged.
        CashOutAPI api = builder.baseUrl(TextUtils.isEmpty(depositCashOutService) ? response.getWebUrl()
                : depositCashOutService).client(client).build().create(CashOutAPI.class);
        // Throws NullPointerException with this message if create ever yields null.
        Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }

    public CashOutApiProvider(FundsFlowModule module, Provider retrofitBuilderProvider, Provider okHttpClientProvider, Provider appConfigProvider) {
        this.module = module;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.appConfigProvider = appConfigProvider;
    }

}
