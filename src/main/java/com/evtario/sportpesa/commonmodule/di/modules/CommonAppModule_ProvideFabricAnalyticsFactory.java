/*
 * Dependency factory for FirebaseCustomAnalytics that delegates to
 * CommonAppModule.provideFabricAnalytics and rejects a null result with a NullPointerException.
 */
package com.evtario.sportpesa.commonmodule.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;

public final class CommonAppModule_ProvideFabricAnalyticsFactory implements Factory<FirebaseCustomAnalytics> {
  private final CommonAppModule module;

  public CommonAppModule_ProvideFabricAnalyticsFactory(CommonAppModule module) {
    this.module = module;
  }

  /**
   * Runs the module method on every call, so this class alone yields a new
   * FirebaseAnalyticsProvider each time.
   */
  @Override
  public final FirebaseCustomAnalytics get() {
    return Preconditions.checkNotNull(module.provideFabricAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FirebaseCustomAnalytics> create(CommonAppModule module) {
    return new CommonAppModule_ProvideFabricAnalyticsFactory(module);
  }
}
