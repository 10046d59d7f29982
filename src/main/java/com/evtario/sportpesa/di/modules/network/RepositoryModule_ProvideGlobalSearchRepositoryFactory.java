/*
 * Supplies a GlobalSearchRepository by getting a GlobalSearchAPI from its provider and passing it
 * to RepositoryModule.provideGlobalSearchRepository. The module and the provider are fixed when
 * the factory is built.
 */
package com.evtario.sportpesa.di.modules.network;

import b.a.Factory;

import com.evtario.sportpesa.data.network.api.GlobalSearchAPI;
import com.evtario.sportpesa.data.repository.global_search.GlobalSearchRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvideGlobalSearchRepositoryFactory implements Factory<GlobalSearchRepository> {
  private final RepositoryModule module;

  private final Provider<GlobalSearchAPI> apiProvider;

  public RepositoryModule_ProvideGlobalSearchRepositoryFactory(RepositoryModule module,
      Provider<GlobalSearchAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public GlobalSearchRepository get() {
    // The provider is asked on every call, so a GlobalSearchAPI provider that returns new
    // instances gives repositories with different API objects.
    GlobalSearchRepository provided = module.provideGlobalSearchRepository(apiProvider.get());
    // A null from the module fails at once instead of being returned.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GlobalSearchRepository> create(RepositoryModule module,
      Provider<GlobalSearchAPI> apiProvider) {
    return new RepositoryModule_ProvideGlobalSearchRepositoryFactory(module, apiProvider);
  }
}
