/*
 * Dagger factory that supplies the HostnameVerifier from CommonRetrofitModule. Each get calls
 * provideHostnameVerifier again and throws a NullPointerException with the given message if it
 * returns null; create only wraps a module instance.
 */
package com.evtario.sportpesa.commonmodule.di.modules.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.net.ssl.HostnameVerifier;

public final class CommonRetrofitModule_ProvideHostnameVerifierFactory implements Factory<HostnameVerifier> {
  private final CommonRetrofitModule module;

  public CommonRetrofitModule_ProvideHostnameVerifierFactory(CommonRetrofitModule module) {
    this.module = module;
  }

  @Override
  public HostnameVerifier get() {  
    return Preconditions.checkNotNull(
        module.provideHostnameVerifier(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HostnameVerifier> create(CommonRetrofitModule module) {  
    return new CommonRetrofitModule_ProvideHostnameVerifierFactory(module);
  }
}
