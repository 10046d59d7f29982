/*
 * Dagger members injector for TrustPresenter that writes prefProvider.get() into the presenter's
 * pref field on each injection.
 */
package com.evtario.sportpesa.moremodule.mvp;

import dagger.MembersInjector;

import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;

import javax.inject.Provider;

public final class TrustPresenter_MembersInjector implements MembersInjector<TrustPresenter> {
    private final Provider<CommonPreferences> prefProvider;

    public TrustPresenter_MembersInjector(Provider<CommonPreferences> prefProvider) {
        this.prefProvider = prefProvider;
    }

    public static MembersInjector<TrustPresenter>
        create(Provider<CommonPreferences> prefProvider) {
        return new TrustPresenter_MembersInjector(prefProvider);
    }

    @Override
    public final void injectMembers(TrustPresenter instance) {
        // Rejects a null presenter with an explicit message instead of failing on the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.pref = prefProvider.get();
    }


    /**
     * Static variant that performs the same assignment without the null check, so a null instance
     * fails on the field write.
     */
    public static void injectPref(TrustPresenter instance, Provider<CommonPreferences> prefProvider) {
        instance.pref = prefProvider.get();
    }
}
