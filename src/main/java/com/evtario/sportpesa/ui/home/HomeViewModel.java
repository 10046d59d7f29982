/*
 * Prepares home screen state: the constructor seeds three empty market lists, restores a saved
 * scroll flag and at once requests the markets, plus either custom markets or the navigation tree,
 * each result going to a HomeObserver built with a different code. loadSportMarkets picks one
 * sport's market group from those lists and publishes a SportMarketsState to marketsData. When the
 * chosen list is empty, it requests the markets instead and leaves the result to a
 * SportMarketsObserver.
 */
package com.evtario.sportpesa.ui.home;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferencesWrapper;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.preferences.PreferencesStore;

import analytics.AnalyticsTracker;

import background.BackgroundScheduler;

import customization.FavoritesRepository;

import di.AppComponent;

import handlers.DefaultHandlers;
import handlers.SharedHandler;

import homescreen.HomeObserver;
import homescreen.SportMarketsObserver;
import homescreen.SportMarketsState;

import injection.ComponentHolder;

import java.util.ArrayList;
import java.util.List;

import mainthread.MainScheduler;

import matches.MatchesRepository;

import session.SessionInfo;

import sports.SportType;

import app.text.StringUtils;

public class HomeViewModel extends BaseViewModel {
    public MutableLiveData hasScrolled = new MutableLiveData();
    public MutableLiveData loadingState = new MutableLiveData();
    public MutableLiveData marketsData = new MutableLiveData();
    public MatchesRepository navigationApi;
    public FavoritesRepository marketsApi;
    public AnalyticsTracker repository;
    public PreferencesStore preferences;
    public List soccerMarkets;
    public List allMarkets;
    public List columnMarkets;

    public HomeViewModel(LifecycleOwner owner) {
        super(owner);

        AppComponent arch = ComponentHolder.component;
        repository = (AnalyticsTracker) arch.analyticsTrackerProvider.get();
        navigationApi = (MatchesRepository) arch.matchesRepositoryProvider.get();
        marketsApi = (FavoritesRepository) arch.favoritesRepositoryProvider.get();
        preferences = (PreferencesStore) arch.preferencesProvider.get();
        soccerMarkets = new ArrayList<Markets>();
        allMarkets = new ArrayList<Markets>();
        columnMarkets = new ArrayList<Markets>();


        // check for scroll up status
        boolean scrollStatus = ((AppPreferencesWrapper) preferences).sharedPreferences.getBoolean("s_scrolled", false);

        hasScrolled.q(scrollStatus);

        // No schedulers are set on this request, unlike the two requests below.
        navigationApi
                .getMarkets(ApiVersionDetector.getApiVersion())
                .subscribe(new HomeObserver(this, 2));

        // The constructor requests custom markets or the navigation tree, never both.
        if (SessionInfo.getInstance().customMarketsEnabled) {

            FavoritesRepository favoritesRepository = marketsApi;

            String apiVersion = ApiVersionDetector.getApiVersion();
            String country = SessionInfo.getInstance().country;
            String language = SessionInfo.getInstance().language;
            favoritesRepository.api.getCustomMarkets(apiVersion, country, language)
                    .runOn(BackgroundScheduler.get()).deliverOn(MainScheduler.get())
                    .subscribe(new HomeObserver(this, 0));

        } else {
            loadNavigationTree();
        }

    }

    public final void loadNavigationTree() {
        navigationApi.api.getNavigationTree(ApiVersionDetector.getApiVersion())
                .runOn(BackgroundScheduler.get()).deliverOn(MainScheduler.get())
                .handle(new SharedHandler(this, 26),
                        DefaultHandlers.FALLBACK)
                .subscribe(new HomeObserver(this, 1));
    }

    public final void loadSportMarkets(long id) {
        Markets posMarket = null;
        // Same rule as fetchMatchMarkets: the soccer list is used only for soccer with custom
        // markets enabled.
        List marketList = SessionInfo.getInstance().customMarketsEnabled && id == SportType.SOCCER.id
                ? soccerMarkets
                : allMarkets;

        if (StringUtils.isNotEmpty(marketList)) {
            for (Markets m : (List<Markets>) marketList) {
                // The first group for the sport wins; with none found, nothing is published.
                if (m.getSportId() == id) {
                    posMarket = m;
                    break;
                }
            }

            // nothing to show when the sport has no markets
            if (posMarket == null) {
                return;
            }

            MutableLiveData liveData = marketsData;
            Object fMarket = null;

            // fMarket stays null when columnMarkets is empty.
            if (StringUtils.isNotEmpty(columnMarkets)) {
                fMarket = columnMarkets.get(0);
            }

            List<Market> markets = new ArrayList<Market>();

            // This loop always scans allMarkets, even for soccer, and keeps the last matching
            // group because it never breaks; with no match, markets stays an empty list.
            for (Markets m : (List<Markets>) allMarkets) {
                if (m.getSportId() == id)
                    markets = m.getMarkets();
            }

            Markets fMarkets = (Markets) fMarket;

            // Columns are numbered from 1 in list order, so three markets get columns 1, 2 and 3;
            // the Market objects in allMarkets are changed in place.
            int count = 1;

            for (Market m : markets) {
                m.setColumn(count);
                count++;
            }

            SportMarketsState liveDataVal =
                    new SportMarketsState(posMarket, fMarkets, markets, Long.valueOf(id));

            liveData.r(liveDataVal);

        } else {
            // With an empty list, the sport id is passed to the observer of a fresh markets
            // request.
            navigationApi
                    .getMarkets(ApiVersionDetector.getApiVersion())
                    .subscribe(new SportMarketsObserver(this, id, 0));

        }
    }
}
