/*
 * Supplies a LiveOfferRepository by taking a LiveOfferAPI from its provider and calling
 * RepositoryModule.provideLiveOfferRepository on each get() call. Nothing is cached here.
 */
package com.evtario.sportpesa.di.modules.network;

import b.a.Factory;

import com.evtario.sportpesa.data.network.api.LiveOfferAPI;
import com.evtario.sportpesa.data.repository.live_offer.LiveOfferRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvideLiveOfferRepositoryFactory implements Factory<LiveOfferRepository> {
  private final RepositoryModule module;

  /**
   * Held as a Provider rather than an instance, so the LiveOfferAPI is obtained only when get()
   * runs, not when this factory is built.
   */
  private final Provider<LiveOfferAPI> apiProvider;

  public RepositoryModule_ProvideLiveOfferRepositoryFactory(RepositoryModule module,
      Provider<LiveOfferAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public LiveOfferRepository get() {
    LiveOfferRepository provided = module.provideLiveOfferRepository(apiProvider.get());
    // A null result is rejected with a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LiveOfferRepository> create(RepositoryModule module,
      Provider<LiveOfferAPI> apiProvider) {
    return new RepositoryModule_ProvideLiveOfferRepositoryFactory(module, apiProvider);
  }
}
