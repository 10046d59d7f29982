package com.evtario.sportpesa.utils.place_bet;

import b.a_2;

import com.evtario.sportpesa.data.preferences.Preferences;

import javax.inject.Provider;

/**
 * Sets the injected Preferences field on OddsUtils from a provider.
 */
public final class OddsUtils_MembersInjector implements a_2<OddsUtils> {

    private final Provider<Preferences> prefProvider;
    public OddsUtils_MembersInjector(Provider<Preferences> prefProvider) {
        this.prefProvider = prefProvider;
    }

    /**
     * Creates a new instance of this injector.
     */
    public static a_2<OddsUtils> create(Provider<Preferences> prefProvider) {
        return new OddsUtils_MembersInjector(prefProvider);
    }

    /**
     * Injects the members of the given instance.
     *
     * @param instance The instance in which to inject the members.
     */
    @Override
    public final void injectMembers(OddsUtils instance) {
        // A null instance fails at once with a clear message, not later in the provider call.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.pref = this.prefProvider.get();
    }

    /**
     * Sets the preferences field of the given instance from the provider.
     */
    public static void injectPref(
            OddsUtils instance, Provider<Preferences> pref) {
        // Unlike injectMembers, this does no null check on the instance.
        instance.pref = pref.get();
    }
}
