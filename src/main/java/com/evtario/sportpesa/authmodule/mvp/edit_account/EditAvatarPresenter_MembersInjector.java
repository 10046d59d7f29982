/*
 * Fills the three injected fields of EditAvatarPresenter from Providers. create and the
 * constructor only keep the providers; injectMembers later pulls one value from each and assigns
 * it. The static inject methods set a single field each, for callers that need one dependency at a
 * time.
 */
package com.evtario.sportpesa.authmodule.mvp.edit_account;

import b.MembersInjector;

import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;

import javax.inject.Provider;

public final class EditAvatarPresenter_MembersInjector implements MembersInjector<EditAvatarPresenter> {
  /**
   * Kept for the injector's lifetime and queried on every injectMembers call, not once at
   * construction.
   */
  private final Provider<AMAuthRepository> repositoryProvider;

  private final Provider<CommonPreferences> prefProvider;

  private final Provider<FirebaseCustomAnalytics> analyticsProvider;

  public EditAvatarPresenter_MembersInjector(Provider<AMAuthRepository> repositoryProvider, Provider<CommonPreferences> prefProvider, Provider<FirebaseCustomAnalytics> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefProvider = prefProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<EditAvatarPresenter> create(Provider<AMAuthRepository> repositoryProvider, Provider<CommonPreferences> prefProvider, Provider<FirebaseCustomAnalytics> analyticsProvider) {
    return new EditAvatarPresenter_MembersInjector(repositoryProvider, prefProvider, analyticsProvider);
  }

  @Override
  public final void injectMembers(EditAvatarPresenter instance) {
    // A null target fails immediately with this message, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks every provider again; whether the same object comes back depends on the
    // providers passed to create.
    instance.repository = repositoryProvider.get();
    instance.pref = prefProvider.get();
    instance.analytics = analyticsProvider.get();
  }

  /**
   * Sets only the repository field and does no null check on instance, unlike injectMembers.
   */
  public static void injectRepository(EditAvatarPresenter instance,
      Provider<AMAuthRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }

  public static void injectPref(EditAvatarPresenter instance,
      Provider<CommonPreferences> prefProvider) {
    instance.pref = prefProvider.get();
  }

  public static void injectAnalytics(EditAvatarPresenter instance,
      Provider<FirebaseCustomAnalytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }
}
