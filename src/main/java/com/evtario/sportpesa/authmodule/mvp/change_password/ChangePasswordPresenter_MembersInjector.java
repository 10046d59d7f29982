/*
 * Copies a repository and a preferences object from their providers into ChangePasswordPresenter's
 * package-visible fields. injectMembers fills both at once, while the static injectRepository and
 * injectPref each fill one. Every call asks its provider again through get.
 */
package com.evtario.sportpesa.authmodule.mvp.change_password;

import dagger.MembersInjector;

import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;

import javax.inject.Provider;

public final class ChangePasswordPresenter_MembersInjector implements MembersInjector<ChangePasswordPresenter> {
  private final Provider<AMAuthRepository> repositoryProvider;

  private final Provider<CommonPreferences> prefProvider;

  public ChangePasswordPresenter_MembersInjector(Provider<AMAuthRepository> repositoryProvider,
      Provider<CommonPreferences> prefProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<ChangePasswordPresenter> create(
      Provider<AMAuthRepository> repositoryProvider, Provider<CommonPreferences> prefProvider) {
    return new ChangePasswordPresenter_MembersInjector(repositoryProvider, prefProvider);}

  public void injectMembers(ChangePasswordPresenter instance) {
    // A null target fails fast with this message instead of failing on the first field write.
    if (instance == null)  {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
    instance.pref = prefProvider.get();  
  }

  /**
   * This sets only the repository and leaves pref as it was; injectPref below is its counterpart.
   */
  public static void injectRepository(ChangePasswordPresenter instance,
      Provider<AMAuthRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();  }

  public static void injectPref(ChangePasswordPresenter instance,
      Provider<CommonPreferences> prefProvider) {
    instance.pref = prefProvider.get();  }
}
