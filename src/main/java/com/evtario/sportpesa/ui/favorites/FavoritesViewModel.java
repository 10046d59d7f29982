/*
 * Holds the state of a favorites screen: the constructor takes the repositories, the analytics
 * tracker and the preferences store from the shared component, then copies the soccer and
 * all-sport market lists, the favorite list and a maximum-bet value from preferences.
 * loadFavorites and loadMatchesByTeam start subscriptions whose observers receive this view model,
 * and each keeps its handle in disposables. fetchMatchMarkets marks favorite teams, builds
 * comma-joined match and market id strings for one sport and returns the market request, or an
 * error task when it cannot. applyMarkets then copies each match's market list from the response
 * onto the matching Match objects.
 */
package com.evtario.sportpesa.ui.favorites;

import android.util.Pair;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;
import com.evtario.sportpesa.data.preferences.PreferencesStore;
import com.evtario.sportpesa.data.preferences.PreferencesStoreImpl;

import analytics.AnalyticsTracker;

import background.BackgroundScheduler;

import callbacks.ErrorMapper;
import callbacks.LoadingStateAction;
import callbacks.MatchesObserver;
import callbacks.ResultFallback;
import callbacks.TeamMatchesMapper;

import checks.Assertions;

import config.AppFlavor;

import customization.FavoritesRepository;

import di.AppComponent;

import errors.Errors;

import injection.ComponentHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import mainthread.MainScheduler;

import matches.MatchesRepository;

import observers.FavoritesObserver;

import operators.ErrorSingle;

import ranges.IndexProgression;
import ranges.IndexRange;

import reactive.Task;
import rx.Subscription;

import session.SessionInfo;

import sports.SportType;

import app.text.StringUtils;

public final class FavoritesViewModel extends BaseRecyclerViewModel {
    //region Properties
    public FavoritesRepository apiService;
    public MatchesRepository matchesApi;
    public PreferencesStore preferences;

    public MutableLiveData maxBetNum = new MutableLiveData();

    public MutableLiveData isLoading = new MutableLiveData();
    public String pageTitle;

    public List favorites = new ArrayList<>();
    public final ArrayList selectedMatches = new ArrayList<>();

    public MutableLiveData emptyState = new MutableLiveData();
    public List favoriteList;
    public List soccerMarkets, allMarkets;

    public AnalyticsTracker analyticsTracker;
    //endregion

    public FavoritesViewModel(LifecycleOwner owner) {
        super(owner);
        AppComponent arch = ComponentHolder.component;
        apiService = (FavoritesRepository) arch.favoritesRepositoryProvider.get();
        matchesApi = (MatchesRepository) arch.matchesRepositoryProvider.get();
        analyticsTracker = (AnalyticsTracker) arch.analyticsTrackerProvider.get();
        preferences = (PreferencesStore) arch.preferencesProvider.get();

        // Without a store every preference-backed field stays null; with one, the casts require it
        // to be a PreferencesStoreImpl.
        if (preferences != null) {
            JalveDorRestrictions jalveDorRestr = ((PreferencesStoreImpl) preferences).getJalveDorRestrictions();
            soccerMarkets = ((PreferencesStoreImpl) preferences).getSoccerMarkets();
            allMarkets = ((PreferencesStoreImpl) preferences).getAllMarkets();
            favoriteList = ((PreferencesStoreImpl) preferences).getFavoriteList();

            // maxBetNum only receives a value when restrictions are stored.
            if (jalveDorRestr != null)
                maxBetNum.q(jalveDorRestr.getMaxBetNum());
        }

    }

    //region Request
    public final void loadFavorites(final boolean showLoader) {
        // Uses the detected API version plus the session's country and language;
        // LoadingStateAction instances wrap the start and end of the request.
        Subscription handle = apiService
                .getFavorites(ApiVersionDetector.getApiVersion(),
                        SessionInfo.getInstance().country,
                        SessionInfo.getInstance().language)
                .doOnStart(new LoadingStateAction(this, showLoader, 2))
                .doOnEnd(new LoadingStateAction(this, showLoader, 3))
                .subscribe(new FavoritesObserver(this, showLoader, 3));

        // Keeping the handle in disposables groups it with the view model's other subscriptions.
        disposables.add(handle);
    }

