/*
 * Dependency factory for AppConfigRepository. It resolves an AppConfigAPI from its provider and
 * passes it to CommonRepositoryModule.provideAppConfigRepository, rejecting a null result with a
 * NullPointerException.
 */
package com.evtario.sportpesa.commonmodule.di.modules.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.evtario.sportpesa.commonmodule.data.network.api.AppConfigAPI;
import com.evtario.sportpesa.commonmodule.data.repository.app_config.AppConfigRepository;

import javax.inject.Provider;

public final class CommonRepositoryModule_ProvideAppConfigRepositoryFactory implements Factory<AppConfigRepository> {
  private final CommonRepositoryModule module;

  private final Provider<AppConfigAPI> apiProvider;

  public CommonRepositoryModule_ProvideAppConfigRepositoryFactory(CommonRepositoryModule module,
      Provider<AppConfigAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  /**
   * The API provider is consulted on every call, and each call returns a new
   * AppConfigRepositoryImpl.
   */
  @Override
  public final AppConfigRepository get() {
    return Preconditions.checkNotNull(module.provideAppConfigRepository(apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppConfigRepository> create(CommonRepositoryModule module,
      Provider<AppConfigAPI> apiProvider) {
    return new CommonRepositoryModule_ProvideAppConfigRepositoryFactory(module, apiProvider);
  }
}
