/*
 * Runs the live-events screen for one sport: loadLiveEvents fetches paged events with an optional
 * odds filter, the market helpers request and attach per-event markets, and applyEventUpdate sorts
 * liveEvents and hands it to groupEventsByCompetition, which rebuilds it with competition headers,
 * copies it into displayedEvents with an optional upcoming separator and posts that list. The
 * socket methods join or leave rooms for the sport, each event's markets and each event's status,
 * reading liveEvents, selectedMarket, the cached market lists and sportId as they stand, so
 * loadLiveEvents must have set sportId first.
 */
package com.evtario.sportpesa.ui.live;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.commonmodule.LifecycleAwareLiveData;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.live.LiveMarkets;
import com.evtario.sportpesa.data.preferences.AppPreferences;
import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;

import analytics.AnalyticsTracker;

import androidschedulers.AndroidSchedulers;

import bets.BetService;

import common.CommonUtils;

import comparators.EventComparators;

import di.ServiceLocator;

import errors.ErrorHandler;

import eventcallbacks.LiveEventsErrorCallback;

import formatting.StringFormat;

import injection.AppInjector;

import io.socket.client.Socket;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;

import json.JsonSerializer;

import livecallbacks.ActionCallback;
import livecallbacks.FilterCallback;
import livecallbacks.ListenerFactory;
import livecallbacks.LiveEventsCallback;
import livecallbacks.UpdateCallback;
import livecallbacks.WatchCallback;

import livemodels.MarketsFilter;
import livemodels.MultiMaxGames;

import okhttp3.OkHttpClient;

import rx.Observable;
import rx.Subscription;

import runnables.KeyboardRunnable;

import schedulers.Schedulers;

import session.SessionInfo;

import socketapi.SocketService;

import sportcallbacks.MarketsCallback;

import sports.Sport;

import sportsapi.SportsService;

import util.DateFormats;
import util.ValidationUtils;

import values.SingleValue;

import quarevik.QuareVikService;

public class LiveViewModel extends BaseRecyclerViewModel {

