package app.network.factory;

import com.evtario.sportpesa.di.modules.network.ApiModule;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.data.network.api.VelrimexAPI;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import app.ui.ValueUtils;

/**
 * Builds the VelrimexAPI client from the app config response supplied by responseProvider.
 */
public final class VelrimexApiProvider implements Provider {
  public final ApiModule module;
  public final Provider builderProvider;
  public final Provider clientProvider;
  public final Provider responseProvider;

  @Override public final Object get() {
    Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
    OkHttpClient client = (OkHttpClient) clientProvider.get();
    AppConfigResponse response = (AppConfigResponse) responseProvider.get();
    Objects.requireNonNull(module);
    String velrimexService = response.getVelrimexService();
    // An empty Velrimex service URL falls back to the web URL; either value must be a valid base
    // URL.
    VelrimexAPI api = builder.baseUrl(!ValueUtils.isNotEmpty(velrimexService) ? response.getWebUrl() : velrimexService)
        .client(client).build().create(VelrimexAPI.class);
    // Keeps the non-null contract expected by code that injects VelrimexAPI.
    Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }

  public VelrimexApiProvider(ApiModule module, Provider builderProvider, Provider clientProvider, Provider responseProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
    this.responseProvider = responseProvider;
  }
}
