/*
 * Drives a match-list screen: it loads sport countries, highlights, today's matches, popular games
 * and competition or filtered searches, and pushes the results to the ViewEventListener view
 * state. Paged loaders share inherited state: resetState, the closed and cancelled flags that make
 * a loader return early, and count, from which the next page number count + 1 is built. Each match
 * request is wrapped with RefreshAction hooks, flattened through a mapper with a ResultCallbacks
 * selector, and consumed by a subscriber that receives this presenter. Helpers rebuild lists in
 * place, grouping matches under competition dividers and joining match and market ids for
 * requests.
 */
package app.matches;

import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.data.models.Country;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;
import com.evtario.sportpesa.data.preferences.AppPreferences;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.analytics2.AnalyticsTracker;
import app.errors.ResettablePresenter;
import app.features.RegionFlags;
import app.offers.OfferRepository;
import app.offers2.TopTeamsSource;
import app.registration.ResultCallbacks;
import app.ui.DateHelper;
import app.ui.HtmlSpans;
import app.ui.ValueUtils;
import favorites.FavoritesRepository;
import sports.SportType;
import quarevik.QuareVikEvents;

public final class MatchListPresenter extends ResettablePresenter<ViewEventListener> {

    /**
     * Source of login state, country config, sports, favourites and user data; set once in the
     * constructor.
     */
    public AppPreferences preferences;

    public OfferRepository offerRepository;
    public TopTeamsSource topTeamsSource;
    public FavoritesRepository favoritesRepository;
    public AnalyticsTracker analytics;
    public QuareVikEvents quareVikRepository;

    public static final Integer POPULAR_GAMES_COUNT = 5;
    /**
     * Filled by loadSportCountries and scanned by findCountryIndex, which throws
     * NullPointerException if it was never set.
     */
    public List<Country> countries;
    public String lastFilterValue;
    public String savedFilterKey;
    public int selectedCountryIndex;
    /**
     * Must be non-null before buildMatchesRequest joins its ids.
     */
    public List<Market> markets;
    /**
     * Latest QuareVik subscription; subscribeQuareVik ends a still-active one before storing the
     * next.
     */
    public rx.Subscription oddsSubscription;
    public List<Match> matchesCache;

    /**
     * Dependencies are taken from the shared DI component providers and cast. The view state then
     * gets starting values: selectability from login state, the max bet number when a bet config
     * exists, and the country odds filter when it is not empty.
     */
    public MatchListPresenter() {
        offerRepository = (OfferRepository) app.di.ComponentHolder.component.offerServiceProvider.get();
        topTeamsSource = (TopTeamsSource) app.di.ComponentHolder.component.unifiedOfferServiceProvider.get();
        preferences = (AppPreferences) app.di.ComponentHolder.component.taskRouterProvider.get();
        favoritesRepository = (FavoritesRepository) app.di.ComponentHolder.component.userServiceProvider.get();
        analytics = (AnalyticsTracker) app.di.ComponentHolder.component.taskCallbacksProvider.get();
        quareVikRepository = (QuareVikEvents) app.di.ComponentHolder.component.quareVikServiceProvider.get();
        getViewState().setSelectable(preferences.isLoggedIn());
        JalveDorRestrictions restrictions = preferences.getBetConfig();
        if (restrictions != null) {
            getViewState().setTabSelected(restrictions.getMaxBetNum(),
                    preferences.isLoggedIn());
        }
        if (ValueUtils.isNotEmpty(preferences.getCountryConfig().getOddsFilter())) {
            getViewState().showItems(preferences.getCountryConfig().getOddsFilter());
        }
    }

