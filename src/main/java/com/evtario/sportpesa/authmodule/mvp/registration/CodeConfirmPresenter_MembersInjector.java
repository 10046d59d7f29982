/*
 * Fills the presenter's injected fields from Dagger providers. create builds an injector from four
 * providers. injectMembers checks for a null target and then assigns repository, pref, analytics
 * and gson in turn, calling get on each provider every time it runs. The static inject methods
 * each set one field on an instance that already exists, taking the value from the provider they
 * are given.
 */
package com.evtario.sportpesa.authmodule.mvp.registration;

import dagger.MembersInjector;

import com.google.gson.Gson;
import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;

import javax.inject.Provider;

public final class CodeConfirmPresenter_MembersInjector implements MembersInjector<CodeConfirmPresenter> {
  private final Provider<AMAuthRepository> repositoryProvider;
  private final Provider<CommonPreferences> prefProvider;
  private final Provider<FirebaseCustomAnalytics> analyticsProvider;
  private final Provider<Gson> gsonProvider;

  public CodeConfirmPresenter_MembersInjector(Provider<AMAuthRepository> repositoryProvider, Provider<CommonPreferences> prefProvider, Provider<FirebaseCustomAnalytics> analyticsProvider, Provider<Gson> gsonProvider) {  
    this.repositoryProvider = repositoryProvider;
    this.prefProvider = prefProvider;
    this.analyticsProvider = analyticsProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<CodeConfirmPresenter> create(Provider<AMAuthRepository> repositoryProvider, Provider<CommonPreferences> prefProvider, Provider<FirebaseCustomAnalytics> analyticsProvider, Provider<Gson> gsonProvider) {  
      return new CodeConfirmPresenter_MembersInjector(repositoryProvider, prefProvider, analyticsProvider, gsonProvider);
  }

  @Override
  public final void injectMembers(CodeConfirmPresenter instance) {  
    // A null target fails fast with an explicit message, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get call is made at injection time, so the scope of each provider decides whether
    // presenters share instances.
    instance.repository = repositoryProvider.get();
    instance.pref = prefProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.gson = gsonProvider.get();
  }

  /**
   * Unlike injectMembers, it does not check instance for null, so a null target throws on the
   * field assignment.
   */
  public static void injectPref(CodeConfirmPresenter instance, Provider<CommonPreferences> prefProvider) {
    instance.pref = prefProvider.get();
  }

  public static void injectAnalytics(CodeConfirmPresenter instance, Provider<FirebaseCustomAnalytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }

  public static void injectGson(CodeConfirmPresenter instance, Provider<Gson> gsonProvider) {
    instance.gson = gsonProvider.get();
  }
}
