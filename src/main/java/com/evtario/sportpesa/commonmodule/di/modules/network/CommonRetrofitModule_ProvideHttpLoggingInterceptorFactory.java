/*
 * Dagger factory that supplies the HttpLoggingInterceptor from CommonRetrofitModule. Each get
 * calls provideHttpLoggingInterceptor anew, with no caching here, and rejects a null result with a
 * NullPointerException; create only wraps the module.
 */
package com.evtario.sportpesa.commonmodule.di.modules.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class CommonRetrofitModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final CommonRetrofitModule module;

  public CommonRetrofitModule_ProvideHttpLoggingInterceptorFactory(CommonRetrofitModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {  
    return Preconditions.checkNotNull(
        module.provideHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpLoggingInterceptor> create(CommonRetrofitModule module) {  
    return new CommonRetrofitModule_ProvideHttpLoggingInterceptorFactory(module);
  }
}
