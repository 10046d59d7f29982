/*
 * Drives the search screen in stages. Keystrokes reach onQueryTextChange, which waits for 500 ms
 * of quiet before searchSuggestions asks the repository for completions. searchEvents pairs the
 * search result with extra markets for one pre-match group. It flattens pre-match, Fentalor and
 * live events behind section dividers, groups sports by enum-ordered keys for the view, and stores
 * the flat list in originalMatches. filterMatchesBySport then filters a copy of that list by
 * sport, date and type and drops emptied dividers, and calculateLeagueMatches inserts competition
 * headers before the list reaches the view. Filtering depends on an earlier searchEvents call,
 * because it reads originalMatches and defaultSportsList.
 */
package com.evtario.sportpesa.mvp.home.global_search;

import android.util.Pair;

import com.arellomobile.mvp.InjectViewState;
import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.data.models.CommonDivider;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseRecyclerMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.DateUtils;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.config.SportPesaConfig;
import com.evtario.sportpesa.data.models.Market;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.SearchEvent;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.fentalor.FentalorResponse;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.match.MatchSeparatorIndex;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.global_search.GlobalSearchRepository;
import com.evtario.sportpesa.data.repository.offer.OfferRepository;
import com.evtario.sportpesa.mvp.home.EmptyMap;
import com.evtario.sportpesa.utils.SportIcons;

import rx.Observable;
import e.j;
import e.k;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeSet;

import javax.inject.Inject;

/**
 * Presenter for the global search screen: debounces suggestion lookups, runs the event search,
 * groups results into pre-match, Fentalor and live sections, and filters them by sport, date and
 * match type.
 */
@InjectViewState
public class GlobalSearchPresenter extends BaseRecyclerMvpPresenter<GlobalSearchView> {
    @Inject Preferences pref;
    @Inject GlobalSearchRepository globalSearchRepository;
    @Inject OfferRepository offerRepository;

    /**
     * Read once at construction. Market selection in getExtraMarkets and setSelectedSportId uses
     * this copy, while the favourite flags ask pref each time, so a later login changes the flags
     * but not the market choice.
     */
    private boolean isAuthenticated;
    /**
     * Market lists are also read once. availableMarkets serves an authenticated user on the soccer
     * sport id and defaultMarkets serves every other case; customMarkets only ever contributes its
     * first entry.
     */
    private List<Markets> defaultMarkets;
    private List<Markets> availableMarkets;
    private List<Markets> customMarkets;
    /**
     * Every SportIcons constant in declaration order; a constant's position in this list is the
     * number transformedName puts in front of a sport key.
     */
    private List<SportIcons> sortedSports;
    private List<Object> originalMatches; //for when you filter by sport or date, then you clear
    /**
     * First sport group chosen by the last searchEvents call made without sports; null until then,
     * and a call with sports leaves it unchanged.
     */
    private List<Sport> defaultSportsList;

    /**
     * Replaced on every non-empty keystroke; cancelling the previous timer drops its suggestion
     * lookup if that has not run yet.
     */
    private Timer timer;
    /**
     * Holds whatever the last suggestion or event search returned; onQueryTextChange unsubscribes
     * it, so typing also stops a running event search.
     */
    private k suggestSubs;


    public GlobalSearchPresenter() {
        // Injection must come first, because every following statement reads pref.
        SportpesaApplication.getAppComponent().inject(this);
        isAuthenticated = pref.isAuthenticated();

        defaultMarkets = pref.getDefaultMarkets();
        availableMarkets = pref.getAvailableMarkets();
        customMarkets = pref.getCustomMarkets();
        originalMatches = new ArrayList<>();

        sortedSports = new ArrayList<>(EnumSet.allOf(SportIcons.class));
        getViewState().setDefaultSports(pref.getSportsList());
        // The restriction is optional; without it no maximum game count is passed to the view.
        JalveDorRestrictions bsRestriction = pref.getJalveDorRestrictions();
        if (bsRestriction != null)
            getViewState().setMultiPreMatchMaxGames(bsRestriction.getMaxBetNum());
    }

