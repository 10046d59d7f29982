/*
 * Supplies a Jp2020Repository by getting a Jp2020API from its provider and passing it to
 * RepositoryModule.provideJp2020Repository each time get() runs.
 */
package com.evtario.sportpesa.di.modules.network;

import b.a.Factory;

import com.evtario.sportpesa.data.network.api.Jp2020API;
import com.evtario.sportpesa.data.repository.jp2020.Jp2020Repository;

import javax.inject.Provider;

public final class RepositoryModule_ProvideJp2020RepositoryFactory implements Factory<Jp2020Repository> {
  /**
   * The RepositoryModule whose provideJp2020Repository method builds the repository.
   */
  private final RepositoryModule module;

  private final Provider<Jp2020API> apiProvider;

  public RepositoryModule_ProvideJp2020RepositoryFactory(RepositoryModule module,
      Provider<Jp2020API> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public Jp2020Repository get() {
    Jp2020Repository provided = module.provideJp2020Repository(apiProvider.get());
    // A null from the module ends in a NullPointerException, so get() never returns null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Jp2020Repository> create(RepositoryModule module,
      Provider<Jp2020API> apiProvider) {
    return new RepositoryModule_ProvideJp2020RepositoryFactory(module, apiProvider);
  }
}
