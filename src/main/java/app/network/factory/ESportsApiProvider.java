/*
 * Produces the ESportsAPI Retrofit client each time get() runs, using a builder, an OkHttpClient
 * and the app config response taken from three injected providers. The base URL comes from the
 * config's esports service entry, with the web URL as a fallback.
 */
package app.network.factory;

import com.evtario.sportpesa.di.modules.network.ApiModule;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.data.network.api.ESportsAPI;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import app.ui.ValueUtils;

public final class ESportsApiProvider implements Provider {
  public final ApiModule module;
  public final Provider builderProvider;
  public final Provider clientProvider;
  public final Provider responseProvider;

  @Override public final Object get() {
    Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
    OkHttpClient client = (OkHttpClient) clientProvider.get();
    AppConfigResponse response = (AppConfigResponse) responseProvider.get();
    Objects.requireNonNull(module);
    // Read once and reused both for the emptiness test and, when that test passes, as the base
    // URL.
    String eSportsService = response.getESportsService();
    // Example: an empty esports service value makes the client resolve its requests against
    // getWebUrl() instead; a null or malformed result makes baseUrl throw.
    ESportsAPI api = builder.baseUrl(!ValueUtils.isNotEmpty(eSportsService) ? response.getWebUrl() : eSportsService)
        .client(client).build().create(ESportsAPI.class);
    Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }

  public ESportsApiProvider(ApiModule module, Provider builderProvider, Provider clientProvider, Provider responseProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
    this.responseProvider = responseProvider;
  }
}
