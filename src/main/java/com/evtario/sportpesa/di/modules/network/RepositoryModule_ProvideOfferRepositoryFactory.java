/*
 * Supplies an OfferRepository by getting an OfferAPI from its provider and passing it to
 * RepositoryModule.provideOfferRepository on each get() call.
 */
package com.evtario.sportpesa.di.modules.network;

import b.a.Factory;

import com.evtario.sportpesa.data.network.api.OfferAPI;
import com.evtario.sportpesa.data.repository.offer.OfferRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvideOfferRepositoryFactory implements Factory<OfferRepository> {
  private final RepositoryModule module;

  private final Provider<OfferAPI> apiProvider;

  public RepositoryModule_ProvideOfferRepositoryFactory(RepositoryModule module,
      Provider<OfferAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public OfferRepository get() {
    // This class keeps no instance, so each get() returns whatever the module returns for a newly
    // provided OfferAPI.
    OfferRepository provided = module.provideOfferRepository(apiProvider.get());
    // A null result is turned into a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<OfferRepository> create(RepositoryModule module,
      Provider<OfferAPI> apiProvider) {
    return new RepositoryModule_ProvideOfferRepositoryFactory(module, apiProvider);
  }
}
