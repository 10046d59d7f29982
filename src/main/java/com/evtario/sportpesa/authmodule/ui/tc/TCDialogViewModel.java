/*
 * Backs both terms dialogs: the constructor pulls an auth repository, preferences and an analytics
 * tracker from AppInjector.component, and the fragments observe acceptResult and acceptError.
 * loadTerms and acceptTerms each subscribe a request to a TCResultConsumer, with codes 1 and 0,
 * and add the resulting subscription to disposables, so it is held alongside the view model's
 * other work.
 */
package com.evtario.sportpesa.authmodule.ui.tc;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import tcsupport.TCResultConsumer;

import session.SessionInfo;

import analytics.AnalyticsTracker;

import authdata.AuthRepository;

import injector.AppInjector;

import injection.AppComponent;

import background.BackgroundScheduler;

import mainthread.MainScheduler;

public class TCDialogViewModel extends BaseViewModel {
    public AuthRepository api;
    public PreferencesStore preferences;
    /**
     * Despite its name, it holds the object from analyticsTrackerProvider.
     */
    public AnalyticsTracker userRepository;

    /**
     * Observed with code 0 in both dialog fragments; acceptError below is observed with code 1.
     */
    public MutableLiveData acceptResult = new MutableLiveData();
    public MutableLiveData acceptError = new MutableLiveData();

    public TCDialogViewModel(LifecycleOwner owner) {
        super(owner);
        AppComponent component = AppInjector.component;
        api = (AuthRepository) component.authRepositoryProvider.get();
        preferences = (PreferencesStore) component.preferencesProvider.get();
        userRepository = (AnalyticsTracker) component.analyticsTrackerProvider.get();
    }

    /**
     * It identifies the user by SessionInfo.accountId, whereas acceptTerms uses
     * account.getUserId(); no schedulers are applied here, unlike acceptTerms.
     */
    public final void loadTerms() {
        disposables.add(api
                .fetchTerms(ApiVersionDetector.getApiVersion(),
                        SessionInfo.getInstance().accountId,
                        SessionInfo.getInstance().sessionKey)
                .f(new TCResultConsumer(this, 1)));
    }

    /**
     * SessionInfo.getInstance().account must be non-null, or getUserId() throws before any request
     * is made; the call is set to run on BackgroundScheduler, with its result delivered on
     * MainScheduler.
     */
    public final void acceptTerms(String tcHash, String ppHash) {
        disposables.add(api.service
                .acceptTerms(ApiVersionDetector.getApiVersion(),
                        SessionInfo.getInstance().account.getUserId(),
                        SessionInfo.getInstance().sessionKey,
                        tcHash, ppHash)
                .g(BackgroundScheduler.get())
                .e(MainScheduler.get())
                .f(new TCResultConsumer(this, 0)));
    }
}
