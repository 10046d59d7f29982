/*
 * Fills the four injected fields of ResetPasswordStep1Presenter from javax.inject providers. The
 * constructor and create only store the providers. injectMembers takes one value from each
 * provider and assigns them in declaration order, while each static inject method sets one field
 * for callers that inject field by field.
 */
package com.evtario.sportpesa.authmodule.mvp.reset_password;

import b.MembersInjector;

import com.google.a.Gson;
import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;

import javax.inject.Provider;

public final class ResetPasswordStep1Presenter_MembersInjector implements MembersInjector<ResetPasswordStep1Presenter> {
  private final Provider<AMAuthRepository> authRepositoryProvider;

  private final Provider<CommonPreferences> prefProvider;

  private final Provider<FirebaseCustomAnalytics> analyticsProvider;

  private final Provider<Gson> gsonProvider;

  public ResetPasswordStep1Presenter_MembersInjector(
      Provider<AMAuthRepository> authRepositoryProvider,
      Provider<CommonPreferences> prefProvider,
      Provider<FirebaseCustomAnalytics> analyticsProvider,
      Provider<Gson> gsonProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.prefProvider = prefProvider;
    this.analyticsProvider = analyticsProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ResetPasswordStep1Presenter> create(
      Provider<AMAuthRepository> authRepositoryProvider,
      Provider<CommonPreferences> prefProvider,
      Provider<FirebaseCustomAnalytics> analyticsProvider,
      Provider<Gson> gsonProvider) {
    return new ResetPasswordStep1Presenter_MembersInjector(
        authRepositoryProvider, prefProvider, analyticsProvider, gsonProvider);
  }

  @Override
  public final void injectMembers(ResetPasswordStep1Presenter instance) {
    // A null target fails at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every provider on each injection; whether it returns a shared or a new
    // object is up to that provider.
    instance.authRepository = authRepositoryProvider.get();
    instance.pref = prefProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.gson = gsonProvider.get();
  }

  /**
   * Each static setter does the work of one line of injectMembers, without its null check.
   */
  public static void injectAuthRepository(ResetPasswordStep1Presenter instance,
      Provider<AMAuthRepository> authRepositoryProvider) {
    instance.authRepository = authRepositoryProvider.get();
  }

  public static void injectPref(ResetPasswordStep1Presenter instance,
      Provider<CommonPreferences> prefProvider) {
    instance.pref = prefProvider.get();
  }

  public static void injectAnalytics(ResetPasswordStep1Presenter instance,
      Provider<FirebaseCustomAnalytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }

  public static void injectGson(ResetPasswordStep1Presenter instance,
      Provider<Gson> gsonProvider) {
    instance.gson = gsonProvider.get();
  }
}
