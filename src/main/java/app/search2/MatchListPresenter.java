/*
 * Drives a sports search and match list screen. It fetches search results, market definitions and
 * favorites through repositories on RxJava, filters the combined item list by date range, sport
 * and item kind, and pushes the outcome to the view state through Listener calls. selectSport sets
 * selectedSport and selectedSportId, which updateSportsView relies on when it is given no sport.
 * Search and prematch results arrive through subscriber classes that receive this presenter.
 */
package app.search2;

import android.text.format.DateUtils;

import app.auth.commands.ResponseSubscriber;
import app.data.liveoffer.LiveOfferRepository;
import app.errors.ResettablePresenter;
import app.inject.AppComponent;
import app.di.ComponentHolder;
import app.offers.OfferRepository;
import app.registration.ResultCallbacks;
import app.ui.DateHelper;
import app.ui.ValueUtils;

import com.evtario.sportpesa.commonmodule.data.models.CommonDivider;
import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.SearchEvent;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.fentalor.FentalorResponse;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarkets;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.match.MatchSeparatorIndex;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;
import com.evtario.sportpesa.data.preferences.AppPreferences;
import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;

import favorites.FavoritesRepository;


import search.GlobalSearchClient;

import sports.SportType;


import java.text.SimpleDateFormat;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

public final class MatchListPresenter extends ResettablePresenter {

    public GlobalSearchClient apiService;
    public OfferRepository marketsRepository;
    public LiveOfferRepository sportsRepository;
    public FavoritesRepository favoritesRepository;
    public AppPreferences preferences;

    /**
     * Holds every item of the current result set. updateSportsView filters only a copy, so each
     * new filter starts again from the full list.
     */
    public final ArrayList allItems = new ArrayList();
    /**
     * Holds the live market groups per sport that loadLiveMarkets reads. The soccer list is used
     * only for a logged-in user on the soccer live id.
     */
    public List soccerLiveMarkets = new ArrayList<>();
    public List liveMarkets = new ArrayList<>();
    public Sport selectedSport;
    public List currentLiveMarkets;
    public List cachedMatches = new ArrayList();
    public SearchEvent searchEvent;
    /**
     * Once set by selectSport, this holds a live id, because a prematch id is mapped through
     * SportType.liveIdFor.
     */
    public long selectedSportId;
    /**
     * Holds the login state captured at construction, which showMarkets and fetchMarketsForMatches
     * use. loadLiveMarkets and selectSport ask preferences on each call, so a later login reaches
     * only those two.
     */
    public final boolean isNewMarketsEnabled;
    public final List newSoccerMarkets;
    public final List defaultMarkets;
    public final List savedMarkets;
    public Timer timer;
    public rx.Subscription searchDisposable;
    /**
     * Favorite events per sport. updateSportsView sends the list that matches the selected sport
     * and counts it as one live item.
     */
    public List soccerFavoriteEvents = new ArrayList();
    public List basketballFavoriteEvents = new ArrayList();
    public List tennisFavoriteEvents = new ArrayList();
    /**
     * All SportType constants in declaration order. A sport's position here is the index that
     * buildSportKey puts in its key.
     */
    public final ArrayList sportTypes = new ArrayList(EnumSet.allOf(SportType.class));
    public List sports;
    public List eventsList;

    /**
     * Sets on each match the market list whose map key equals the match id, and matches without a
     * key keep their markets. Map keys are unique, so at most one entry applies to a match. The
     * work grows with matches times entries.
     */
    public static void attachMarkets (MatchListPresenter presenter,
            Map<Integer, List<Market>> marketsMap, List<Match> matches) {
        for (Match match : matches) {
            for (Map.Entry<Integer, List<Market>> mapEntry : marketsMap.entrySet()) {
                if (match.getId() == mapEntry.getKey()) {
                    match.setMarkets(mapEntry.getValue());
                }
            }
        }
    }

