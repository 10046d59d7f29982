/*
 * Dependency factory for CommonPreferences. It resolves a Context from its provider, passes it to
 * CommonAppModule.provideLocalPreferences and rejects a null result with a NullPointerException.
 */
package com.evtario.sportpesa.commonmodule.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;

import javax.inject.Provider;

public final class CommonAppModule_ProvideLocalPreferencesFactory implements Factory<CommonPreferences> {
  private final CommonAppModule module;

  /**
   * Queried on every get(), not at construction, so the Context is resolved lazily.
   */
  private final Provider<Context> contextProvider;

  public CommonAppModule_ProvideLocalPreferencesFactory(CommonAppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call builds a new CommonPreferencesProvider.
   */
  @Override
  public final CommonPreferences get() {
    return Preconditions.checkNotNull(module.provideLocalPreferences(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommonPreferences> create(CommonAppModule module,
      Provider<Context> contextProvider) {
    return new CommonAppModule_ProvideLocalPreferencesFactory(module, contextProvider);
  }
}