    public void onQueryTextChange(String query) {
        // An empty query returns before the timer is touched, so a lookup already scheduled for
        // earlier text still fires.
        if (query.isEmpty()) return;

        // Typing "ars" then "arse" within 500 ms cancels the first timer, so only "arse" is looked
        // up.
        if (timer != null) {
            if(suggestSubs != null && !suggestSubs.isUnsubscribed()) suggestSubs.unsubscribe();
            timer.cancel();
        }

        timer = new Timer();
        // The task runs after 500 ms on the Timer's own background thread, not on the main thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                searchSuggestions(query);
            }
        }, 500);
    }

    public void searchSuggestions(final String query) {
        // The two lambdas switch the loading indicator on and off around the request.
        Observable<List<String>> o = globalSearchRepository
                .searchSuggestions(query)
                .a(() -> getViewState().showLoadingIndicator(true))
                .b(() -> getViewState().showLoadingIndicator(false));
        // Kept in suggestSubs so that the next keystroke can unsubscribe it.
        suggestSubs = Observable.a(new j<List<String>>() {
            @Override
            public void onNext(List<String> suggestions) {
                // A null list is ignored without calling the view; otherwise the query is passed
                // along with the suggestions.
                if (suggestions != null)
                    getViewState().setSuggestions(suggestions, query);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors go to the base presenter's handleResponseError, and no suggestions are
                // set.
                handleResponseError(e);
            }
        }, o);
    }

    /**
     * An empty sports list makes the first sport group in enum order the selection, and that
     * group also becomes the fallback for later filters.
     */
    public void searchEvents(String query,
                             List<Sport> sports,
                             int datePosition,
                             boolean preMatch,
                             boolean live,
                             boolean fentalor) {
        Observable<SearchEvent> o = globalSearchRepository
                .searchEvents(query)
                .a(() -> getViewState().showLoadingIndicator(true))
                .b(() -> getViewState().showLoadingIndicator(false));

        // Pairs each search result with a market map. Only the first usable pre-match group in the
        // map's key order is sent to getExtraMarkets, so only its events get favourite flags and
        // extra markets.
        Observable<Pair<SearchEvent, Map<Integer, List<Market>>>> oZip = o
                .a(searchEvent -> {
                    if (searchEvent.getPrematch() != null && !searchEvent.getPrematch().isEmpty()) {
                        for (String key : searchEvent.getPrematch().keySet()) {
                            SearchEvent.PreMatch prematch = searchEvent.getPrematch().get(key);
                            if (prematch != null
                                    && PrimitiveTypeUtils.isListOk(prematch.events)
                                    && prematch.sport != null)
                                return getExtraMarkets(prematch.events, prematch.sport.getId());
                        }
                    }
                    // With no usable pre-match group, an empty map is paired instead and no market
                    // request is made.
                    return Observable.a(EmptyMap.emptyMarketMap);
                }, Pair::new);

        suggestSubs = Observable.a(new j<Pair<SearchEvent, Map<Integer, List<Market>>>>() {
            @Override
            public void onNext(Pair<SearchEvent, Map<Integer, List<Market>>> searchEventMapPair) {
                SearchEvent searchEvent = searchEventMapPair.first;
                // A null result changes nothing on screen and leaves originalMatches as it was.
                if (searchEvent != null) {
                    List<Object> eventList = new ArrayList<>();
                    List<Sport> sportsList = new ArrayList<>();

                    // When all three sections are missing or empty, the view's sports list is
                    // cleared and originalMatches is emptied, so a later filter shows nothing;
                    // defaultSportsList keeps its old value.
                    if ((searchEvent.getPrematch() == null || searchEvent.getPrematch().isEmpty())
                            && (searchEvent.getLive() == null || searchEvent.getLive().isEmpty())
                            && (searchEvent.getJenga() == null || searchEvent.getJenga().isEmpty())) {
                        getViewState().clearSportsList();
                        getViewState().showNotFoundView(true);
                        originalMatches.clear();
                        return;
                    }
                    getViewState().showNotFoundView(false);

                    // Pre-match groups come first, in the map's key order, and their sports are
                    // added without deduplication.
                    if (searchEvent.getPrematch() != null && !searchEvent.getPrematch().isEmpty()) {
                        for (Object o1 : searchEvent.getPrematch().keySet().toArray()) {
                            SearchEvent.PreMatch prematch = searchEvent.getPrematch().get((String) o1);
                            if (prematch != null
                                    && PrimitiveTypeUtils.isListOk(prematch.events)
                                    && prematch.sport != null) {
                                sportsList.add(prematch.sport);
                                eventList.addAll(prematch.events);
                                // Every group receives the same market map, but only event ids
                                // from the group sent to getExtraMarkets can match it.
                                updateOrSetNewMarkets(searchEventMapPair.second, prematch.events);
                            }
                        }
                        // The divider goes in front only after the loop, so it sits above all
                        // pre-match events. Type 1 marks pre-match, 2 Fentalor and 3 live, and
                        // filterMatchesBySport matches on these values.
                        if (!eventList.isEmpty())
                            eventList.add(0, new CommonDivider(R.string.label_sports_search, 1));
                    }
                    // Fentalor events follow the pre-match events under their own divider.
                    if (searchEvent.getJenga() != null && !searchEvent.getJenga().isEmpty()) {
                        List<Object> fentaLor = new ArrayList<>();
                        for (Object o1 : searchEvent.getJenga().keySet().toArray()) {
                            SearchEvent.FentalorMatch fentalorMatch = searchEvent.getJenga().get((String) o1);
                            if (fentalorMatch != null
                                    && PrimitiveTypeUtils.isListOk(fentalorMatch.events)
                                    && fentalorMatch.sport != null) {
                                // Fentalor sports are deduplicated by name against the sports
                                // already collected. Live sports further down are always added, so
                                // the same name can appear twice and be grouped under one key
                                // below.
                                boolean found = false;
                                for (Sport s : sportsList) {
                                    if (fentalorMatch.sport.getName().equals(s.getName())) {
                                        found = true;
                                        break;
                                    }
                                }
                                if (!found) {
                                    sportsList.add(fentalorMatch.sport);
                                }
                                fentaLor.addAll(fentalorMatch.events);
                            }
                        }
                        if (!fentaLor.isEmpty()) {
                            fentaLor.add(0, new CommonDivider(R.string.label_gjengabet, 2));
                            eventList.addAll(fentaLor);
                        }
                    }
                    // Live events come last; setLiveSport marks the Sport object taken from the
                    // response itself.
                    if (searchEvent.getLive() != null && !searchEvent.getLive().isEmpty()) {
                        List<Object> liveEvents = new ArrayList<>();
                        for (Object o1 : searchEvent.getLive().keySet().toArray()) {
                            SearchEvent.LiveMatch liveMatch = searchEvent.getLive().get((String) o1);
                            if (liveMatch != null
                                    && PrimitiveTypeUtils.isListOk(liveMatch.events)
                                    && liveMatch.sport != null) {
                                liveMatch.sport.setLiveSport(true);
                                sportsList.add(liveMatch.sport);
                                liveEvents.addAll(liveMatch.events);
                            }
                        }
                        if (!liveEvents.isEmpty()) {
                            liveEvents.add(0, new CommonDivider(R.string.label_live_games, 3));
                            eventList.addAll(liveEvents);
                        }
                    }

                    // Groups sports under their transformed key. For example, a pre-match Soccer
                    // and a live Soccer both become "0⌤Soccer" and share one list, with the
                    // pre-match one first.
                    Map<String, List<Sport>> sportMap = new LinkedHashMap<>();
                    for (Sport s : sportsList)
                        if (sportMap.containsKey(transformedName(s.getName()))) {
                            List<Sport> l = sportMap.get(transformedName(s.getName()));
                            l.add(s);
                            sportMap.put(transformedName(s.getName()), l);
                        } else {
                            List<Sport> l = new ArrayList<>();
                            l.add(s);
                            sportMap.put(transformedName(s.getName()), l);
                        }

                    Map<String, List<Sport>> sortedSportMap = new LinkedHashMap<>();
                    // TreeSet sorts the keys by the numeric enum index in front of each key, then
                    // by the whole key.
                    TreeSet<String> sortedKeys = new TreeSet<>((a, b) -> {
                        // Plain string order would put "10⌤X" before "2⌤Y"; comparing the parsed
                        // indexes puts 2 first.
                        int byIndex = Integer.compare(sportIndex(a), sportIndex(b));
                        return byIndex != 0 ? byIndex : a.compareTo(b);
                    });
                    sortedKeys.addAll(sportMap.keySet());
                    for (String s : sortedKeys)
                        sortedSportMap.put(s, sportMap.get(s));

                    String selectedSport = "";
                    List<Sport> firstSportList = null;
                    // The first key after sorting gives the default selection, named after the
                    // first Sport in its list. If no group had events, the map is empty,
                    // firstSportList stays null, and the filter below receives an empty list
                    // anyway.
                    if (sortedSportMap.size() > 0) {
                        Map.Entry<String, List<Sport>> entry = sortedSportMap.entrySet().iterator().next();
                        firstSportList = entry.getValue();
                        selectedSport = firstSportList.get(0).getName();
                    }

                    //store the original match list and reuse it when you filter, with the intention that
                    //if you filtered by sport and thereafter filtered by date, you can clear the date filter
                    //showing items of the sport filer
                    originalMatches.clear();
                    // The stored list holds dividers but no competition headers; headers are built
                    // afresh on each filter.
                    originalMatches.addAll(eventList);

                    // Sports passed by the caller take precedence: the view selects the first of
                    // them by name, and defaultSportsList is left unchanged.
                    if (PrimitiveTypeUtils.isListOk(sports)) {
                        getViewState().setSports(sortedSportMap, sports.get(0).getName());
                        filterMatchesBySport(sports, datePosition, preMatch, live, fentalor, false);
                    } else {
                        getViewState().setSports(sortedSportMap, selectedSport);
                        defaultSportsList = firstSportList;
                        filterMatchesBySport(firstSportList, datePosition, preMatch, live, fentalor, false);
                    }
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                handleResponseError(e);
            }
        }, oZip);
    }

    /**
     * Every item whose sport name matches none of the selected sports is removed. A null or
     * empty selection falls back to
     * defaultSportsList, which is null until an unfiltered search has run.
     */
    public void filterMatchesBySport(List<Sport> selectedSports,
                                     int datePosition,
                                     boolean preMatch,
                                     boolean live,
                                     boolean fentalor,
                                     boolean multiSport) {
        // Works on a copy, so originalMatches stays whole for the next filter.
        List<Object> filteredMatches = new ArrayList<>(originalMatches);
        if (!PrimitiveTypeUtils.isListOk(selectedSports))
            selectedSports = defaultSportsList;
        if (selectedSports == null)
            selectedSports = new ArrayList<>();

        List<String> names = new ArrayList<>();
        for (Sport sport : selectedSports)
            names.add(sport.getName());
        // With no names nothing is removed at all, so the date and type flags are ignored as well.
        if (!names.isEmpty()) {
            // Walks backwards so that a removal never shifts an item not yet visited.
            for (int i = filteredMatches.size() - 1; i >= 0; i--) {
                Object o = filteredMatches.get(i);
                if (o instanceof Match) {
                    Match match = (Match) o;
                    // A Match is dropped if its date fails, if its sport (or, for a separator
                    // item, its divider sport) is not selected, or if pre-match is switched off.
                    // CommonDivider items are left for the pass below.
                    if (!isOnDate(datePosition, match.getStartDateField())
                            || (!names.contains(match.getSportName()) && !match.isSeparatorItem())
                            || (!names.contains(match.dividerSportName()) && match.isSeparatorItem())
                            || !preMatch) {
                        filteredMatches.remove(i);
                    }
                } else if (o instanceof FentalorResponse) {
                    FentalorResponse jenga = (FentalorResponse) o;
                    if (!isOnDate(datePosition, jenga.getDate())
                            || !names.contains(jenga.getSportName())
                            || !fentalor) {
                        filteredMatches.remove(i);
                    }
                } else if (o instanceof LiveEvent) {
                    LiveEvent liveEvent = (LiveEvent) o;
                    // Live dates arrive as strings and are parsed first; if parsing yields null,
                    // isOnDate lets the event through.
                    if (!isOnDate(datePosition, DateUtils.parseToDate(liveEvent.getDate(), DateUtils.INPUT_FORMAT))
                            || !names.contains(liveEvent.getSportName())
                            || !live) {
                        filteredMatches.remove(i);
                    }
                }
            }
        }
        // The counts exclude separator Matches, so a section that holds only separators counts as
        // empty.
        int preMatchAvailable = 0;
        int fentalorAvailable = 0;
        int liveAvailable = 0;
        //Count matches type available
        for (int i = 0; i < filteredMatches.size(); i++) {
            Object o = filteredMatches.get(i);
            if (o instanceof Match) {
                if (!((Match) o).isSeparatorItem())
                    preMatchAvailable += 1;
            } else if (o instanceof FentalorResponse) {
                fentalorAvailable += 1;
            } else if (o instanceof LiveEvent) {
                liveAvailable += 1;
            }
        }
        //remove unnecessary dividers (pre-match, fentalor, live)
        for (int i = filteredMatches.size() - 1; i >= 0; i--) {
            Object o = filteredMatches.get(i);
            if (o instanceof CommonDivider) {
                CommonDivider divider = ((CommonDivider) o);
                if ((divider.getMatchType() == 1 && preMatchAvailable == 0)
                        || (divider.getMatchType() == 2 && fentalorAvailable == 0)
                        || (divider.getMatchType() == 3 && liveAvailable == 0))
                    filteredMatches.remove(i);
            } else if (o instanceof Match) {
                if (((Match) o).isSeparatorItem() && preMatchAvailable == 0) {
                    filteredMatches.remove(i);
                }
            }
        }
        // The not-found view follows the counts after filtering, not the raw search result.
        getViewState().showNotFoundView(preMatchAvailable == 0
                && fentalorAvailable == 0
                && liveAvailable == 0);
        // In multi-sport mode the view's sport list is replaced by one group keyed by the first
        // selected name, without the index prefix that searchEvents keys carry.
        if (multiSport && !selectedSports.isEmpty()) {
            Map<String, List<Sport>> map = new LinkedHashMap<>();
            map.put(selectedSports.get(0).getName(), selectedSports);
            getViewState().setSports(map, selectedSports.get(0).getName());
        }
        // Headers are added after filtering, so their counts cover only the matches that are
        // shown.
        calculateLeagueMatches(filteredMatches);
        getViewState().setObject(filteredMatches);
    }

    /**
     * Each run of consecutive Matches with the same competition id gets one header Match in front
     * of it, carrying the run's length. Non-Match items are skipped without ending a run, so the
     * same competition on both sides of a divider keeps counting into one header.
     */
    private void calculateLeagueMatches(List<Object> matchesList) {
        List<MatchSeparatorIndex> separatorPositions = new ArrayList<>();
        int lastCompetitionId = -1;
        int leagueSameOrder = 0;
        int lastDividerIndex = -1;

        for (int i = 0; i < matchesList.size(); i++) {
            Object o = matchesList.get(i);
            if (o instanceof Match) {
                Match match = (Match) o;
                // A continuing run raises the count on the header recorded for the run's start
                // index.
                if (lastCompetitionId == match.getCompetitionId()) {
                    leagueSameOrder++;
                    for (int j = 0; j < separatorPositions.size(); j++) {
                        MatchSeparatorIndex matchSeparator = separatorPositions.get(j);
                        if (matchSeparator.index == lastDividerIndex) {
                            matchSeparator.m.setDividerCompMatchesCount(leagueSameOrder);
                            separatorPositions.set(j, matchSeparator);
                            break;
                        }
                    }
                } else {
                    // A new competition opens a run at i with a count of 1.
                    lastCompetitionId = match.getCompetitionId();
                    lastDividerIndex = i;
                    leagueSameOrder = 1;
                    separatorPositions.add(new MatchSeparatorIndex(lastDividerIndex,
                            new Match(lastCompetitionId,
                                    match.getCompetitionName(),
                                    match.getCountryName(),
                                    leagueSameOrder,
                                    match.getSportName())));
                }
            }
        }
        // Positions were recorded before any insert, and each insert shifts later items by one,
        // hence the + i. Example: [divider, A, A, B] records headers at 1 and 3, which land at 1
        // and 4, giving [divider, hA(2), A, A, hB(1), B].
        for (int i = 0; i < separatorPositions.size(); i++) {
            matchesList.add(separatorPositions.get(i).index + i, separatorPositions.get(i).m);
        }
    }

    /**
     * Position 0 or a missing date always passes; 1 means today, 2 tomorrow, and 3 strictly
     * between now and seven days from now. A match that began an hour ago passes 1 but fails 3.
     * Any other position fails every dated item.
     */
    private boolean isOnDate(int datePosition, Date filterDate) {
        if (datePosition == 0) return true;
        if (filterDate == null) return true;
        if (datePosition == 1) return android.text.format.DateUtils.isToday(filterDate.getTime());
        if (datePosition == 2) return DateUtils.isTomorrow(filterDate);
        if (datePosition == 3) {
            Calendar min = Calendar.getInstance();
            Calendar max = Calendar.getInstance();
            max.add(Calendar.DATE, 7);
            return filterDate.after(min.getTime()) && filterDate.before(max.getTime());
        }
        return false;
    }

    /**
     * Returns "index⌤name", so sorting the keys follows the enum order. A name that matches no
     * enum entry takes the index after the last enum entry and keeps a group of its own. "Soccer"
     * in any letter case takes index 0 at once.
     */
    private String transformedName(String sport) {
        // Only the soccer check ignores case. Every other name must equal getSportName exactly, so
        // a difference in case sends it to the unknown group.
        String temp = sortedSports.size() + "⌤" + sport;
        for (int i = 0; i < sortedSports.size(); i++)
            if (sortedSports.get(i).getSportName().equals(sport)
                    || sport.equalsIgnoreCase("Soccer")) {
                temp = i + "⌤" + sport;
                break;
            }
        return temp;
    }

    /**
     * Returns -1 when the separator is missing or comes first, which sorts such keys before all
     * others; a non-numeric prefix makes parseInt throw.
     */
    private static int sportIndex(String key) {
        int sep = key.indexOf('⌤');
        return sep > 0 ? Integer.parseInt(key.substring(0, sep)) : -1;
    }

    private void updateOrSetNewMarkets(Map<Integer, List<Market>> marketsPerEvent,
                                       List<Match> eventList) {
        // Markets are attached only in the multiple layout. Each event whose id is a key of the
        // map gets that key's list, and the other events keep theirs.
        if (pref.isMultipleLayoutSelected()) {
            for (Match m : eventList) {
                for (Integer eventId : marketsPerEvent.keySet())
                    if (m.getId() == eventId) {
                        m.setMarkets(marketsPerEvent.get(eventId));
                    }
            }
        }
    }

    private Observable<Map<Integer, List<Market>>> getExtraMarkets(List<Match> eventList, long sportId) {
        // The favourite flags use the current login state from pref, unlike the market choice
        // below, and are set only on the events passed in.
        List<Integer> favs = pref.getFavorites();
        if (pref.isAuthenticated() && PrimitiveTypeUtils.isListOk(favs)) {
            for (Match m : eventList) {
                m.isT1Favorited = favs.contains(m.getTeam1ID());
                m.isT2Favorited = favs.contains(m.getTeam2ID());
            }
        }
        // In the single layout no markets are requested, and an empty map is returned.
        if (pref.isMultipleLayoutSelected()) {
            StringBuilder eventIds = new StringBuilder("");
            StringBuilder marketIds = new StringBuilder("");

            // Ids are joined with commas and no trailing comma: events 11 and 12 give "11,12".
            for (int i = 0; i < eventList.size(); i++)
                eventIds.append(eventList.get(i).getId())
                        .append(i == eventList.size() - 1 ? "" : ",");

            boolean includeUserMarkets = isAuthenticated && sportId == SportIcons.SOCCER.getSportId();
            List<Market> marketList = null;
            // The first entry whose sport id matches supplies the market list.
            for (Markets m : (includeUserMarkets ? availableMarkets : defaultMarkets))
                if (m.getSportId() == sportId) {
                    marketList = m.getMarkets();
                    break;
                }
            // marketList stays null if no entry has this sport id, and then no extra markets are
            // fetched.
            if (marketList == null)
                return Observable.a(new HashMap<Integer, List<Market>>());
            for (int i = 0; i < marketList.size(); i++) {
                Market market = marketList.get(i);
                String marketId = "" + market.getId();
                // A non-zero special value is appended: market 5 with 2.5 becomes "5-2.5", and
                // with 0 it is just "5".
                if (market.getSpecValue() != 0d)
                    marketId += "-" + market.getSpecValue();
                marketIds.append(marketId)
                        .append(i == marketList.size() - 1 ? "" : ",");

            }

            // The version argument is chosen by SportPesaConfig.isSouthAfrica().
            if (PrimitiveTypeUtils.isStringOk(eventIds.toString()))
                return offerRepository.getMarketsForEachGame(SportPesaConfig.isSouthAfrica() ? "v4" : "v2",
                        eventIds.toString(),
                        marketIds.toString(),
                        sportId,
                        null, null);
            else
                return Observable.a(EmptyMap.emptyMarketMap);
        }
        return Observable.a(EmptyMap.emptyMarketMap);
    }

    /**
     * Chooses the market list the same way getExtraMarkets does, and passes the view the first
     * entry for this sport together with the first custom market set or null. When no entry
     * matches, the view is not called.
     */
    public void setSelectedSportId(long selectedSportId) {
        boolean forAuthUser = isAuthenticated && selectedSportId == SportIcons.SOCCER.getSportId();
        if (!PrimitiveTypeUtils.isListOk(forAuthUser ? availableMarkets : defaultMarkets))
            return;

        for (Markets markets : forAuthUser ? availableMarkets : defaultMarkets) {
            if (markets.getSportId() == selectedSportId) {
                getViewState().setDefaultMarketsAndAuthenticated(isAuthenticated,
                        markets,
                        PrimitiveTypeUtils.isListOk(customMarkets) ? customMarkets.get(0) : null,
                        selectedSportId);
                break;
            }
        }
    }

}