    public MatchListPresenter() {
        // Dependencies come from the static component holder, so that component must exist before
        // this presenter is built. The preferences casts below throw ClassCastException unless the
        // provided instance is an AppPreferencesImpl.
        AppComponent appCom = ComponentHolder.component;
        apiService = (GlobalSearchClient) appCom.globalSearchServiceProvider.get();
        marketsRepository = (OfferRepository) appCom.offerServiceProvider.get();
        sportsRepository = (LiveOfferRepository) appCom.liveOfferServiceProvider.get();
        favoritesRepository = (FavoritesRepository) appCom.userServiceProvider.get();
        preferences = (AppPreferences) appCom.taskRouterProvider.get();
        isNewMarketsEnabled = ((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) preferences).isLoggedIn();
        defaultMarkets = ((AppPreferencesImpl) preferences).getDefMrk();
        newSoccerMarkets = ((AppPreferencesImpl) preferences).getAvMrk();
        savedMarkets = ((AppPreferencesImpl) preferences).getCMarkets();

        ((Listener) viewState).onItemsCleared(((AppPreferencesImpl) preferences).getSport());


        JalveDorRestrictions betConfig = ((AppPreferencesImpl) preferences).getBetConfig();
        if (betConfig != null) {
            ((Listener) viewState).onProgress(betConfig.getMaxBetNum());
        }
    }

    /**
     * Reads the soccer live list only when the user is logged in at call time and the id is the
     * soccer live id. Every other case reads liveMarkets.
     */
    public final void loadLiveMarkets(long selectedSportId) {
        boolean isNewMarketsMode = ((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) preferences).isLoggedIn()
                && selectedSportId == SportType.SOCCER.liveId;

        List marketsSourceType =
                isNewMarketsMode ? soccerLiveMarkets : liveMarkets;

        // With a loaded list, the first group for the sport becomes currentLiveMarkets, and with
        // no matching group the previous value stays. With an empty list, the defaults are
        // requested and handed to SportLoadSubscriber in mode 1.
        if (ValueUtils.isNotEmpty(marketsSourceType)) {
            for (Iterator<LiveMarkets> iterator = marketsSourceType.iterator();
                    iterator.hasNext(); ) {
                LiveMarkets liveMarkets = iterator.next();
                if (liveMarkets.getSportId() == selectedSportId) {
                    currentLiveMarkets = liveMarkets.getMarkets();
                    break;
                }
            }
        } else {
            marketsRepository.loadLiveDefaultMarkets(ApiVersionDetector.getApiVersion())
                    .subscribe(new SportLoadSubscriber(this, selectedSportId, 1));
        }
    }

    public final void showMarkets(long sportId) {
        // Unlike loadLiveMarkets, this compares against the prematch soccer id and uses the login
        // flag captured at construction.
        boolean isNewMarketsMode = isNewMarketsEnabled && sportId == SportType.SOCCER.id;
        List marketsSourceType = isNewMarketsMode ? newSoccerMarkets : defaultMarkets;

        // Nothing is pushed when the list is empty or has no group for the sport. Otherwise only
        // the first matching group is sent, with the first saved Markets, or null, as its saved
        // selection.
        if (ValueUtils.isNotEmpty(marketsSourceType)) {
            for (Iterator<Markets> iterator =
                    marketsSourceType.iterator(); iterator.hasNext(); ) {
                Markets markets = iterator.next();
                if (markets.getSportId() == sportId) {
                    ((Listener) viewState).onMarketsUpdated(isNewMarketsEnabled, markets,
                            ValueUtils.isNotEmpty(savedMarkets) ?
                                    ((Markets) savedMarkets.get(0)) : null, sportId);
                    break;
                }
            }
        }
    }

    /**
     * Maps the live sports with SearchEventMapper mode 0 and hands the result to
     * SportLoadSubscriber mode 0 for the given id.
     */
    public final void loadPreMatchMarkets(long sportId) {
        sportsRepository.liveSports()
                .flatMap(new SearchEventMapper(this, 0),
                        ResultCallbacks.CALLBACK_9)
                .subscribe(new SportLoadSubscriber(this, sportId, 0));
    }

