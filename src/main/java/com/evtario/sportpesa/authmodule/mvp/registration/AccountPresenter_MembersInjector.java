/*
 * Fills the three injected fields of an AccountPresenter from the providers given at construction.
 * injectMembers rejects a null target, then takes one value from each provider. repository is
 * assigned inline, while pref and analytics go through static helpers that can also be called on
 * their own. Each injectMembers call asks the providers again, so whether instances are shared
 * depends on the providers.
 */
package com.evtario.sportpesa.authmodule.mvp.registration;

import b.a_2;

import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;

import javax.inject.Provider;

public final class AccountPresenter_MembersInjector implements a_2<AccountPresenter> {
  private final Provider<AMAuthRepository> repositoryProvider;

  private final Provider<CommonPreferences> prefProvider;

  private final Provider<FirebaseCustomAnalytics> analyticsProvider;

  public AccountPresenter_MembersInjector(Provider<AMAuthRepository> repositoryProvider,
      Provider<CommonPreferences> prefProvider,
      Provider<FirebaseCustomAnalytics> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefProvider = prefProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static a_2<AccountPresenter> create(
      Provider<AMAuthRepository> repositoryProvider, Provider<CommonPreferences> prefProvider,
      Provider<FirebaseCustomAnalytics> analyticsProvider) {
    return new AccountPresenter_MembersInjector(repositoryProvider, prefProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(AccountPresenter instance) {
    // Fails with a NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
    injectPref(instance, prefProvider);
    injectAnalytics(instance, analyticsProvider);
  }

  /**
   * Assigns the package-private pref field from a single get() on the provider.
   */
  public static void injectPref(AccountPresenter instance,
      Provider<CommonPreferences> prefProvider) {
    instance.pref = prefProvider.get();
  }

  public static void injectAnalytics(AccountPresenter instance,
      Provider<FirebaseCustomAnalytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }
}
