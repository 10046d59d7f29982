/*
 * Builds a new CashInAPI client on each get() call from an injected Retrofit builder, OkHttp
 * client and app config, pointed at the deposit cash-in service URL.
 */
package funds.inject;

import android.text.TextUtils;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.fundsmodule.data.network.api.CashInAPI;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class CashInApiProvider implements Provider {
    public final FundsFlowModule module;
    public final Provider retrofitBuilderProvider;
    public final Provider okHttpClientProvider;
    public final Provider appConfigProvider;

    @Override public final Object get() {
        Retrofit.Builder builder = (Retrofit.Builder) retrofitBuilderProvider.get();
        OkHttpClient client = (OkHttpClient) okHttpClientProvider.get();
        AppConfigResponse response = (AppConfigResponse) appConfigProvider.get();
        // module is only null-checked here and not otherwise used, so a null module fails at get()
        // time with a NullPointerException.
        Objects.requireNonNull(module);
        // Falls back to the general web URL when no cash-in service URL is configured
        String depositCashInService = response.getDepositCashInService();
        // For example, a config whose deposit cash-in service is null or "" makes
        // TextUtils.isEmpty true, so the base URL becomes getWebUrl(); any non-empty value is used
        // as is.
        CashInAPI api = builder.baseUrl(TextUtils.isEmpty(depositCashInService) ? response.getWebUrl()
                : depositCashInService).client(client).build().create(CashInAPI.class);
        // Throws NullPointerException with this message if create ever yields null.
        Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }

    public CashInApiProvider(FundsFlowModule module, Provider retrofitBuilderProvider, Provider okHttpClientProvider, Provider appConfigProvider) {
        this.module = module;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.appConfigProvider = appConfigProvider;
    }

}
