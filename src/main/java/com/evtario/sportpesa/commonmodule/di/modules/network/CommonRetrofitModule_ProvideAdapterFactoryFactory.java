/*
 * Dependency factory for RxJavaCallAdapterFactory that delegates to
 * CommonRetrofitModule.provideAdapterFactory and rejects a null result with a
 * NullPointerException.
 */
package com.evtario.sportpesa.commonmodule.di.modules.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public final class CommonRetrofitModule_ProvideAdapterFactoryFactory implements Factory<RxJavaCallAdapterFactory> {
  private final CommonRetrofitModule module;

  public CommonRetrofitModule_ProvideAdapterFactoryFactory(CommonRetrofitModule module) {
    this.module = module;
  }

  /**
   * Each call creates a new adapter factory; this class keeps no instance.
   */
  @Override
  public final RxJavaCallAdapterFactory get() {
    return Preconditions.checkNotNull(module.provideAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxJavaCallAdapterFactory> create(CommonRetrofitModule module) {
    return new CommonRetrofitModule_ProvideAdapterFactoryFactory(module);
  }
}
