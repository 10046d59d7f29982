/*
 * Adapts AppModule.provideLocalPreferences into a Factory. Each get() takes a Context from the
 * provider, calls the module, and rejects a null result.
 */
package com.evtario.sportpesa.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.evtario.sportpesa.data.preferences.Preferences;

import javax.inject.Provider;

public final class AppModule_ProvideLocalPreferencesFactory
    implements Factory<Preferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideLocalPreferencesFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Preferences get() {
    // A null from the module becomes a NullPointerException with the quoted message, so null never
    // reaches an injected field. Nothing is cached here, so each get() returns a new
    // PreferencesProvider.
    return Preconditions.checkNotNull(module.provideLocalPreferences(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator that does only what the constructor does.
   */
  public static Factory<Preferences> create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideLocalPreferencesFactory(module, contextProvider);
  }
}
