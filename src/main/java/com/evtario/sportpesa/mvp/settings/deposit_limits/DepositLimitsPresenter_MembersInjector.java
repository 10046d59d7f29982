/*
 * Fills a DepositLimitsPresenter's repository and pref fields from two Providers, calling get on
 * each at injection time. injectMembers sets both fields, and the static helpers set one field
 * each.
 */
package com.evtario.sportpesa.mvp.settings.deposit_limits;

import b.a_2;

import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;

import javax.inject.Provider;

public final class DepositLimitsPresenter_MembersInjector
  implements a_2<DepositLimitsPresenter>
{
  private final Provider<AuthRepository> repositoryProvider;
  private final Provider<Preferences> prefProvider;
  
  public DepositLimitsPresenter_MembersInjector(Provider<AuthRepository> repositoryProvider, Provider<Preferences> prefProvider)
  {
    this.repositoryProvider = repositoryProvider;
    this.prefProvider = prefProvider;
  }
  
  /**
   * create only wraps the constructor, keeping both providers for later injectMembers calls.
   */
  public static a_2<DepositLimitsPresenter> create(Provider<AuthRepository> repositoryProvider, Provider<Preferences> prefProvider)
  {
    return new DepositLimitsPresenter_MembersInjector(repositoryProvider, prefProvider);
  }
  
  public void injectMembers(DepositLimitsPresenter instance)
  {
    // injectMembers rejects a null target with its own message; the static helpers below have no
    // such check and fail with a plain NullPointerException on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
    instance.pref = prefProvider.get();
  }
  
  public static void injectRepository(DepositLimitsPresenter instance, Provider<AuthRepository> repositoryProvider)
  {
    instance.repository = repositoryProvider.get();
  }
  
  public static void injectPref(DepositLimitsPresenter instance, Provider<Preferences> prefProvider)
  {
    instance.pref = prefProvider.get();
  }
}