    public final void selectSport(Sport sport) {
        selectedSport = sport;

        // Only live sports and the prematch soccer, basketball and tennis sports load markets. Any
        // other sport sends an empty list through onItemsLoaded, the call updateSportsView uses
        // for favorite events.
        if (sport.isLiveSport() || sport.getId() == SportType.SOCCER.id ||
                sport.getId() == SportType.BASKETBALL.id
                || sport.getId() == SportType.TENNIS.id) {
            if (sport.isLiveSport()) {
                selectedSportId = sport.getId();
            } else {
                // A prematch id becomes its live counterpart, so loadLiveMarkets and
                // loadPreMatchMarkets both receive a live id.
                selectedSportId = SportType.liveIdFor(sport.getId());
            }

            loadLiveMarkets(selectedSportId);
            // For a logged-in user, custom live markets are fetched with the stored username and
            // token and handled by ResponseSubscriber mode 13. A guest gets the prematch load
            // instead.
            if (((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) preferences).isLoggedIn()) {
                favoritesRepository
                        .fetchLiveCustomMarkets(ApiVersionDetector.getApiVersion(),
                                ((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) preferences).getUsername(),
                                ((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) preferences).getToken())
                        .flatMap(new SearchEventMapper(this, 0),
                                ResultCallbacks.CALLBACK_11)
                        .subscribe(new ResponseSubscriber(this, 13));
            } else {
                loadPreMatchMarkets(selectedSportId);
            }
        } else {
            ((Listener) viewState)
                    .onItemsLoaded(Collections.emptyList());
        }
    }

    /**
     * The disposable is kept so the search can be cancelled. A new search cancels the previous one
     * before replacing the reference.
     */
    public final void searchEvents(final String query, List sports, int dateRange, boolean showLIVE,
            boolean showJENGA, boolean showPREMATCH) {

        if (searchDisposable != null) {
            searchDisposable.unsubscribe();
        }
        // The request runs on the io scheduler and delivers on the Android main thread.
        // doOnTerminate fires on completion or error but not on unsubscribe, so a search cancelled
        // by a newer one never runs its mode 3 ToggleLoadingAction.
        searchDisposable = apiService.api
                .searchEvents(ApiVersionDetector.getApiVersion(), query)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(new ToggleLoadingAction(this, 2))
                .doOnTerminate(new ToggleLoadingAction(this, 3))
                .flatMap(new SearchEventMapper(this, 1),
                        ResultCallbacks.CALLBACK_10)
                .subscribe(new SearchResultsSubscriber(this, sports, dateRange, showLIVE, showJENGA,
                        showPREMATCH));
    }

    // Load all markets to each event found
    public final rx.Observable fetchMarketsForMatches(List matches, long id) {

        // For a logged-in user with stored favorites, each match is flagged for whether either
        // team id is in that list. The caller's Match objects are changed in place.
        List favorites = ((AppPreferencesImpl) preferences).getFavorites();

        if (((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) preferences).isLoggedIn() && ValueUtils.isNotEmpty(favorites)) {
            for (Iterator<Match> iterator = matches.iterator(); iterator.hasNext(); ) {
                Match match = iterator.next();
                match.isT1Favorited = favorites.contains(match.getTeam1ID());
                match.isT2Favorited = favorites.contains(match.getTeam2ID());
            }
        }

        StringBuilder eventsSb = new StringBuilder("");
        StringBuilder marketsIds = new StringBuilder("");

        // Event ids are joined by commas with no trailing comma, so ids 11, 12 and 13 give
        // "11,12,13".
        for (int i = 0; i < matches.size(); i++) {
            eventsSb.append(((Match) matches.get(i)).getId()).
                    append(i == matches.size() - 1 ? "" : ",");
        }

        List<Market> defaultMarketsLocal = null;

        // Uses the same market source rule as showMarkets, and the first group for the sport
        // supplies the market ids to request.
        boolean isNewMarketsMode = isNewMarketsEnabled && id == SportType.SOCCER.id;
        List marketsSourceTypeLocal = isNewMarketsMode ? newSoccerMarkets : defaultMarkets;

        for (Iterator<Markets> iterator = marketsSourceTypeLocal.iterator();
                iterator.hasNext(); ) {
            Markets markets = iterator.next();
            if (markets.getSportId() == id) {
                defaultMarketsLocal = markets.getMarkets();
                break;
            }
        }

        // When no group exists for the sport, no request is made and a NullMap value is emitted.
        // An empty match list leaves the event string blank and also ends in NullMap.
        if (defaultMarketsLocal == null) {
            return rx.Observable.just(app.markets.NullMap.INSTANCE);
        }

        // A market id gets its spec value after a dash only when that value is non-zero. Market 1
        // with spec 0 gives "1", and market 18 with a non-zero spec gives "18-" followed by that
        // value; the entries are joined by commas.
        for (int i = 0; i < defaultMarketsLocal.size(); i++) {
            Market market = defaultMarketsLocal.get(i);
            String marketIdSpecValue = market.getId() + "";
            if (market.getSpecValue() != 0) {
                marketIdSpecValue = (marketIdSpecValue + "-") + market.getSpecValue();
            }
            marketsIds.append(marketIdSpecValue)
                    .append(i == defaultMarketsLocal.size() - 1 ? "" : ",");
        }

        if (ValueUtils.isNotBlank(eventsSb.toString())) {
            return marketsRepository
                    .loadMarketsForEachGame(ApiVersionDetector.getApiVersion(), eventsSb.toString(),
                            marketsIds.toString(), id, null, null);
        }
        return rx.Observable.just(app.markets.NullMap.INSTANCE);
    }

