/*
 * Dependency factory for AppConfigAPI. On each get() it resolves a Retrofit.Builder and an
 * OkHttpClient from its providers and passes both to CommonApiModule.provideConfigurationAPI. It
 * rejects a null result with a NullPointerException.
 */
package com.evtario.sportpesa.commonmodule.di.modules.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.evtario.sportpesa.commonmodule.data.network.api.AppConfigAPI;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class CommonApiModule_ProvideConfigurationAPIFactory implements Factory<AppConfigAPI> {
  private final CommonApiModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public CommonApiModule_ProvideConfigurationAPIFactory(CommonApiModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public final AppConfigAPI get() {
    // The providers are called in argument order, builder before client, and both are resolved
    // again on every call.
    return Preconditions.checkNotNull(module.provideConfigurationAPI(builderProvider.get(), okHttpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppConfigAPI> create(CommonApiModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new CommonApiModule_ProvideConfigurationAPIFactory(module, builderProvider, okHttpClientProvider);
  }
}
