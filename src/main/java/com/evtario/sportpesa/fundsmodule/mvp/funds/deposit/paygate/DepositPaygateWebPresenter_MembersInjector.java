/*
 * Fills DepositPaygateWebPresenter's pref and fundsRepository fields from javax.inject providers.
 * It can set both together through injectMembers, or one at a time through the static inject
 * helpers.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.deposit.paygate;

import b.MembersInjector;

import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.fundsmodule.data.repository.FMAuthRepository;

import javax.inject.Provider;

public final class DepositPaygateWebPresenter_MembersInjector implements MembersInjector<DepositPaygateWebPresenter> {
  private final Provider<CommonPreferences> prefProvider;

  private final Provider<FMAuthRepository> fundsRepositoryProvider;

  public DepositPaygateWebPresenter_MembersInjector(
      Provider<CommonPreferences> prefProvider,
      Provider<FMAuthRepository> fundsRepositoryProvider) {  
    this.prefProvider = prefProvider;
    this.fundsRepositoryProvider = fundsRepositoryProvider;
  }

  public static MembersInjector<DepositPaygateWebPresenter> create(
      Provider<CommonPreferences> prefProvider,
      Provider<FMAuthRepository> fundsRepositoryProvider) {
    return new DepositPaygateWebPresenter_MembersInjector(prefProvider, fundsRepositoryProvider);
  }

  @Override
  public final void injectMembers(DepositPaygateWebPresenter instance) {  
    // A null target is rejected with NullPointerException before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so the fields get whatever the bindings return at that
    // moment.
    instance.pref = prefProvider.get();
    instance.fundsRepository = fundsRepositoryProvider.get();
  }

  /**
   * Sets only pref and does not null-check instance, so a null instance fails on the assignment.
   */
  public static void injectPref(DepositPaygateWebPresenter instance, Provider<CommonPreferences> prefProvider) {
    instance.pref = prefProvider.get();
  }

  /**
   * Sets only fundsRepository, with the same lack of a null check as injectPref.
   */
  public static void injectFundsRepository(DepositPaygateWebPresenter instance, Provider<FMAuthRepository> fundsRepositoryProvider) {
    instance.fundsRepository = fundsRepositoryProvider.get();
  }
}