    /**
     * The result is the sport type's index and the name joined by a separator character. Soccer
     * and eFootball always match on index 0, whatever the sport types are. No match gives the index
     * after the last sport type, so each unknown sport keeps a group of its own.
     */
    public final String buildSportKey(String sportName) {
        String fullSportKey = sportTypes.size() + "\u2324" + sportName;
        for (int index = 0; index < sportTypes.size(); index++) {
            SportType sportType = (SportType) sportTypes.get(index);
            // The comparison ignores case, but the key keeps the caller's spelling. So "soccer"
            // and "Soccer" both get index 0 yet produce different keys.
            if (sportType.sportName.equalsIgnoreCase(sportName)
                    || sportName.equalsIgnoreCase("Soccer")
                    || sportName.equalsIgnoreCase("eFootball")) {
                String sportKey = "";
                fullSportKey = sportKey + index + "\u2324" + sportName;
                break;
            }
        }
        return fullSportKey;
    }

    public final void updateSportsView(List sportsData, int filterIndex, boolean filterFentalor,
            boolean filterLive, boolean filterPrematches, boolean fetchMarkets, long sportId,
            Sport sport) {

        // Filtering works on a shallow copy. Removing entries here leaves allItems whole, while
        // the item objects themselves are shared.
        List itemsToDisplay = new ArrayList<>(allItems);
        List sportsList;

        // When no sports are given, the stored list is used. If that list is also null or empty,
        // nothing is updated.
        if (!ValueUtils.isNotEmpty(sportsData)) {
            sportsList = this.sports;
            if (!ValueUtils.isNotEmpty(sportsList)) {
                return;
            }
            showMarkets(((Sport) sportsList.get(0)).getId());
        } else {
            sportsList = sportsData;
        }

        if (sportsList == null) {
            return;
        }

        String currentSiteMatchSportName;
        List<String> sportNames = new ArrayList<>();
        for (int i = 0; i < sportsList.size(); i++) {
            currentSiteMatchSportName = ((Sport) sportsList.get(i)).getName();
            sportNames.add(currentSiteMatchSportName);
        }
        // The loop runs backwards so that remove(j) never shifts an item not yet visited. Items of
        // other types, such as dividers, pass through untouched.
        for (int j = itemsToDisplay.size() - 1; j >= 0; j--) {
            Object obj = itemsToDisplay.get(j);
            if ((obj instanceof Match)) {
                Match match = (Match) obj;
                // Operator precedence groups this as: out of date range, or a plain match of
                // an unlisted sport, or a separator of an unlisted sport, or pre-matches switched
                // off.
                if (!isInDateRange(filterIndex, match.getStartDateField()) || (
                        !sportNames.contains(match.getSportName())
                                && !match.isSeparatorItem()
                                || !sportNames.contains(match.dividerSportName())
                                && match.isSeparatorItem() || !filterPrematches)) {
                    itemsToDisplay.remove(j);
                }
            } else if ((obj instanceof FentalorResponse)) {
                FentalorResponse jBet = (FentalorResponse) obj;
                if (!isInDateRange(filterIndex, jBet.getDate())
                        || !sportNames.contains(jBet.getSportName()) || !filterFentalor) {
                    itemsToDisplay.remove(j);
                }
            } else if ((obj instanceof LiveEvent)) {
                // A live event's date string is parsed with the long ISO formatter before the
                // range check. With filterLive off, every live event is removed.
                LiveEvent liveData = (LiveEvent) obj;
                if (!isInDateRange(filterIndex,
                        DateHelper.parseDate(liveData.getDate(),
                                DateHelper.longISOFormatter))
                        || !sportNames.contains(liveData.getSportName()) || !filterLive) {
                    itemsToDisplay.remove(j);
                }
            }
        }
        // The counters are plain matches, fentalor items and live events. Separator matches count
        // toward none of them.
        final int[] countItems = new int[]{0, 0, 0};

        for (int idx = 0; idx < itemsToDisplay.size(); idx++) {
            Object object = itemsToDisplay.get(idx);
            if (!(object instanceof Match) || ((Match) object).isSeparatorItem()) {
                if ((object instanceof FentalorResponse)) {
                    countItems[1] = (countItems[1] + 1);
                } else if ((object instanceof LiveEvent)) {
                    countItems[2] = (countItems[2] + 1);
                }
            } else {
                countItems[0] = (countItems[0] + 1);
            }
        }

        // Dividers and separators are pruned after counting, again backwards. Dividers of any type
        // other than 1 or 2 are always kept.
        for (int i = itemsToDisplay.size() - 1; i >= 0; i--) {
            Object object = itemsToDisplay.get(i);
            if ((object instanceof CommonDivider)) {
                CommonDivider matchDivider = (CommonDivider) object;
                // Divider type 1 heads matches and type 2 heads fentalor items. Each is dropped
                // when its section has no items left.
                if (((matchDivider.getMatchType() == 1 && countItems[0] == 0)
                        || (matchDivider.getMatchType() == 2 && countItems[1] == 0))) {
                    itemsToDisplay.remove(i);
                }
            } else if (((object instanceof Match)) && ((Match) object).isSeparatorItem()
                    && countItems[0] == 0) {
                // Separator matches are dropped only when no plain match remains at all. So a
                // separator whose own competition was filtered away stays while another
                // competition still has matches.
                itemsToDisplay.remove(i);
            }
        }
        List finalFavoriteList = soccerFavoriteEvents;

        List favoriteList = new ArrayList();

        // With no sport passed, selectedSport must already be set, or getId throws
        // NullPointerException. A passed sport is selected first, which starts its market loads.
        long selectedId;
        if (sport != null) {
            selectSport(sport);
            selectedId = sport.getId();
        } else {
            selectedId = selectedSport.getId();
        }
        // Both the prematch id and the live id of a sport pick its favorites. A non-empty list
        // with filterLive on adds one to the live counter whatever its length. So three soccer
        // favorites and no other items give counts 0, 0, 1, and setEnabled2 receives false; it
        // receives true only when all three counters are zero.
        if (selectedId == SportType.SOCCER.id
                || selectedId == SportType.SOCCER.liveId) {
            if (ValueUtils.isNotEmpty(finalFavoriteList) && filterLive) {
                countItems[2] = (countItems[2] + 1);
                favoriteList = finalFavoriteList;
            }
        } else if (selectedId == SportType.BASKETBALL.id
                || selectedId == SportType.BASKETBALL.liveId) {
            finalFavoriteList = basketballFavoriteEvents;
            if (ValueUtils.isNotEmpty(finalFavoriteList) && filterLive) {
                countItems[2] = (countItems[2] + 1);
                favoriteList = finalFavoriteList;
            }
        } else if ((selectedId == SportType.TENNIS.id
                || selectedId == SportType.TENNIS.liveId)) {
            finalFavoriteList = tennisFavoriteEvents;
            if (ValueUtils.isNotEmpty(finalFavoriteList) && filterLive) {
                countItems[2] = (countItems[2] + 1);
                favoriteList = finalFavoriteList;
            }
        }

        ((Listener) viewState).setEnabled2(
                countItems[0] == 0 && countItems[1] == 0 && countItems[2] == 0);

        // The first sport's name keys a one-entry LinkedHashMap holding the whole sport list, and
        // that sport's markets are shown. On the fallback path, showMarkets therefore runs twice.
        if (fetchMarkets) {
            AbstractMap items = new LinkedHashMap();
            items.put(((Sport) sportsList.get(0)).getName(), sportsList);
            ((Listener) viewState).onDataMapChanged(items,
                    ((Sport) sportsList.get(0)).getName());
            showMarkets(((Sport) sportsList.get(0)).getId());
        }

        // A sportId other than -1 fetches markets for the first prematch group of that sport, with
        // ToggleLoadingAction modes 0 and 1 around the request. PreMatchSubscriber gets the same
        // list that is sent to the view below. With no search result or no such group, nothing is
        // fetched; with -1, competition separators are inserted instead.
        if (sportId != -1L) {
            if (searchEvent != null && searchEvent.getPrematch() != null) {
                for (Map.Entry<String, SearchEvent.PreMatch> entry : searchEvent.getPrematch()
                        .entrySet()) {
                    if (entry.getValue().sport.getId() == sportId) {
                        fetchMarketsForMatches(entry.getValue().events, entry.getValue().sport.getId())
                                .doOnSubscribe(new ToggleLoadingAction(this, 0))
                                .doOnTerminate(new ToggleLoadingAction(this, 1))
                                .subscribe(new PreMatchSubscriber(this, entry.getValue(),
                                        sportId, itemsToDisplay));
                        break;
                    }
                }
            }
        } else {
            addCompetitionSeparators(itemsToDisplay);
        }
        ((Listener) viewState).onItemsLoaded(favoriteList);
        ((Listener) viewState).hideCommands(itemsToDisplay);
    }

