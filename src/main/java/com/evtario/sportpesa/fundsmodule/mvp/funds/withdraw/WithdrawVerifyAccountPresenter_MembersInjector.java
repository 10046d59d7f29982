/*
 * Fills the three injected fields of WithdrawVerifyAccountPresenter from Dagger Providers. create
 * and the constructor only store the providers. injectMembers calls each provider's get at
 * injection time and assigns pref, authRepository and gson in that order.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw;

import dagger.MembersInjector;

import com.google.gson.Gson;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.fundsmodule.data.repository.FMAuthRepository;

import javax.inject.Provider;

public final class WithdrawVerifyAccountPresenter_MembersInjector implements MembersInjector<WithdrawVerifyAccountPresenter> {
  private final Provider<CommonPreferences> prefProvider;

  private final Provider<FMAuthRepository> authRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  public WithdrawVerifyAccountPresenter_MembersInjector(
      Provider<CommonPreferences> prefProvider,
      Provider<FMAuthRepository> authRepositoryProvider,
      Provider<Gson> gsonProvider) {  
    this.prefProvider = prefProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<WithdrawVerifyAccountPresenter> create(
      Provider<CommonPreferences> prefProvider,
      Provider<FMAuthRepository> authRepositoryProvider,
      Provider<Gson> gsonProvider) {  
      return new WithdrawVerifyAccountPresenter_MembersInjector(
          prefProvider, authRepositoryProvider, gsonProvider);
  }

  @Override
  public final void injectMembers(WithdrawVerifyAccountPresenter instance) {
    // A null instance fails at once with NullPointerException, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pref = prefProvider.get();
    instance.authRepository = authRepositoryProvider.get();
    instance.gson = gsonProvider.get();
  }

  /**
   * Sets only gson from the given provider and leaves pref and authRepository as they are. Unlike
   * injectMembers, it does not check instance for null.
   */
  public static void injectGson(
      WithdrawVerifyAccountPresenter instance, Provider<Gson> gsonProvider) {
    instance.gson = gsonProvider.get();
  }
}
