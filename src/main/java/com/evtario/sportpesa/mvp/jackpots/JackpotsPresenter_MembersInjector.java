/*
 * Copies the repository and preferences from Dagger providers into JackpotsPresenter's public
 * fields. create and the constructor only store the two providers. injectMembers rejects a null
 * target with a NullPointerException; otherwise it asks each provider for a value and assigns it.
 * Until that runs, the presenter's injected fields are null.
 */
package com.evtario.sportpesa.mvp.jackpots;

import dagger.MembersInjector;

import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.offer.OfferRepository;

import javax.inject.Provider;

public final class JackpotsPresenter_MembersInjector implements MembersInjector<JackpotsPresenter> {
    private final Provider<OfferRepository> offerRepositoryProvider;
    private final Provider<Preferences> prefProvider;

    public JackpotsPresenter_MembersInjector(Provider<OfferRepository> offerRepositoryProvider,
                                      Provider<Preferences> prefProvider) {
        this.offerRepositoryProvider = offerRepositoryProvider;
        this.prefProvider = prefProvider;
    }

    public static MembersInjector<JackpotsPresenter> create(Provider<OfferRepository> offerRepositoryProvider,
                                                     Provider<Preferences> prefProvider) {
        return new JackpotsPresenter_MembersInjector(offerRepositoryProvider, prefProvider);
    }

    @Override
    public final void injectMembers(JackpotsPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.offerRepository = offerRepositoryProvider.get();
            instance.pref = prefProvider.get();
        }
    }

}
