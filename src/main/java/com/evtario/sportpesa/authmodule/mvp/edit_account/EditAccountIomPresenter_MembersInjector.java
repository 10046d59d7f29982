/*
 * Fills the presenter's public repository and pref fields from the two providers it holds. create
 * is a static factory that only forwards both providers to the constructor. Each injectMembers
 * call asks every provider for a value with get.
 */
package com.evtario.sportpesa.authmodule.mvp.edit_account;

import dagger.MembersInjector;

import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;

import javax.inject.Provider;

public final class EditAccountIomPresenter_MembersInjector implements MembersInjector<EditAccountIomPresenter> {
  private final Provider<AMAuthRepository> repositoryProvider;

  private final Provider<CommonPreferences> prefProvider;

  public EditAccountIomPresenter_MembersInjector(
      Provider<AMAuthRepository> repositoryProvider, Provider<CommonPreferences> prefProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<EditAccountIomPresenter> create(
      Provider<AMAuthRepository> repositoryProvider, Provider<CommonPreferences> prefProvider) {
    return new EditAccountIomPresenter_MembersInjector(repositoryProvider, prefProvider);
  }

  @Override
  public final void injectMembers(EditAccountIomPresenter instance) {
    // A null presenter is rejected with a NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
    instance.pref = prefProvider.get();
  }
}
