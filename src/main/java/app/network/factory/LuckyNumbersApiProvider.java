/*
 * Supplies the LNAPI Retrofit client on each get() call. It uses the lucky numbers service URL
 * from the injected app config response as the base and the injected OkHttpClient for requests.
 */
package app.network.factory;

import com.evtario.sportpesa.di.modules.network.ApiModule;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.data.network.api.LNAPI;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class LuckyNumbersApiProvider implements Provider {
  public final ApiModule module;
  public final Provider builderProvider;
  public final Provider clientProvider;
  public final Provider responseProvider;

  @Override public final Object get() {
    Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
    OkHttpClient client = (OkHttpClient) clientProvider.get();
    // The cast requires responseProvider to yield an AppConfigResponse.
    AppConfigResponse response = (AppConfigResponse) responseProvider.get();
    Objects.requireNonNull(module);
    // With no fallback to the web URL, a null or malformed lucky numbers service URL makes baseUrl
    // throw inside get().
    LNAPI lnapi = builder.baseUrl(response.getLuckyNumbersService()).client(client).build().create(LNAPI.class);
    // Keeps get() from ever returning null.
    Objects.requireNonNull(lnapi, "Cannot return null from a non-@Nullable @Provides method");
    return lnapi;
  }

  public LuckyNumbersApiProvider(ApiModule module, Provider builderProvider, Provider clientProvider, Provider responseProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
    this.responseProvider = responseProvider;
  }
}
