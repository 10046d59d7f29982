/*
 * Dagger factory that builds an OkHttpClient.Builder by passing four interceptors, each read from
 * its own Provider, into CommonRetrofitModule.provideOkHttpClientBuilder. The providers are read
 * on every get, so whether the interceptors are shared or fresh depends on how the graph scopes
 * them, not on this class. The OkHttpClient factory in this package takes a Provider of this same
 * builder type as its input.
 */
package com.evtario.sportpesa.commonmodule.di.modules.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.evtario.sportpesa.commonmodule.utils.stetho.CommonStethoInterceptor;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class CommonRetrofitModule_ProvideOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final CommonRetrofitModule module;
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
  private final Provider<CommonStethoInterceptor> stethoInterceptorProvider;
  /**
   * Typed as a bare Interceptor with no qualifier, so the module tells this download interceptor
   * apart from the others only by argument position.
   */
  private final Provider<Interceptor> downloadInterceptorProvider;
  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  public CommonRetrofitModule_ProvideOkHttpClientBuilderFactory(
      CommonRetrofitModule module, 
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider, 
      Provider<CommonStethoInterceptor> stethoInterceptorProvider, 
      Provider<Interceptor> downloadInterceptorProvider, 
      Provider<UserAgentInterceptor> userAgentInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.stethoInterceptorProvider = stethoInterceptorProvider;
    this.downloadInterceptorProvider = downloadInterceptorProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
  }

  @Override
  public OkHttpClient.Builder get() {  
    // Java evaluates the arguments left to right, so the providers run in the order logging,
    // Stetho, download, user agent. If one throws, the later ones are not called and no builder is
    // made; a null builder becomes a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideOkHttpClientBuilder(loggingInterceptorProvider.get(), stethoInterceptorProvider.get(), downloadInterceptorProvider.get(), userAgentInterceptorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same result as the constructor; a new factory is returned on every call.
   */
  public static Factory<OkHttpClient.Builder> create(
      CommonRetrofitModule module, 
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider, 
      Provider<CommonStethoInterceptor> stethoInterceptorProvider, 
      Provider<Interceptor> downloadInterceptorProvider, 
      Provider<UserAgentInterceptor> userAgentInterceptorProvider) {  
    return new CommonRetrofitModule_ProvideOkHttpClientBuilderFactory(module, loggingInterceptorProvider, stethoInterceptorProvider, downloadInterceptorProvider, userAgentInterceptorProvider);
  }
}
