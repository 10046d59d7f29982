/*
 * Runs a global event search and turns the results into lists for a sports screen. search() sends
 * a query and replaces any request still in flight; filterAndPublish copies cachedItems, keeps the
 * prematch matches, Fentalor responses and live events that fit the chosen sports, date option and
 * kind flags, then counts them and posts the list, an empty flag and per-sport live items through
 * LiveData. selectSport, loadLiveMarkets and loadMarkets pick each sport's market list from
 * preference-backed caches or the network. buildEventsRequest joins matches and cached markets
 * into a comma-separated events-markets request. filterAndPublish needs currentSport set when no
 * sport is passed, and a non-empty sports list when no sport results are given.
 */
package com.evtario.sportpesa.ui.home.global_search;

import android.text.format.DateUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.commonmodule.LifecycleAwareLiveData;
import com.evtario.sportpesa.commonmodule.data.models.CommonDivider;
import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.SearchEvent;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.fentalor.FentalorResponse;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarkets;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.match.MatchSeparatorIndex;
import com.evtario.sportpesa.data.preferences.AppPreferences;
import com.evtario.sportpesa.data.preferences.PreferencesStoreImpl;

import consumers.SportsConsumer;

import eventsdata.EventsRepository;

import globalsearch.PrematchMarketsSubscriber;
import globalsearch.ResponseConsumer;
import globalsearch.SearchSubscriber;
import globalsearch.SettingsSubscriber;
import globalsearch.SportIdSubscriber;
import globalsearch.SportMarketsInfo;
import globalsearch.SportsSection;
import globalsearch.ViewModelAction;

import rx.Subscription;

import handlers.RequestHandlers;

import injection.AppInjector;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import locator.ServiceLocator;

import pn.g_2;

import searchdata.SearchRepository;

import session.DataHolder;
import session.SessionInfo;

import settings.SettingsApi;

import sportsdata.SportsRepository;

import sporttypes.SportType;

import utils.DateFormatUtils;
import app.text.StringUtils;

/**
 * Holds the search results, the per-sport market lists and the current sport as mutable shared
 * fields that the network subscribers and the filter method both read and write.
 */
public class GlobalSearchViewModel extends BaseRecyclerViewModel {

    /**
     * Master copy of the search results; filterAndPublish filters a fresh copy each time, so a
     * filter change never loses items from here.
     */
    public final ArrayList<Object> cachedItems;
    /**
     * Looked up by sport id in loadLiveMarkets; the live list is chosen only for a logged-in user
     * on the soccer live id.
     */
    public List<LiveMarkets> liveSportMarkets;
    public List<LiveMarkets> prematchSportMarkets;

    /**
     * Taken from the preferences store once at construction; loadMarkets and buildEventsRequest
     * search these lists by sport id.
     */
    public final List<Markets> prematchMarketsCache;
    public final List<Markets> liveMarketsCache;
    public final List<Markets> defaultMarketsCache;

    public final ArrayList<SportType> sportTypes;
    /**
     * Login state captured once at construction, while selectSport, loadLiveMarkets and
     * buildEventsRequest read SessionInfo directly, so the two can differ after a login change.
     */
    public final boolean featureEnabled;

    public MutableLiveData<List<Object>> resultsLiveData = new MutableLiveData<>();

    public LifecycleAwareLiveData liveData;

    public DataHolder dataHolder = new DataHolder();

    public Subscription searchDisposable;
    public SearchRepository searchApi;
    public EventsRepository eventsApi;
    public SportsRepository sportsApi;
    public SettingsApi fentalorApi;
    public AppPreferences preferencesStore;

    public List<Object> searchItems;

    public List<Object> pendingItems;
    /**
     * Per-sport live items; filterAndPublish posts one of these lists itself, not a copy, to
     * resultsLiveData.
     */
    public List<Object> soccerItems;
    public List<Object> basketballItems;
    public List<Object> tennisItems;

