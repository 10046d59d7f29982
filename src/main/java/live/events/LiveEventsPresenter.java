/*
 * Drives the live events screen by loading a page of live events for a sport, fetching their
 * markets, sorting and regrouping them under competition headers, and pushing the result to the
 * view. It also keeps socket.io topics in step with what is shown. liveEvents is the working list:
 * onEventUpdated re-sorts it and rebuildEventList regroups it in place. displayedEvents is the
 * copy handed to the view, with an upcoming separator added in the single-market layout. The
 * subscribe and unsubscribe methods derive topic names from sportId, selectedMarket, the market
 * lists and liveEvents, so unsubscribing matches earlier subscriptions only while that state is
 * unchanged.
 */
package live.events;

import android.os.Handler;
import android.os.Looper;

import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.live.LiveMarkets;
import com.evtario.sportpesa.data.preferences.AppPreferences;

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

import app.analytics2.AnalyticsTracker;
import app.di.ComponentHolder;
import app.data.liveoffer.LiveOfferRepository;
import app.errors.ResettablePresenter;
import app.help.UiUpdateTask;
import app.inject.AppComponent;
import app.matches.presenter.MatchesSubscriber;
import app.offers.OfferRepository;
import app.registration.ResultCallbacks;
import app.ui.DateHelper;
import app.ui.ValueUtils;
import favorites.FavoritesRepository;
import app.util3.Logger2;
import com.google.gson.Gson;
import okhttp3.OkHttpClient;
import rx.Subscription;
import sorting.MatchComparator;
import sports.SportType;
import quarevik.QuareVikEvents;

/**
 * Controls the live events, where to fetch from and update events in the
 * Live screen.
 **/
