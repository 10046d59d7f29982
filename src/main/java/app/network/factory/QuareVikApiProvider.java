/*
 * Supplies a QuareVikAPI client built with Retrofit. Each get() pulls a builder, an OkHttpClient
 * and the app config from their providers, chooses a base URL from the config, and creates the
 * interface proxy. Nothing is cached, so every call builds a new Retrofit instance.
 */
package app.network.factory;

import com.evtario.sportpesa.di.modules.network.ApiModule;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.data.network.api.QuareVikAPI;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import app.ui.ValueUtils;

public final class QuareVikApiProvider implements Provider<QuareVikAPI> {
  public final ApiModule module;

  public final Provider<Retrofit.Builder> builderProvider;

  public final Provider<OkHttpClient> clientProvider;

  public final Provider<AppConfigResponse> responseProvider;

  public QuareVikApiProvider(ApiModule module, Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider, Provider<AppConfigResponse> responseProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
    this.responseProvider = responseProvider;
  }

  @Override
  public QuareVikAPI get() {
    Retrofit.Builder builder = builderProvider.get();
    OkHttpClient client = clientProvider.get();
    AppConfigResponse response = responseProvider.get();
    // For example, an empty service URL makes getWebUrl() the base URL, while a non-empty one is
    // used as is. Retrofit's baseUrl rejects an invalid HTTP URL with IllegalArgumentException.
    String quareVikService = response.getQuareVikService();
    // Falls back to the web URL when no service URL is configured
    QuareVikAPI api = builder.baseUrl(!ValueUtils.isNotEmpty(quareVikService) ? response.getWebUrl() : quareVikService)
        .client(client).build().create(QuareVikAPI.class);
    return Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
  }
}
