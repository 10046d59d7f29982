/*
 * Sets VerifyIdentityPresenter's two injected fields from Dagger providers stored at construction,
 * with create as a static factory for the same constructor. injectMembers fills repository and
 * then pref, calling Provider.get() on each provider at every injection.
 */
package com.evtario.sportpesa.authmodule.mvp.edit_account;

import dagger.MembersInjector;

import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;

import javax.inject.Provider;

public final class VerifyIdentityPresenter_MembersInjector implements MembersInjector<VerifyIdentityPresenter> {
  private final Provider<AMAuthRepository> repositoryProvider;

  private final Provider<CommonPreferences> prefProvider;

  public VerifyIdentityPresenter_MembersInjector(
      Provider<AMAuthRepository> repositoryProvider,
      Provider<CommonPreferences> prefProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<VerifyIdentityPresenter> create(
      Provider<AMAuthRepository> repositoryProvider,
      Provider<CommonPreferences> prefProvider) {
    return new VerifyIdentityPresenter_MembersInjector(repositoryProvider, prefProvider);
  }

  @Override
  public final void injectMembers(VerifyIdentityPresenter instance) {
    // A null instance fails fast with NullPointerException before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
    instance.pref = prefProvider.get();
  }

  /**
   * Sets only pref and leaves repository as it is, and it calls get() on the provider passed in
   * rather than on the stored one.
   */
  public static void injectPref(
      VerifyIdentityPresenter instance, Provider<CommonPreferences> prefProvider) {
    instance.pref = prefProvider.get();
  }
}
