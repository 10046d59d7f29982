/*
 * Fills the presenter's two injected fields from providers. This works because pref and
 * authRepository have package access and this class is in the same package. injectMembers sets
 * both fields at once, and each static helper sets one.
 */
package com.evtario.sportpesa.mvp.home.market_odds;

import b.MembersInjector;

import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;

import javax.inject.Provider;

public final class MarketOddsPresenter_MembersInjector implements MembersInjector<MarketOddsPresenter> {
  private final Provider<Preferences> prefProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public MarketOddsPresenter_MembersInjector(
      Provider<Preferences> prefProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.prefProvider = prefProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static MembersInjector<MarketOddsPresenter> create(
      Provider<Preferences> prefProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new MarketOddsPresenter_MembersInjector(prefProvider, authRepositoryProvider);
  }

  @Override
  public final void injectMembers(MarketOddsPresenter instance) {
    // The null check runs before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pref = prefProvider.get();
    instance.authRepository = authRepositoryProvider.get();
  }

  /**
   * Unlike injectMembers, the static helpers do not check instance for null.
   */
  public static void injectPref(
      MarketOddsPresenter instance, Provider<Preferences> prefProvider) {
    instance.pref = prefProvider.get();
  }

  public static void injectAuthRepository(
      MarketOddsPresenter instance, Provider<AuthRepository> authRepositoryProvider) {
    instance.authRepository = authRepositoryProvider.get();
  }
}