public final class LiveEventsPresenter extends ResettablePresenter<LiveEventListener> {
    /**
     * Uses a fixed two-decimal pattern with US symbols, so market keys use a dot whatever the
     * device locale: 1.5 formats as "1.50" and -0.25 as "-0.25".
     */
    public static final DecimalFormat decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));

    /**
     * Market used for event topics in the single-market layout; while it is null, only the status
     * topic is sent for each event.
     */
    public LiveMarket selectedMarket;
    /**
     * Raw list of LiveMarket items whose ids fetchEventsByIds joins into the markets parameter.
     */
    public List selectedMarkets;

    public String socketUrl;
    public Socket socket;
    /**
     * Set by loadLiveEvents; read for sport topics, the tennis suffix rule, QuareVik requests and
     * the choice of market lists.
     */
    public long sportId;
    public boolean hasPending;

    public LiveOfferRepository liveRepository;
    public QuareVikEvents quareVikRepository;
    public OfferRepository marketsApi;
    public FavoritesRepository sportsRepository;
    public AppPreferences userPreferences;

    public OkHttpClient httpClient;
    public AnalyticsTracker trackingService;
    public Gson jsonParser;

    /**
     * CopyOnWriteArrayList iterators work on a snapshot, so these lists can be cleared and
     * refilled while another loop walks them without a ConcurrentModificationException.
     */
    public CopyOnWriteArrayList<LiveEvent> liveEvents, displayedEvents;
    public Subscription quareVikSubscription;

    /**
     * Scratch copy used for sorting in onEventUpdated before the new order is written back to
     * liveEvents.
     */
    public Vector<LiveEvent> sortBuffer;
    /**
     * soccerMarkets is consulted only for logged-in soccer and otherSportMarkets for everything
     * else; only the first defaultMarkets entry is ever read.
     */
    public List<LiveMarkets> soccerMarkets;
    public List<LiveMarkets> otherSportMarkets;
    public List<LiveMarkets> defaultMarkets;

    /**
     * The five socket listeners share one class and differ only by the int variant, 0 to 4:
     * STATUS_UPDATE, EVENT_UPDATE, MARKET_UPDATE, connect, disconnect.
     */
    public final SocketEventListener onStatusUpdate = new SocketEventListener(this, 0);

    public final SocketEventListener onEventUpdate = new SocketEventListener(this, 1);

    public final SocketEventListener onMarketUpdate = new SocketEventListener(this, 2);

    public boolean connected = false;

    public final SocketEventListener onConnect = new SocketEventListener(this, 3);

    public final SocketEventListener onDisconnect = new SocketEventListener(this, 4);

    /**
     * Fetches each dependency from the application component and casts it, then pushes the initial
     * login state, highlight threshold and optional odds filter to the view.
     */
    public LiveEventsPresenter() {
        AppComponent appComponent = ComponentHolder.appComponent;
        liveRepository = (LiveOfferRepository) appComponent.liveOfferServiceProvider.get();
        quareVikRepository = (QuareVikEvents) appComponent.quareVikServiceProvider.get();
        marketsApi = (OfferRepository) appComponent.offerServiceProvider.get();
        sportsRepository = (FavoritesRepository) appComponent.userServiceProvider.get();
        userPreferences = (AppPreferences) appComponent.taskRouterProvider.get();
        httpClient = (OkHttpClient) appComponent.httpClientProvider.get();
        trackingService = (AnalyticsTracker) appComponent.taskCallbacksProvider.get();
        jsonParser = (Gson) appComponent.gsonProvider.get();

        liveEvents = new CopyOnWriteArrayList<>();
        displayedEvents = new CopyOnWriteArrayList<>();
        sortBuffer = new Vector<>();
        new ArrayList<>();
        soccerMarkets = new ArrayList<>();
        otherSportMarkets = new ArrayList<>();
        defaultMarkets = new ArrayList<>();

        socketUrl = userPreferences.getCountryConfig().getLiveSocketService();
        LiveBetRestrictions restrictions = userPreferences.getLiveRestrict();
        // With no live restrictions configured, the view is told the maximum is 0.
        int maxGames = restrictions != null ? restrictions.getMultiMaxGames() : 0;
        view.onStateChanged(userPreferences.isLoggedIn(), maxGames);
        view.onCountChanged(userPreferences.getCountryConfig()
                .getMinutesToHighlightLiveTimer());

        if (ValueUtils.isNotEmpty(userPreferences.getCountryConfig().getOddsFilter())) {
            view.onEventsUpdated(userPreferences.getCountryConfig().getOddsFilter());
        }
    }

    /**
     * Loads the live sports and lets ApiFetchFunction variant 2 map each emission to a further
     * observable. The result, combined by CALLBACK_17, goes to MarketsSubscriber variant 1 along
     * with the odds filter.
     */
    public final void refreshEvents(Double oddsFilter) {
        liveRepository.liveSports()
                .flatMap(new ApiFetchFunction(this, 2), ResultCallbacks.CALLBACK_17)
                .subscribe(new MarketsSubscriber(this, oddsFilter, 1));
    }

    /**
     * Shows the markets of the given sport, or loads the default markets
     * when none are stored yet.
     **/
    public final void showMarketsForSport(long sportId) {
        // Logged-out users read otherSportMarkets even for soccer, because isSoccer requires a
        // login as well as the soccer live id.
        boolean isSoccer = userPreferences.isLoggedIn() && sportId == SportType.SOCCER.liveId;
        List<LiveMarkets> markets = isSoccer ? soccerMarkets : otherSportMarkets;

        // Only an empty list triggers a network load; a non-empty list with no entry for sportId
        // returns without telling the view anything.
        if (ValueUtils.isNotEmpty(markets)) {
            for (LiveMarkets liveMarkets : markets)
                if (liveMarkets.getSportId() == sportId) {
                    // The second argument is the first default market set, or null while none are
                    // stored.
                    view.onMarketsChanged(liveMarkets,
                            ValueUtils.isNotEmpty(defaultMarkets) ? defaultMarkets.get(0) : null, sportId);
                    return;
                }
            return;
        }

        // Requests default markets for the detected API version; the subscriber receives sportId
        // along with the result.
        marketsApi.loadLiveDefaultMarkets(ApiVersionDetector.getApiVersion())
                .subscribe(new app.belvevel.MarketsSubscriber(this, sportId, 2));
    }

    /**
     * Attach markets to events
     **/
    public static void attachMarketsToEvents(LiveEventsPresenter parent, List markets, List events) {
        // Each event gets a new list of the markets whose eventId equals its id, replacing what it
        // held; events without a match get an empty list. For events 7 and 9 and markets belonging
        // to 7, 7 and 9, event 7 gets two markets and event 9 gets one.
        for (LiveEvent liveEvent : (List<LiveEvent>) events) {
            List<LiveMarket> dup = new ArrayList<>();
            for (LiveMarket liveMarket : (List<LiveMarket>) markets) {
                if (liveEvent.getId() == liveMarket.getEventId()) dup.add(liveMarket);
            }
            liveEvent.setMarkets(dup);
        }
    }

    /**
     * Builds comma-separated id lists and requests the markets of those events. An event id of 0
     * is skipped, so events 0, 12 and 34 give "12,34".
     */
    public final rx.Observable fetchEventsByIds(List events) {
        StringBuilder eventsMix = new StringBuilder();
        StringBuilder marketsMix = new StringBuilder();

        int i = 0;
        while (i < events.size()) {
            if (((LiveEvent) events.get(i)).getId() != 0L) {
                // A comma is prepended only once the builder is non-blank, so the list never
                // starts with one.
                eventsMix.append(ValueUtils.isNotBlank(eventsMix.toString()) ? "," : "").
                        append(((LiveEvent) events.get(i)).getId());
            }
            i++;
        }

        if (ValueUtils.isNotEmpty(selectedMarkets)) {
            int j = 0;
            while (j < selectedMarkets.size()) {
                String str = "" + ((LiveMarket) selectedMarkets.get(j)).getId();
                marketsMix.append(ValueUtils.isNotBlank(marketsMix.toString()) ? "," : "")
                        .append(str);
                j++;
            }
        }

        // When the list is empty or every id was 0, no request is made and an empty list is
        // emitted instead; with no selected markets, the markets parameter is an empty string.
        if (ValueUtils.isNotBlank(eventsMix.toString())) {
            return liveRepository.liveMarkets(marketsMix.toString(), eventsMix.toString());
        } else return rx.Observable.just(Collections.emptyList());
    }

    /**
     * Builds the "-value" suffix of a market subscription key.
     * For tennis it is the spec value, or the sequence when the spec value is zero.
     * For other sports it is the handicap, else a positive spec value, else 0.00.
     **/
    public final StringBuilder buildMarketSuffix(LiveMarket market) {
        // Tennis with spec value 2.5 gives "-2.50", and tennis with spec 0 and sequence 3 gives
        // "-3.00". Another sport with handicap "-1" gives "--1.00"; with no handicap and a spec
        // that is null or not positive, it gives "-0.00".
        StringBuilder builder = new StringBuilder("-");
        if (sportId == SportType.TENNIS.id) {
            if (market.getSpecValue() != 0) {
                builder.append(decimalFormat.format(market.getSpecValue()));
            } else builder.append(decimalFormat.format(market.getSequence()));
        } else {
            if (ValueUtils.isNotBlank(market.getHandicap())) {
                // A handicap that is not a number makes parseDouble throw NumberFormatException to
                // the caller.
                builder.append(decimalFormat.format(Double.parseDouble(market.getHandicap())));
            } else {
                Double spec = market.getSpecValue();
                if (spec != null && spec > 0) {
                    builder.append(decimalFormat.format(market.getSpecValue()));
                } else builder.append("0.00");
            }
        }
        return builder;
    }

    /**
     * Loads the live events of a sport; a zero odds filter or the multiple
     * markets layout loads them unfiltered.
     **/
    public final void loadLiveEvents(long sportId, boolean mixResults, boolean forceRefresh, Double oddsFilter) {
        // -1 leaves every field unchanged.
        if (sportId == -1) return;
        this.sportId = sportId;
        // State is kept only when appending with mixResults and without a forced refresh;
        // otherwise resetState runs first.
        if (forceRefresh || !mixResults) resetState();

        // cancelled is set before the request starts, so further calls do nothing while it stays
        // set.
        if (!closed && !cancelled) {
            cancelled = true;
            // oddsFilter must not be null here. A zero filter, or the multiple-markets layout,
            // sends null, so the request is unfiltered.
            if (oddsFilter.equals(Double.valueOf(0.0)) || userPreferences.isMultipleLayoutSelected())
                oddsFilter = null;

            // Subscribes on the IO scheduler and observes on the main thread. RefreshAction 0 runs
            // on subscribe and 1 on termination, and ApiFetchFunction 0 chains a further fetch
            // combined by CALLBACK_18. The subscription is kept in disposable.
            disposable.a(liveRepository.api.getLiveEvents(sportId, count, 15, oddsFilter)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnSubscribe(new RefreshAction(this, mixResults, forceRefresh, 0))
                    .doOnTerminate(new RefreshAction(this, mixResults, forceRefresh, 1))
                    .flatMap(new ApiFetchFunction(this, 0), ResultCallbacks.CALLBACK_18)
                    .subscribe(new MatchesSubscriber(this, mixResults, forceRefresh, sportId, 1))
            );
        }
    }

    public final void loadEventDetails(String cmd, int position, LiveEvent liveEvent) {
        // An event with id 0 yields an empty list without a request; the subscriber also receives
        // the position, the command string and the event.
        rx.Observable response = fetchEventsByIds(Collections.singletonList(liveEvent));
        disposable.a(response.subscribe(new EventMarketsSubscriber(this, position, cmd, liveEvent)));
    }

    public final void onEventUpdated(String eventStatus, int code, LiveEvent liveEvent) {
        // An empty list skips sorting and only shows the not-found view.
        if (ValueUtils.isNotEmpty(liveEvents)) {
            sortBuffer.clear();
            sortBuffer.addAll(liveEvents);

            try {
                // A comparator failure is logged, and the copy is still written back in whatever
                // order it has, so the rebuild continues.
                Collections.sort(sortBuffer, MatchComparator.COMPARATOR);
            } catch (Exception e) {
                Logger2.log(new StringBuilder("LiveEvents collections sort exception=")
                        .append(e.getMessage()).toString());
            }

            liveEvents.clear();
            liveEvents.addAll(sortBuffer);

            rebuildEventList();
            // Suspended, ended and finished events, and cancelled ones unless code is -1, schedule
            // a UiUpdateTask on the main looper after 10000 ms.
            if (eventStatus.equals("SUSPENDED") || eventStatus.equals("ENDED")
                    || eventStatus.equals("FINISHED") || (eventStatus.equals("CANCELLED")
                    && code != -1)) {
                new Handler(Looper.getMainLooper()).postDelayed(new UiUpdateTask(this, liveEvent, 15), 10000L);
            }
            view.showNotFoundView(false);
        } else view.showNotFoundView(true);
    }

    /**
     * Linear search over liveEvents, which after a rebuild also holds header items, so the
     * returned index counts them; returns -1 when the id is absent.
     */
    public final int indexOfEvent(long eventId) {
        for (int i = 0; i < liveEvents.size(); i++) {
            if (eventId == liveEvents.get(i).getId()) return i;
        }
        return -1;
    }

    /**
     * Groups the events under competition headers per competition and start date,
     * inserts the upcoming separator and passes the result to the view.
     **/
    public final void rebuildEventList() {
        // Headers from a previous rebuild are skipped and regenerated, so repeated rebuilds do not
        // stack them. A new header starts when the competition id or the formatted start date
        // changes. Groups are keyed by competition id plus the index of their first event, so a
        // competition that reappears later forms its own group. Example: A(c1, day1), B(c1, day1),
        // C(c2, day1), D(c1, day2) give c1_0 [A, B], c2_2 [C], c1_3 [D], output as H(c1), A, B,
        // H(c2), C, H(c1), D.
        List<LiveEvent> events = liveEvents;
        LinkedHashMap<String, List<LiveEvent>> separators = new LinkedHashMap<>();
        List<LiveEvent> regroup = new ArrayList<>();
        long pos = -1;
        String currentCategory = "";
        int competitionIndex = 0;

        for (int eventIndex = 0; eventIndex < events.size(); eventIndex++) {
            LiveEvent event = events.get(eventIndex);
            if (!event.isSeparatorItem() && !event.isUpcomingSeparator() &&
                    (pos != event.getCompetitionId() ||
                            (pos == event.getCompetitionId() &&
                                    currentCategory.compareTo(DateHelper.dateFormat.format(event.getStartDateField())) != 0))) {

                pos = event.getCompetitionId();
                currentCategory = DateHelper.dateFormat.format(event.getStartDateField());
                regroup.add(new LiveEvent(pos, event.getCompetitionName(), event.getCountryName(), 0));
                competitionIndex = eventIndex;
            }

            List<LiveEvent> category = separators.get(pos + "_" + competitionIndex);
            if (!ValueUtils.isNotEmpty(category)) {
                category = new ArrayList<>();
            }

            if (!event.isSeparatorItem() && !event.isUpcomingSeparator()) category.add(event);
            separators.put(pos + "_" + competitionIndex, category);
        }

        // liveEvents is rewritten in place. l advances only when a group is emitted, so headers
        // stay paired with non-empty groups in order, and an empty group is dropped.
        events.clear();
        int l = 0;
        for (Map.Entry<String, List<LiveEvent>> entry : separators.entrySet()) {
            if (l < regroup.size()) {
                List<LiveEvent> categories = separators.get(entry.getKey());
                LiveEvent liveEvent = regroup.get(l);
                if (ValueUtils.isNotEmpty(categories)) {
                    if (!(categories.get(0)).isUpcomingSeparator()) {
                        events.add(liveEvent);
                        events.addAll(categories);
                        l++;
                    } else events.addAll(categories);
                }
            }
        }

        // In the single-market layout, the first NOT_STARTED event gets an upcoming separator,
        // placed above its header if one precedes it. For H1, A(live), H2, B(NOT_STARTED), the
        // index moves from 3 to 2, giving H1, A, separator, H2, B in displayedEvents only.
        if (!userPreferences.isMultipleLayoutSelected()) {
            int index = -1;
            for (int i = 0; i < liveEvents.size(); i++) {
                if (liveEvents.get(i).getState() != null
                        && liveEvents.get(i).getState().getStatus() != null
                        && liveEvents.get(i).getState().getStatus().equals("NOT_STARTED")) {
                    index = i;
                    if (i > 0 && liveEvents.get(i - 1).isSeparatorItem()) index--;
                    break;
                }
            }

            displayedEvents.clear();
            displayedEvents.addAll(liveEvents);

            if (index != -1) {
                LiveEvent upcomingEvent = new LiveEvent(liveEvents.get(index).getCompetitionId(),
                        liveEvents.get(index).getCompetitionName() + " " + "Upcoming Separator ",
                        liveEvents.get(index).getCountryName(), 0, true, liveEvents.get(index).getState());
                displayedEvents.add(index, upcomingEvent);
            }
        } else {
            displayedEvents.clear();
            displayedEvents.addAll(liveEvents);
        }

        // The view receives displayedEvents itself, which the next rebuild clears and refills.
        view.setObject(displayedEvents);
        if (userPreferences.getCountryConfig().isQuareVikEnabled()) {
            // Any earlier QuareVik request is unsubscribed first, so only the fetch for the
            // current ids, headers included, reports back.
            if (quareVikSubscription != null && !quareVikSubscription.isUnsubscribed())
                quareVikSubscription.unsubscribe();
            List<Long> eventsCopied = new ArrayList<>();
            int c = 0;
            while (c < liveEvents.size()) {
                eventsCopied.add((liveEvents.get(c)).getId());
                c++;
            }
            quareVikSubscription = quareVikRepository.fetchEvents(sportId, eventsCopied)
                    .subscribe(new EventsSubscriber(this, 2));
        }
    }

    public final void subscribeSport() {
        // Emits a subscribe for "sport-<sportId>", such as "sport-1"; without a socket nothing is
        // sent.
        if (socket != null) {
            Socket socket = this.socket;
            StringBuilder stringBuilder = new StringBuilder("sport-");
            stringBuilder.append(sportId);
            socket.emit("subscribe", stringBuilder.toString());
        }
    }

    public final void subscribeEventMarkets() {
        if (socket != null) {
            // In the single-market layout, one topic "event-<eventId>-<marketId><suffix>" is sent
            // for the selected market; event 55, market 18 and handicap "1.5" give
            // "event-55-18-1.50". In the multiple layout, one topic goes out per configured
            // market, keyed by type when non-zero, else by id. An event's own markets only decide
            // whether market topics are sent.
            for (LiveEvent liveEvent : liveEvents) {
                if (!liveEvent.isSeparatorItem()) {
                    StringBuilder stringBuilder;
                    if (!liveEvent.isUpcomingSeparator()) {
                        if (ValueUtils.isNotEmpty(liveEvent.getMarkets())) {
                            List<LiveMarket> markets;
                            if (!userPreferences.isMultipleLayoutSelected()) {
                                if (selectedMarket != null) {
                                    socket.emit("subscribe", new StringBuilder("event-")
                                            .append(liveEvent.getId()).append("-").append(selectedMarket.getId())
                                            .append((Object) buildMarketSuffix(selectedMarket)).toString());
                                }
                            } else {
                                // Logged-in soccer, checked against SportType.SOCCER.id, uses the
                                // first default market set; otherwise the otherSportMarkets entry
                                // for sportId is used, or no markets at all if none matches.
                                if (userPreferences.isLoggedIn() && sportId == SportType.SOCCER.id) {
                                    markets = ValueUtils.isNotEmpty(defaultMarkets)
                                            ? defaultMarkets.get(0).getMarkets()
                                            : Collections.<LiveMarket>emptyList();
                                } else {
                                    markets = Collections.emptyList();
                                    for (LiveMarkets liveMarkets : otherSportMarkets) {
                                        if (liveMarkets.getSportId() == sportId) {
                                            markets = liveMarkets.getMarkets();
                                            break;
                                        }
                                    }
                                }

                                for (LiveMarket market : markets) {
                                    long marketId;
                                    if (market.getType() != 0) marketId = market.getType();
                                    else marketId = market.getId();
                                    socket.emit("subscribe", new StringBuilder("event-")
                                            .append(liveEvent.getId()).append("-").append(marketId)
                                            .append((Object) buildMarketSuffix(market)).toString());
                                }
                            }
                        }
                    }
                    // Every item not flagged as a header, upcoming separators included, gets an
                    // "event_status-<id>" topic even without markets.
                    Socket socket = this.socket;
                    stringBuilder = new StringBuilder("event_status-");
                    stringBuilder.append(liveEvent.getId());
                    socket.emit("subscribe", stringBuilder.toString());
                }
            }
        }
    }

    /**
     * Uses the current sportId, so it matches the earlier subscription only if sportId is
     * unchanged since subscribeSport.
     */
    public final void unsubscribeSport() {
        if (socket != null) {
            Socket socket = this.socket;
            StringBuilder stringBuilder = new StringBuilder("sport-");
            stringBuilder.append(sportId);
            socket.emit("unsubscribe", stringBuilder.toString());
        }
    }

    /**
     * Walks each event's own markets and keys them by type. In the single-market layout, only
     * markets whose type equals the selected market id are released, using the selected market's
     * suffix. Upcoming separators are skipped, status topic included.
     */
    public final void unsubscribeEventMarkets() {
        if (socket != null) {
            for (LiveEvent liveEvent : liveEvents) {
                if (!liveEvent.isSeparatorItem() && !liveEvent.isUpcomingSeparator()) {
                    StringBuilder stringBuilder;
                    if (ValueUtils.isNotEmpty(liveEvent.getMarkets())) {
                        for (LiveMarket liveMarket : liveEvent.getMarkets()) {
                            if (!userPreferences.isMultipleLayoutSelected()) {
                                if (selectedMarket != null && selectedMarket.getId() == liveMarket.getType()) {
                                    socket.emit("unsubscribe", new StringBuilder("event-")
                                            .append(liveEvent.getId()).append("-").append(liveMarket.getType())
                                            .append((Object) buildMarketSuffix(selectedMarket)).toString());
                                }
                            } else socket.emit("unsubscribe", new StringBuilder("event-")
                                    .append(liveEvent.getId()).append("-").append(liveMarket.getType())
                                    .append((Object) buildMarketSuffix(liveMarket)).toString());
                        }
                    }

                    Socket socket = this.socket;
                    stringBuilder = new StringBuilder("event_status-");
                    stringBuilder.append(liveEvent.getId());
                    socket.emit("unsubscribe", stringBuilder.toString());
                }
            }
        }
    }
}
