/*
 * Dagger factory that turns an OkHttpClient.Builder, a HostnameVerifier and an SSLSocketFactory
 * into the finished OkHttpClient through CommonRetrofitModule.provideOkHttpClient. All three
 * inputs come from Providers read on each get, so the builder this client starts from is whatever
 * the builder binding yields at that moment. The verifier and socket factory types match those
 * supplied by the hostname-verifier and SSL-socket-factory factories in this package.
 */
package com.evtario.sportpesa.commonmodule.di.modules.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.OkHttpClient;

public final class CommonRetrofitModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final CommonRetrofitModule module;
  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;
  private final Provider<HostnameVerifier> hostnameVerifierProvider;
  private final Provider<SSLSocketFactory> sslSocketFactoryProvider;

  public CommonRetrofitModule_ProvideOkHttpClientFactory(
      CommonRetrofitModule module, 
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, 
      Provider<HostnameVerifier> hostnameVerifierProvider, 
      Provider<SSLSocketFactory> sslSocketFactoryProvider) {
    this.module = module;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.hostnameVerifierProvider = hostnameVerifierProvider;
    this.sslSocketFactoryProvider = sslSocketFactoryProvider;
  }

  @Override
  public OkHttpClient get() {  
    // Arguments are fetched in order builder, verifier, socket factory. A failure in any provider
    // stops the chain before the module is called. A null client is turned into a
    // NullPointerException carrying the message.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(okHttpClientBuilderProvider.get(), hostnameVerifierProvider.get(), sslSocketFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equal to the constructor; it stores the providers without calling them.
   */
  public static Factory<OkHttpClient> create(
      CommonRetrofitModule module, 
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, 
      Provider<HostnameVerifier> hostnameVerifierProvider, 
      Provider<SSLSocketFactory> sslSocketFactoryProvider) {  
    return new CommonRetrofitModule_ProvideOkHttpClientFactory(module, okHttpClientBuilderProvider, hostnameVerifierProvider, sslSocketFactoryProvider);
  }
}
