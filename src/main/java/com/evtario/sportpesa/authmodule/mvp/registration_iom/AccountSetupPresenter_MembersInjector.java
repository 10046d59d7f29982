/*
 * Fills the three injected fields of an AccountSetupPresenter from the providers given at
 * construction. injectMembers rejects a null instance and then assigns repository, pref and
 * analytics in that order. It calls get once on each provider per injection. The static helpers
 * set a single field from a provider passed in directly.
 */
package com.evtario.sportpesa.authmodule.mvp.registration_iom;

import dagger.MembersInjector;

import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;

import javax.inject.Provider;

public final class AccountSetupPresenter_MembersInjector implements MembersInjector<AccountSetupPresenter> {
  private final Provider<AMAuthRepository> repositoryProvider;

  private final Provider<CommonPreferences> prefProvider;

  private final Provider<FirebaseCustomAnalytics> analyticsProvider;

  public AccountSetupPresenter_MembersInjector(Provider<AMAuthRepository> repositoryProvider,
      Provider<CommonPreferences> prefProvider,
      Provider<FirebaseCustomAnalytics> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefProvider = prefProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Builds the same injector the constructor does and returns it typed as a MembersInjector.
   */
  public static MembersInjector<AccountSetupPresenter> create(
      Provider<AMAuthRepository> repositoryProvider, Provider<CommonPreferences> prefProvider,
      Provider<FirebaseCustomAnalytics> analyticsProvider) {
    return new AccountSetupPresenter_MembersInjector(repositoryProvider, prefProvider, analyticsProvider);
  }

  @Override
  public final void injectMembers(AccountSetupPresenter instance) {
    // The null check comes first, so no provider is asked for a value when the instance is
    // missing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
    instance.pref = prefProvider.get();
    instance.analytics = analyticsProvider.get();
  }

  /**
   * Needs no injector instance. A null instance here fails with a NullPointerException on the
   * field write rather than the explicit message above.
   */
  public static void injectPref(AccountSetupPresenter instance,
      Provider<CommonPreferences> prefProvider) {
    instance.pref = prefProvider.get();
  }

  /**
   * Works like injectPref but sets only the analytics field.
   */
  public static void injectAnalytics(AccountSetupPresenter instance,
      Provider<FirebaseCustomAnalytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }
}
