/*
 * Supplies a QuareVikAuthManagerAPI client. Each get() obtains a fresh builder, OkHttpClient and
 * app config, resolves a base URL, attaches the client and creates the Retrofit proxy. Nothing is
 * stored between calls, so each invocation yields a new Retrofit instance.
 */
package app.network.factory;

import com.evtario.sportpesa.di.modules.network.ApiModule;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.data.network.api.QuareVikAuthManagerAPI;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import app.ui.ValueUtils;

public final class QuareVikAuthManagerApiProvider implements Provider<QuareVikAuthManagerAPI> {
  public final ApiModule module;

  public final Provider<Retrofit.Builder> builderProvider;

  public final Provider<OkHttpClient> clientProvider;

  public final Provider<AppConfigResponse> responseProvider;

  public QuareVikAuthManagerApiProvider(ApiModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider,
      Provider<AppConfigResponse> responseProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
    this.responseProvider = responseProvider;
  }

  @Override
  public QuareVikAuthManagerAPI get() {
    Retrofit.Builder builder = builderProvider.get();
    OkHttpClient client = clientProvider.get();
    AppConfigResponse response = responseProvider.get();
    // When isNotEmpty reports this value as empty, getWebUrl() becomes the base URL instead.
    // Retrofit's baseUrl throws IllegalArgumentException for a URL it cannot parse.
    String quareVikAuthManagerService = response.getQuareVikAuthManagerService();
    // Falls back to the web URL when no service URL is configured
    QuareVikAuthManagerAPI api = builder.baseUrl(!ValueUtils.isNotEmpty(quareVikAuthManagerService) ? response.getWebUrl()
        : quareVikAuthManagerService).client(client).build().create(QuareVikAuthManagerAPI.class);
    // requireNonNull turns a null from create into a NullPointerException carrying this message
    // rather than returning null to the caller.
    return Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
  }
}