    // Appends the page when loading more, otherwise replaces the whole list.
    public static void showMatches(MatchListPresenter presenter, List matches,
                                   boolean shouldShowProgress, boolean shouldLoadMore) {
        // A fresh load (progress shown, or not paging) clears the list first; a quiet load-more
        // keeps the current items.
        if (shouldShowProgress || !shouldLoadMore) {
            presenter.getViewState().hideAll();
        }
        if (ValueUtils.isNotEmpty(matches)) {
            // Any non-empty page sends setEnabled2(false); only shouldLoadMore without
            // shouldShowProgress takes the addItems path.
            presenter.getViewState().setEnabled2(false);
            if (!shouldShowProgress && shouldLoadMore) {
                presenter.getViewState().addItems(matches);
            } else {
                presenter.getViewState().showOutcomes(matches);
                presenter.getViewState().changeBackgroundColor();
            }
        } else if (!shouldLoadMore) {
            presenter.getViewState().showOutcomes(new ArrayList<>());
            presenter.getViewState().setEnabled2(true);
        }
    }

    /**
     * Copies each market list in homeMatches.second onto the match whose id equals its key;
     * matches with no key keep their markets, and every match is compared with every entry.
     */
    public static void attachMarkets(MatchListPresenter presenter,
                                     Pair<List<Match>, Map<Integer, List<Market>>> homeMatches,
                                     List<Match> sportMatches) {
        for (Match sportMatch : sportMatches) {
            for (Map.Entry<Integer, List<Market>> entry : homeMatches.second.entrySet()) {
                if (sportMatch.getId() == entry.getKey()) {
                    sportMatch.setMarkets(entry.getValue());
                }
            }
        }
    }

    /**
     * Does nothing unless the country config enables QuareVik. Otherwise a live earlier
     * subscription is ended, and bet-genius ids are sent in match order, e.g. matches with ids 7
     * and 9 give [7, 9]; ResponseSubscriber receives the same matches and flags.
     */
    public static void subscribeQuareVik(MatchListPresenter presenter, List<Match> matches,
                                            boolean shouldShowProgress, boolean isCompactView,
                                            long sportId) {
        AppConfigResponse countryConfig = presenter.preferences.getCountryConfig();
        if (countryConfig.isQuareVikEnabled()) {
            if (presenter.oddsSubscription != null && !presenter.oddsSubscription.isUnsubscribed())
                presenter.oddsSubscription.unsubscribe();
            List<Long> matchesIds = new ArrayList<>();
            for (int i = 0; i < matches.size(); i++) {
                long betGeniusId = matches.get(i).getBetGeniusId();
                matchesIds.add(betGeniusId);
            }
            presenter.oddsSubscription = presenter.quareVikRepository.fetchEvents(
                    SportType.fromId(sportId), matchesIds)
                    .subscribe(new app.view.commands.ResponseSubscriber(
                            presenter,
                            matches, shouldShowProgress, isCompactView));
        }
    }

    /**
     * Rewrites fullResult in place so each run of matches from one competition on one local day is
     * preceded by a divider Match holding the run's size.
     */
    public final void groupByCompetition(List<Match> fullResult, boolean isCompactView) {
        long lastCompId = -1;
        String lastDate = "";
        int firstItemPositionInCurrentCompetition = 0;
        int listSize = fullResult.size();
        Map<String, List<Match>> map = new LinkedHashMap<>();
        List<Match> divider = new ArrayList<>();
        for (int i = 0; i < listSize; i++) {
            Match match = fullResult.get(i);
            // A new group starts when the competition changes, or when it stays but the local
            // month-day date differs, so one competition over two days gets two dividers.
            if (lastCompId != match.getCompetitionId() || (lastCompId == match.getCompetitionId() &&
                    lastDate.compareTo(DateHelper.getLocalMonthDayDate(match.getStartDateField())) != 0)
                    ) {
                lastCompId = match.getCompetitionId();
                lastDate = DateHelper.getLocalMonthDayDate(match.getStartDateField());
                firstItemPositionInCurrentCompetition = i;
                if (isCompactView) {
                    Match compactView = new Match(lastCompId, match.getCompetitionName(), match.getCountryName());
                    divider.add(compactView);
                } else {
                    Match matchDivider = new Match(lastCompId, match.getCompetitionName(), match.getCountryName(), 0);
                    divider.add(matchDivider);
                }
            }

            // Key is competition id plus the run's first index, e.g. 12_0, so a later run of
            // competition 12 gets its own group; LinkedHashMap keeps groups in start order.
            List<Match> matches = map.get(lastCompId + "_" + firstItemPositionInCurrentCompetition);
            matches = ValueUtils.isNotEmpty(matches) ? matches : new ArrayList<>();
            matches.add(match);
            map.put(lastCompId + "_" + firstItemPositionInCurrentCompetition, matches);
        }
        // The list is cleared only after every match is in map. The y-th entry pairs with the y-th
        // divider because each key was created with one divider. Example: A, A, B, A on one day
        // give A_0 [m0, m1], B_2 [m2], A_3 [m3] and output divA(2), m0, m1, divB(1), m2, divA(1),
        // m3.
        fullResult.clear();
        int y = 0;
        for (Map.Entry<String, List<Match>> entry : map.entrySet()) {
            List<Match> competitionMatches = map.get(entry.getKey());
            Match holder = divider.get(y);
            if (competitionMatches != null) {
                holder.setDividerCompMatchesCount(competitionMatches.size());
                fullResult.add(holder);
                fullResult.addAll(competitionMatches);
            }
            y++;
        }
    }

