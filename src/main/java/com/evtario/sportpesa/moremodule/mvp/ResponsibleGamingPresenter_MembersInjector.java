/*
 * Fills the pref field of a ResponsibleGamingPresenter from a Provider: injectMembers rejects a
 * null presenter with an explicit exception, while the static injectPref writes the field directly
 * without that check.
 */
package com.evtario.sportpesa.moremodule.mvp;

import dagger.MembersInjector;

import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link ResponsibleGamingPresenter}
 *
 */
@SuppressWarnings("WeakerAccess")
public final class ResponsibleGamingPresenter_MembersInjector
    implements MembersInjector<ResponsibleGamingPresenter> {
  private final Provider<CommonPreferences> prefProvider;

  public ResponsibleGamingPresenter_MembersInjector(Provider<CommonPreferences> prefProvider) {
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<ResponsibleGamingPresenter> create(
      Provider<CommonPreferences> prefProvider) {
    return new ResponsibleGamingPresenter_MembersInjector(prefProvider);
  }

  @Override
  public final void injectMembers(ResponsibleGamingPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs once per injection, so whether two presenters share one preferences object
    // depends on the provider's scope.
    instance.pref = prefProvider.get();
  }

  public static void injectPref(ResponsibleGamingPresenter instance,
      Provider<CommonPreferences> prefProvider) {
    instance.pref = prefProvider.get();
  }
}
