/*
 * Supplies a DownloadRepository on each get() by asking the DownloadAPI provider for an instance
 * and handing it to RepositoryModule.provideDownloadRepository.
 */
package com.evtario.sportpesa.di.modules.network;

import b.a.Factory;

import com.evtario.sportpesa.data.network.api.DownloadAPI;
import com.evtario.sportpesa.data.repository.download.DownloadRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvideDownloadRepositoryFactory implements Factory<DownloadRepository> {
  private final RepositoryModule module;

  private final Provider<DownloadAPI> apiProvider;

  public RepositoryModule_ProvideDownloadRepositoryFactory(RepositoryModule module,
      Provider<DownloadAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public DownloadRepository get() {
    DownloadRepository provided = module.provideDownloadRepository(apiProvider.get());
    // A null result throws NullPointerException instead of being returned.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * This static method creates the same object as the public constructor and returns it typed as
   * Factory<DownloadRepository>.
   */
  public static Factory<DownloadRepository> create(RepositoryModule module,
      Provider<DownloadAPI> apiProvider) {
    return new RepositoryModule_ProvideDownloadRepositoryFactory(module, apiProvider);
  }
}
