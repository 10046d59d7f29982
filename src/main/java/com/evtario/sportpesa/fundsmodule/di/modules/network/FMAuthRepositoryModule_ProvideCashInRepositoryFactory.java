/*
 * Produces a CashInRepository on each get() by taking a CashInAPI from its provider and passing it
 * to FMAuthRepositoryModule.provideCashInRepository.
 */
package com.evtario.sportpesa.fundsmodule.di.modules.network;

import b.a.b_2;
import b.a.d_2;

import com.evtario.sportpesa.fundsmodule.data.network.api.CashInAPI;
import com.evtario.sportpesa.fundsmodule.data.repository.cash_in.CashInRepository;

import javax.inject.Provider;

public final class FMAuthRepositoryModule_ProvideCashInRepositoryFactory
    implements b_2<CashInRepository> {
  private final FMAuthRepositoryModule module;

  private final Provider<CashInAPI> apiProvider;

  public FMAuthRepositoryModule_ProvideCashInRepositoryFactory(
      FMAuthRepositoryModule module, Provider<CashInAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  /**
   * There is no caching here: every call asks apiProvider again and builds a new repository
   * through the module. That value is passed to d_2.a with a null-result message, and get returns
   * whatever that call returns.
   */
  @Override
  public final CashInRepository get() {
    return d_2.a(
        module.provideCashInRepository(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor that takes the same two arguments.
   */
  public static b_2<CashInRepository> create(
      FMAuthRepositoryModule module, Provider<CashInAPI> apiProvider) {
    return new FMAuthRepositoryModule_ProvideCashInRepositoryFactory(module, apiProvider);
  }
}
