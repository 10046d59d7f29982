/*
 * Sets PellaDexPresenter's pref and liveOfferRepository fields from two providers, either together
 * through injectMembers or one at a time through the static helpers.
 */
package com.evtario.sportpesa.mvp.bet_builder;

import b.MembersInjector;

import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.live_offer.LiveOfferRepository;

import javax.inject.Provider;

/**
 * Assigns the two injected fields of PellaDexPresenter from their providers.
 */
public final class PellaDexPresenter_MembersInjector implements MembersInjector<PellaDexPresenter> {
    private final Provider<Preferences> prefProvider;
    private final Provider<LiveOfferRepository> liveOfferRepositoryProvider;

    public PellaDexPresenter_MembersInjector(Provider<Preferences> prefProvider, Provider<LiveOfferRepository> liveOfferRepositoryProvider) {
        this.prefProvider = prefProvider;
        this.liveOfferRepositoryProvider = liveOfferRepositoryProvider;
    }

    public static MembersInjector<PellaDexPresenter> create(Provider<Preferences> prefProvider, Provider<LiveOfferRepository> liveOfferRepositoryProvider) {
        return new PellaDexPresenter_MembersInjector(prefProvider, liveOfferRepositoryProvider);
    }

    @Override
    public void injectMembers(PellaDexPresenter instance) {
        // A null instance is rejected with a NullPointerException before either provider is asked
        // for a value.
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each call asks each provider once, so the presenter gets whatever instance that
            // provider hands out at that moment.
            instance.pref = this.prefProvider.get();
            instance.liveOfferRepository = this.liveOfferRepositoryProvider.get();
        }
    }

    /**
     * Unlike injectMembers, the two static helpers do not check instance for null, and each sets
     * only its own field.
     */
    public static void injectPref(PellaDexPresenter instance, Provider<Preferences> prefProvider) {
        instance.pref = prefProvider.get();
    }

    public static void injectLiveOfferRepository(PellaDexPresenter instance, Provider<LiveOfferRepository> liveOfferRepositoryProvider) {
        instance.liveOfferRepository = liveOfferRepositoryProvider.get();
    }
}
