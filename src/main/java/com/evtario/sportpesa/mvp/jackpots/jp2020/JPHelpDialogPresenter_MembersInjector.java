/*
 * Fills the pref field of a JPHelpDialogPresenter from a Provider of CommonPreferences;
 * injectMembers checks the target and then delegates to the static injectPref, which callers may
 * also use directly.
 */
package com.evtario.sportpesa.mvp.jackpots.jp2020;

import b.MembersInjector;

import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;

import javax.inject.Provider;

public final class JPHelpDialogPresenter_MembersInjector implements MembersInjector<JPHelpDialogPresenter> {
  private final Provider<CommonPreferences> prefProvider;

  public JPHelpDialogPresenter_MembersInjector(Provider<CommonPreferences> prefProvider) {
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<JPHelpDialogPresenter> create(
      Provider<CommonPreferences> prefProvider) {
    return new JPHelpDialogPresenter_MembersInjector(prefProvider);
  }

  @Override
  public final void injectMembers(JPHelpDialogPresenter instance) {
    // A null target fails at once with NullPointerException, before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectPref(instance, prefProvider);
  }

  public static void injectPref(JPHelpDialogPresenter instance,
      Provider<CommonPreferences> prefProvider) {
    // The provider is asked on every injection, so whether presenters share one CommonPreferences
    // depends on that provider.
    instance.pref = prefProvider.get();
  }
}
