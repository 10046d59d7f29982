/*
 * Dagger factory that supplies the CommonStethoInterceptor from CommonRetrofitModule, one of the
 * interceptors the builder factory in this package consumes. Each get calls the module again and
 * rejects a null result; create only wraps the module.
 */
package com.evtario.sportpesa.commonmodule.di.modules.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.evtario.sportpesa.commonmodule.utils.stetho.CommonStethoInterceptor;

public final class CommonRetrofitModule_ProvideStethoInterceptorFactory implements Factory<CommonStethoInterceptor> {
  private final CommonRetrofitModule module;

  public CommonRetrofitModule_ProvideStethoInterceptorFactory(CommonRetrofitModule module) {
    this.module = module;
  }

  @Override
  public CommonStethoInterceptor get() {  
    return Preconditions.checkNotNull(
        module.provideStethoInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommonStethoInterceptor> create(CommonRetrofitModule module) {  
    return new CommonRetrofitModule_ProvideStethoInterceptorFactory(module);
  }
}
