/*
 * Dependency factory that returns the Context held by a CommonAppModule; a null result is rejected
 * with a NullPointerException that carries the shown message.
 */
package com.evtario.sportpesa.commonmodule.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonAppModule_ProvideContextFactory implements Factory<Context> {
  private final CommonAppModule module;

  public CommonAppModule_ProvideContextFactory(CommonAppModule module) {
    this.module = module;
  }

  /**
   * Asks the module again on every call and caches nothing itself.
   */
  @Override
  public final Context get() {
    return Preconditions.checkNotNull(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(CommonAppModule module) {
    return new CommonAppModule_ProvideContextFactory(module);
  }
}
