/*
 * Produces a DepositRepository on each get() by taking a DepositAPI from its provider and passing
 * it to FMAuthRepositoryModule.provideDepositRepository.
 */
package com.evtario.sportpesa.fundsmodule.di.modules.network;

import b.a.b_2;
import b.a.d_2;

import com.evtario.sportpesa.fundsmodule.data.network.api.DepositAPI;
import com.evtario.sportpesa.fundsmodule.data.repository.deposit.DepositRepository;

import javax.inject.Provider;

public final class FMAuthRepositoryModule_ProvideDepositRepositoryFactory
    implements b_2<DepositRepository> {
  private final FMAuthRepositoryModule module;

  private final Provider<DepositAPI> apiProvider;

  public FMAuthRepositoryModule_ProvideDepositRepositoryFactory(
      FMAuthRepositoryModule module, Provider<DepositAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  /**
   * There is no caching here: every call asks apiProvider again and builds a new repository
   * through the module. That value is passed to d_2.a with a null-result message, and get returns
   * whatever that call returns.
   */
  @Override
  public final DepositRepository get() {
    return d_2.a(
        module.provideDepositRepository(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor that takes the same two arguments.
   */
  public static b_2<DepositRepository> create(
      FMAuthRepositoryModule module, Provider<DepositAPI> apiProvider) {
    return new FMAuthRepositoryModule_ProvideDepositRepositoryFactory(module, apiProvider);
  }
}
