/*
 * Each get() call pulls a Retrofit builder, an OkHttpClient and the config response from its
 * providers. It picks a base URL and returns a newly built GarroBexAPI client bound to that
 * OkHttpClient.
 */
package app.network.factory;

import com.evtario.sportpesa.di.modules.network.ApiModule;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.data.network.api.GarroBexAPI;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import app.ui.ValueUtils;

/**
 * Builds the GarroBexAPI client from the app config response.
 */
public final class GarroBexApiProvider implements Provider {
  public final ApiModule module;
  public final Provider builderProvider;
  public final Provider clientProvider;
  public final Provider responseProvider;

  @Override public final Object get() {
    Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
    OkHttpClient client = (OkHttpClient) clientProvider.get();
    AppConfigResponse response = (AppConfigResponse) responseProvider.get();
    // Throws NullPointerException when the module is null; the providers have already been invoked
    // by this point.
    Objects.requireNonNull(module);
    String garroBexService = response.getGarroBexService();
    // When ValueUtils.isNotEmpty rejects the GarroBex service URL, getWebUrl() is used instead; a
    // null or malformed result makes Retrofit's baseUrl throw.
    GarroBexAPI api = builder.baseUrl(!ValueUtils.isNotEmpty(garroBexService) ? response.getWebUrl() : garroBexService)
        .client(client).build().create(GarroBexAPI.class);
    Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }

  public GarroBexApiProvider(ApiModule module, Provider builderProvider, Provider clientProvider, Provider responseProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
    this.responseProvider = responseProvider;
  }
}
