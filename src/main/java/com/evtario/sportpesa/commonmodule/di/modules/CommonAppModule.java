/*
 * Supplies app-wide objects built from the Context given at construction: the Context itself, a
 * CommonPreferencesProvider and a FirebaseAnalyticsProvider.
 */
package com.evtario.sportpesa.commonmodule.di.modules;

import android.content.Context;

import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseAnalyticsProvider;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferencesProvider;

import javax.inject.Singleton;

public class CommonAppModule {

    protected Context context;

    public CommonAppModule(Context context) {
        this.context = context;
    }

    /**
     * Builds from the Context argument, which its factory fills from a Context provider, rather
     * than from the field; provideFabricAnalytics below reads the field directly.
     */
    @Singleton
    public CommonPreferences provideLocalPreferences(Context context) {
        return new CommonPreferencesProvider(context);
    }

    @Singleton
    public Context provideContext() {
        return context;
    }

    @Singleton
    public FirebaseCustomAnalytics provideFabricAnalytics() {
        return new FirebaseAnalyticsProvider(context);
    }

}
