/*
 * Supplies the transactions user API built with Retrofit. Each get call takes a builder, an OkHttp
 * client and the app config from their providers, points the builder at the config's user service
 * URL, and creates a TransactionsUserAPI.
 */
package app.transactions;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.transactionsmodule.network.api.TransactionsUserAPI;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class TransactionsApiProvider implements Provider<TransactionsUserAPI> {
  public final TransactionsModule module;

  public final Provider<Retrofit.Builder> retrofitProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<AppConfigResponse> appConfigProvider;

  public TransactionsApiProvider(TransactionsModule module,
      Provider<Retrofit.Builder> retrofitProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<AppConfigResponse> appConfigProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public final TransactionsUserAPI get() {
    TransactionsModule module = this.module;
    // Each call builds a new Retrofit instance and API proxy from whatever the three providers
    // return.
    Retrofit.Builder retrofit = retrofitProvider.get();
    OkHttpClient okHttpClient = okHttpClientProvider.get();
    AppConfigResponse appConfig = appConfigProvider.get();
    // A null module fails here with NullPointerException before the API is built.
    Objects.requireNonNull(module);
    TransactionsUserAPI api = retrofit.baseUrl(appConfig.getUserService()).client(okHttpClient).build()
        .create(TransactionsUserAPI.class);
    // A null API fails with the standard message for a non-nullable provides method.
    Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
