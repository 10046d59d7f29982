/*
 * Wraps ApiModule.provideGlobalSearchAPI as a Factory. It stores the module with providers for the
 * builder, the client and Preferences, and reaches them only when get() runs.
 */
package com.evtario.sportpesa.di.modules.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.evtario.sportpesa.data.network.api.GlobalSearchAPI;
import com.evtario.sportpesa.data.preferences.Preferences;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideGlobalSearchAPIFactory
    implements Factory<GlobalSearchAPI> {
  private final ApiModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Provides the Preferences from which the module reads the search service URL.
   */
  private final Provider<Preferences> preferencesProvider;

  public ApiModule_ProvideGlobalSearchAPIFactory(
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
  public GlobalSearchAPI get() {
    // The builder, the client and preferences are fetched in that order on every call, then handed
    // to the module. A null proxy fails fast with NullPointerException rather than being injected,
    // and no result is cached here.
    return Preconditions.checkNotNull(module.provideGlobalSearchAPI(builderProvider.get(), okHttpClientProvider.get(), preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a factory identical to one built with the constructor.
   */
  public static Factory<GlobalSearchAPI> create(
      ApiModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Preferences> preferencesProvider) {
    return new ApiModule_ProvideGlobalSearchAPIFactory(module, builderProvider, okHttpClientProvider, preferencesProvider);
  }
}
