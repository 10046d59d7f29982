/*
 * Builds a Jp2020API Retrofit client on each get() call from a builder, an OkHttpClient and the
 * app config response supplied by three providers, preferring the config's jp2020 URL as the base.
 */
package app.network.factory;

import com.evtario.sportpesa.di.modules.network.ApiModule;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.data.network.api.Jp2020API;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import app.ui.ValueUtils;

public final class Jp2020ApiProvider implements Provider {
  public final ApiModule module;
  public final Provider builderProvider;
  public final Provider clientProvider;
  public final Provider responseProvider;

  @Override public final Object get() {
    Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
    OkHttpClient client = (OkHttpClient) clientProvider.get();
    AppConfigResponse response = (AppConfigResponse) responseProvider.get();
    // Fails with NullPointerException when no module was supplied, after the three providers have
    // run.
    Objects.requireNonNull(module);
    String jp2020Url = response.getJp2020Url();
    // A jp2020 URL that ValueUtils.isNotEmpty rejects is replaced by getWebUrl(); Retrofit's
    // baseUrl rejects a null or malformed choice.
    Jp2020API api = builder.baseUrl(!ValueUtils.isNotEmpty(jp2020Url) ? response.getWebUrl() : jp2020Url).client(client).build()
        .create(Jp2020API.class);
    Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }

  public Jp2020ApiProvider(ApiModule module, Provider builderProvider, Provider clientProvider, Provider responseProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
    this.responseProvider = responseProvider;
  }
}
