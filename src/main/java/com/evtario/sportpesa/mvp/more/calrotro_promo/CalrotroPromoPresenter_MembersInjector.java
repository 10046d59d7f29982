/*
 * Fills the three injected fields of CalrotroPromoPresenter from javax.inject providers. An
 * instance built through create sets all three in injectMembers, while the static inject methods
 * each set one field from a provider passed in. Each get() runs at injection time, so a field
 * holds whatever its provider returns at that moment.
 */
package com.evtario.sportpesa.mvp.more.calrotro_promo;

import dagger.MembersInjector;

import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;

import javax.inject.Provider;

public final class CalrotroPromoPresenter_MembersInjector implements MembersInjector<CalrotroPromoPresenter> {
    private final Provider<CommonPreferences> prefProvider;

    private final Provider<AuthRepository> repositoryProvider;

    private final Provider<FirebaseCustomAnalytics> analyticsProvider;

    public CalrotroPromoPresenter_MembersInjector(Provider<CommonPreferences> prefProvider,
                                                Provider<AuthRepository> repositoryProvider,
                                                Provider<FirebaseCustomAnalytics> analyticsProvider) {
        this.prefProvider = prefProvider;
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Only wraps the constructor; it keeps the providers, not their values.
     */
    public static MembersInjector<CalrotroPromoPresenter> create(
            Provider<CommonPreferences> prefProvider,
            Provider<AuthRepository> repositoryProvider,
            Provider<FirebaseCustomAnalytics> analyticsProvider) {
        return new CalrotroPromoPresenter_MembersInjector(prefProvider, repositoryProvider, analyticsProvider);
    }

    @Override
    public void injectMembers(CalrotroPromoPresenter instance) {
        // Rejects a null presenter with a NullPointerException before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Providers are queried in the order pref, repository, analytics, once each per call.
        instance.pref = prefProvider.get();
        instance.repository = repositoryProvider.get();
        instance.analytics = analyticsProvider.get();
    }

    /**
     * Unlike injectMembers, these static setters do no null check on instance, so a null presenter
     * fails on the field write.
     */
    public static void injectPref(CalrotroPromoPresenter instance,
                                  Provider<CommonPreferences> prefProvider) {
        instance.pref = prefProvider.get();
    }

    public static void injectRepository(CalrotroPromoPresenter instance,
                                        Provider<AuthRepository> repositoryProvider) {
        instance.repository = repositoryProvider.get();
    }

    public static void injectAnalytics(CalrotroPromoPresenter instance,
                                       Provider<FirebaseCustomAnalytics> analyticsProvider) {
        instance.analytics = analyticsProvider.get();
    }
}
