/*
 * Fills MoreMarketsPresenter's three injected fields from their providers, either all together
 * through injectMembers or one at a time through the static inject methods.
 */
package com.evtario.sportpesa.mvp.more_markets;

import dagger.MembersInjector;

import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;
import com.evtario.sportpesa.data.repository.offer.OfferRepository;

import javax.inject.Provider;

public final class MoreMarketsPresenter_MembersInjector
    implements MembersInjector<MoreMarketsPresenter> {
  private final Provider<OfferRepository> offerRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<Preferences> prefProvider;

  public MoreMarketsPresenter_MembersInjector(
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<Preferences> prefProvider) {
    this.offerRepositoryProvider = offerRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.prefProvider = prefProvider;
  }

  /**
   * Static factory that does exactly what the constructor does.
   */
  public static MembersInjector<MoreMarketsPresenter> create(
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<Preferences> prefProvider) {
    return new MoreMarketsPresenter_MembersInjector(
        offerRepositoryProvider, authRepositoryProvider, prefProvider);
  }

  @Override
  public void injectMembers(MoreMarketsPresenter instance) {
    // Rejects null with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get on each provider at injection time, so each field receives whatever its provider
    // returns at that moment.
    instance.offerRepository = offerRepositoryProvider.get();
    instance.authRepository = authRepositoryProvider.get();
    instance.pref = prefProvider.get();
  }

  /**
   * Sets only offerRepository and leaves the other fields as they are. Unlike injectMembers, it
   * has no explicit null check on instance.
   */
  public static void injectOfferRepository(
      MoreMarketsPresenter instance, Provider<OfferRepository> offerRepositoryProvider) {
    instance.offerRepository = offerRepositoryProvider.get();
  }

  /**
   * Sets only authRepository from its provider.
   */
  public static void injectAuthRepository(
      MoreMarketsPresenter instance, Provider<AuthRepository> authRepositoryProvider) {
    instance.authRepository = authRepositoryProvider.get();
  }

  /**
   * Sets only pref from its provider.
   */
  public static void injectPref(
      MoreMarketsPresenter instance, Provider<Preferences> prefProvider) {
    instance.pref = prefProvider.get();
  }
}
