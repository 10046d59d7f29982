/*
 * Sets the three injected fields of the search presenter from providers given at construction or
 * through create. injectMembers asks each provider once per call and writes the results directly
 * into the presenter's fields, so repeated injection replaces them. Whether instances are shared
 * depends on the providers. The static inject methods do the same for one field at a time.
 */
package com.evtario.sportpesa.mvp.home.global_search;

import b.a_2;

import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.global_search.GlobalSearchRepository;
import com.evtario.sportpesa.data.repository.offer.OfferRepository;

import javax.inject.Provider;

public final class GlobalSearchPresenter_MembersInjector
    implements a_2<GlobalSearchPresenter> {
  private final Provider<GlobalSearchRepository> globalSearchRepositoryProvider;
  private final Provider<OfferRepository> offerRepositoryProvider;
  private final Provider<Preferences> prefProvider;

  public GlobalSearchPresenter_MembersInjector(
      Provider<GlobalSearchRepository> globalSearchRepositoryProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<Preferences> prefProvider) {  
    this.globalSearchRepositoryProvider = globalSearchRepositoryProvider;
    this.offerRepositoryProvider = offerRepositoryProvider;
    this.prefProvider = prefProvider;
  }

  public static a_2<GlobalSearchPresenter> create(
      Provider<GlobalSearchRepository> globalSearchRepositoryProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<Preferences> prefProvider) {  
      return new GlobalSearchPresenter_MembersInjector(
          globalSearchRepositoryProvider, offerRepositoryProvider, prefProvider);
  }

  /**
   * A null presenter throws NullPointerException before any provider is asked.
   */
  @Override
  public void injectMembers(GlobalSearchPresenter instance) {  if (instance == null) {
    throw new NullPointerException("Cannot inject members into a null reference");
  }
    // The order is repository, offer repository, then preferences, and each get call runs the
    // provider again.
    instance.globalSearchRepository = globalSearchRepositoryProvider.get();
    instance.offerRepository = offerRepositoryProvider.get();
    instance.pref = prefProvider.get();
  }

  public static void injectGlobalSearchRepository(
      GlobalSearchPresenter instance, Provider<GlobalSearchRepository> globalSearchRepositoryProvider) {
    instance.globalSearchRepository = globalSearchRepositoryProvider.get();
  }

  public static void injectOfferRepository(
      GlobalSearchPresenter instance, Provider<OfferRepository> offerRepositoryProvider) {
    instance.offerRepository = offerRepositoryProvider.get();
  }

  public static void injectPref(
      GlobalSearchPresenter instance, Provider<Preferences> prefProvider) {
    instance.pref = prefProvider.get();
  }
}
