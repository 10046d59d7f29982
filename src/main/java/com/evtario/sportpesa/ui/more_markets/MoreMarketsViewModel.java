/*
 * Holds the repositories and the LiveData fields of a market list screen, and resolves every
 * dependency from the service locator in the constructor. Markets are fetched only through the
 * static loadMarkets, which needs an initialized session. The response goes to a MarketsConsumer
 * built with this view model and index 1, and the subscription joins the base class's disposables.
 */
package com.evtario.sportpesa.ui.more_markets;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.commonmodule.LifecycleAwareLiveData;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.preferences.AppPreferences;

import di.ServiceLocator;

import injection.AppInjector;

import java.util.List;

import marketlist.MarketsConsumer;

import markets.MarketsRepository;

import odds.OddsRepository;

import rx.Subscription;

import settings.SettingsApi;

import slip.BetSlipRepository;

import state.SessionInfo;

public class MoreMarketsViewModel extends BaseViewModel {

    public MarketsRepository marketsRepository;
    public OddsRepository oddsRepository;
    public SettingsApi marketsService;
    public AppPreferences preferences;
    public BetSlipRepository jalveDor;

    public LifecycleAwareLiveData marketsLiveData;
    public MutableLiveData loading = new MutableLiveData();
    public MutableLiveData error = new MutableLiveData();
    public MutableLiveData empty = new MutableLiveData();
    public MutableLiveData marketsData = new MutableLiveData();
    public MutableLiveData retry = new MutableLiveData();
    public MutableLiveData refresh = new MutableLiveData();

    public List marketGroups;
    public Subscription subscription;

    public MoreMarketsViewModel(LifecycleOwner owner) {
        super(owner);
        // Bound to the same owner that is passed to the base constructor.
        marketsLiveData = new LifecycleAwareLiveData<>(owner);

        ServiceLocator locator = AppInjector.serviceLocator;
        marketsRepository = locator.marketsRepositoryProvider.get();
        oddsRepository = locator.oddsRepositoryProvider.get();
        marketsService = locator.settingsApiProvider.get();
        preferences = locator.appPreferencesProvider.get();
        jalveDor = locator.jalveDorRepositoryProvider.get();
    }

    public static void loadMarkets(MoreMarketsViewModel moreMarketsViewModel) {
        // Returns without fetching or changing any LiveData while the session is uninitialized, so
        // a caller has to call again once it is initialized.
        if (!SessionInfo.getInstance().initialized) {
            return;
        }
        Subscription markets;
        // Country and language are read from the session at call time, so the next call picks up
        // any change to either.
        markets = moreMarketsViewModel.marketsService.getMarkets(
                ApiVersionDetector.getApiVersion(),
                SessionInfo.getInstance().countryCode,
                SessionInfo.getInstance().languageCode
        ).subscribe(new MarketsConsumer(moreMarketsViewModel, 1));

        // Tracked in the shared disposables collection, not in the subscription field.
        moreMarketsViewModel.disposables.add(markets);

    }
}
