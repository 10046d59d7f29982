/*
 * Backs the jackpot match list and its quick-pick feature. The constructor gets its services from
 * the service locator, posts whether the user is logged in, and refreshes the free-jackpot state.
 * loadMatches fetches normal or mega jackpot matches through handlers that receive this view
 * model. quickPick works on whatever is in the matches list at that moment: it assigns random
 * selections and posts the result as a map keyed by match id, then posts a ready flag.
 */
package com.evtario.sportpesa.ui.jackpots;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import jackpot.MatchesCallback;

import com.evtario.sportpesa.commonmodule.LifecycleAwareLiveData;
import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.preferences.AppPreferences;
import com.evtario.sportpesa.data.preferences.PreferencesStoreImpl;

import rx.Subscription;

import config.AppFlavor;

import settings.SettingsApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import session.BooleanLiveData;
import session.SessionInfo;

import analytics.AnalyticsTracker;

import injection.AppInjector;

import repository.JackpotApi;

import observers.MatchesHandler;

import app.text.StringUtils;

public class JpViewModel
        extends BaseRecyclerViewModel {

    public AppPreferences preferences;
    public AnalyticsTracker analytics;
    public JackpotApi jackpotApi;

    public final ArrayList<Match> matches = new ArrayList<>();

    public LifecycleAwareLiveData<Map<Long, Match>>
            quickPickMatchesLiveData;

    public LifecycleAwareLiveData<Boolean>
            quickPickReadyLiveData;

    public MutableLiveData<Boolean>
            freeJackpotFlagLiveData = new MutableLiveData<>();

    public BooleanLiveData
            freeJackpotLiveData = new BooleanLiveData();

    public MutableLiveData
            jackpotLiveDataG = new MutableLiveData();

    public MutableLiveData
            jackpotLiveDataH = new MutableLiveData();

    public JpViewModel(LifecycleOwner owner) {
        super(owner);

        quickPickMatchesLiveData = new LifecycleAwareLiveData<>(owner);
        quickPickReadyLiveData = new LifecycleAwareLiveData<>(owner);
        jackpotApi = (JackpotApi) AppInjector.serviceLocator.jackpotApiProvider.get();
        SettingsApi settingsApi = (SettingsApi) AppInjector.serviceLocator.settingsApiProvider.get();
        preferences = (AppPreferences) AppInjector.serviceLocator.preferencesProvider.get();
        analytics = (AnalyticsTracker) AppInjector.serviceLocator.analyticsTrackerProvider.get();
        // The free-jackpot flag mirrors only the login state when this is constructed; it is not
        // updated later.
        boolean freeJackpotEnabled = SessionInfo.getInstance().loggedIn;
        freeJackpotFlagLiveData.q(freeJackpotEnabled);

        refreshFreeJackpotState();
    }

    /**
     * Posts a value only for a flavor that supports free jackpots and a logged-in user; otherwise
     * freeJackpotLiveData keeps whatever value it had.
     */
    public final void refreshFreeJackpotState() {
        if (AppFlavor.supportsFreeJackpot() && SessionInfo.getInstance().loggedIn)
            freeJackpotLiveData.r(((PreferencesStoreImpl) preferences).getJackpotType().equals("free jackpot"));
    }

    public final void quickPick(String marketTitle, int number, boolean isMega) {
        // Does nothing, and logs no analytics, when there are no matches.
        if (!StringUtils.isNotEmpty(matches))
            return;

        String event = isMega ? "MJP_Quick_pick" : "JP_Quick_pick";
        String key = isMega ? "MJP_Doubles_number" : "JP_Doubles_number";

        Bundle bundle = new Bundle();
        bundle.putString(key, String.valueOf(number));
        analytics.logEvent(event, bundle);

        // These are new lists, but they hold the same Match objects as matches, so the setters
        // below change the entries of matches too.
        List<Match> copy = new ArrayList<>(matches);
        List<Match> copyWithActualMatches = new ArrayList<>(matches);
        List<Match> pickedMatches = new ArrayList<>();

        // Each pass removes the chosen match, so the `number` picks are distinct; for example, 13
        // matches with number 3 yields 3 different matches and leaves 10.
        for (int i = 0; i < number; i++) {
            int j = new Random()
                    .nextInt((StringUtils.isNotEmpty(copyWithActualMatches) ?
                            copyWithActualMatches.size() : 1));

            pickedMatches.add(copyWithActualMatches.get(j));
            copyWithActualMatches.remove(j);
        }

        Map<Long, Match> quickPickedJackpotMatches = new HashMap<>();

        for (int i = 0; i < copy.size(); i++) {
            Random r = new Random();
            Match match = copy.get(i);
            // Positions are 1-based and follow the order of matches; the first match gets 1.
            match.setPosition(i + 1);
            Market market = match.get3WayMarket();
            List<Selection> oddsSelections = market.getSelections();
            List<Selection> tempSelections = new ArrayList<>(oddsSelections);
            // A random index into the 3-way market's selections; for 3 selections, p is 0, 1 or 2.
            int p = r.nextInt((StringUtils.isNotEmpty(oddsSelections) ? oddsSelections.size() : 1));
            match.setChosenOddsSelections(oddsSelections.get(p), true);
            match.setChosenMarketTitle(marketTitle);
            match.setMarketWithAllSelections(market);

            // picked matches get a second, different selection
            for (int j = 0; j < pickedMatches.size(); j++) {
                Match temp = pickedMatches.get(j);
                if (temp.getId() == match.getId()) {

                    // Removing index p from the copy means the second pick cannot repeat the
                    // first; for example, with 3 selections and p = 1, two remain and s is 0 or 1.
                    tempSelections.remove(p);

                    int s = r.nextInt((StringUtils.isNotEmpty(tempSelections) ? tempSelections.size() : 1));
                    match.setChosenOddsSelections(tempSelections.get(s), false);
                }
            }

            // Keys are match ids, so two matches with the same id would leave only the later one
            // in the map.
            quickPickedJackpotMatches.put(match.getId(), match);
        }

        // The map is posted before the ready flag, so an observer of the flag can read the map.
        quickPickMatchesLiveData.q(quickPickedJackpotMatches);
        quickPickReadyLiveData.q(true);
    }

    public final void loadMatches(boolean refresh, boolean isMega) {
        // reset runs before the guard, so it takes effect even when no request is made.
        reset();

        if (hasMore || loading)
            return;

        // Set before subscribing, so a second call returns at the guard while this request is
        // running.
        loading = true;

        // Both branches request page 1 with the current API version and use the same two scheduler
        // calls; only the endpoint differs.
        Subscription disposable =
                (isMega ? jackpotApi.api.getMegaJackpotMatches(ApiVersionDetector.getApiVersion(), 1)
                        .g(un.a_2.a()).e(mainthread.a_2.a())
                        : jackpotApi.api.getNormalJackpotMatches(ApiVersionDetector.getApiVersion(), 1)
                        .g(un.a_2.a()).e(mainthread.a_2.a()))
                        .a(new MatchesCallback(this, refresh, 0))
                        .b(new MatchesCallback(this, refresh, 1))
                        .f(new MatchesHandler(this, false, refresh, 4));

        // The subscription is stored in onLoginAction rather than dropped.
        onLoginAction.a(disposable);

    }
}
