/*
 * Loads live events for one sport in pages of 15 from the repository, keeps them in one sorted
 * list that is handed to the view, and then keeps that list current from socket.io EVENT_UPDATE
 * pushes. After each successful page, configureSocket opens a single socket, and onConnect then
 * subscribes to the room "sport-" plus the sport id; setSportId leaves the old room and joins the
 * new one. Each push for the current sport inserts, replaces or removes an entry. All list changes
 * lock on temp, which also serves as scratch space for sorting. unsubscribeToSocket detaches
 * everything so that a later load builds a new socket.
 */
package com.evtario.sportpesa.mvp.live;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseRecyclerMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.commonmodule.utils.TLog;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.live_offer.LiveOfferRepository;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

import io.socket.client.IO;
import io.socket.client.Manager;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;
import io.socket.engineio.client.transports.Polling;
import io.socket.engineio.client.transports.WebSocket;

import java.net.URISyntaxException;
import java.util.Collections;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class LivePresenter extends BaseRecyclerMvpPresenter<LiveView> {

    @Inject
    LiveOfferRepository liveOfferRepository;
    @Inject
    Preferences pref;

    //socket
    private static final String EVENT_VALUE_SPORT_ID = "sport-";
    /**
     * Subscribe and unsubscribe are emitted with "sport-" plus the sport id, so sport 5 uses room
     * "sport-5".
     */
    private static final String LIVE_EVENT_SUBSCRIBE = "subscribe";
    private static final String LIVE_EVENT_UNSUBSCRIBE = "unsubscribe";
    /**
     * Server event whose first argument is one LiveEvent as JSON, parsed in onEventUpdate.
     */
    private static final String LIVE_EVENT_UPDATE = "EVENT_UPDATE";

    @Inject
    OkHttpClient okHttpClient;
    @Inject
    FirebaseCustomAnalytics analytics;

    /**
     * Guards onConnect so each connection subscribes once; onDisconnect and unsubscribeToSocket
     * set it back to false, so a reconnect subscribes again.
     */
    private boolean isConnected = false;
    private Socket socket;
    private String socketServerIP;
    /**
     * Current sport: it builds the room name, and pushes whose sport id differs are dropped.
     */
    private long sportId;
    private Emitter.Listener onConnect = args -> {
        if (!isConnected) {
            isConnected = true;
            subscribeNewEmit();
        }
    };

    private Emitter.Listener onDisconnect = args -> isConnected = false;
    @Inject
    Gson gson;

    /**
     * List handed to the view by setObject every time, always the same instance; iterating it sees
     * a snapshot even while a push changes it.
     */
    private CopyOnWriteArrayList<LiveEvent> events;
    /**
     * Scratch buffer for sorting and also the lock that serializes pushes, page loads and delayed
     * removals.
     */
    private Vector<LiveEvent> temp;

    private Emitter.Listener onEventUpdate = args -> {
        // Empty payloads are ignored; only the first argument is parsed.
        if (args != null && args.length > 0) {
            LiveEvent event = gson.fromJson(args[0].toString(), LiveEvent.class);
            if (event.getSportId() == sportId) {
                synchronized (temp) {
                // Status is upper-cased so that checks against SUSPENDED, ENDED and FINISHED
                // ignore case.
                String status = event.getStatus().toUpperCase();
                // -1 means the event is not listed yet.
                int pos = obtainPosition(event.getId());

                if (event.isAvailable() && !status.equals("SUSPENDED")) {
                    // The empty list is handled separately because proceedAdding reads the last
                    // element.
                    if (pos == -1 && events.isEmpty()) {
                        events.add(event);
                    } else {
                        if (pos != -1) {
                            // Replaced in place; the re-sort below moves it to its ordered
                            // position.
                            events.set(pos, event);
                        } else {
                            if (proceedAdding(event)) {
                                // Caps live-added growth: once the list holds 19, a push takes the
                                // last element's place only if it sorts before it, so size stays at
                                // most 19 after an insert here.
                                if (events.size() < 19) {
                                    events.add(event);
                                } else if (events.get(events.size() - 1).compareTo(event) > 0) {
                                    events.set(events.size() - 1, event);
                                }
                            }
                        }
                    }
                } else if (!event.isAvailable() && pos != -1) {
                    // An unavailable listed event is dropped at once unless its status is
                    // SUSPENDED, ENDED or FINISHED, which keep it listed for the delayed removal
                    // below.
                    if (!status.equals("SUSPENDED") && !status.equals("ENDED") && !status.equals("FINISHED")) {
                        events.remove(pos);
                    }
                }

                if (PrimitiveTypeUtils.isListOk(events)) {
                    // Re-sorts by copying into temp, sorting with LiveEvent.compareTo and copying
                    // back, then hands the same list instance to the view again.
                    temp.clear();
                    temp.addAll(events);
                    Collections.sort(temp, LiveEvent::compareTo);
                    events.clear();
                    events.addAll(temp);
                    getViewState().setObject(events);

                    // A listed event with a terminal status stays visible for 10000 ms and is then
                    // removed on the main thread.
                    if (status.equals("SUSPENDED") || status.equals("ENDED") || status.equals("FINISHED")) {
                        if (pos != -1) {
                            new Handler(Looper.getMainLooper())
                                    .postDelayed(() -> {
                                        synchronized (temp) {
                                            // Looks the id up again when the removal runs, since
                                            // pushes in the meantime may have moved or removed it;
                                            // removeItem ignores -1.
                                            removeItem(obtainPosition(event.getId()));
                                        }
                                    }, 10000);
                        }
                    }

                    getViewState().showNotFoundView(false);
                } else {
                    getViewState().showNotFoundView(true);
                }
                }
            }
        }
    };

    /**
     * Injection runs first because pref supplies the socket address; the injected Gson is then
     * replaced by a new instance.
     */
    public LivePresenter() {
        SportpesaApplication.getAppComponent().inject(this);
        gson = new Gson();
        events = new CopyOnWriteArrayList<>();
        temp = new Vector<>();
        socketServerIP = pref.getAppConfig().getLiveSocketService();
    }

    /**
     * Order matters: the old room is left using the old sportId before it changes, and then the
     * new room is joined; both emits do nothing without a socket.
     */
    public void setSportId(long sportId) {
        unSubscribeCurrentEmit();
        this.sportId = sportId;
        subscribeNewEmit();
    }

    public void getLiveEvents(long sportId, boolean isScroll, boolean isRefresh) {
        // -1 means no sport is chosen, so the view is asked to load the sports list instead.
        if (sportId == -1) {
            getViewState().loadSportsList();
            return;
        }

        this.sportId = sportId;
        if (isRefresh) {
            analytics.setRefreshEvent("Live");
        }

        // A refresh or a first page calls reset before the noMoreItems and isLoading checks, so
        // those checks apply only to scroll loads.
        if (isRefresh || !isScroll) reset();
        if (noMoreItems || isLoading) return;

        // Set before the request so that overlapping loads return early; cleared in onNext.
        isLoading = true;

        Observable observable = liveOfferRepository.getLiveEvents(sportId, pageMin, 15)
                .a(() -> setViewLoaderState(true, isScroll, isRefresh))
                .b(() -> setViewLoaderState(false, isScroll, isRefresh));

        Subscription subscription = observable.subscribe(new Subscriber<List<LiveEvent>>() {
            @Override
            public void onNext(List<LiveEvent> events) {
                isLoading = false;
                // The offset moves by the page size on each page: 0, then 15, then 30.
                pageMin += 15;
                // An empty page during a scroll marks the end of the paging.
                if (events.isEmpty() && isScroll) noMoreItems = true;

                if (!events.isEmpty()) {
                    getViewState().showNotFoundView(false);
                    synchronized (temp) {
                        // A refresh or first page replaces the list; a scroll appends the page,
                        // sorted on its own, after the existing entries without re-sorting the
                        // whole list.
                        if (isRefresh || !isScroll) {
                            LivePresenter.this.events.clear();
                        }
                        temp.clear();
                        temp.addAll(events);
                        Collections.sort(temp, LiveEvent::compareTo);

                        LivePresenter.this.events.addAll(temp);
                        getViewState().setObject(LivePresenter.this.events);
                    }
                } else if (!isScroll) {
                    getViewState().showNotFoundView(true);
                }

                // The socket is created after the first successful page; later calls return early
                // while a socket is set, and unsubscribeToSocket clears it.
                configureSocket();
            }

            @Override
            public void onCompleted() {
                setViewLoaderState(false, isScroll, isRefresh);

            }

            @Override
            public void onError(Throwable e) {
                setViewLoaderState(false, isScroll, isRefresh);
                handleResponseError(e);
            }
        });

        compositeSubscription.a(subscription);

    }

    /**
     * Builds the socket only when none exists; a bad URI is logged and leaves socket null, so the
     * next page tries again.
     */
    private void configureSocket() {
        if (socket == null) {
            try {
                // Sets the shared IO defaults so that the socket uses the injected OkHttp client.
                IO.setDefaultOkHttpWebSocketFactory(okHttpClient);
                IO.setDefaultOkHttpCallFactory(okHttpClient);

                IO.Options options = new IO.Options();
                // WebSocket is tried before polling; secure follows an "https" prefix on the
                // address.
                options.transports = new String[]{WebSocket.NAME, Polling.NAME};

                options.secure = socketServerIP.startsWith("https");
                options.upgrade = true;
                options.reconnection = true;
                options.reconnectionDelay = 1000;
                options.timeout = 1000;

                socket = IO.socket(socketServerIP, options);

                // The manager gets the same reconnection and timeout values as the options: a 1000
                // ms delay and a 1000 ms timeout.
                Manager manager = socket.io();
                manager.reconnection(true);
                manager.reconnectionDelay(1000);
                manager.timeout(1000);

                // Listeners are registered before connect so that the first connect event triggers
                // the subscribe.
                socket.on(Socket.EVENT_CONNECT, onConnect);
                socket.on(Socket.EVENT_DISCONNECT, onDisconnect);
                socket.on(LIVE_EVENT_UPDATE, onEventUpdate);

                socket.connect();

            } catch (URISyntaxException e) {
                TLog.e(e.toString());
            }
        }
    }

    /**
     * Removes listeners, leaves the sport room, then disconnects and drops the socket so the next
     * load creates a new one.
     */
    public void unsubscribeToSocket() {
        if (socket != null) {
            socket.off(Socket.EVENT_CONNECT, onConnect);
            socket.off(Socket.EVENT_DISCONNECT, onDisconnect);
            socket.off(LIVE_EVENT_UPDATE, onEventUpdate);
            // The unsubscribe is emitted while socket is still set, because unSubscribeCurrentEmit
            // does nothing once it is null.
            unSubscribeCurrentEmit();
            socket.disconnect();
            socket = null;
            isConnected = false;
        }
    }

    private void subscribeNewEmit() {
        // Does nothing before the socket exists; onConnect subscribes later using the current
        // sportId.
        if (socket != null) {
            socket.emit(LIVE_EVENT_SUBSCRIBE, EVENT_VALUE_SPORT_ID + sportId);
        }
    }

    private void unSubscribeCurrentEmit() {
        if (socket != null) {
            socket.emit(LIVE_EVENT_UNSUBSCRIBE, EVENT_VALUE_SPORT_ID + sportId);
        }
    }

    /**
     * Negative positions are ignored; otherwise the event is removed and the list is handed to the
     * view again.
     */
    private void removeItem(int position) {
        if (position >= 0) {
            events.remove(position);
            getViewState().setObject(events);
        }
    }

    /**
     * The caller ensures the list is not empty. With 10 entries this returns true; with 25 entries
     * and an event that sorts after the last one, it returns false.
     */
    private boolean proceedAdding(LiveEvent event) {
        return events.get(events.size() - 1).compareTo(event) > 0 || events.size() < 20;
    }

    /**
     * Linear search by id that returns the first match, or -1.
     */
    private int obtainPosition(long eventId) {
        for (int i = 0; i < events.size(); i++) {
            if (eventId == events.get(i).getId()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Clears the paging state through reset, empties the list and clears the view; the socket and
     * its room are left as they are.
     */
    public void resetEvents() {
        reset();
        events.clear();
        getViewState().clearAllData();
    }
}
