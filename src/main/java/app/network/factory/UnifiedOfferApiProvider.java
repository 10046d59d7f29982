/*
 * Produces a UnifiedOfferAPI Retrofit client on each get() call, from a builder, an OkHttpClient
 * and the app config response pulled from three injected providers.
 */
package app.network.factory;

import com.evtario.sportpesa.di.modules.network.ApiModule;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.data.network.api.UnifiedOfferAPI;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import app.ui.ValueUtils;

public final class UnifiedOfferApiProvider implements Provider {
  public final ApiModule module;
  public final Provider builderProvider;
  public final Provider clientProvider;
  public final Provider responseProvider;

  @Override public final Object get() {
    Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
    OkHttpClient client = (OkHttpClient) clientProvider.get();
    AppConfigResponse response = (AppConfigResponse) responseProvider.get();
    Objects.requireNonNull(module);
    // Read once so the same value drives the emptiness test and, when that test passes, the base
    // URL.
    String unifiedOfferService = response.getUnifiedOfferService();
    // Example: an empty unified offer service URL makes the client resolve requests against
    // getWebUrl(); Retrofit's baseUrl throws if that value is null or malformed.
    UnifiedOfferAPI api = builder.baseUrl(!ValueUtils.isNotEmpty(unifiedOfferService) ? response.getWebUrl()
        : unifiedOfferService).client(client).build().create(UnifiedOfferAPI.class);
    Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }

  public UnifiedOfferApiProvider(ApiModule module, Provider builderProvider, Provider clientProvider, Provider responseProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
    this.responseProvider = responseProvider;
  }
}
