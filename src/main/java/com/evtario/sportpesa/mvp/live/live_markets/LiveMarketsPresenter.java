/*
 * Loads one live event and its markets, shows them as rows in a recycler view, and keeps them
 * current through a socket.io connection. getLiveEvent fetches the event, sets up the tracker
 * widget, loads the first page of markets through getMarkets and then opens the socket; the socket
 * listeners read liveEvent, so that order matters. Market updates arrive on the socket's thread
 * and are posted to the main thread. There they are merged into the markets list, re-sorted and
 * split into rows by separateSelections, with the old odds carried into the new selections. Status
 * updates change the event's state and refresh the header, and unsubscribeToSocket closes the
 * connection so a later configureSocket builds a new one.
 */
package com.evtario.sportpesa.mvp.live.live_markets;

import android.os.Handler;
import android.os.Looper;

import com.google.a.f_2;
import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.app_config.LiveTracker;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseRecyclerMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.commonmodule.utils.TLog;
import com.evtario.sportpesa.data.models.HelpResponse;
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveEventBasicInfo;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;
import com.evtario.sportpesa.data.repository.live_offer.LiveOfferRepository;
import com.evtario.sportpesa.data.repository.web.WebRepository;
import com.evtario.sportpesa.utils.LiveUtils;
import com.evtario.sportpesa.utils.SportIcons;

import rx.Observable;
import e.j;
import e.k;

import io.socket.client.IO;
import io.socket.client.Manager;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

/**
 * Presenter that loads the markets of a live event and keeps them updated over a socket connection
 */
