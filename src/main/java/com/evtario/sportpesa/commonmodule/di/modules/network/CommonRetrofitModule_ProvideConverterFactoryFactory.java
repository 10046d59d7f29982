/*
 * Dependency factory for Converter.Factory. It resolves Gson from its provider and passes it to
 * CommonRetrofitModule.provideConverterFactory, rejecting a null result with a
 * NullPointerException.
 */
package com.evtario.sportpesa.commonmodule.di.modules.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.gson.Gson;

import javax.inject.Provider;

import retrofit2.Converter;

public final class CommonRetrofitModule_ProvideConverterFactoryFactory implements Factory<Converter.Factory> {
  private final CommonRetrofitModule module;

  private final Provider<Gson> gsonProvider;

  public CommonRetrofitModule_ProvideConverterFactoryFactory(CommonRetrofitModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  /**
   * The Gson provider is queried on every call, and each call wraps the result in a new
   * GsonConverterFactory.
   */
  @Override
  public final Converter.Factory get() {
    return Preconditions.checkNotNull(module.provideConverterFactory(gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Converter.Factory> create(CommonRetrofitModule module,
      Provider<Gson> gsonProvider) {
    return new CommonRetrofitModule_ProvideConverterFactoryFactory(module, gsonProvider);
  }
}
