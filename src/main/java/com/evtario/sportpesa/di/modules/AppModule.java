/*
 * Supplies Preferences by wrapping a Context in a PreferencesProvider.
 */
package com.evtario.sportpesa.di.modules;

import android.content.Context;

import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.preferences.PreferencesProvider;

import javax.inject.Singleton;

@SuppressWarnings("unused")
public class AppModule {

    /**
     * Every call builds a fresh PreferencesProvider. Reusing one instance depends on whoever calls
     * this.
     */
    @Singleton
    public Preferences provideLocalPreferences(Context context) {
        return new PreferencesProvider(context);
    }
}
