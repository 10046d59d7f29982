/*
 * Produces an FMAuthRepository on each get() by taking a FundsUserAPI from its provider and
 * passing it to FMAuthRepositoryModule.provideAuthRepository.
 */
package com.evtario.sportpesa.fundsmodule.di.modules.network;

import b.a.b_2;
import b.a.d_2;

import com.evtario.sportpesa.fundsmodule.data.repository.FMAuthRepository;
import com.evtario.sportpesa.fundsmodule.network.api.FundsUserAPI;

import javax.inject.Provider;

public final class FMAuthRepositoryModule_ProvideAuthRepositoryFactory
    implements b_2<FMAuthRepository> {
  private final FMAuthRepositoryModule module;

  private final Provider<FundsUserAPI> apiProvider;

  public FMAuthRepositoryModule_ProvideAuthRepositoryFactory(
      FMAuthRepositoryModule module, Provider<FundsUserAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  /**
   * There is no caching here: every call asks apiProvider again and builds a new repository
   * through the module. That value is passed to d_2.a with a null-result message, and get returns
   * whatever that call returns.
   */
  @Override
  public final FMAuthRepository get() {
    return d_2.a(
        module.provideAuthRepository(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor that takes the same two arguments.
   */
  public static b_2<FMAuthRepository> create(
      FMAuthRepositoryModule module, Provider<FundsUserAPI> apiProvider) {
    return new FMAuthRepositoryModule_ProvideAuthRepositoryFactory(module, apiProvider);
  }
}
