/*
 * Fills the presenter's authRepository and pref fields from two providers, with create as a static
 * factory that wraps the constructor.
 */
package com.evtario.sportpesa.mvp.favorites.favorites_settings;

import dagger.MembersInjector;

import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;

import javax.inject.Provider;

public final class FavoritesSettingsPresenter_MembersInjector implements MembersInjector<FavoritesSettingsPresenter> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<Preferences> prefProvider;

  public FavoritesSettingsPresenter_MembersInjector(
      Provider<AuthRepository> authRepositoryProvider, Provider<Preferences> prefProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<FavoritesSettingsPresenter> create(
      Provider<AuthRepository> authRepositoryProvider, Provider<Preferences> prefProvider) {
    return new FavoritesSettingsPresenter_MembersInjector(authRepositoryProvider, prefProvider);
  }

  @Override
  public final void injectMembers(FavoritesSettingsPresenter instance) {
    // A null target fails at once with a NullPointerException, before either provider is asked for
    // a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both providers are queried again on every call, so each presenter gets whatever instances
    // they return at that moment.
    instance.authRepository = authRepositoryProvider.get();
    instance.pref = prefProvider.get();
  }
}
