/*
 * Dagger members injector that fills PatternPresenter's package-visible pref field from a
 * Provider; each injection calls get() again, so the provider's scope decides whether instances
 * are shared.
 */
package com.evtario.sportpesa.authmodule.mvp.login.pattern_auth;

import dagger.MembersInjector;

import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;

import javax.inject.Provider;

public final class PatternPresenter_MembersInjector implements MembersInjector<PatternPresenter> {
  private final Provider<CommonPreferences> prefProvider;

  public PatternPresenter_MembersInjector(Provider<CommonPreferences> prefProvider) {  
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<PatternPresenter> create(Provider<CommonPreferences> prefProvider) {  
      return new PatternPresenter_MembersInjector(prefProvider);
  }

  @Override
  public final void injectMembers(PatternPresenter instance) {  
    // Fails fast with NullPointerException on a null target; the static injectPref below has no
    // such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pref = prefProvider.get();
  }

  public static void injectPref(PatternPresenter instance, Provider<CommonPreferences> prefProvider) {  
    instance.pref = prefProvider.get();
  }

}
