/*
 * Dagger factory that supplies the UserAgentInterceptor from CommonRetrofitModule for the OkHttp
 * builder factory. Each get calls the module again, with nothing cached, and throws a
 * NullPointerException if it returns null.
 */
package com.evtario.sportpesa.commonmodule.di.modules.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonRetrofitModule_ProvideUserAgentInterceptorFactory implements Factory<UserAgentInterceptor> {
  private final CommonRetrofitModule module;

  public CommonRetrofitModule_ProvideUserAgentInterceptorFactory(CommonRetrofitModule module) {
    this.module = module;
  }

  @Override
  public UserAgentInterceptor get() {  
    return Preconditions.checkNotNull(
        module.provideUserAgentInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserAgentInterceptor> create(CommonRetrofitModule module) {  
    return new CommonRetrofitModule_ProvideUserAgentInterceptorFactory(module);
  }
}
