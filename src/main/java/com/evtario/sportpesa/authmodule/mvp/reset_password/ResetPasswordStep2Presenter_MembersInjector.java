/*
 * Copies one dependency from each of four Dagger Provider fields into the matching field of a
 * ResetPasswordStep2Presenter. The constructor and create only store the providers. injectMembers
 * then calls get on each provider once per injected instance, so whether two presenters share an
 * object depends on how each provider was built. The static inject methods each set one field from
 * a provider the caller passes in, for code that fills the fields one at a time.
 */
package com.evtario.sportpesa.authmodule.mvp.reset_password;

import dagger.MembersInjector;

import com.google.gson.Gson;
import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;

import javax.inject.Provider;

public final class ResetPasswordStep2Presenter_MembersInjector implements MembersInjector<ResetPasswordStep2Presenter> {
  private final Provider<AMAuthRepository> authRepositoryProvider;

  private final Provider<CommonPreferences> prefProvider;

  private final Provider<FirebaseCustomAnalytics> analyticsProvider;

  private final Provider<Gson> gsonProvider;

  public ResetPasswordStep2Presenter_MembersInjector(
      Provider<AMAuthRepository> authRepositoryProvider,
      Provider<CommonPreferences> prefProvider,
      Provider<FirebaseCustomAnalytics> analyticsProvider,
      Provider<Gson> gsonProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.prefProvider = prefProvider;
    this.analyticsProvider = analyticsProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ResetPasswordStep2Presenter> create(
      Provider<AMAuthRepository> authRepositoryProvider,
      Provider<CommonPreferences> prefProvider,
      Provider<FirebaseCustomAnalytics> analyticsProvider,
      Provider<Gson> gsonProvider) {
    return new ResetPasswordStep2Presenter_MembersInjector(
        authRepositoryProvider, prefProvider, analyticsProvider, gsonProvider);
  }

  @Override
  public final void injectMembers(ResetPasswordStep2Presenter instance) {
    // A null instance fails at once with an explicit message, before any provider's get is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in this order; if one provider's get throws, the fields before it stay
    // set and the ones after it are left as they were.
    instance.authRepository = authRepositoryProvider.get();
    instance.pref = prefProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.gson = gsonProvider.get();
  }

  public static void injectAuthRepository(
      ResetPasswordStep2Presenter instance,
      Provider<AMAuthRepository> authRepositoryProvider) {
    instance.authRepository = authRepositoryProvider.get();
  }

  public static void injectPref(
      ResetPasswordStep2Presenter instance,
      Provider<CommonPreferences> prefProvider) {
    instance.pref = prefProvider.get();
  }

  public static void injectAnalytics(
      ResetPasswordStep2Presenter instance,
      Provider<FirebaseCustomAnalytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }

  public static void injectGson(
      ResetPasswordStep2Presenter instance,
      Provider<Gson> gsonProvider) {
    instance.gson = gsonProvider.get();
  }
}
