/*
 * Holds the language screen's state: the preferences store and analytics taken from
 * AppInjector.component, plus four LiveData channels. The fragment both writes to these channels
 * and observes them, so this class only carries the values between the tap handlers and the
 * observers.
 */
package com.evtario.sportpesa.authmodule.ui.language;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;

import analytics.AnalyticsTracker;

import injection.AppInjector;

import di.AppComponent;

public class ChangeLanguageViewModel extends BaseRecyclerViewModel {

    public PreferencesStore preferences;
    public AnalyticsTracker analytics;

    /**
     * Carries the 1-based list position of the saved language, or -1 when no configured locale
     * matched it.
     */
    public MutableLiveData<Integer> languagesLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> englishSelected = new MutableLiveData<>();
    public MutableLiveData<Boolean> currentLanguageSelected = new MutableLiveData<>();
    /**
     * Carries the locale string of a newly chosen language that differs from the saved one.
     */
    public MutableLiveData<String> languageChanged = new MutableLiveData<>();

    public ChangeLanguageViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        AppComponent component = AppInjector.component;
        preferences = (PreferencesStore) component.preferencesProvider.get();
        analytics = (AnalyticsTracker) component.analyticsProvider.get();
    }
}