    /**
     * Set by selectSport and always stored in live-id form, converting prematch ids through
     * SportType.toLiveId.
     */
    public long currentSportId;
    /**
     * Must be non-null when filterAndPublish runs without a localSelectedSport, since its id is
     * read directly.
     */
    public Sport currentSport;


    /**
     * Fallback for filterAndPublish when no sport results are given; its first entry is then used,
     * so it must not be empty.
     */
    public List<Sport> sports;
    public Timer timer;

    public MutableLiveData headerLiveData = new MutableLiveData();
    public MutableLiveData<SportMarketsInfo> marketsLiveData = new MutableLiveData<>();
    public MutableLiveData<SportsSection> sportSectionLiveData = new MutableLiveData<>();

    /**
     * Its prematch map is searched by sport id when filterAndPublish is asked to notify results
     * for one sport.
     */
    public SearchEvent lastSearchEvent;


    public GlobalSearchViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        liveData = new LifecycleAwareLiveData(lifecycleOwner);

        ServiceLocator component = AppInjector.component;
        searchApi = (SearchRepository) component.searchRepositoryProvider.get();
        eventsApi = (EventsRepository) component.eventsRepositoryProvider.get();
        sportsApi = (SportsRepository) component.sportsRepositoryProvider.get();
        fentalorApi = (SettingsApi) component.settingsApiProvider.get();
        preferencesStore = (AppPreferences) component.preferencesProvider.get();

        featureEnabled = SessionInfo.getInstance().loggedIn;

        prematchMarketsCache = ((PreferencesStoreImpl) preferencesStore).getPrematchMarketsCache();
        liveMarketsCache = ((PreferencesStoreImpl) preferencesStore).getLiveMarketsCache();
        defaultMarketsCache = ((PreferencesStoreImpl) preferencesStore).getDefaultMarketsCache();

        cachedItems = new ArrayList<>();

        liveSportMarkets = new ArrayList<>();
        prematchSportMarkets = new ArrayList<>();

        pendingItems = new ArrayList<>();
        soccerItems = new ArrayList<>();
        basketballItems = new ArrayList<>();
        tennisItems = new ArrayList<>();

