/*
 * Fills a WithdrawConfirmPresenter's four injected fields from Dagger Providers. The constructor
 * and the create factory only store the providers. injectMembers calls each provider's get once
 * per injection and writes pref, authRepository, cashOutRepository and gson in that order. Each
 * static inject method sets a single field from its own provider.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw;

import dagger.MembersInjector;

import com.google.gson.Gson;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.fundsmodule.data.repository.FMAuthRepository;
import com.evtario.sportpesa.fundsmodule.data.repository.cash_out.CashOutRepository;

import javax.inject.Provider;

public final class WithdrawConfirmPresenter_MembersInjector implements MembersInjector<WithdrawConfirmPresenter> {
  private final Provider<CommonPreferences> prefProvider;

  private final Provider<FMAuthRepository> authRepositoryProvider;

  private final Provider<CashOutRepository> cashOutRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  public WithdrawConfirmPresenter_MembersInjector(Provider<CommonPreferences> prefProvider,
      Provider<FMAuthRepository> authRepositoryProvider,
      Provider<CashOutRepository> cashOutRepositoryProvider, Provider<Gson> gsonProvider) {
    this.prefProvider = prefProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.cashOutRepositoryProvider = cashOutRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * This static factory does the same as the constructor and takes the providers in the same
   * order.
   */
  public static MembersInjector<WithdrawConfirmPresenter> create(
      Provider<CommonPreferences> prefProvider, Provider<FMAuthRepository> authRepositoryProvider,
      Provider<CashOutRepository> cashOutRepositoryProvider, Provider<Gson> gsonProvider) {
    return new WithdrawConfirmPresenter_MembersInjector(
        prefProvider, authRepositoryProvider, cashOutRepositoryProvider, gsonProvider);
  }

  @Override
  public void injectMembers(WithdrawConfirmPresenter instance) {
    // A null target fails fast with NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on each injection, so whether presenters share an instance depends on each
    // provider's scope.
    instance.pref = prefProvider.get();
    instance.authRepository = authRepositoryProvider.get();
    instance.cashOutRepository = cashOutRepositoryProvider.get();
    instance.gson = gsonProvider.get();
  }

  /**
   * Unlike injectMembers, these static setters don't check for a null instance; a null instance
   * fails with NullPointerException at the field write.
   */
  public static void injectPref(
      WithdrawConfirmPresenter instance, Provider<CommonPreferences> prefProvider) {
    instance.pref = prefProvider.get();
  }

  public static void injectAuthRepository(
      WithdrawConfirmPresenter instance, Provider<FMAuthRepository> authRepositoryProvider) {
    instance.authRepository = authRepositoryProvider.get();
  }

  public static void injectCashOutRepository(
      WithdrawConfirmPresenter instance, Provider<CashOutRepository> cashOutRepositoryProvider) {
    instance.cashOutRepository = cashOutRepositoryProvider.get();
  }

  public static void injectGson(WithdrawConfirmPresenter instance, Provider<Gson> gsonProvider) {
    instance.gson = gsonProvider.get();
  }
}
