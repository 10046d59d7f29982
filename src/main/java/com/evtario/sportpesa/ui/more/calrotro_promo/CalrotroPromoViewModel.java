/*
 * Builds the promo header data once, in the constructor, from the stored account, the session
 * country code and the configured CDN service, then logs an access event. loadRafikis pages
 * through the Calrotro list twenty items at a time. The page, lastPage and loading fields it
 * relies on come from BaseRecyclerViewModel. Each request runs on the background scheduler and
 * delivers on the event thread, and its subscribe, finally and result callbacks all receive this
 * view model.
 */
package com.evtario.sportpesa.ui.more.calrotro_promo;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferencesWrapper;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;

import actions.IndexedAction;

import analytics.AnalyticsTracker;

import background.BackgroundScheduler;

import consumers.IndexedResultConsumer;

import di.ServiceLocator;

import injection.AppInjector;

import mainthread.EventThread;

import calrotro.CalrotroLoadAction;
import calrotro.CalrotroPromoData;

import settings.SettingsApi;

import state.SessionInfo;

/**
 * Pages through the Calrotro list and holds the account, country and CDN data that the promo header
 * needs.
 */
public class CalrotroPromoViewModel extends BaseRecyclerViewModel {

    public PreferencesStore preferences;

    public SettingsApi calrotroRepository;

    public MutableLiveData<CalrotroPromoData> promoData = new MutableLiveData<>();

    public AnalyticsTracker analytics;

    public CalrotroPromoViewModel(LifecycleOwner owner) {
        super(owner);
        ServiceLocator locator = AppInjector.serviceLocator;
        preferences = locator.commonPreferencesProvider.get();
        calrotroRepository = locator.settingsApiProvider.get();
        analytics = locator.analyticsTrackerProvider.get();

        // Both casts require the injected store to be an AppPreferencesWrapper, or construction
        // fails with a ClassCastException. setValue also requires the constructor to run on the
        // main thread.
        promoData.setValue(new CalrotroPromoData(
                        ((AppPreferencesWrapper) preferences).getAccount(),
                        SessionInfo.getInstance().countryCode,
                        ((AppPreferencesWrapper) preferences).getAppConfig().getCdnService())
        );

        analytics.logEvent("Access_to_Calrotro_Promo");
    }

    public final void loadRafikis(boolean refreshLoad, boolean page1Load, boolean backgroundLoad) {
        // Only a background request for a later page skips reset(). A first-page request or any
        // foreground request runs it before the guard below.
        if (page1Load || !backgroundLoad) {
            reset();
        }

        // Skips the request when lastPage is set or a request is still pending, so repeated calls
        // do not overlap.
        if (lastPage || loading) return;

        loading = true;
        // Requests a fixed page size of 20 for the session's current country and language.
        // doFinally runs the index-2 action whether the request succeeds or fails.
        calrotroRepository.api.getRafikis(
                SessionInfo.getInstance().countryCode,
                SessionInfo.getInstance().languageCode,
                page,
                20
        )
                .subscribeOn(BackgroundScheduler.get())
                .observeOn(EventThread.get())
                .doOnSubscribe(new CalrotroLoadAction(this, refreshLoad, backgroundLoad, page1Load))
                .doFinally(new IndexedAction(this, 2))
                .subscribe(new IndexedResultConsumer(this, backgroundLoad, page1Load, 7));
    }
}
