/*
 * Supplies an AuthRepository by fetching a UserAPI from its provider and passing it to
 * RepositoryModule.provideAuthRepository on each get() call.
 */
package com.evtario.sportpesa.di.modules.network;

import b.a.Factory;

import com.evtario.sportpesa.data.network.api.UserAPI;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAuthRepositoryFactory implements Factory<AuthRepository> {
  private final RepositoryModule module;

  private final Provider<UserAPI> apiProvider;

  public RepositoryModule_ProvideAuthRepositoryFactory(RepositoryModule module,
      Provider<UserAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public AuthRepository get() {
    // Nothing is cached here: each get() calls the module again, and the module builds a new
    // AuthRepositoryImpl each time.
    AuthRepository provided = module.provideAuthRepository(apiProvider.get());
    // Null is rejected, so callers can rely on a non-null repository.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AuthRepository> create(RepositoryModule module,
      Provider<UserAPI> apiProvider) {
    return new RepositoryModule_ProvideAuthRepositoryFactory(module, apiProvider);
  }
}
