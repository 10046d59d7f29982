/*
 * Supplies a CashInAPI on demand. It resolves a Retrofit builder, an HTTP client and preferences
 * from their providers and hands them to FMAuthApiModule.provideCashInAPI. Callers get an instance
 * through create or the constructor, then call get.
 */
package com.evtario.sportpesa.fundsmodule.di.modules.network;

import b.a.b_2;
import b.a.d_2;

import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.fundsmodule.data.network.api.CashInAPI;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class FMAuthApiModule_ProvideCashInAPIFactory implements b_2<CashInAPI> {
  /**
   * This module's provideCashInAPI does the actual building. All four fields are fixed at
   * construction.
   */
  private final FMAuthApiModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<CommonPreferences> preferencesProvider;

  public FMAuthApiModule_ProvideCashInAPIFactory(
      FMAuthApiModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<CommonPreferences> preferencesProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public final CashInAPI get() {
    return d_2.a(
        module.provideCashInAPI(
            builderProvider.get(), okHttpClientProvider.get(), preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor that wraps the same four arguments and adds nothing
   * else.
   */
  public static b_2<CashInAPI> create(
      FMAuthApiModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<CommonPreferences> preferencesProvider) {
    return new FMAuthApiModule_ProvideCashInAPIFactory(
        module, builderProvider, okHttpClientProvider, preferencesProvider);
  }
}
