/*
 * Creates a GlobalSearchAPI Retrofit client on each get() call from an injected builder,
 * OkHttpClient and app config response, using the config's search service URL as the base.
 */
package app.network.factory;

import com.evtario.sportpesa.di.modules.network.ApiModule;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.data.network.api.GlobalSearchAPI;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class GlobalSearchApiProvider implements Provider {
  public final ApiModule module;
  public final Provider builderProvider;
  public final Provider clientProvider;
  public final Provider responseProvider;

  @Override public final Object get() {
    Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
    OkHttpClient client = (OkHttpClient) clientProvider.get();
    AppConfigResponse response = (AppConfigResponse) responseProvider.get();
    Objects.requireNonNull(module);
    // Unlike the providers with a fallback, this passes the search service URL straight to
    // baseUrl, so a null or invalid value makes get() throw instead of switching to the web URL.
    GlobalSearchAPI api = builder.baseUrl(response.getSearchService()).client(client).build()
        .create(GlobalSearchAPI.class);
    Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }

  public GlobalSearchApiProvider(ApiModule module, Provider builderProvider, Provider clientProvider, Provider responseProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
    this.responseProvider = responseProvider;
  }
}