    public final boolean isInDateRange(int i, Date startDate) {
        boolean inRange;
        // Items without a date are never filtered out
        if (startDate == null) {
            return true;
        }
        // Index 0 keeps everything, 1 keeps today, 2 keeps tomorrow and 3 keeps the next seven
        // days. Any other index removes every dated item, while undated items still pass.
        switch (i) {
            case 0:
                inRange = true;
                break;
            case 1:
                inRange = DateUtils.isToday(startDate.getTime());
                break;
            case 2:
                SimpleDateFormat isoFormat = DateHelper.isoFormat;
                // Moving the start back one day and asking whether that is today tests for
                // tomorrow: a start tomorrow at 15:00 becomes today at 15:00.
                inRange = DateUtils.isToday(startDate.getTime() - 1000L * 60 * 60 * 24);
                break;
            case 3:
                // The window runs from the current moment, not from midnight, to seven days later,
                // with both ends excluded. So an event that started earlier today is out.
                Calendar today = Calendar.getInstance();
                Calendar lastWeek = Calendar.getInstance();
                lastWeek.add(Calendar.DATE, 7);
                inRange = startDate.after(today.getTime()) &&
                        startDate.before(lastWeek.getTime());
                break;
            default:
                inRange = false;
                break;
        }
        return inRange;
    }

