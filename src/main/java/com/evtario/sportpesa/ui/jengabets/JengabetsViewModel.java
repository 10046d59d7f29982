/*
 * Loads jenga bets for an optional league through the bet service and holds title, bets, loading
 * and error LiveData for the screen; selectLeague sets the league filter and reloads at once, and
 * each request is added to the inherited disposables.
 */
package com.evtario.sportpesa.ui.jengabets;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.data.models.fentalor.FentalorLeague;
import com.evtario.sportpesa.data.preferences.AppPreferences;

import analytics.AnalyticsTracker;

import androidschedulers.AndroidSchedulers;

import bets.BetService;

import di.ServiceLocator;

import injection.AppInjector;

import jengabetcallbacks.JengabetsCallback;

import listcallbacks.DetailErrorHandler;

import schedulers.Schedulers;

import session.SessionInfo;

public class JengabetsViewModel extends BaseRecyclerViewModel {

    public MutableLiveData titleData = new MutableLiveData<>();
    public MutableLiveData jengabetsData = new MutableLiveData<>();
    public MutableLiveData loadingData = new MutableLiveData<>();
    public MutableLiveData errorData = new MutableLiveData<>();

    public BetService betService;

    public String label;
    public AnalyticsTracker eventService;
    public long eventId;

    public Long leagueId;

    public JengabetsViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        ServiceLocator serviceLocator = AppInjector.serviceLocator;
        betService = (BetService) serviceLocator.betServiceProvider.get();
        eventService = (AnalyticsTracker) serviceLocator.analyticsTrackerProvider.get();
        AppPreferences appPreferences = (AppPreferences) serviceLocator.preferencesProvider.get();

        // The title LiveData carries the session's multiMaxEnabled flag, posted once at
        // construction.
        titleData.postValue(SessionInfo.getInstance().multiMaxEnabled);
    }

    public final void selectLeague(FentalorLeague league) {
        // A league id of 0 is turned into null, so the request is sent with a null league; for
        // example id 7 requests league 7, while id 0 sends null.
        this.leagueId = league.getId() == 0 ? null : league.getId();
        loadJengaBets(false);
    }

    /**
     * Issues one unpaged request for the current leagueId; the flag b is only forwarded to the
     * subscribe and terminate callbacks.
     */
    public final void loadJengaBets(boolean b) {
        disposables.add(betService.api.getJengaBets(leagueId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new JengabetsCallback(this, b, 0))
                .doOnTerminate(new JengabetsCallback(this, b, 1))
                .subscribe(new DetailErrorHandler(this, false, 4)));
    }
}
