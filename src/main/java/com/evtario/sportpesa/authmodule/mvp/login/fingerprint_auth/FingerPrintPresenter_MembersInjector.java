/*
 * Dagger members injector that fills FingerPrintPresenter.pref from a Provider, calling get() on
 * each injection, so the provider decides whether the same CommonPreferences instance is reused.
 */
package com.evtario.sportpesa.authmodule.mvp.login.fingerprint_auth;

import dagger.MembersInjector;

import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;

import javax.inject.Provider;

public final class FingerPrintPresenter_MembersInjector implements MembersInjector<FingerPrintPresenter> {
  private final Provider<CommonPreferences> prefProvider;

  public FingerPrintPresenter_MembersInjector(Provider<CommonPreferences> prefProvider) {
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<FingerPrintPresenter> create(Provider<CommonPreferences> prefProvider) {
    return new FingerPrintPresenter_MembersInjector(prefProvider);
  }

  @Override
  public void injectMembers(FingerPrintPresenter instance) {
    // The explicit check gives a clear message; injectPref below has none, so a null instance
    // there fails on the field write instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pref = prefProvider.get();
  }

  public static void injectPref(FingerPrintPresenter instance, Provider<CommonPreferences> prefProvider) {
    instance.pref = prefProvider.get();
  }
}
