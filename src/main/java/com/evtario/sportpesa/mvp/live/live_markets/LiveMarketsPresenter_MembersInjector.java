/*
 * Copies seven dependencies from Dagger Providers into non-private fields of a
 * LiveMarketsPresenter that was built elsewhere. The injector keeps one Provider per field,
 * captured by the constructor or the create factory, and injectMembers asks each of them for a
 * value on every call. The static inject helpers do the same for a single field, so generated
 * component code can set fields one at a time without an injector instance.
 */
package com.evtario.sportpesa.mvp.live.live_markets;

import dagger.MembersInjector;

import com.google.gson.Gson;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;
import com.evtario.sportpesa.data.repository.live_offer.LiveOfferRepository;
import com.evtario.sportpesa.data.repository.web.WebRepository;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Holds only Providers, never resolved values, so whether two presenters share an instance depends
 * on each Provider's binding and not on this class.
 */
public final class LiveMarketsPresenter_MembersInjector implements MembersInjector<LiveMarketsPresenter> {
  private final Provider<LiveOfferRepository> liveOfferRepositoryProvider;

  private final Provider<WebRepository> webRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<Preferences> prefProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<FirebaseCustomAnalytics> analyticsProvider;

  private final Provider<Gson> gsonProvider;

  public LiveMarketsPresenter_MembersInjector(
      Provider<LiveOfferRepository> liveOfferRepositoryProvider,
      Provider<WebRepository> webRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<Preferences> prefProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<FirebaseCustomAnalytics> analyticsProvider,
      Provider<Gson> gsonProvider) {
    this.liveOfferRepositoryProvider = liveOfferRepositoryProvider;
    this.webRepositoryProvider = webRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.prefProvider = prefProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.analyticsProvider = analyticsProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Factory used by generated Dagger code; it forwards the seven Providers unchanged and in
   * constructor order, so the argument order must stay aligned with the fields above.
   */
  public static MembersInjector<LiveMarketsPresenter> create(
      Provider<LiveOfferRepository> liveOfferRepositoryProvider,
      Provider<WebRepository> webRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<Preferences> prefProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<FirebaseCustomAnalytics> analyticsProvider,
      Provider<Gson> gsonProvider) {
    return new LiveMarketsPresenter_MembersInjector(
        liveOfferRepositoryProvider,
        webRepositoryProvider,
        authRepositoryProvider,
        prefProvider,
        okHttpClientProvider,
        analyticsProvider,
        gsonProvider);
  }

  @Override
  public void injectMembers(LiveMarketsPresenter instance) {
    // Checked before any Provider is asked, so a null target throws without resolving, and
    // possibly creating, any dependency.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned one after another in this order; if a Provider throws midway, the fields
    // before it are already set and the rest keep whatever values they had.
    instance.liveOfferRepository = liveOfferRepositoryProvider.get();
    instance.webRepository = webRepositoryProvider.get();
    instance.authRepository = authRepositoryProvider.get();
    instance.pref = prefProvider.get();
    instance.okHttpClient = okHttpClientProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.gson = gsonProvider.get();
  }

  /**
   * These helpers skip the null check; with a null instance, get() still runs first and the field
   * write then throws a NullPointerException.
   */
  public static void injectWebRepository(
      LiveMarketsPresenter instance, Provider<WebRepository> webRepositoryProvider) {
    instance.webRepository = webRepositoryProvider.get();
  }

  public static void injectAuthRepository(
      LiveMarketsPresenter instance, Provider<AuthRepository> authRepositoryProvider) {
    instance.authRepository = authRepositoryProvider.get();
  }

  public static void injectPref(
      LiveMarketsPresenter instance, Provider<Preferences> prefProvider) {
    instance.pref = prefProvider.get();
  }

  public static void injectOkHttpClient(
      LiveMarketsPresenter instance, Provider<OkHttpClient> okHttpClientProvider) {
    instance.okHttpClient = okHttpClientProvider.get();
  }

  public static void injectAnalytics(
      LiveMarketsPresenter instance, Provider<FirebaseCustomAnalytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }

  public static void injectGson(LiveMarketsPresenter instance, Provider<Gson> gsonProvider) {
    instance.gson = gsonProvider.get();
  }
}
