/*
 * Dagger members injector for ForgotUserPresenter. It holds one provider per injected field, and
 * injectMembers assigns repository, analytics and gson from those providers in that order. create
 * is the static factory that builds it from the three providers. The two static helpers each set a
 * single field from a provider passed to them.
 */
package com.evtario.sportpesa.authmodule.mvp.forgot_user;

import dagger.MembersInjector;

import com.google.gson.Gson;
import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;

import javax.inject.Provider;

public final class ForgotUserPresenter_MembersInjector implements MembersInjector<ForgotUserPresenter> {
  private final Provider<AMAuthRepository> repositoryProvider;
  private final Provider<FirebaseCustomAnalytics> analyticsProvider;
  private final Provider<Gson> gsonProvider;

  public ForgotUserPresenter_MembersInjector(Provider<AMAuthRepository> repositoryProvider, Provider<FirebaseCustomAnalytics> analyticsProvider, Provider<Gson> gsonProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ForgotUserPresenter> create(Provider<AMAuthRepository> repositoryProvider, Provider<FirebaseCustomAnalytics> analyticsProvider, Provider<Gson> gsonProvider) {
    return new ForgotUserPresenter_MembersInjector(repositoryProvider, analyticsProvider, gsonProvider);
  }

  @Override
  public void injectMembers(ForgotUserPresenter instance) {
    // A null instance is rejected before any provider is asked for a value, so no provider work is
    // wasted on it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get is called once per injection, so whether instances are shared depends on
    // how the providers are scoped.
    instance.repository = repositoryProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.gson = gsonProvider.get();
  }

  /**
   * Sets only analytics and leaves the other fields as they are.
   */
  public static void injectAnalytics(ForgotUserPresenter instance, Provider<FirebaseCustomAnalytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }

  public static void injectGson(ForgotUserPresenter instance, Provider<Gson> gsonProvider) {
    instance.gson = gsonProvider.get();
  }
}
