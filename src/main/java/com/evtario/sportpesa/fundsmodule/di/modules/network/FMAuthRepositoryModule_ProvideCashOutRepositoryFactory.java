/*
 * Produces a CashOutRepository on each get() by taking a CashOutAPI from its provider and passing
 * it to FMAuthRepositoryModule.provideCashOutRepository.
 */
package com.evtario.sportpesa.fundsmodule.di.modules.network;

import b.a.b_2;
import b.a.d_2;

import com.evtario.sportpesa.fundsmodule.data.network.api.CashOutAPI;
import com.evtario.sportpesa.fundsmodule.data.repository.cash_out.CashOutRepository;

import javax.inject.Provider;

public final class FMAuthRepositoryModule_ProvideCashOutRepositoryFactory
    implements b_2<CashOutRepository> {
  private final FMAuthRepositoryModule module;

  private final Provider<CashOutAPI> apiProvider;

  public FMAuthRepositoryModule_ProvideCashOutRepositoryFactory(
      FMAuthRepositoryModule module, Provider<CashOutAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  /**
   * There is no caching here: every call asks apiProvider again and builds a new repository
   * through the module. That value is passed to d_2.a with a null-result message, and get returns
   * whatever that call returns.
   */
  @Override
  public final CashOutRepository get() {
    return d_2.a(
        module.provideCashOutRepository(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor that takes the same two arguments.
   */
  public static b_2<CashOutRepository> create(
      FMAuthRepositoryModule module, Provider<CashOutAPI> apiProvider) {
    return new FMAuthRepositoryModule_ProvideCashOutRepositoryFactory(module, apiProvider);
  }
}
