/*
 * Dagger factory that yields a Retrofit.Builder preset by CommonRetrofitModule with a
 * Converter.Factory and an RxJavaCallAdapterFactory. Both inputs are read from their Providers on
 * every get, converter first, and a null builder from the module is rejected with a
 * NullPointerException. The base URL and client are not passed here.
 */
package com.evtario.sportpesa.commonmodule.di.modules.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public final class CommonRetrofitModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final CommonRetrofitModule module;
  /**
   * Bound by the general Converter.Factory type, so which serialization format is used is fixed by
   * the graph's binding, not by this class.
   */
  private final Provider<Converter.Factory> converterFactoryProvider;
  private final Provider<RxJavaCallAdapterFactory> adapterFactoryProvider;

  public CommonRetrofitModule_ProvideRetrofitBuilderFactory(
      CommonRetrofitModule module, 
      Provider<Converter.Factory> converterFactoryProvider, 
      Provider<RxJavaCallAdapterFactory> adapterFactoryProvider) {
    this.module = module;
    this.converterFactoryProvider = converterFactoryProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  @Override
  public Retrofit.Builder get() {  
    return Preconditions.checkNotNull(
        module.provideRetrofitBuilder(converterFactoryProvider.get(), adapterFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the arguments; no provider is invoked until get.
   */
  public static Factory<Retrofit.Builder> create(
      CommonRetrofitModule module, 
      Provider<Converter.Factory> converterFactoryProvider, 
      Provider<RxJavaCallAdapterFactory> adapterFactoryProvider) {  
    return new CommonRetrofitModule_ProvideRetrofitBuilderFactory(module, converterFactoryProvider, adapterFactoryProvider);
  }
}
