/*
 * Dependency factory for UserBalanceAPI. On every get() it resolves a Retrofit.Builder, an
 * OkHttpClient and CommonPreferences, then hands them to CommonApiModule.provideUserBalanceAPI. It
 * rejects a null result with a NullPointerException.
 */
package com.evtario.sportpesa.commonmodule.di.modules.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.evtario.sportpesa.commonmodule.data.network.api.UserBalanceAPI;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class CommonApiModule_ProvideUserBalanceAPIFactory implements Factory<UserBalanceAPI> {
  private final CommonApiModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Its value supplies the user-service base URL, so each get() uses whatever app config is stored
   * at that moment.
   */
  private final Provider<CommonPreferences> preferencesProvider;

  public CommonApiModule_ProvideUserBalanceAPIFactory(CommonApiModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<CommonPreferences> preferencesProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public final UserBalanceAPI get() {
    // Builds a fresh Retrofit instance and service proxy per call; nothing is cached here.
    return Preconditions.checkNotNull(module.provideUserBalanceAPI(builderProvider.get(), okHttpClientProvider.get(), preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserBalanceAPI> create(CommonApiModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<CommonPreferences> preferencesProvider) {
    return new CommonApiModule_ProvideUserBalanceAPIFactory(module, builderProvider, okHttpClientProvider, preferencesProvider);
  }
}
