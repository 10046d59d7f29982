/*
 * Wraps ApiModule.provideLiveOfferAPI as a Factory. Each get() pulls a builder, a client and
 * Preferences from the stored providers and passes them to the module.
 */
package com.evtario.sportpesa.di.modules.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.evtario.sportpesa.data.network.api.LiveOfferAPI;
import com.evtario.sportpesa.data.preferences.Preferences;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideLiveOfferAPIFactory
    implements Factory<LiveOfferAPI> {
  private final ApiModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Preferences> preferencesProvider;

  public ApiModule_ProvideLiveOfferAPIFactory(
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
  public LiveOfferAPI get() {
    // Providers are queried on every call, so this factory holds no instance of its own. If the
    // module returns null, NullPointerException is thrown with the quoted message. The base URL
    // comes from the live offer entry of the app config.
    return Preconditions.checkNotNull(module.provideLiveOfferAPI(builderProvider.get(), okHttpClientProvider.get(), preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator matching the constructor argument for argument.
   */
  public static Factory<LiveOfferAPI> create(
      ApiModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Preferences> preferencesProvider) {
    return new ApiModule_ProvideLiveOfferAPIFactory(module, builderProvider, okHttpClientProvider, preferencesProvider);
  }
}
