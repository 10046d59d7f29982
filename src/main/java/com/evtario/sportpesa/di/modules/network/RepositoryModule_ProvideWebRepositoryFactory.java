/*
 * Supplies a WebRepository by getting a WebAPI from its provider and passing it to
 * RepositoryModule.provideWebRepository each time get() runs.
 */
package com.evtario.sportpesa.di.modules.network;

import b.a.Factory;

import com.evtario.sportpesa.data.network.api.WebAPI;
import com.evtario.sportpesa.data.repository.web.WebRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvideWebRepositoryFactory implements Factory<WebRepository> {
  private final RepositoryModule module;

  private final Provider<WebAPI> apiProvider;

  public RepositoryModule_ProvideWebRepositoryFactory(RepositoryModule module,
      Provider<WebAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public WebRepository get() {
    // The WebAPI is not resolved until this call, so it is obtained only when a WebRepository is
    // requested.
    WebRepository provided = module.provideWebRepository(apiProvider.get());
    // A null from the module fails at once with a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<WebRepository> create(RepositoryModule module,
      Provider<WebAPI> apiProvider) {
    return new RepositoryModule_ProvideWebRepositoryFactory(module, apiProvider);
  }
}