public class LiveMarketsPresenter
        extends BaseRecyclerMvpPresenter<LiveMarketsView> {


    @Inject
    public LiveOfferRepository liveOfferRepository;

    @Inject
    FirebaseCustomAnalytics analytics;
    @Inject
    WebRepository webRepository;
    @Inject
    Preferences pref;
    @Inject
    f_2 gson;
    @Inject
    OkHttpClient okHttpClient;
    @Inject
    AuthRepository authRepository;



    /**
     * Names of the socket events emitted to join and leave rooms, the prefixes of those room
     * names, and the names of the two events the server pushes.
     */
    private static final String LIVE_EVENT_SUBSCRIBE = "subscribe";
    private static final String LIVE_EVENT_UNSUBSCRIBE = "unsubscribe";
    private static final String EVENT_VALUE_ID = "event-";
    private static final String EVENT_STATUS_VALUE_ID = "event_status-";
    private static final String LIVE_MARKET_UPDATE = "MARKET_UPDATE";
    private static final String LIVE_STATUS_UPDATE = "STATUS_UPDATE";

    /**
     * Socket listeners post their list and view work through this handler so that it runs on the
     * main looper.
     */
    private Handler mainHandler;

    /**
     * Set by onConnect and cleared by onDisconnect and unsubscribeToSocket; it keeps
     * subscribeNewEmit to one call per connection.
     */
    private boolean isConnected = false;

    private LiveEvent liveEvent;

    /**
     * Null until configureSocket succeeds, and null again after unsubscribeToSocket.
     */
    private Socket socket;

    /**
     * Scratch list that separateSelections sorts in; it is cleared at each call.
     */
    private List<LiveMarket> temp;
    /**
     * Rows currently shown, kept sorted: each is a copy of a market holding at most one row's
     * worth of selections.
     */
    private List<LiveMarket> markets;
    /**
     * Copy of markets taken before an update changes them; savePreviousOdds reads it to find the
     * old odds.
     */
    private List<LiveMarket> previousOddsByMarket;

    private AppConfigResponse appConfig;
    private String socketServerIP;


    // Market types matched by id instead of by name when an update arrives
    private static final List<Integer> MARKETS_WITH_ALL_SELECTS = new ArrayList<>(Arrays.asList(
            7076,
            9497
    ));

    public LiveMarketsPresenter() {
        super();
        SportpesaApplication.b().inject(this);
        mainHandler = new Handler(Looper.getMainLooper());
        // Socket updates are applied to this list on the main thread; it starts as a
        // copy-on-write list.
        markets = new CopyOnWriteArrayList<>();
        temp = new ArrayList<>();

        LiveBetRestrictions restrictions = pref.getLiveBetRestrictions();
        if (restrictions != null) {
            getViewState().setMultiLiveMaxGames(restrictions.getMultiMaxGames());
        }
        previousOddsByMarket = new CopyOnWriteArrayList<>();

        // With no app config the socket address stays null, and configureSocket then does
        // nothing.
        appConfig = pref.getAppConfig();
        if (appConfig != null) {
            socketServerIP = appConfig.getLiveSocketService();
        }
        getViewState().setCdnUrl(getCdnUrl());

    }

    /**
     * @return the url of the CDN service, or an empty string when there is no app config
     */
    private String getCdnUrl() {
        return appConfig != null ? appConfig.getCdnService() : "";
    }


    /**
     * Loads the event with id mId and, if found, starts the whole market flow; an empty or null
     * result shows the not-found view and opens no socket.
     */
    public void getLiveEvent(final long mId) {
        Observable<List<LiveEvent>> o = liveOfferRepository.getLiveEvent(mId)
                .a(() -> setViewLoaderState(true, false, false))
                .b(() -> setViewLoaderState(false, false, false));
        k s = o.a(new j<List<LiveEvent>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                handleResponseError(e);
            }

            @Override
            public void onNext(List<LiveEvent> liveEvents) {
                if (liveEvents != null && !liveEvents.isEmpty()) {
                    getViewState().showNotFoundView(false);

                    // Only the first event of the list is used; it is kept in liveEvent, which the
                    // socket listeners and the selection ordering methods read.
                    liveEvent = liveEvents.get(0);
                    long sportId = liveEvent.getSportId();

                    // Without an app config there is no tracker either.
                    LiveTracker liveTracker = appConfig != null ? appConfig.getLiveTracker() : null;
                    String url = "";
                    if (liveTracker != null) {
                        // Other sports leave url empty, so the widget gets just the id: for a
                        // sport outside these three and mId 12345 the link is "12345".
                        if (sportId == SportIcons.SOCCER.getLiveSportId())
                            url = liveTracker.getFootballLink();
                        else if (sportId == SportIcons.BASKETBALL.getLiveSportId())
                            url = liveTracker.getBasketballLink();
                        else if (sportId == SportIcons.TENNIS.getLiveSportId())
                            url = liveTracker.getTennisLink();
                        getViewState().setLtBGWidget(sportId, liveTracker.isLiveTrackerEnabled(), url + mId);
                    } else {
                        getViewState().setLtBGWidget(sportId, false, "");
                    }
                    // liveEvent has to be set before configureSocket, because onConnect subscribes
                    // with liveEvent.getId() and the listeners compare payloads with it.
                    getMarkets(false, false, mId);
                    configureSocket();
                    getViewState().setHeaderText(liveEvents.get(0));
                } else {
                    getViewState().showNotFoundView(true);

                }
            }
        }, o);

        compositeSubscription.a(s);
    }

    /**
     * Subscribes to the event's rooms once per connection; after a disconnect isConnected is false
     * again, so a reconnect joins the rooms anew.
     */
    private Emitter.Listener onConnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {

            if (!isConnected) {
                isConnected = true;
                subscribeNewEmit();
            }
        }
    };

    private Emitter.Listener onDisconnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            isConnected = false;
        }
    };

    private Emitter.Listener onMarketUpdate = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            if (args != null && args.length > 0) {
                LiveMarket m = gson.a(args[0].toString(), LiveMarket.class);
                mainHandler.post(() -> {
                // Updates for any other event are ignored.
                if (m.getEventId() == liveEvent.getId()) {
                    int position = -1;
                    // The snapshot is taken before any row is removed, so position still points at
                    // this market's old rows inside previousOddsByMarket.
                    previousOddsByMarket.clear();
                    previousOddsByMarket.addAll(markets);
                    position = obtainPosition(markets, m);


                    // An empty list takes the market as it is; a market not shown yet in a
                    // non-empty list goes through proceedAdding below.
                    if (position == -1 && markets.isEmpty()) {
                        markets.add(m);
                    } else if (position != -1) {
                        // Markets matched by name are replaced as a whole: all their rows go and
                        // the update is appended unsplit, to be sorted and split again below; a
                        // closed update just removes the market.
                        if (!MARKETS_WITH_ALL_SELECTS.contains((int) m.getType())) {
                            // drop every row of the updated market, they are rebuilt from the update
                            for (int i = position;
                                 (i < markets.size() && markets.get(i).getName().equals(m.getName()));
                                 ) {
                                markets.remove(i);
                            }
                            if (!m.getStatus().equalsIgnoreCase("closed")) {
                                savePreviousOdds(position, m);
                                markets.add(m);
                            }
                        } else {
                            // Markets in MARKETS_WITH_ALL_SELECTS swap only the one matched row
                            // for the update.
                            savePreviousOdds(position, m);
                            markets.set(position, m);
                        }

                    } else {
                        // markets is not empty here, since the empty case was taken above, so
                        // proceedAdding can read its last row.
                        if (proceedAdding(m)) {
                            markets.add(m);
                        }
                    }
                    if (PrimitiveTypeUtils.isListOk(markets)) {
                        // Re-sorts and re-splits the whole list; markets then refers to the list
                        // that separateSelections returns.
                        markets = separateSelections(markets);
                        getViewState().setObject(markets);
                    } else {
                        // An update that leaves no markets clears the list and shows the
                        // not-found view.
                        getViewState().setObject(markets);
                        getViewState().showNotFoundView(true);
                    }
                }
                });
            }
        }
    };

    /**
     * liveEvent's state is changed on the socket's thread, and only the header refresh is posted
     * to the main thread.
     */
    private Emitter.Listener onStatusUpdate = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            if (args != null && args.length > 0) {
                LiveEventBasicInfo event = gson.a(args[0].toString(), LiveEventBasicInfo.class);
                if (event.getId() == liveEvent.getId()) {
                    liveEvent.setState(event.getState());
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            getViewState().setHeaderText(liveEvent);
                        }
                    });

                }
            }
        }
    };

    /**
     * Builds the socket when none is open. The connection takes both transports, reconnects every 1000 ms
     * and times out after 1000 ms.
     */
    private void configureSocket() {
        // A call while a socket exists does nothing, and with no address from the app config no
        // socket is built.
        if (socket == null && socketServerIP != null) {
            try {
                // These setters are static, so every later socket made through IO uses
                // okHttpClient as well.
                IO.setDefaultOkHttpWebSocketFactory(okHttpClient);
                IO.setDefaultOkHttpCallFactory(okHttpClient);

                IO.Options options = new IO.Options();
                options.transports = new String[]{"websocket", "polling"};
                // The address decides security: one beginning with https gives a secure
                // connection, anything else does not.
                options.secure = socketServerIP.startsWith("https");
                options.upgrade = true;
                options.reconnection = true;
                options.reconnectionDelay = 1000;
                options.timeout = 1000;

                socket = IO.socket(socketServerIP, options);
                // The manager gets the same reconnection and timeout values as the options.
                Manager manager = socket.io();
                manager.reconnection(true);
                manager.reconnectionDelay(1000);
                manager.timeout(1000);

                // Listeners are attached before connect so that the first connect event reaches
                // onConnect.
                socket.on(Socket.EVENT_CONNECT, onConnect);
                socket.on(Socket.EVENT_DISCONNECT, onDisconnect);
                socket.on(LIVE_STATUS_UPDATE, onStatusUpdate);
                socket.on(LIVE_MARKET_UPDATE, onMarketUpdate);
                socket.connect();
            } catch (URISyntaxException e) {
                // On a bad address socket stays null, so a later call tries again.
                TLog.e(e.toString());
            }
        }
    }


    /**
     * The listeners are removed, the event's rooms are unsubscribed and the socket is closed, so
     * configureSocket builds a new one later.
     */
    public void unsubscribeToSocket() {
        // With a socket present, liveEvent is set, since configureSocket is only reached after
        // getLiveEvent has stored it.
        if (socket != null) {
            socket.off(Socket.EVENT_CONNECT, onConnect);
            socket.off(Socket.EVENT_DISCONNECT, onDisconnect);
            socket.off(LIVE_MARKET_UPDATE, onMarketUpdate);
            socket.off(LIVE_STATUS_UPDATE, onStatusUpdate);
            // The leave messages are emitted before disconnect, while the socket is still open.
            unSubscribeCurrentEmit();
            socket.disconnect();
            socket = null;
            isConnected = false;
        }
    }

    /**
     * Joins two rooms for the event; for id 42 they are "event-42" and "event_status-42".
     */
    private void subscribeNewEmit() {
        if (socket != null) {
            socket.emit(LIVE_EVENT_SUBSCRIBE, EVENT_VALUE_ID + liveEvent.getId());
            socket.emit(LIVE_EVENT_SUBSCRIBE, EVENT_STATUS_VALUE_ID + liveEvent.getId());
        }
    }

    private void unSubscribeCurrentEmit() {
        if (socket != null) {
            socket.emit(LIVE_EVENT_UNSUBSCRIBE, EVENT_VALUE_ID + liveEvent.getId());
            socket.emit(LIVE_EVENT_UNSUBSCRIBE, EVENT_STATUS_VALUE_ID + liveEvent.getId());
        }
    }

    /**
     * Loads one page of 20 markets from offset pageMin; a refresh or a first load calls reset
     * first, a load-more does not, and load-more stops once noMoreItems is set.
     */
    public void getMarkets(boolean isF5, final boolean isLoadMore, long eventId) {
        if (isF5) {
            analytics.setRefreshEvent("Live_Markets");
        }

        if (isF5 || !isLoadMore) {
            reset();
        }

        if (noMoreItems || isLoading) return;

        // Set before the request and cleared in both onNext and onError, so a call made while a
        // request runs returns early at the check above.
        isLoading = true;

        Observable<List<LiveMarket>> marketsByEvent =
                liveOfferRepository.getLiveMarkets(eventId, pageMin, 20)
                        .a(() -> setViewLoaderState(true, isLoadMore, isF5))
                        .b(() -> setViewLoaderState(false, isLoadMore, isF5));

        k subscription = marketsByEvent.a(new j<List<LiveMarket>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                isLoading = false;
                handleResponseError(e);
            }

            @Override
            public void onNext(List<LiveMarket> liveMarkets) {
                isLoading = false;
                // The offset moves by the page size on every answer, empty or not, so the next
                // load-more asks for the following 20.
                pageMin += 20;

                // An empty page marks the end only for load-more; an empty first page shows the
                // not-found view instead.
                if (liveMarkets.isEmpty() && isLoadMore) {
                    noMoreItems = true;
                }
                if (!liveMarkets.isEmpty()) {
                    getViewState().showNotFoundView(false);
                    if (isF5 || !isLoadMore) {
                        // Old rows are cleared only once new ones arrive, so a refresh that
                        // returns nothing keeps the old rows while showing the not-found view.
                        markets.clear();
                    }
                    // Only the new page is split into rows before being appended; rows already
                    // shown stay as they are.
                    markets.addAll(separateSelections(liveMarkets));
                    // The whole markets list is appended here; onMarketUpdate replaces this list
                    // with a fresh snapshot before reading it.
                    previousOddsByMarket.addAll(markets);
                    getViewState().setObject(markets);
                } else if (!isLoadMore) {
                    getViewState().showNotFoundView(true);
                }
            }
        }, marketsByEvent);

        compositeSubscription.a(subscription);
    }

    /**
     * Fetches help for the given id and selection id in the saved language and opens a dialog with
     * its content, showing the progress bar while the request runs.
     */
    public void getHelpText(final long id, final long selectionId) {
        Observable<HelpResponse> marketShortCode = webRepository.getWeldaLix(
                pref.getLanguage(), id, selectionId)
                .a(() -> getViewState().showProgressBarIndicator(true))
                .b(() -> getViewState().showProgressBarIndicator(false));
        k subscription = marketShortCode.a(new j<HelpResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                handleResponseError(e);
            }

            @Override
            public void onNext(HelpResponse marketResponse) {
                getViewState().openHelpDialog(marketResponse.getContent());
            }
        }, marketShortCode);

        compositeSubscription.a(subscription);
    }


    /**
     * Sorts the markets and splits each one into rows holding as many selections as its template has columns
     */
    private List<LiveMarket> separateSelections(List<LiveMarket> markets) {

        // The sorted order is written back into the argument list too, so the caller's list ends
        // up sorted even though a new list is returned.
        temp.clear();
        temp.addAll(markets);
        // Sorted with LiveMarket.compareTo, the same order that proceedAdding compares against.
        Collections.sort(temp, LiveMarket::compareTo);
        markets.clear();
        markets.addAll(temp);

        List<LiveMarket> newMarkets = new ArrayList<>();

        CopyOnWriteArrayList<LiveSelection> filteredSelections;
        int columnIndex;
        for (int i = 0; i < markets.size(); i++) {
            LiveMarket m = markets.get(i);
            // Each row holds as many selections as LiveUtils gives columns for the template; a
            // null template counts as 2.
            columnIndex = LiveUtils.getNumColumns(m.getTemplate() != null ? m.getTemplate() : 2);

            // Types 91, 12502 and 11099 have their selections reordered before splitting; type
            // 11099 then uses two columns to match its home and away pairs.
            if (m.getType() != 0) {
                if ((int) m.getType() == 91) {
                    orderLiveMarketsSelections(m);
                } else if ((int) m.getType() == 12502) {
                    orderHalfTimeLiveSelections(m);
                } else if ((int) m.getType() == 11099) {
                    orderLiveMarketNumberedScoredSelections(m);
                    columnIndex = 2;
                }
            }

            // With 7 selections and 3 columns, the rows hold selections 0-2, 3-5 and 6; a market
            // with no selections adds no row.
            for (int j = 0; j < m.getSelections().size(); ) {
                LiveMarket nM = new LiveMarket(
                        m.getEventId(), m.getId(),
                        m.getSequence(), m.getName(),
                        m.getExpiration(), m.getIsHandicap(),
                        m.getType(), m.getHandicap(),
                        m.getStatus(), m.getCategory(),
                        m.getEnabled(), m.getGroupId(),
                        m.getOrder(), m.getDescription(),
                        m.getTemplate(), m.getSelectionType(),
                        m.getSelections(), m.getForceStatus()
                );
                int temp;
                temp = j + columnIndex < m.getSelections().size() ? j + columnIndex :
                        m.getSelections().size();

                // Each row gets its own list, copied from the sublist, so rows do not share the
                // source list.
                filteredSelections = new CopyOnWriteArrayList<>(m.getSelections().subList(j, temp));

                nM.setSelections(filteredSelections);
                newMarkets.add(nM);
                j += columnIndex;
            }
        }
        return newMarkets;
    }

    /**
     * Groups open selections (status not null and not closed) by the first word of their outcome:
     * home when team1's name starts with it, else away when team2's does, else draw. They are then
     * interleaved home, draw, away by index with no placeholders, so home 2, draw 1, away 2 gives
     * H0 D0 A0 H1 A1. Selections left out here are gone from the market.
     */
    private void orderHalfTimeLiveSelections(LiveMarket item) {
        List<LiveSelection> homeSelections = new ArrayList<>();
        List<LiveSelection> drawSelections = new ArrayList<>();
        List<LiveSelection> awaySelections = new ArrayList<>();
        String[] outcomeArray;
        int maxCount;

        for (int i = 0; i < item.getSelections().size(); i++) {
            if (item.getSelections().get(i).getStatus() != null &&
                    !item.getSelections().get(i).getStatus().equalsIgnoreCase("closed")) {
                outcomeArray = item.getSelections().get(i).getOutcome().split(" ");
                if (liveEvent.getTeam1().startsWith(outcomeArray[0])) {
                    homeSelections.add(item.getSelections().get(i));
                } else if (liveEvent.getTeam2().startsWith(outcomeArray[0])) {
                    awaySelections.add(item.getSelections().get(i));
                } else {
                    drawSelections.add(item.getSelections().get(i));
                }
            }
        }

        item.getSelections().clear();

        maxCount = Math.max(homeSelections.size(), Math.max(drawSelections.size(), awaySelections.size()));
        for (int i = 0; i < maxCount; i++) {
            if (homeSelections.size() > i) item.getSelections().add(homeSelections.get(i));
            if (drawSelections.size() > i) item.getSelections().add(drawSelections.get(i));
            if (awaySelections.size() > i) item.getSelections().add(awaySelections.get(i));

        }

    }

    /**
     * Groups open selections by a score outcome such as "2:1": home when the first number is
     * larger, away when it is smaller, draw when they are equal. Rows of three slots follow in
     * home, draw, away order; a missing or suspended entry becomes a new LiveSelection so the
     * columns stay aligned.
     */
    private void orderLiveMarketsSelections(LiveMarket item) {
        List<LiveSelection> homeSelections = new ArrayList<>();
        List<LiveSelection> drawSelections = new ArrayList<>();
        List<LiveSelection> awaySelections = new ArrayList<>();
        String[] outcomeArray;
        int maxCount;

        for (int i = 0; i < item.getSelections().size(); i++) {
            if (item.getSelections().get(i).getStatus() != null &&
                    !item.getSelections().get(i).getStatus().equalsIgnoreCase("closed")) {
                outcomeArray = item.getSelections().get(i).getOutcome().split(":");
                if (outcomeArray.length != 0 &&
                        (outcomeArray.length < 2 || !PrimitiveTypeUtils.isStringOk(outcomeArray[0]) ||
                        !PrimitiveTypeUtils.isStringOk(outcomeArray[1]))) {
                    // If any score side is missing or blank, the method returns before the list is cleared,
                    // so the original order is kept.
                    return;
                }
                if (outcomeArray.length != 0 &&
                        (Integer.parseInt(outcomeArray[0]) > Integer.parseInt(outcomeArray[1]))) {
                    homeSelections.add(item.getSelections().get(i));
                } else if (outcomeArray.length != 0 &&
                        (Integer.parseInt(outcomeArray[0]) < Integer.parseInt(outcomeArray[1]))) {
                    awaySelections.add(item.getSelections().get(i));
                } else {
                    drawSelections.add(item.getSelections().get(i));
                }
            }
        }

        item.getSelections().clear();

        maxCount = Math.max(homeSelections.size(), Math.max(drawSelections.size(), awaySelections.size()));
        for (int i = 0; i < maxCount; i++) {
            item.getSelections().add(
                    homeSelections.size() > i &&
                            !homeSelections.get(i).getStatus().equalsIgnoreCase("Suspended") ?
                            homeSelections.get(i) : new LiveSelection()
            );
            item.getSelections().add(
                    drawSelections.size() > i &&
                            !drawSelections.get(i).getStatus().equalsIgnoreCase("Suspended") ?
                            drawSelections.get(i) : new LiveSelection()
            );

            item.getSelections().add(
                    awaySelections.size() > i &&
                            !awaySelections.get(i).getStatus().equalsIgnoreCase("Suspended") ?
                            awaySelections.get(i) : new LiveSelection()
            );

            int currLength = item.getSelections().size() - 1;

            // a row made only of empty placeholders is dropped
            if (item.getSelections().get(currLength).getId() == 0 &&
                    item.getSelections().get(currLength - 1).getId() == 0 &&
                    item.getSelections().get(currLength - 2).getId() == 0) {
                // Removals go from the last index down, so each index still points at the slot it
                // names.
                item.getSelections().remove(currLength);
                item.getSelections().remove(currLength - 1);
                item.getSelections().remove(currLength - 2);
            }

        }

    }

    /**
     * Keeps open selections whose outcome contains team1's or team2's name, as home or away; the
     * others are dropped. It then pairs home and away by index with placeholders, so home 3 and
     * away 1 give H0 A0, H1 _, H2 _.
     */
    private void orderLiveMarketNumberedScoredSelections(LiveMarket item) {
        List<LiveSelection> homeSelections = new ArrayList<>();
        List<LiveSelection> awaySelections = new ArrayList<>();
        int maxCount;

        for (int i = 0; i < item.getSelections().size(); i++) {
            if (item.getSelections().get(i).getStatus() != null &&
                    !item.getSelections().get(i).getStatus().equalsIgnoreCase("closed")) {
                if (item.getSelections().get(i).getOutcome().contains(liveEvent.getTeam1())) {
                    homeSelections.add(item.getSelections().get(i));
                } else if (item.getSelections().get(i).getOutcome().contains(liveEvent.getTeam2())) {
                    awaySelections.add(item.getSelections().get(i));
                }
            }
        }
        item.getSelections().clear();
        maxCount = Math.max(homeSelections.size(), awaySelections.size());
        for (int i = 0; i < maxCount; i++) {
            item.getSelections().add(
                    homeSelections.size() > i ? homeSelections.get(i) : new LiveSelection()
            );
            item.getSelections().add(
                    awaySelections.size() > i ? awaySelections.get(i) : new LiveSelection()
            );
        }

    }

    /**
     * For each old row of this market from position on (rows with the same name), each selection
     * in the update that has the same id and is not suspended gets the old current odds as its
     * previous odds. For example, an old selection with id 5 at 1.80 gives the new selection with
     * id 5 a prevOdds of 1.80.
     */
    private void savePreviousOdds(int position, LiveMarket market) {
        for (int i = position; i < previousOddsByMarket.size(); i++) {
            if (!previousOddsByMarket.get(i).getName().equals(market.getName()))
                break;
            for (LiveSelection prevSelection : previousOddsByMarket.get(i).getSelections()) {
                for (LiveSelection currSelection : market.getSelections()) {
                    if (currSelection.getId() == prevSelection.getId() &&
                            !currSelection.getStatus().equalsIgnoreCase("Suspended")) {
                        currSelection.setPrevOdds(prevSelection.getCurrOdds());
                        break;
                    }
                }
            }
        }
    }

    /**
     * A market not yet shown is added only when it is not closed and either sorts before the last
     * shown row or fewer than 20 rows are shown, 20 being the page size.
     */
    private boolean proceedAdding(LiveMarket m) {
        return (markets.get(markets.size() - 1).compareTo(m) > 0 ||
                markets.size() < 20) &&
                !m.getStatus().equalsIgnoreCase("closed");
    }

    /**
     * Returns the index of the first row matching m, by id for types in MARKETS_WITH_ALL_SELECTS
     * and by name otherwise, or -1 when none matches.
     */
    private int obtainPosition(List<LiveMarket> markets, LiveMarket m) {
        for (int i = 0; i < markets.size(); i++) {
            if ((MARKETS_WITH_ALL_SELECTS.contains((int) m.getType()) &&
                    m.getId() == markets.get(i).getId()) ||
                    (!MARKETS_WITH_ALL_SELECTS.contains((int) m.getType()) &&
                            m.getName().equals(markets.get(i).getName()))) {
                return i;
            }
        }
        return -1;
    }

}
