/*
 * Fills the two injected fields of EditAccountPresenter. create and the constructor only store the
 * repository and preferences providers, and injectMembers then calls get on each and assigns the
 * results to the presenter's public fields.
 */
package com.evtario.sportpesa.authmodule.mvp.edit_account;

import b.MembersInjector;

import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;

import javax.inject.Provider;

public final class EditAccountPresenter_MembersInjector
        implements MembersInjector<EditAccountPresenter> {
  private final Provider<AMAuthRepository> repositoryProvider;
  private final Provider<CommonPreferences> prefProvider;

  public EditAccountPresenter_MembersInjector(
      Provider<AMAuthRepository> repositoryProvider, Provider<CommonPreferences> prefProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<EditAccountPresenter> create(
      Provider<AMAuthRepository> repositoryProvider, Provider<CommonPreferences> prefProvider) {
    return new EditAccountPresenter_MembersInjector(repositoryProvider, prefProvider);
  }

  @Override
  public final void injectMembers(EditAccountPresenter instance) {
    // A null presenter fails with a NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
    instance.pref = prefProvider.get();
  }

}
