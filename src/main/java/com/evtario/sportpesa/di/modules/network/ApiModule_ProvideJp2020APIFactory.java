/*
 * Wraps ApiModule.provideJp2020API as a Factory. It collects the builder, the client and
 * Preferences from providers on each get().
 */
package com.evtario.sportpesa.di.modules.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.evtario.sportpesa.data.network.api.Jp2020API;
import com.evtario.sportpesa.data.preferences.Preferences;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideJp2020APIFactory
    implements Factory<Jp2020API> {
  private final ApiModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Preferences> preferencesProvider;

  public ApiModule_ProvideJp2020APIFactory(
      ApiModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Jp2020API get() {
    // The fallback from the jackpot URL to the web URL happens inside the module method, not here.
    // This method only gathers arguments in order and rejects a null result with
    // NullPointerException. Each call builds a new proxy.
    return Preconditions.checkNotNull(module.provideJp2020API(builderProvider.get(), okHttpClientProvider.get(), preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator equivalent to the constructor.
   */
  public static Factory<Jp2020API> create(
      ApiModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Preferences> preferencesProvider) {
    return new ApiModule_ProvideJp2020APIFactory(module, builderProvider, okHttpClientProvider, preferencesProvider);
  }
}
