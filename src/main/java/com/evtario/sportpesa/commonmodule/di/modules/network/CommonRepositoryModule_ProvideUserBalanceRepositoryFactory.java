/*
 * Dependency factory for UserBalanceRepository. It resolves a UserBalanceAPI from its provider and
 * passes it to CommonRepositoryModule.provideUserBalanceRepository, rejecting a null result with a
 * NullPointerException.
 */
package com.evtario.sportpesa.commonmodule.di.modules.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.evtario.sportpesa.commonmodule.data.network.api.UserBalanceAPI;
import com.evtario.sportpesa.commonmodule.data.repository.user_balance.UserBalanceRepository;

import javax.inject.Provider;

public final class CommonRepositoryModule_ProvideUserBalanceRepositoryFactory implements Factory<UserBalanceRepository> {
  private final CommonRepositoryModule module;

  private final Provider<UserBalanceAPI> apiProvider;

  public CommonRepositoryModule_ProvideUserBalanceRepositoryFactory(CommonRepositoryModule module,
      Provider<UserBalanceAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  /**
   * The API provider is consulted on every call, and each call returns a new
   * UserBalanceRepositoryImpl.
   */
  @Override
  public final UserBalanceRepository get() {
    return Preconditions.checkNotNull(module.provideUserBalanceRepository(apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserBalanceRepository> create(CommonRepositoryModule module,
      Provider<UserBalanceAPI> apiProvider) {
    return new CommonRepositoryModule_ProvideUserBalanceRepositoryFactory(module, apiProvider);
  }
}
