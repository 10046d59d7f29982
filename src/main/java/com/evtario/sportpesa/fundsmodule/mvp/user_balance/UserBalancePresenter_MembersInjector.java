/*
 * Dagger member injector that fills UserBalancePresenter's two injected fields from providers by
 * direct assignment, so both fields must stay reachable from this package.
 */
package com.evtario.sportpesa.fundsmodule.mvp.user_balance;

import dagger.MembersInjector;

import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.data.repository.user_balance.UserBalanceRepository;

import javax.inject.Provider;

public final class UserBalancePresenter_MembersInjector implements MembersInjector<UserBalancePresenter> {
    private final Provider<CommonPreferences> prefProvider;

    private final Provider<UserBalanceRepository> userBalanceRepositoryProvider;

    public UserBalancePresenter_MembersInjector(Provider<CommonPreferences> prefProvider,
                                                Provider<UserBalanceRepository> userBalanceRepositoryProvider) {
        this.prefProvider = prefProvider;
        this.userBalanceRepositoryProvider = userBalanceRepositoryProvider;
    }

    @Override
    public void injectMembers(UserBalancePresenter instance) {
        // A null instance fails fast with a NullPointerException before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get() is called once on each provider per injection, pref first, then the repository.
        instance.pref = prefProvider.get();
        instance.userBalanceRepository = userBalanceRepositoryProvider.get();
    }

    /**
     * Factory that builds the injector from the same two providers the constructor takes.
     */
    public static MembersInjector<UserBalancePresenter> create(
            Provider<CommonPreferences> prefProvider,
            Provider<UserBalanceRepository> userBalanceRepositoryProvider) {
        return new UserBalancePresenter_MembersInjector(prefProvider, userBalanceRepositoryProvider);
    }

    /**
     * Unlike injectMembers, these static helpers do no null check and set one field each.
     */
    public static void injectPref(UserBalancePresenter instance, Provider<CommonPreferences> prefProvider) {
        instance.pref = prefProvider.get();
    }

    public static void injectUserBalanceRepository(
            UserBalancePresenter instance,
            Provider<UserBalanceRepository> userBalanceRepositoryProvider) {
        instance.userBalanceRepository = userBalanceRepositoryProvider.get();
    }
}
