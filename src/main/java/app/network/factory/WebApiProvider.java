/*
 * Supplies a WebAPI client. Each get() takes a fresh builder, OkHttpClient and app config from its
 * providers, builds Retrofit on the config's web URL, and creates the interface proxy. A new
 * Retrofit instance is built on every call.
 */
package app.network.factory;

import com.evtario.sportpesa.di.modules.network.ApiModule;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.data.network.api.WebAPI;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class WebApiProvider implements Provider<WebAPI> {
  public final ApiModule module;

  public final Provider<Retrofit.Builder> builderProvider;

  public final Provider<OkHttpClient> clientProvider;

  public final Provider<AppConfigResponse> responseProvider;

  public WebApiProvider(ApiModule module, Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider, Provider<AppConfigResponse> responseProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
    this.responseProvider = responseProvider;
  }

  @Override
  public WebAPI get() {
    Retrofit.Builder builder = builderProvider.get();
    OkHttpClient client = clientProvider.get();
    AppConfigResponse response = responseProvider.get();
    // There is no fallback here, so getWebUrl() is used directly. A null value makes Retrofit's
    // baseUrl throw NullPointerException, and a malformed one makes it throw
    // IllegalArgumentException.
    WebAPI api = builder.baseUrl(response.getWebUrl()).client(client).build().create(WebAPI.class);
    return Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
  }
}
