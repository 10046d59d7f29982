/*
 * Dagger factory that supplies the SSLSocketFactory from CommonRetrofitModule. Each get calls
 * provideSSLSocketFactory without caching and throws a NullPointerException with the given message
 * on null; create only wraps the module.
 */
package com.evtario.sportpesa.commonmodule.di.modules.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.net.ssl.SSLSocketFactory;

public final class CommonRetrofitModule_ProvideSSLSocketFactoryFactory implements Factory<SSLSocketFactory> {
  private final CommonRetrofitModule module;

  public CommonRetrofitModule_ProvideSSLSocketFactoryFactory(CommonRetrofitModule module) {
    this.module = module;
  }

  @Override
  public SSLSocketFactory get() {  
    return Preconditions.checkNotNull(
        module.provideSSLSocketFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SSLSocketFactory> create(CommonRetrofitModule module) {  
    return new CommonRetrofitModule_ProvideSSLSocketFactoryFactory(module);
  }
}