    public final Task fetchMatchMarkets(List matches,
                                        long sportId,
                                        boolean isFavorite) {
        // mark the favorite teams of each match
        List favTeamIds = ((PreferencesStoreImpl) preferences).getFavoriteTeamIds();

        // Flags are written only when custom markets are enabled and favorite team ids exist;
        // otherwise each match keeps its previous isT1Favorited and isT2Favorited values.
        if (SessionInfo.getInstance().customMarketsEnabled
                && StringUtils.isNotEmpty(favTeamIds)) {
            for (Match m : (List<Match>) matches) {
                m.isT1Favorited = favTeamIds.contains(m.getTeam1ID());
                m.isT2Favorited = favTeamIds.contains(m.getTeam2ID());
            }
        }

        String matchIds = "";
        String marketIds = "";

        // When isFavorite is false no request is built and an error task is returned.
        if (isFavorite) {

            for (int i = 0; i < matches.size(); i++) {

                matchIds = matchIds + ((Match) matches.get(i)).getId();

                // The separator is skipped after the last element, so matches 11, 12 and 13 give
                // "11,12,13".
                matchIds = matchIds + (i == matches.size() - 1 ? "" : ",");
            }

            // Soccer uses the dedicated soccer list only when custom markets are enabled; every
            // other case uses allMarkets.
            List<Markets> marketList =
                    (SessionInfo.getInstance().customMarketsEnabled
                            && sportId == SportType.SOCCER.id)
                            ? soccerMarkets : allMarkets;

            Assertions.notNull(marketList);

            List<Market> markets = null;

            // The first group whose sport id equals sportId wins; later groups for the same sport
            // are ignored.
            for (Markets m : marketList) {
                Assertions.notNull(m);

                if (m.getSportId() == sportId) {
                    markets = m.getMarkets();
                    break;
                }
            }

            // A sport with no market group yields an error task instead of a request.
            if (markets == null) {
                return new ErrorSingle(Errors.generalError);
            }

            IndexProgression indices = markets == null ? null : new IndexRange(0, markets.size() - 1);
            Assertions.notNull(indices);

            // market ids are joined with their spec value when one is set
            for (int j = indices.first; j <= indices.last; ++j) {
                Market m = (Market) markets.get(j);

                // Example: id 18 with spec value 2.5 becomes "18-2.5", spec 2.0 becomes "18-2.0",
                // and spec 0.0 leaves just "18".
                String mExtId = m.getId() + "";

                if (m.getSpecValue() != 0.0) {
                    mExtId = mExtId + "-" + m.getSpecValue();
                }

                marketIds = marketIds + mExtId;

                // The separator test uses the same end index as the loop, so no trailing comma is
                // written.
                marketIds = marketIds + (j == markets.size() - 1 ? "" : ",");

            }

            // An empty matchIds, from an empty match list, returns an error task; the API version
            // here comes from the flavor, "v4" or "v2", not from ApiVersionDetector.
            Task matchesObservable = StringUtils.hasText(matchIds)
                    ? matchesApi
                    .getMatchMarkets(AppFlavor.useV4() ? "v4" : "v2",
                            matchIds,
                            marketIds,
                            sportId,
                            null,
                            null)

                    : new ErrorSingle(Errors.generalError);

            return matchesObservable;
        }

        return new ErrorSingle(Errors.generalError);
    }

    /**
     * For each match, scans every entry of the response's second value, a map from match id to
     * market list, and assigns the list whose key equals the match id. Matches without an entry
     * keep their current markets, and a null or empty map changes nothing.
     */
    public static final void applyMarkets(FavoritesViewModel viewModel,
                                          Pair response,
                                          List matches) {
        Objects.requireNonNull(viewModel);

        for (Match m : (List<Match>) matches) {
            Object marketsMap = response.second;

            if (!(marketsMap == null
                    || ((Map) marketsMap).size() <= 0)) {

                final Object marketsMap2 = response.second;

                Assertions.notNull(marketsMap2);

                for (final Map.Entry markets : (Set<Map.Entry>) ((Map) marketsMap2).entrySet())
                {
                    // Keys must be Numbers; they are narrowed to int before comparing with the
                    // match id.
                    final int matchId = ((Number) markets.getKey()).intValue();
                    final List matchMarkets = (List) markets.getValue();

                    if (m.getId() == matchId)
                    {

                        m.setMarkets(matchMarkets);
                    }
                }

            }
        }

    }

    /**
     * The request runs on the background scheduler and its result is delivered on the main
     * scheduler; the team id goes to both the mapper and the observer.
     */
    public final void loadMatchesByTeam(long teamId, long sportId) {
        Subscription handle = matchesApi.api
                .getMatchesByTeamId(ApiVersionDetector.getApiVersion(), Long.valueOf(teamId),
                        (Integer) 1, (Integer) 15, Long.valueOf(sportId), (Integer) 1)
                .runOn(BackgroundScheduler.get())
                .deliverOn(MainScheduler.get())
                .doOnStart(new LoadingStateAction(this, true, 0))
                .doOnEnd(new LoadingStateAction(this, true, 1))
                .handle(new TeamMatchesMapper(this, teamId, 0), new ErrorMapper(ResultFallback.INSTANCE, 0))
                .subscribe(new MatchesObserver(this, true, true, teamId, 0));

        disposables.add(handle);
    }
    //endregion

}
