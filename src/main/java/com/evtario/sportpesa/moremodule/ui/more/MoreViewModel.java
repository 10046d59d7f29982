/*
 * Holds the more screen's state: it takes preferences and analytics from the AppComponent in e_2.n
 * and exposes four event holders that MoreFragment observes and feeds.
 */
package com.evtario.sportpesa.moremodule.ui.more;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import events.SingleLiveEvent;

import di.AppComponent;

import n3.e_2;

import tracking.AnalyticsTracker;

public class MoreViewModel extends BaseViewModel {
    public PreferencesStore preferences;
    public AnalyticsTracker analytics;
    public MutableLiveData firstLoadEvent;

    public MutableLiveData navigationEvent;
    public SingleLiveEvent sameLanguageEvent;
    public SingleLiveEvent languageChangeEvent;
    /**
     * firstLoadEvent receives true through q during construction, before any fragment can
     * subscribe. The component in e_2.n must already exist, or the provider reads throw.
     */
    public MoreViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        this.firstLoadEvent = new MutableLiveData();
        this.navigationEvent =  new MutableLiveData();
        this.sameLanguageEvent = new SingleLiveEvent();
        this.languageChangeEvent = new SingleLiveEvent();
        AppComponent component = e_2.n;
        this.preferences = (PreferencesStore) component.preferencesProvider.get();
        this.analytics = (AnalyticsTracker) component.analyticsProvider.get();
        this.firstLoadEvent.q(true);
    }

    /**
     * Forwards the event name to analytics with no parameters attached.
     */
    public final void trackEvent(String event){
        this.analytics.logEvent(event);
    }
}