        // One entry per SportType constant in declaration order; buildSportKey uses the list
        // position as the key prefix.
        sportTypes = new ArrayList<>(EnumSet.allOf(SportType.class));
    }


    /**
     * Gives each match the market list whose map key equals the match id; a match with no such key
     * keeps its markets. The model argument is not read.
     */
    public static void attachMarkets(
            GlobalSearchViewModel model,
            Map<Integer, List<Market>> markets,
            List<Match> matches) {

        for (Match match : matches) {
            for (Map.Entry<Integer, List<Market>> m : markets.entrySet()) {
                if (match.getId() == m.getKey()) {
                    match.setMarkets(m.getValue());
                }
            }
        }
    }

    /**
     * Inserts a header Match before each run of consecutive matches from the same competition,
     * holding the run length. Items that are not matches are skipped and don't break a run, but a
     * competition that shows up again after another one gets a second header.
     */
    public final void insertCompetitionSeparators(List<Object> items) {

        int lastSeparatorIndex = -1; // actual index of the separator
        long lastCompId = -1L;
        int eventsCount = 0;

        List<MatchSeparatorIndex> separators = new ArrayList<>();

        for (int i = 0; i < items.size(); i++) {

            Object item = items.get(i);
            if (!(item instanceof Match)) continue;

            long compId = ((Match) item).getCompetitionId();
            if (lastCompId == compId) {
                eventsCount += 1;

                for (int j = 0; j < separators.size(); j++) {
                    if (separators.get(j).index == lastSeparatorIndex) {
                        separators.get(j).m.setDividerCompMatchesCount(eventsCount);
                        break;
                    }
                }

            } else {
                lastCompId = compId;
                eventsCount = 1;

                // The index recorded is the item's position before any insertion; the header
                // starts with a count of 1, which the branch above raises as more matches of the
                // same run arrive.
                MatchSeparatorIndex separator = new MatchSeparatorIndex(i,
                        new Match(
                                lastCompId,
                                ((Match) item).getCompetitionName(),
                                ((Match) item).getCountryName(),
                                1,
                                ((Match) item).getSportName()));

                separators.add(separator);
                lastSeparatorIndex = i;
            }
        }

        // Each earlier insertion shifts later positions by one, hence index + i. For comps A,A,B:
        // separators at 0 (count 2) and 2; inserting at 0, then at 2+1=3, gives SA,A1,A2,SB,B1.
        for (int i = 0; i < separators.size(); i++) {
            items.add(separators.get(i).index + i, separators.get(i).m);
        }
    }

    public final void loadLiveMarkets(long sportId) {

        // Only the soccer live id selects the live list here, while loadMarkets and
        // buildEventsRequest compare against the prematch soccer id.
        boolean isLiveOnly = SessionInfo.getInstance().loggedIn && sportId == SportType.SOCCER.liveId;

        List<LiveMarkets> markets = isLiveOnly ? liveSportMarkets : prematchSportMarkets;

        // When the chosen list has items but none for this sport, currentLiveMarkets is left as it
        // was and no request is made.
        if (StringUtils.hasItems(markets)) {
            for (LiveMarkets markets2 : markets) {
                if (markets2.getSportId() == sportId) {
                    currentLiveMarkets = markets2.getMarkets();
                    break;
                }
            }
        } else {
            // With no cached list, live markets are requested and SportIdSubscriber receives the
            // sport id with mode 1, the value loadSports passes as 0.
            eventsApi.getLiveMarkets(ApiVersionDetector.getApiVersion()).f(new SportIdSubscriber(this, sportId, 1));

        }
    }

    public final void filterAndPublish(
            List<Sport> sportResults,
            int result_Filter,
            boolean isPrematch,
            boolean isLive,
            boolean isFentalor,
            boolean isSportsResult,
            long notifyResultsForSport,
            Sport localSelectedSport) {

        // Works on a copy so that the filters below never shrink cachedItems.
        ArrayList<Object> items = new ArrayList<>(cachedItems);

        int prematchCount = 0;
        int liveCount = 0;
        int fentalorCount = 0;

        // With no sport results, all known sports are used and markets for the first one are
        // loaded; sports must then hold at least one entry.
        if (!StringUtils.hasItems(sportResults)) {
            sportResults = sports;
            loadMarkets(sports.get(0).getId());
        }

        // exclude match results from invalid sports
        // The loop walks backwards so that remove(k) does not shift the items still to be
        // checked. An item stays as soon as one sport in sportResults accepts it.
        items:
        for (int k = items.size() - 1; k >= 0; k--) {
            for (int j = 0; j < sportResults.size(); j++) {

                String spName = sportResults.get(j).getName();

                if (items.get(k) instanceof Match) {

                    if (matchesDateFilter(result_Filter, ((Match) items.get(k)).getStartDateField())) {
                        // A normal match must belong to this sport; a separator match is judged by
                        // its divider sport name instead. Both also need isPrematch.
                        if ((((Match) items.get(k)).getSportName().equals(spName) || ((Match) items.get(k)).isSeparatorItem())
                                && (((Match) items.get(k)).dividerSportName().equals(spName) || !((Match) items.get(k)).isSeparatorItem())
                                && isPrematch) {
                            continue items;
                        }
                    }

                } else if (items.get(k) instanceof FentalorResponse) {

                    if (matchesDateFilter(result_Filter, ((FentalorResponse) items.get(k)).getDate())) {
                        if (((FentalorResponse) items.get(k)).getSportName().equals(spName) && isFentalor) {
                            continue items;
                        }
                    }

                } else if (items.get(k) instanceof LiveEvent) {
                    // Live event dates are strings and are parsed with the live-event format
                    // before the date check.
                    if (matchesDateFilter(result_Filter, DateFormatUtils.parse(((LiveEvent) items.get(k)).getDate(), DateFormatUtils.LIVE_EVENT_FORMAT))) {
                        if (((LiveEvent) items.get(k)).getSportName().equals(spName) && isLive) {
                            continue items;
                        }
                    }
                } else {
                    // Any other item type, such as a CommonDivider, is kept as soon as the first
                    // sport is checked.
                    continue items;
                }
            }
            // Reached only when no sport in sportResults accepted the item.
            items.remove(k);
        }

        // count matches for each filter
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof Match && !((Match) items.get(i)).isSeparatorItem()) {
                prematchCount += 1;
            } else if (items.get(i) instanceof FentalorResponse) {
                fentalorCount += 1;
            } else if (items.get(i) instanceof LiveEvent) {
                liveCount += 1;
            }
        }

        // exclude separators if there are no items in their respective filters
        for (int i = items.size() - 1; i >= 0; i--) {

            // Dividers are matched to counts by type: 1 goes with prematch matches and 2 with
            // Fentalor responses; other types stay.
            if (items.get(i) instanceof CommonDivider) {
                if ((((CommonDivider) items.get(i)).getMatchType() == 1 && prematchCount == 0)
                        || (((CommonDivider) items.get(i)).getMatchType() == 2 && fentalorCount == 0)) {
                    items.remove(i);
                }

            } else if (items.get(i) instanceof Match && ((Match) items.get(i)).isSeparatorItem() && prematchCount == 0) {
                items.remove(i);
            }
        }

        // The passed sport wins over currentSport; selectSport then makes it current and starts
        // its market and settings or sports loading.
        long queriedSportId = localSelectedSport != null ? localSelectedSport.getId() : currentSport.getId();

        if (localSelectedSport != null) {
            selectSport(localSelectedSport);
        }

        List<Object> _pendingItems = new ArrayList<>();

        // Prematch and live ids of a sport both pick the same list. A picked list adds one to
        // liveCount, so a sport with pending live items keeps the content flag from reporting
        // all-empty.
        if (queriedSportId == SportType.SOCCER.id || queriedSportId == SportType.SOCCER.liveId) {
            if (StringUtils.hasItems(soccerItems) && isLive) {
                _pendingItems = soccerItems;
                liveCount += 1;
            }

        } else if (queriedSportId == SportType.BASKETBALL.id || queriedSportId == SportType.BASKETBALL.liveId) {
            if (StringUtils.hasItems(basketballItems) && isLive) {
                _pendingItems = basketballItems;
                liveCount += 1;
            }

        } else if (queriedSportId == SportType.TENNIS.id || queriedSportId == SportType.TENNIS.liveId) {
            if (StringUtils.hasItems(tennisItems) && isLive) {
                _pendingItems = tennisItems;
                liveCount += 1;
            }
        }

        // Posts true only when the prematch, Fentalor and live counts are all zero.
        showContent.q(prematchCount == 0 && fentalorCount == 0 && liveCount == 0);

        if (isSportsResult) {
            Map<String, List<Sport>> groupedSports = new LinkedHashMap<>();
            // A single group keyed by the first sport's name holds the whole sportResults list,
            // and that sport's markets are loaded.
            groupedSports.put(sportResults.get(0).getName(), sportResults);
            sportSectionLiveData.q(new SportsSection(groupedSports, sportResults.get(0).getName()));
            loadMarkets(sportResults.get(0).getId());
        }

        if (notifyResultsForSport != -1) {
            if (lastSearchEvent != null
                    && lastSearchEvent.getPrematch() != null) {

                // Only the first prematch entry for the requested sport is used. If none matches
                // or there is no last search event, neither itemsChanged nor separators are
                // handled in this branch.
                for (Map.Entry e : lastSearchEvent.getPrematch().entrySet()) {

                    if (((SearchEvent.PreMatch) e.getValue()).sport.getId() == notifyResultsForSport) {
                        // The filtered items travel to PrematchMarketsSubscriber along with the
                        // market request, so the list is published once markets arrive rather than
                        // here.
                        buildEventsRequest(
                                ((SearchEvent.PreMatch) e.getValue()).events,
                                ((SearchEvent.PreMatch) e.getValue()).sport.getId())
                                .a(new ViewModelAction(this, 2))
                                .b(new ViewModelAction(this, 3))
                                .f(new PrematchMarketsSubscriber(this, (SearchEvent.PreMatch) e.getValue(), notifyResultsForSport, items));
                        break;
                    }
                }
            }
        } else {
            // Separators are added after filtering and counting, so their counts reflect only the
            // items that remain.
            insertCompetitionSeparators(items);
            this.itemsChanged.q(items);
        }

        // Always posted; an empty list when the sport is not soccer, basketball or tennis, isLive
        // is false, or the sport's list has no items.
        this.resultsLiveData.q(_pendingItems);
    }

    public final gn.l_2 buildEventsRequest(List<Match> events, long sportId) {

        List<?> favTeams = ((PreferencesStoreImpl) preferencesStore).getFavoriteTeams();
        // Favourite flags are set on the passed events even when the method then returns without
        // an API call.
        if (SessionInfo.getInstance().loggedIn && StringUtils.hasItems(favTeams)) {
            for (Match event : events) {
                event.isT1Favorited = favTeams.contains(event.getTeam1ID());
                event.isT2Favorited = favTeams.contains(event.getTeam2ID());
            }
        }

        StringBuilder eventsIds = new StringBuilder("");
        StringBuilder specsIds = new StringBuilder("");

        // events
        for (int i = 0; i < events.size(); i++) {
            eventsIds.append(events.get(i).getId())
                     .append(i == events.size() - 1 ? "" : ",");
        }

        List<Markets> cache;
        List<Market> markets = null;

        // Logged-in soccer on the prematch id reads the live cache; every other case uses the
        // prematch cache.
        boolean isLive = featureEnabled && sportId == SportType.SOCCER.id;
        cache = isLive ? liveMarketsCache : prematchMarketsCache;

        for (Markets m : cache) {
            if (m.getSportId() == sportId) {
                markets = m.getMarkets();
                break;
            }
        }

        // With no cached markets for the sport, no API call is made and a g_2 built from e6.a_2.w
        // is returned; the same happens when the event list is empty.
        if (markets == null) {
            return new g_2(e6.a_2.w);
        }

        // markets
        for (int i = 0; i < markets.size(); i++) {
            // Each market becomes its id, with a hyphen and the spec value added when that value
            // is non-zero, so id 18 with spec 0 gives just "18".
            String param = "" + markets.get(i).getId();
            if (markets.get(i).getSpecValue() != 0) {
                param = param + "-" + markets.get(i).getSpecValue();
            }
            specsIds.append(param).append(i == markets.size() - 1 ? "" : ",");
        }

        if (StringUtils.isNotEmpty(eventsIds.toString())) {
            return eventsApi.getEventsMarkets(
                    ApiVersionDetector.getApiVersion(),
                    eventsIds.toString(),
                    specsIds.toString(),
                    sportId, null, null);

        } else {
            return new g_2(e6.a_2.w);
        }
    }

    public final void selectSport(Sport sport) {

        currentSport = sport;

        // Prematch sports other than soccer, basketball and tennis clear the pending items and
        // stop, leaving currentSportId unchanged; any live sport continues.
        if (!sport.isLiveSport()
                && sport.getId() != SportType.SOCCER.id
                && sport.getId() != SportType.BASKETBALL.id
                && sport.getId() != SportType.TENNIS.id) {

            resultsLiveData.q(Collections.emptyList());
            return;
        }

        if (sport.isLiveSport()) {
            currentSportId = sport.getId();
        } else {
            currentSportId = SportType.toLiveId(sport.getId());
        }

        loadLiveMarkets(currentSportId);

        // Logged-in users fetch settings with their user id and token; others load the sports list
        // for the live id straight away.
        if (SessionInfo.getInstance().loggedIn) {
            fentalorApi.getSettings(ApiVersionDetector.getApiVersion(),
                            SessionInfo.getInstance().userId,
                            SessionInfo.getInstance().token)
                       .c(new ResponseConsumer(this, 0), RequestHandlers.SETTINGS)
                       .f(new SettingsSubscriber(this, 1));
        } else {
            loadSports(currentSportId);
        }
    }

    public final boolean matchesDateFilter(int selectedDateOption, Date date) {
        if (selectedDateOption == 0) {
            return true;
        }
        // A missing date passes every option, not only option 0.
        if (date == null) {
            return true;

        } else if (selectedDateOption == 1) {
            return DateUtils.isToday(date.getTime());

        } else if (selectedDateOption == 2) {

            SimpleDateFormat dateFormat = DateFormatUtils.DEFAULT_FORMAT;
            // Shifting the time back one day and testing for today selects events dated tomorrow:
            // 15:00 tomorrow becomes 15:00 today and passes.
            return DateUtils.isToday(date.getTime() - 24 * 60 * 60 * 1000);

        } else if (selectedDateOption == 3) {
            Calendar now = Calendar.getInstance();
            Calendar week = Calendar.getInstance();
            week.add(Calendar.DAY_OF_MONTH, 7);

            // Both bounds are exclusive and measured from now, so an event that started earlier
            // today fails option 3.
            return date.after(now.getTime()) && date.before(week.getTime());

        } else {
            return false;
        }
    }

    public final void search(String query, List<Sport> sportResults, int result_Filter, boolean isPrematch, boolean isLive, boolean isFentalor) {
        // Unsubscribing the previous request stops its subscriber from receiving results for an
        // old query after a new one is sent.
        if (searchDisposable != null) {
            searchDisposable.unsubscribe();
        }
        searchDisposable = searchApi.api.searchEvents(ApiVersionDetector.getApiVersion(), query)

                .g(un.a_2.a())
                .e(schedulers.a_2.a())
                .a(new ViewModelAction(this, 0))

                .b(new ViewModelAction(this, 1))

                .c(new ResponseConsumer(this, 1), RequestHandlers.SEARCH)

                .f(new SearchSubscriber(this, sportResults, result_Filter, isPrematch, isLive, isFentalor));
    }

    public final String buildSportKey(String sportName) {
        for (int i = 0; i < sportTypes.size(); i++) {
            // The second test doesn't depend on i, so "Soccer" or "eFootball" always matches at
            // index 0. sportName must not be null, or the second test throws.
            if (sportTypes.get(i).sportName.equalsIgnoreCase(sportName)
                    || (sportName.equalsIgnoreCase("Soccer") || sportName.equalsIgnoreCase("eFootball"))) {

                // Returns the position, the ⌤ character and the name as passed; a name matching
                // the entry at index 2 gives "2⌤Tennis". With no match the result is "".
                return i + "⌤" + sportName;
            }
        }
        return "";
    }


    /**
     * Set only by loadLiveMarkets when the cached list holds an entry for the sport.
     */
    public List<Market> currentLiveMarkets;

    public final void loadSports(long sportId) {
        sportsApi.getSports()
                .c(new SportsConsumer(this, sportId), RequestHandlers.SPORTS)
                .f(new SportIdSubscriber(this, sportId, 0));
    }

    public final void loadMarkets(long sportId) {

        // Logged-in soccer on the prematch id reads the live cache, the same rule as
        // buildEventsRequest.
        boolean isLiveOnly = featureEnabled && sportId == SportType.SOCCER.id;

        List<Markets> markets = isLiveOnly ? liveMarketsCache : prematchMarketsCache;

        if (StringUtils.hasItems(markets)) {
            for (Markets markets2 : markets) {
                if (markets2.getSportId() == sportId) {
                    // The first default cache entry, or null when that cache has no items, is
                    // posted along with the sport's markets; when no cached entry matches the
                    // sport, nothing is posted.
                    Markets previous = StringUtils.hasItems(defaultMarketsCache) ? defaultMarketsCache.get(0) : null;
                    marketsLiveData.q(new SportMarketsInfo(featureEnabled, markets2, previous, sportId));
                    break;
                }
            }
        }
    }


}
