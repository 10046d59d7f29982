/*
 * Fills JP2020Presenter's pref, gson and jp2020Repository fields from providers. injectMembers
 * first rejects a null target with a NullPointerException, then takes one value from each
 * provider. The static inject methods each set a single field. All assignments write the fields
 * directly, so the fields must stay non-private and in this package.
 */
package com.evtario.sportpesa.mvp.jackpots.jp2020;

import dagger.MembersInjector;

import com.google.gson.Gson;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.jp2020.Jp2020Repository;

import javax.inject.Provider;

public final class JP2020Presenter_MembersInjector implements MembersInjector<JP2020Presenter> {
    public JP2020Presenter_MembersInjector(Provider<Preferences> provider,
            Provider<Gson> provider2, Provider<Jp2020Repository> provider3) {
        this.prefProvider = provider;
        this.gsonProvider = provider2;
        this.jp2020RepositoryProvider = provider3;
    }

    private final Provider<Preferences> prefProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Jp2020Repository> jp2020RepositoryProvider;

    /**
     * Same as calling the constructor, with the providers in the same order.
     */
    public static MembersInjector<JP2020Presenter> create(
            Provider<Preferences> pref,
            Provider<Gson> gson,
            Provider<Jp2020Repository> jp2020Repository) {
        return new JP2020Presenter_MembersInjector(pref, gson, jp2020Repository);
    }

    @Override
    public void injectMembers(JP2020Presenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get is called on every injection, so whether presenters share an instance depends on how
        // each provider is scoped.
        instance.pref = prefProvider.get();
        instance.gson = gsonProvider.get();
        instance.jp2020Repository = jp2020RepositoryProvider.get();
    }

    public static void injectPref(JP2020Presenter instance, Provider<Preferences> pref) {
        instance.pref = pref.get();
    }

    public static void injectGson(JP2020Presenter instance, Provider<Gson> gson) {
        instance.gson = gson.get();
    }

    public static void injectJp2020Repository(
            JP2020Presenter instance, Provider<Jp2020Repository> jp2020Repository) {
        instance.jp2020Repository = jp2020Repository.get();
    }
}
