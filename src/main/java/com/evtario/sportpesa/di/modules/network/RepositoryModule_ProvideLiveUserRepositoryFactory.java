/*
 * Supplies a LiveUserRepository by getting a LiveUserAPI from its provider and passing it to
 * RepositoryModule.provideLiveUserRepository whenever get() is called.
 */
package com.evtario.sportpesa.di.modules.network;

import b.a.Factory;

import com.evtario.sportpesa.data.network.api.LiveUserAPI;
import com.evtario.sportpesa.data.repository.live_user.LiveUserRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvideLiveUserRepositoryFactory implements Factory<LiveUserRepository> {
  private final RepositoryModule module;

  private final Provider<LiveUserAPI> apiProvider;

  public RepositoryModule_ProvideLiveUserRepositoryFactory(RepositoryModule module,
      Provider<LiveUserAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public LiveUserRepository get() {
    // Each call runs the module again, and the module builds a new LiveUserRepositoryImpl from the
    // LiveUserAPI it is given.
    LiveUserRepository provided = module.provideLiveUserRepository(apiProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * This static method wraps the given module and provider but does not call the provider yet.
   */
  public static Factory<LiveUserRepository> create(RepositoryModule module,
      Provider<LiveUserAPI> apiProvider) {
    return new RepositoryModule_ProvideLiveUserRepositoryFactory(module, apiProvider);
  }
}
