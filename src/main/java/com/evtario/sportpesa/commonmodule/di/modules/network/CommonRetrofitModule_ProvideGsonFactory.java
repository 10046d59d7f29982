/*
 * Dependency factory for Gson that delegates to CommonRetrofitModule.provideGson and rejects a
 * null result with a NullPointerException.
 */
package com.evtario.sportpesa.commonmodule.di.modules.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.gson.Gson;

public final class CommonRetrofitModule_ProvideGsonFactory implements Factory<Gson> {
  private final CommonRetrofitModule module;

  public CommonRetrofitModule_ProvideGsonFactory(CommonRetrofitModule module) {
    this.module = module;
  }

  /**
   * Each call builds a new Gson from a fresh GsonBuilder.
   */
  @Override
  public final Gson get() {
    return Preconditions.checkNotNull(module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(CommonRetrofitModule module) {
    return new CommonRetrofitModule_ProvideGsonFactory(module);
  }
}
