/*
 * Dagger member injector for EditAccountKePresenter. It is built through create with two providers
 * and assigns the public repository and pref fields when injectMembers runs. Each injection call
 * asks the providers for values, so their scoping decides whether instances are shared.
 */
package com.evtario.sportpesa.authmodule.mvp.edit_account;

import dagger.MembersInjector;

import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;

import javax.inject.Provider;

public final class EditAccountKePresenter_MembersInjector
    implements MembersInjector<EditAccountKePresenter> {
  private final Provider<AMAuthRepository> repositoryProvider;
  private final Provider<CommonPreferences> prefProvider;

  public EditAccountKePresenter_MembersInjector(
      Provider<AMAuthRepository> repositoryProvider, Provider<CommonPreferences> prefProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<EditAccountKePresenter> create(
      Provider<AMAuthRepository> repositoryProvider, Provider<CommonPreferences> prefProvider) {
    return new EditAccountKePresenter_MembersInjector(repositoryProvider, prefProvider);
  }

  @Override
  public final void injectMembers(EditAccountKePresenter instance) {
    // A null target is rejected with NullPointerException before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
    instance.pref = prefProvider.get();
  }
}