    public final void loadSportCountries(long sportId) {
        resetState();
        // Returns for sportId -1 or while closed or cancelled is still set after resetState.
        if (sportId == -1 || closed || cancelled) return;
        List<Sport> sports = preferences.getSport();
        if (sports != null) {
            // Set only when a sport list exists; the first sport with this id and non-null
            // countries stores and shows them, then progress is turned off.
            cancelled = true;
            for (Sport sport : sports) {
                if (sportId == sport.getId()) {
                    if (sport.getCountries() != null) {
                        countries = sport.getCountries();
                        getViewState().showOutcomes(sport.getCountries());
                        setProgress(false, false, false);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Returns the index of countryId, or 0 when absent, so a missing id looks like the first
     * country.
     */
    public final int findCountryIndex(long countryId) {
        for (int i = 0; i < countries.size(); i++) {
            if (countries.get(i).getId() == countryId) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Marks team favourites in place for logged-in users with favourites. Match ids are joined as
     * 101,102; markets as id or id-specValue, e.g. market 1 spec 0 and market 18 spec 2.5 give
     * 1,18-2.5.
     */
    public final rx.Observable buildMatchesRequest(List<Match> fullResult, long sportId) {
        List<Long> favourites = preferences.getFavorites();

        if (preferences.isLoggedIn() && ValueUtils.isNotEmpty(favourites)) {
            for (Match item : fullResult) {
                item.isT1Favorited = favourites.contains(item.getTeam1ID());
                item.isT2Favorited = favourites.contains(item.getTeam2ID());
            }
        }

        StringBuilder matchesIdBuilder = new StringBuilder("");
        StringBuilder marketIdsBuilder = new StringBuilder("");

        for (int i = 0; i < fullResult.size(); i++) {
            matchesIdBuilder.append(fullResult.get(i).getId());
            matchesIdBuilder.append((i == fullResult.size() - 1) ? "" : ",");
        }

        for (int i = 0; i < markets.size(); i++) {
            Market mk = markets.get(i);
            String idName = mk.getId() + "";
            if (mk.getSpecValue() != 0.0) {
                idName = (idName + "-") + mk.getSpecValue();
            }
            marketIdsBuilder.append(idName);
            marketIdsBuilder.append((i == markets.size() - 1)
                    ? ""
                    : ",");
        }

        String marketIds = marketIdsBuilder.toString();
        String matchIds = matchesIdBuilder.toString();
        rx.Observable call;
        // With a blank match-id string no request is made and one NullMap item is emitted; the API
        // version is v4 for the ZA region, v2 otherwise.
        if (ValueUtils.isNotBlank(matchIds)) {
            call = offerRepository.loadMarketsForEachGame(
                    RegionFlags.isZa() ? "v4" : "v2", matchIds, marketIds, sportId,
                    null, null);
        } else {
            return rx.Observable.just(app.markets.NullMap.INSTANCE);
        }
        return call;
    }

    /**
     * Types 1 and 2 fetch highlights in one call (today's when isToday) and ignore load-more; type
     * 4 fetches today's matches, 20 per page at page count + 1; other types make no request.
     * oddsFilter must be non-null on these paths; 0.0 or the multiple layout sends null, 1.5 sends
     * 1.5.
     */
    public final void loadMatchesByType(int type, long sportId, boolean isToday,
                                        boolean shouldLoadMore, boolean shouldShowProgress, Double oddsFilter) {

        rx.Observable matchCall = null;

        switch (type) {
            case 1:
            case 2:
                if (sportId == -1) {
                    return;
                }

                if (shouldLoadMore) {
                    return;
                }

                getViewState().hideAll();
                matchCall = isToday
                        ? offerRepository.api.getTodayHighlights(
                        ApiVersionDetector.getApiVersion()
                        , sportId
                        , 1
                        , oddsFilter.equals(0.0)
                                || preferences.isMultipleLayoutSelected()
                                ? null
                                : oddsFilter).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        : offerRepository.api.getHighlights(
                        ApiVersionDetector.getApiVersion()
                        , sportId
                        , 1
                        , oddsFilter.equals(0.0)
                                || preferences.isMultipleLayoutSelected()
                                ? null
                                : oddsFilter).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());

                break;

            case 4:
                // Only type 4 uses the paging guard: reset on a fresh load, return while closed or
                // cancelled, then set cancelled.
                if (shouldShowProgress || !shouldLoadMore) {
                    resetState();
                }

                if (sportId == -1 || closed || cancelled) {
                    return;
                }

                cancelled = true;

                matchCall = offerRepository.api.getTodayMatches(
                        ApiVersionDetector.getApiVersion()
                        , sportId
                        , count + 1
                        , 20
                        , DateHelper.getTodayTimestamp()
                        , 1
                        , oddsFilter.equals(0.0)
                                || preferences.isMultipleLayoutSelected()
                                ? null
                                : oddsFilter).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
                break;
        }

        if (matchCall == null) {
            return;
        }
        // RefreshAction mode 2 runs on subscribe and mode 3 on terminate; ListTransformAction maps
        // each response to an inner stream whose items CALLBACK_13 combines with it for
        // PairSubscriber; the subscription goes into disposable.
        disposable.a(matchCall.doOnSubscribe(new RefreshAction(this, shouldLoadMore, shouldShowProgress, 2))
                .doOnTerminate(new RefreshAction(this, shouldLoadMore, shouldShowProgress, 3))
                .flatMap(new ListTransformAction(this, type, shouldLoadMore, sportId), ResultCallbacks.CALLBACK_13)
                .subscribe(new PairSubscriber(this, shouldLoadMore, shouldShowProgress, type, isToday, sportId, oddsFilter)));

    }

    /**
     * Single request for POPULAR_GAMES_COUNT games, so sportId -1 or load-more returns before the
     * view is touched. isCompactView fills the progress slot of RefreshAction modes 4 and 5;
     * PagedListMapper runs in mode 1, MatchSubscriber in mode 0.
     */
    public final void loadPopularGames(long sportId, boolean shouldLoadMore,
                                       boolean isCompactView, Double oddsFilter) {
        if (sportId == -1) {
            return;
        }

        if (shouldLoadMore) {
            return;
        }

        getViewState().hideAll();
        rx.Observable observable = topTeamsSource.api.getPopularGames(
                sportId, POPULAR_GAMES_COUNT,
                oddsFilter.equals(0.0) || preferences.isMultipleLayoutSelected() ? null : oddsFilter)
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());

        if (observable == null) {
            return;
        }

        observable.doOnSubscribe(new RefreshAction(this, shouldLoadMore, isCompactView, 4))
                .doOnTerminate(new RefreshAction(this, shouldLoadMore, isCompactView, 5))
                .flatMap(new PagedListMapper(this, sportId, 1),
                        ResultCallbacks.CALLBACK_14)
                .subscribe(new MatchSubscriber(this, shouldLoadMore, isCompactView, sportId, 0));
    }

    /**
     * LoadingToggleAction 0 runs at subscribe and 1 at terminate; ListSubscriber gets sportId and
     * oddsFilter, and the subscription joins disposable.
     */
    public final void loadMatchesOnce(long sportId, Double oddsFilter) {
        final rx.Subscription competitionsObservable = topTeamsSource.topTeams()
                .doOnSubscribe(new LoadingToggleAction(MatchListPresenter.this, 0))
                .doOnTerminate(new LoadingToggleAction(MatchListPresenter.this, 1))
                .subscribe(new ListSubscriber(MatchListPresenter.this, sportId, oddsFilter));
        disposable.a(competitionsObservable);
    }

    /**
     * Clears list and state when compact or on a first page. The closed and cancelled guard runs
     * before competitionId 0 is rejected, and cancelled is set only after both pass.
     */
    public final void loadMatchesForCompetition(long sportId, boolean shouldLoadMore, boolean isCompactView, long competitionId, Double oddsFilter) {
        boolean shouldHideProgress = isCompactView
                || !shouldLoadMore;
        if (shouldHideProgress) {
            getViewState().hideAll();
            resetState();
        }

        if (sportId == -1 || closed || cancelled) return;

        if (competitionId == 0) {
            return;
        }

        cancelled = true;

        // Searches by competition only, with RefreshAction 6 and 7, PagedListMapper mode 2 and
        // MatchSubscriber mode 1.
        rx.Observable matches = offerRepository.searchMatches(
                ApiVersionDetector.getApiVersion(),
                sportId,
                count + 1,
                competitionId,
                null,
                null,
                null, oddsFilter.equals(0.0) || preferences.isMultipleLayoutSelected()
                        ? null
                        : oddsFilter);
        matches.doOnSubscribe(new RefreshAction(this, shouldLoadMore, isCompactView, 6))
                .doOnTerminate(new RefreshAction(this, shouldLoadMore, isCompactView, 7))
                .flatMap(new PagedListMapper(this, sportId, 2),
                        ResultCallbacks.CALLBACK_15)
                .subscribe(new MatchSubscriber(this, shouldLoadMore, isCompactView, sportId, 1));
    }

    /**
     * On a fresh load with progress it first shows, through showMarkets, the countries of every
     * sport matching sportId, then requests page count + 1 with optional filters; a blank date is
     * sent as null.
     */
    public final void loadMatchesBySport(long sportId, boolean shouldLoadMore, boolean shouldShowProgress,
                                         Long countryId, Long periodId, Long competitionId,
                                         String date, Double oddsFilter) {
        if (shouldShowProgress || !shouldLoadMore) {
            resetState();
        }

        if (sportId == -1 || closed || cancelled) return;

        if (shouldShowProgress && !shouldLoadMore) {
            List<Sport> sports = preferences.getSport();

            if (sports != null) {

                for (Sport item : sports) {
                    if (sportId == item.getId()) {

                        if (item.getCountries() != null) {
                            getViewState().showMarkets(item.getCountries());
                        }
                    }
                }
            }
        }

        cancelled = true;

        rx.Observable matches = offerRepository.searchMatches(
                ApiVersionDetector.getApiVersion(), sportId, count + 1,
                competitionId == null ? null : competitionId,
                countryId == null ? null : countryId,
                periodId == null ? null : periodId,
                !ValueUtils.isNotBlank(date) ? null : date,
                oddsFilter.equals(0.0) || preferences.isMultipleLayoutSelected()
                        ? null : oddsFilter);

        // RefreshAction 0 and 1, PagedListMapper mode 0 and MatchSubscriber mode 2 route this
        // search.
        matches.doOnSubscribe(new RefreshAction(this, shouldLoadMore, shouldShowProgress, 0))
                .doOnTerminate(new RefreshAction(this, shouldLoadMore, shouldShowProgress, 1))
                .flatMap(new PagedListMapper(this, sportId, 0),
                        ResultCallbacks.CALLBACK_16)
                .subscribe(new MatchSubscriber(this, shouldLoadMore, shouldShowProgress,
                        sportId, 2));
    }

    /**
     * selected_odd holds the filter's decimal text, e.g. 1.5 gives 1.5 and null gives null.
     */
    public final void trackOddFilter(String market, String betId, Double oddsFilter) {
        Bundle bundle = new Bundle();
        bundle.putString("selected_odd", String.valueOf(oddsFilter));
        analytics.logEventWithParams("OddFilter", bundle);
    }

    public final void shareJackpot(int type, String teamInfo) {
        // Users not logged in or outside the TZ region only get hideLoading; with no country
        // config nothing reaches the view.
        if (!preferences.isLoggedIn() || !RegionFlags.isTz()) {
            getViewState().hideLoading();
            return;
        }
        AppConfigResponse countryConfig = preferences.getCountryConfig();
        if (countryConfig != null) {
            StringBuilder sb = new StringBuilder();
            Calendar calendar = Calendar.getInstance();
            // token digits: username multiplied by the week of the year, written as hex pairs
            BigDecimal bd = new BigDecimal(preferences.getUsername());
            String token = bd.multiply(new BigDecimal(calendar.get(Calendar.WEEK_OF_YEAR)))
                    .toString();

            // Digits go two at a time, the last chunk one digit on odd length, each written in hex
            // through padLeft width 2. Example: username 12345 in week 10 gives 123450, chunks 12,
            // 34, 50, hex c, 22, 32.
            for (int i = 0; i < token.length(); i = i + 2) {
                sb.append(HtmlSpans.padLeft(Integer.toHexString(Integer.parseInt(
                        token.substring(i, token.length() > i + 2 ? i + 2 : i + 1))), 2));
            }

            // The hex text is fixed at 14 characters, cut when longer and left-padded when
            // shorter, then prefixed with the app language.
            if (sb.length() > 14) {
                sb.setLength(14);
            } else {
                sb.replace(0, sb.length(), HtmlSpans.padLeft(sb.toString(), 14));
            }
            sb.insert(0, preferences.getLanguage());
            String str = sb.toString();
            String url = "";
            // Type 2 builds a tweet intent with the encoded team text, type 1 a Facebook sharer
            // link, any other type leaves url empty.
            if (type == 2) {
                url = "https://twitter.com/intent/tweet?text=" + Uri.encode(teamInfo) + "&url=" +
                        countryConfig.getWebUrl() + "/jackpot%3Ftoken=" + str;
            } else if (type == 1) {
                url = "https://www.facebook.com/sharer/sharer.php?u=" +
                        countryConfig.getWebUrl() + "/jackpot%3Ftoken=" + str;
            }

            // The token goes out only while the free jackpot is unused, so getFreeJp must not be
            // null; source is 24 with the casino flag, else 22.
            if (preferences.isLoggedIn() && RegionFlags.isTz()
                    && !preferences.getFreeJp().equals("free jackpot used")) {
                int source = RegionFlags.isCasino() ? 24 : 22;
                favoritesRepository.api.sendTokenFreeJp(preferences.getUsername(),
                        preferences.getToken(),
                        preferences.getJpSummary().getId(),
                        1,
                        str,
                        source,
                        type + "").subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new ResponseSubscriber(MatchListPresenter.this, 0));
            }

            // Runs whether or not the token request was sent.
            preferences.setFreeJpAlreadyShowed(false);

            getViewState().showTitle(url);
        }

    }

    public final void trackEvent(String type) {
        analytics.logPullToRefresh(type);
    }

}
