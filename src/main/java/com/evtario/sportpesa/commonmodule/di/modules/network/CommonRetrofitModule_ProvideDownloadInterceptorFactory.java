/*
 * Dependency factory for the download Interceptor. It resolves an AttachmentDownloadListener and
 * passes it to CommonRetrofitModule.provideDownloadInterceptor, rejecting a null result with a
 * NullPointerException.
 */
package com.evtario.sportpesa.commonmodule.di.modules.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.evtario.sportpesa.commonmodule.data.network.AttachmentDownloadListener;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class CommonRetrofitModule_ProvideDownloadInterceptorFactory implements Factory<Interceptor> {
  private final CommonRetrofitModule module;

  /**
   * Resolved on every get(), so each new interceptor captures whatever listener this provider
   * yields at that moment.
   */
  private final Provider<AttachmentDownloadListener> listenerProvider;

  public CommonRetrofitModule_ProvideDownloadInterceptorFactory(CommonRetrofitModule module,
      Provider<AttachmentDownloadListener> listenerProvider) {
    this.module = module;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public final Interceptor get() {
    return Preconditions.checkNotNull(module.provideDownloadInterceptor(listenerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Interceptor> create(CommonRetrofitModule module,
      Provider<AttachmentDownloadListener> listenerProvider) {
    return new CommonRetrofitModule_ProvideDownloadInterceptorFactory(module, listenerProvider);
  }
}