    /**
     * US symbols keep '.' as the decimal separator on every device locale, and the pattern always
     * gives two decimals: 1.5 becomes 1.50 and 2 becomes 2.00.
     */
    public static final DecimalFormat oddsFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));

    /**
     * Data containing oddsFilter
     **/
    public MutableLiveData oddsFilterData;
    /**
     * Data containing markets(base on sport)
     **/
    public MutableLiveData marketsData = new MutableLiveData();
    /**
     * Data for the MultiMax limit
     **/
    public MutableLiveData multiMaxGamesData = new MutableLiveData<>();
    /**
     * Posted once from app config at construction.
     */
    public MutableLiveData minutesToHighlightData = new MutableLiveData<>();
    public LifecycleAwareLiveData liveEventsData;
    public LifecycleAwareLiveData liveMarketsData;
    public MutableLiveData eventsData = new MutableLiveData<>();
    public Socket socket;
    /**
     * Market catalogues, empty at construction: soccerMarkets is read for multi-max soccer,
     * sportMarkets for every other case, and the first entry of extraMarkets is the extra market
     * set used in filters and all-markets subscriptions.
     */
    public List<LiveMarkets> soccerMarkets, sportMarkets, extraMarkets;
    /**
     * Markets whose ids are joined into the market parameter of requestMarketsForEvents; entries
     * are cast to LiveMarket.
     */
    public List selectedMarkets;
    /**
     * The single market subscribed per event when all-markets mode is off.
     */
    public LiveMarket selectedMarket;
    public BetService liveService;
    public QuareVikService quareVikService;
    public SportsService sportsService;
    public SocketService socketService;
    public AppPreferences preferences;
    public AnalyticsTracker analyticsTracker;
    public JsonSerializer jsonSerializer;
    public boolean loading3;
    public boolean isFirstLoad;
    public final ListenerFactory eventListener, marketListener;
    /**
     * The QuareVik watch request; groupEventsByCompetition unsubscribes the previous one before
     * starting a new one.
     */
    public Subscription watchSubscription;
    public OkHttpClient httpClient;
    public final ListenerFactory connectListener;
    public final ListenerFactory disconnectListener;
    public final ListenerFactory errorListener;
    /**
     * Working list that sorting and grouping rewrite in place; grouping never adds the upcoming
     * separator here, that row lives only in displayedEvents.
     */
    public CopyOnWriteArrayList<LiveEvent> liveEvents;
    public final CopyOnWriteArrayList<LiveEvent> displayedEvents;
    /**
     * Scratch copy used to sort liveEvents.
     */
    public final Vector<LiveEvent> sortedEvents;
    public long sportId;
    public final String liveSocketUrl;

    public LiveViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        // Five listeners share this view model, told apart by the index 0 to 4.
        connectListener = new ListenerFactory(this, 0);
        disconnectListener = new ListenerFactory(this, 1);
        errorListener = new ListenerFactory(this, 2);
        loading3 = false;
        eventListener = new ListenerFactory(this, 3);
        marketListener = new ListenerFactory(this, 4);
        oddsFilterData = new MutableLiveData<>();
        liveEventsData = new LifecycleAwareLiveData<>(lifecycleOwner);
        liveMarketsData = new LifecycleAwareLiveData<>(lifecycleOwner);
        ServiceLocator serviceLocator = AppInjector.serviceLocator;
        liveService = (BetService) serviceLocator.betServiceProvider.get();
        quareVikService = (QuareVikService) serviceLocator.quareVikServiceProvider.get();
        sportsService = (SportsService) serviceLocator.sportsServiceProvider.get();
        socketService = (SocketService) serviceLocator.socketServiceProvider.get();
        preferences = (AppPreferences) serviceLocator.preferencesProvider.get();
        httpClient = (OkHttpClient) serviceLocator.httpClientProvider.get();
        analyticsTracker = (AnalyticsTracker) serviceLocator.analyticsTrackerProvider.get();
        jsonSerializer = (JsonSerializer) serviceLocator.jsonSerializerProvider.get();
        liveEvents = new CopyOnWriteArrayList<>();
        displayedEvents = new CopyOnWriteArrayList<>();
        sortedEvents = new Vector<>();
        soccerMarkets = new ArrayList<>();
        sportMarkets = new ArrayList<>();
        extraMarkets = new ArrayList<>();
        // getAppConfig() is dereferenced directly here and in the calls below, so construction
        // needs app config to be present.
        liveSocketUrl = ((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) preferences).getAppConfig().getLiveSocketService();
        LiveBetRestrictions restrictions = ((AppPreferencesImpl) preferences).getLiveBetRestrictions();
        // With no live-bet restrictions stored, the multi-max game limit is posted as 0.
        multiMaxGamesData.postValue(new MultiMaxGames(SessionInfo.getInstance().multiMaxEnabled,
                restrictions != null ? restrictions.getMultiMaxGames() : 0));

        minutesToHighlightData.postValue
                (((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) preferences).getAppConfig().getMinutesToHighlightLiveTimer());

        // The odds filter is posted only when the configured list has items, so oddsFilterData
        // stays unset otherwise.
        if (ValidationUtils.hasItems(((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) preferences).getAppConfig().getOddsFilter())) {
            oddsFilterData.postValue(((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) preferences).getAppConfig().getOddsFilter());
        }
    }

    /**
     * For each event builds a fresh list of the markets whose eventId equals its id; events with
     * no match get an empty list and markets matching no event are dropped. Example: events 7 and
     * 8 with markets for 7, 7 and 9 give event 7 two markets and event 8 none.
     */
    public static void attachMarketsToEvents(LiveViewModel vm, List<LiveMarket> mList, List<LiveEvent> events) {
        for (LiveEvent event : events) {
            List<LiveMarket> _markets = new ArrayList<>();
            for (LiveMarket market : mList) {
                if (event.getId() == market.getEventId()) {
                    _markets.add(market);
                }
            }

            event.setMarkets(_markets);
        }
    }

    public final void loadFilters(Double oddsFilter) {
        // ActionCallback and ErrorHandler.FILTERS are attached through doOnEach, and the result
        // goes to FilterCallback together with the caller's odds filter.
        liveService.getOddsFilters()
                .doOnEach(new ActionCallback(this, 2), ErrorHandler.FILTERS)
                .subscribe(new FilterCallback(this, oddsFilter, 1));
    }

    public final void loadMarketsForSport(long sportId) {
        // Multi-max soccer uses soccerMarkets; every other case, soccer without multi-max
        // included, uses sportMarkets.
        boolean isMultiMax = SessionInfo.getInstance().multiMaxEnabled &&
                sportId == Sport.SOCCER.liveSportId;

        List<LiveMarkets> markets = isMultiMax ? soccerMarkets : sportMarkets;

        // A non-empty cache answers from memory by posting the first entry for this sport with the
        // first extraMarkets entry or null. If the cache has entries but none for this sport,
        // nothing is posted and no request is made; only an empty cache triggers the network load.
        if (ValidationUtils.hasItems(markets)) {
            for (LiveMarkets market : markets) {
                if (market.getSportId() == sportId) {
                    marketsData.postValue(new MarketsFilter(market,
                            ValidationUtils.hasItems(extraMarkets) ? extraMarkets.get(0) : null, sportId));
                    break;
                }
            }
            return;
        }

        sportsService.getSportMarkets(ApiVersionDetector.getApiVersion())
                .subscribe(new MarketsCallback(this, sportId, 2));
    }

    /**
     * @param events LiveEvents list
     * @return request to the server for markets
     */
    public final Observable requestMarketsForEvents(List<LiveEvent> events) {
        StringBuilder eventSB = new StringBuilder("");
        StringBuilder marketSB = new StringBuilder("");

        // Event ids are joined with commas, skipping id 0, so events 12, 0 and 34 give "12,34";
        // selected market ids are joined the same way, and that string stays empty when none are
        // selected.
        for (int i = 0; i < events.size(); i++) {
            if (events.get(i).getId() != 0) {
                eventSB.append(ValidationUtils.hasText(eventSB.toString()) ? "," : "")
                        .append(events.get(i).getId());
            }
        }
        if (ValidationUtils.hasItems(selectedMarkets)) {
            for (int i = 0; i < selectedMarkets.size(); i++) {
                LiveMarket m = (LiveMarket) selectedMarkets.get(i);
                String marketId = String.valueOf(m.getId());
                marketSB.append(ValidationUtils.hasText(marketSB.toString()) ? "," : "")
                        .append(marketId);
            }
        }

        // When the list is empty or every event id is 0, no request is made and a single empty
        // list is emitted instead.
        return ValidationUtils.hasText(eventSB.toString()) ?
                liveService.getLiveMarkets(marketSB.toString(), eventSB.toString()) :
                new SingleValue<>(Collections.emptyList());
    }


    /**
     * Returns "-" followed by a two-decimal value that ends a socket room name. Tennis uses a
     * non-zero specValue, otherwise the sequence: specValue 2.5 gives "-2.50", and specValue 0
     * with sequence 3 gives "-3.00".
     */
    public final StringBuilder buildSpecifier(LiveMarket market) {
        StringBuilder mid = new StringBuilder("-");
        if (sportId == Sport.TENNIS.liveSportId) {
            // In the tennis branch a null specValue is treated like 0; the other branch also
            // checks for null first.
            if (market.getSpecValue() != null && market.getSpecValue() != 0) {
                mid.append(oddsFormat.format(market.getSpecValue()));
            } else {
                mid.append(oddsFormat.format(market.getSequence()));
            }
        } else {
            // Other sports prefer the handicap text parsed as a double, so "-1.5" gives "--1.50"
            // and text that is not a number throws NumberFormatException; without a handicap only
            // a positive specValue is used, anything else gives "-0.00".
            if (ValidationUtils.hasText(market.getHandicap())) {
                mid.append(oddsFormat.format(Double.parseDouble(market.getHandicap())));
            } else {
                mid.append(market.getSpecValue() != null && market.getSpecValue() > 0 ?
                        oddsFormat.format(market.getSpecValue()) : "0.00");
            }
        }

        return mid;
    }


    public final void loadLiveEvents(long sportId, boolean refresh, boolean loadMore,
                               Double oddsFilter) {
        // Sport id -1 is ignored before any state changes.
        if (sportId == -1) return;

        this.sportId = sportId;

        // Paging resets on load-more or on a non-refresh call, then the request is skipped while
        // hasMore or loading is set.
        if (loadMore || !refresh)
            reset();

        if (hasMore || loading) return;

        loading = true;

        // An odds filter of 0.0, or all-markets mode, sends null in place of the value; otherwise
        // the value, for example 1.5, is sent along with a page size of 15.
        Double filter = oddsFilter.equals(0.0) || ((AppPreferencesImpl) preferences).isAllMarketsMode()
                ? null : oddsFilter;

        disposables.add(liveService.api.getLiveEvents(sportId, page, 15, filter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new LiveEventsCallback(this, refresh, loadMore, 0))
                .doOnTerminate(new LiveEventsCallback(this, refresh, loadMore, 1))
                .doOnEach(new ActionCallback(this, 0),
                        ErrorHandler.LIVE_EVENTS)
                .subscribe(new LiveEventsErrorCallback(this, refresh, loadMore, sportId, 1)));
    }

    public final void updateEventMarkets(String filter, int i, LiveEvent fetchedEvent) {
        // Reuses requestMarketsForEvents for a single event, so an event with id 0 yields an empty
        // list without a request; UpdateCallback receives the index and filter.
        disposables.add(requestMarketsForEvents(Collections.singletonList(fetchedEvent))
                .subscribe(new UpdateCallback(this, i, filter, fetchedEvent)));
    }

    public final void applyEventUpdate(String updateId, int index, LiveEvent event) {
        // With events present, the list is sorted through sortedEvents and copied back before
        // grouping; a sort exception is only logged, and the events are still copied back and
        // grouped.
        if (ValidationUtils.hasItems(liveEvents)) {
            // clear the sorted list
            sortedEvents.clear();
            // add all the sorted event from the incoming list
            sortedEvents.addAll(liveEvents);
            try {
                // sort the new list
                Collections.sort(sortedEvents, EventComparators.LIVE_EVENT_ORDER);
            } catch (Exception e) {
                CommonUtils.log("LiveEvents collections sort exception=" + e.getMessage());
            }
            // clear the incoming list
            liveEvents.clear();
            // add all sorted events to the incoming list
            liveEvents.addAll(sortedEvents);
            // group the sorted events by competition
            groupEventsByCompetition();

            // Since && binds tighter than ||, the index check applies only to CANCELLED;
            // SUSPENDED, ENDED and FINISHED post the KeyboardRunnable after 10 seconds on the main
            // looper whatever the index.
            if (updateId.equals("SUSPENDED") || updateId.equals("ENDED") || updateId.equals("FINISHED") ||
                    updateId.equals("CANCELLED") && index != -1)
                new Handler(Looper.getMainLooper()).
                        postDelayed(new KeyboardRunnable(this, event, 25), 10000);

            // showContent is posted false when events exist and true when the list is empty.
            showContent.postValue(false);
        } else {
            showContent.postValue(true);
        }
    }

    /**
     * Linear search returning the first position with this id, or -1 when no event matches.
     */
    public final int indexOfEvent(long id) {
        for (int i = 0; i < liveEvents.size(); i++) {
            if (id == ((LiveEvent) liveEvents.get(i)).getId()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Rebuilds liveEvents as competition blocks, each led by a newly made header row, then derives
     * displayedEvents from it and posts that list.
     */
    public final void groupEventsByCompetition() {

        // Groups are keyed by competition id plus the index where the group started, and
        // LinkedHashMap keeps them in that order.
        Map<String, List<LiveEvent>> eventGroups = new LinkedHashMap<>();

        List<LiveEvent> separators = new ArrayList<>();
        LiveEvent event;
        long grouper = -1;
        String day = "";
        int positionToPlaceSeparator = 0;
        for (int i = 0; i < liveEvents.size(); i++) {
            event = liveEvents.get(i);
            // A real event starts a new group when its competition differs from the current one or
            // its formatted start day differs; separator rows from an earlier pass never start a
            // group and are not copied into any group, so old headers are dropped.
            if (!event.isSeparatorItem() && !event.isUpcomingSeparator()
                    && (grouper != event.getCompetitionId() ||
                    (grouper == event.getCompetitionId() &&
                            day.compareTo(DateFormats.dayFormat.format(event.getStartDateField())) != 0))) {

                // update to the current event group and add it to separators
                grouper = event.getCompetitionId();
                day = DateFormats.dayFormat.format(event.getStartDateField());
                positionToPlaceSeparator = i;
                separators.add(new LiveEvent(grouper, event.getCompetitionName(),
                        event.getCountryName(), 0));

            }

            // Example: A and B (competition 5, same day), C (9) and D (5) give keys 5_0, 9_2 and
            // 5_3, so the output is header 5, A, B, header 9, C, header 5, D.
            List<LiveEvent> groups = eventGroups.get(grouper + "_" + positionToPlaceSeparator);
            if (!ValidationUtils.hasItems(groups)) {
                groups = new ArrayList<>();
            }

            if (!event.isSeparatorItem() && !event.isUpcomingSeparator()) {
                groups.add(event);
            }
            eventGroups.put(grouper + "_" + positionToPlaceSeparator, groups);
        }

        int separatorIndex = 0;
        liveEvents.clear();
        for (Map.Entry<String, List<LiveEvent>> entries : eventGroups.entrySet()) {
            if (separatorIndex < separators.size()) {
                List<LiveEvent> eventGroup = eventGroups.get(entries.getKey());
                LiveEvent separator = separators.get(separatorIndex);
                // Groups with no events, such as separator rows met before the first real event
                // under key -1_0, are skipped without advancing separatorIndex, which keeps
                // headers paired with their groups in order.
                if (ValidationUtils.hasItems(eventGroup)) {
                    // for upcoming section,there is no separator
                    if (!eventGroup.get(0).isUpcomingSeparator()) {
                        liveEvents.add(separator);
                        liveEvents.addAll(eventGroup);
                        separatorIndex++;
                    } else {
                        liveEvents.addAll(eventGroup);
                    }
                }
            }
        }

        // Outside all-markets mode an upcoming separator goes before the first NOT_STARTED event,
        // or before that event's header when the header sits directly above it: [header 5, A,
        // header 9, C not started] puts it at index 2, and it is inserted only into
        // displayedEvents.
        if (!((AppPreferencesImpl) preferences).isAllMarketsMode()) {
            // Find the index of the first event which status is NOT_STARTED
            int index = -1;
            for (int i = 0; i < liveEvents.size(); i++) {
                if (liveEvents.get(i).getState() != null
                        && liveEvents.get(i).getState().getStatus() != null &&
                        StringFormat.hasStatus(liveEvents.get(i), "NOT_STARTED")) {
                    index = i;
                    break;
                }
            }
            if (index > 0) {
                // check to see if its possible to place the upcoming separator
                if (liveEvents.get(index - 1).isSeparatorItem()) {
                    index--;
                }
            }

            // Add an upcoming separator event to the list
            displayedEvents.clear();
            displayedEvents.addAll(liveEvents);

            if (index != -1) {
                LiveEvent upcomingSeparator = new LiveEvent(
                        liveEvents.get(index).getCompetitionId(),
                        liveEvents.get(index).getCompetitionName() + " Upcoming Separator ",
                        liveEvents.get(index).getCountryName(), 0, true,
                        liveEvents.get(index).getState());
                displayedEvents.add(index, upcomingSeparator);
            }
        } else {
            displayedEvents.clear();
            displayedEvents.addAll(liveEvents);
        }
        itemsChanged.postValue(displayedEvents);

        // When QuareVik is enabled the previous watch is cancelled and a new one covers the ids of
        // every row in liveEvents, header rows included.
        if (((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) preferences).getAppConfig().isQuareVikEnabled()) {
            if (watchSubscription != null && !watchSubscription.isUnsubscribed()) {
                watchSubscription.unsubscribe();
            }
            List<Long> ids = new ArrayList<>();
            for (int i = 0; i < liveEvents.size(); i++) {
                ids.add(((LiveEvent) liveEvents.get(i)).getId());
            }
            watchSubscription = quareVikService.getQuareVikEvents(sportId, ids)
                    .subscribe(new WatchCallback(this, 2));
        }
    }

    public final void subscribeSport() {
        if (socket != null) {
            // Room names are "sport-" plus the current sportId, for example sport-1; without a
            // socket nothing is sent.
            socket.emit("subscribe", "sport-" + sportId);
        }
    }

    public final void subscribeEvents() {
        if (socket != null) {
            for (LiveEvent event : liveEvents) {
                if (!event.isSeparatorItem()) {
                    // Market rooms are joined only for events that have markets; the status room
                    // below is joined for every non-separator row either way.
                    if (!event.isUpcomingSeparator() && ValidationUtils.hasItems(event.getMarkets())) {

                        // All-markets mode joins a room per market in the sport's catalogue: the
                        // first extraMarkets entry for multi-max soccer, which must then exist,
                        // else the sportMarkets entry for this sport, else none.
                        if (((AppPreferencesImpl) preferences).isAllMarketsMode()) {
                            List<LiveMarket> markets;
                            if (SessionInfo.getInstance().multiMaxEnabled &&
                                    sportId == Sport.SOCCER.liveSportId) {
                                markets = extraMarkets.get(0).getMarkets();
                            } else {
                                markets = Collections.emptyList();
                                for (LiveMarkets liveMarkets : sportMarkets) {
                                    if (liveMarkets.getSportId() == sportId) {
                                        markets = liveMarkets.getMarkets();
                                        break;
                                    }
                                }
                            }
                            for (LiveMarket market : markets) {
                                // A market type of 0 falls back to the market id; event 42, type
                                // 10 and specifier "-2.50" give the room event-42-10-2.50.
                                long type = market.getType() != 0 ?
                                        market.getType() : market.getId();
                                socket.emit("subscribe", "event-" + event.getId() + "-" +
                                        type + buildSpecifier(market));
                            }
                        } else if (selectedMarket != null) {
                            socket.emit("subscribe", "event-" + event.getId() + "-" +
                                    selectedMarket.getId() + buildSpecifier(selectedMarket));
                        }
                    }
                    socket.emit("subscribe", "event_status-" + event.getId());
                }
            }
        }
    }

    public final void unsubscribeSport() {
        if (socket != null) {
            socket.emit("unsubscribe", "sport-" + sportId);
        }
    }

    /**
     * Leaves rooms built from each event's own markets rather than the sport catalogue; in
     * all-markets mode the room uses market.getType() directly, otherwise only markets whose type
     * equals the selected market's id are left, with the selected market's specifier.
     */
    public final void unsubscribeEvents() {
        if (socket != null) {
            for (LiveEvent event : liveEvents) {
                if (event.isSeparatorItem() || event.isUpcomingSeparator()) continue;

                if (ValidationUtils.hasItems(event.getMarkets())) {
                    for (LiveMarket market : event.getMarkets()) {
                        if (((AppPreferencesImpl) preferences).isAllMarketsMode()) {
                            socket.emit("unsubscribe", "event-" + event.getId() + "-" +
                                    market.getType() + buildSpecifier(market));
                        } else if (selectedMarket != null && selectedMarket.getId() == market.getType()) {
                            socket.emit("unsubscribe", "event-" + event.getId() + "-" +
                                    market.getType() + buildSpecifier(selectedMarket));
                        }
                    }
                }
                // The status room is left for every non-separator event whether or not it had
                // markets.
                socket.emit("unsubscribe", "event_status-" + event.getId());
            }
        }
    }
}
