/*
 * Supplies a WebAPI by pulling a Retrofit builder, an OkHttpClient and Preferences from their
 * providers and handing all three to ApiModule.provideWebAPI. Nothing is cached here, so each
 * get() call asks the providers again and runs the module method again.
 */
package com.evtario.sportpesa.di.modules.network;

import b.a.Factory;

import com.evtario.sportpesa.data.network.api.WebAPI;
import com.evtario.sportpesa.data.preferences.Preferences;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideWebAPIFactory implements Factory<WebAPI> {
  private final ApiModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Preferences> preferencesProvider;

  public ApiModule_ProvideWebAPIFactory(ApiModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public WebAPI get() {
    // Java evaluates the arguments left to right, so the builder is resolved before the client and
    // the client before Preferences, and all three are resolved on every call.
    WebAPI provided = module.provideWebAPI(builderProvider.get(), okHttpClientProvider.get(), preferencesProvider.get());
    // A null from the module becomes an immediate NullPointerException, so callers of get() never
    // receive null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<WebAPI> create(ApiModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Preferences> preferencesProvider) {
    return new ApiModule_ProvideWebAPIFactory(module, builderProvider, okHttpClientProvider, preferencesProvider);
  }
}
