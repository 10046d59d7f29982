/*
 * Builds the BetSpinnerShareAPI Retrofit client each time get() is called. It takes a Retrofit
 * builder, an OkHttpClient and the app config response from its three injected providers, in that
 * order. It then picks a base URL from that config and builds a new Retrofit instance bound to the
 * client.
 */
package app.network.factory;

import com.evtario.sportpesa.di.modules.network.ApiModule;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.data.network.api.BetSpinnerShareAPI;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import app.ui.ValueUtils;

public final class BetSpinnerShareApiProvider implements Provider {
  public final ApiModule module;
  public final Provider builderProvider;
  public final Provider clientProvider;
  public final Provider responseProvider;

  @Override public final Object get() {
    Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
    OkHttpClient client = (OkHttpClient) clientProvider.get();
    AppConfigResponse response = (AppConfigResponse) responseProvider.get();
    // Fails with NullPointerException if no module was given, after all three providers have
    // already been called.
    Objects.requireNonNull(module);
    String betSpinnerShareUrl = response.getBetSpinnerShareUrl();
    // A share URL that ValueUtils.isNotEmpty rejects is replaced by the config's web URL;
    // Retrofit's baseUrl throws if the chosen value is null or not a valid URL.
    BetSpinnerShareAPI api = builder.baseUrl(!ValueUtils.isNotEmpty(betSpinnerShareUrl) ? response.getWebUrl()
        : betSpinnerShareUrl).client(client).build().create(BetSpinnerShareAPI.class);
    // Turns a null client into a NullPointerException with this message, so dependents never
    // receive null.
    Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }

  public BetSpinnerShareApiProvider(ApiModule module, Provider builderProvider, Provider clientProvider, Provider responseProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
    this.responseProvider = responseProvider;
  }
}
