/*
 * Wraps ApiModule.provideDownloadAPI as a Factory. Unlike the other API factories it needs only a
 * builder provider and a client provider, with no Preferences.
 */
package com.evtario.sportpesa.di.modules.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.evtario.sportpesa.data.network.api.DownloadAPI;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideDownloadAPIFactory
    implements Factory<DownloadAPI> {
  private final ApiModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideDownloadAPIFactory(
      ApiModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public DownloadAPI get() {
    // Each call asks both providers again and calls the module. This factory caches nothing, and a
    // null result becomes a NullPointerException carrying the quoted message.
    return Preconditions.checkNotNull(module.provideDownloadAPI(builderProvider.get(), okHttpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<DownloadAPI> create(
      ApiModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideDownloadAPIFactory(module, builderProvider, okHttpClientProvider);
  }
}