    /**
     * Inserts a separator Match before each run of matches from one competition and stores the
     * run's length on it. Non-Match items between matches do not end a run.
     */
    public final void addCompetitionSeparators(List dataList) {
        // A first match whose competition id is -1 equals this start value. It is counted into a
        // run that has no separator.
        long previousCompetitionId = -1L;
        int itemIndex = 0;
        int competitionMatchCount = 0;
        List competitionSeparators = new ArrayList();

        for (int i = 0; i < dataList.size(); i++) {
            Object item = dataList.get(i);
            if ((item instanceof Match)) {
                Match match = (Match) item;
                // Each further match of the run raises the count and writes it to the separator
                // recorded at the run's first index, so three matches in a row leave it at 3.
                if (previousCompetitionId == match.getCompetitionId()) {
                    competitionMatchCount++;
                    for (int sep = 0; sep < competitionSeparators.size(); sep++) {

                        MatchSeparatorIndex separator =
                                (MatchSeparatorIndex) competitionSeparators.get(sep);

                        if (separator.index == itemIndex) {
                            separator.m.setDividerCompMatchesCount(competitionMatchCount);
                            competitionSeparators.set(sep, separator);
                            break;
                        }
                    }
                } else {
                    // A new competition, even one seen earlier in the list, starts a new run. Its
                    // separator is built from the match's competition, country and sport names.
                    previousCompetitionId = match.getCompetitionId();
                    competitionMatchCount = 1;

                    MatchSeparatorIndex separator = new MatchSeparatorIndex(i,
                            new Match(match.getCompetitionId(),
                                    match.getCompetitionName(),
                                    match.getCountryName(),
                                    1,
                                    match.getSportName()));

                    itemIndex = i;

                    competitionSeparators.add(separator);
                }
            }
        }
        for (int sep = 0; sep < competitionSeparators.size(); sep++) {
            MatchSeparatorIndex separator = (MatchSeparatorIndex)competitionSeparators.get(sep);
            // Each earlier insertion shifts later positions by one, which is why sep is added.
            // Runs starting at 0 and 3 get separators at 0 and then at 4.
            dataList.add(separator.index + sep,
                    ((MatchSeparatorIndex) competitionSeparators.get(sep)).m);
        }
    }
}
