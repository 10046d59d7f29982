/*
 * Loads and shapes the live markets of one event for a paged list. loadMarkets requests 20 markets
 * per page from the live API and hands the outcome to RequestStateAction and AppSubscriber
 * callbacks, with the loading flag preventing overlapping requests. splitMarkets sorts a batch,
 * regroups the selections of some market types, and cuts each market into display rows of two or
 * three selections. updatePrevOdds copies the odds held in currentMarkets into the new selections
 * of matching rows. Four socket listeners bound to this model and several LiveData fields are held
 * here, and every dependency comes from the app's ServiceLocator.
 */
package com.evtario.sportpesa.ui.live.live_markets;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import analytics.AnalyticsTracker;

import bets.BetsRepository;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferencesWrapper;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.data.preferences.AppPreferences;
import com.evtario.sportpesa.data.preferences.PreferencesStoreImpl;

import rx.Subscription;

import injection.AppInjector;

import io.socket.client.Socket;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import liveapi.LiveApiClient;

import locator.ServiceLocator;

import marketevents.RequestStateAction;
import marketevents.SocketEventListener;

import okhttp3.OkHttpClient;

import ordering.MarketOrdering;

import remoteconfig.RemoteConfigSource;

import serialization.JsonSerializer;

import settings.SettingsRepository;

import subscribers.AppSubscriber;

import app.text.StringUtils;

public class LiveMarketsViewModel extends BaseRecyclerViewModel {

    public static final ArrayList<Integer> EXCLUDED_IDS = new ArrayList<>(Arrays.asList(7076, 9497));
    public Socket socket;
    public LiveEvent event;
    public boolean started = false;
    public MutableLiveData marketsLiveData = new MutableLiveData();
    public MutableLiveData multiMaxGames = new MutableLiveData();
    public MutableLiveData restrictionsData = new MutableLiveData();
    public MutableLiveData oddsData = new MutableLiveData();
    public MutableLiveData statusData = new MutableLiveData();
    public MutableLiveData selectionsData = new MutableLiveData();
    public MutableLiveData eventData = new MutableLiveData();
    public final SocketEventListener connectListener = new SocketEventListener(this, 0);
    public final SocketEventListener disconnectListener = new SocketEventListener(this, 1);
    public final SocketEventListener marketsListener = new SocketEventListener(this, 2);
    public final SocketEventListener oddsListener = new SocketEventListener(this, 3);
    public LiveApiClient liveApi;
    public BetsRepository betsRepository;
    public AppPreferences preferences;
    public OkHttpClient httpClient;
    public AnalyticsTracker analytics;
    public JsonSerializer jsonSerializer;
    public SettingsRepository settingsRepository;
    public RemoteConfigSource remoteConfig;
    public Handler handler;
    public List<LiveMarket> marketBuffer;
    /**
     * Scratch list reused by splitMarkets; it is cleared on every call, so its contents matter
     * only during one call.
     */
    public final ArrayList<LiveMarket> sortedMarkets;
    /**
     * Rows that updatePrevOdds reads the current odds from.
     */
    public CopyOnWriteArrayList<LiveMarket> currentMarkets;
    public final AppConfigResponse appConfig;
    public String socketUrl;

    public LiveMarketsViewModel(LifecycleOwner owner) {
        super(owner);

        ServiceLocator serviceLocator = AppInjector.serviceLocator;
        liveApi = (LiveApiClient) serviceLocator.liveApiProvider.get();
        betsRepository = (BetsRepository) serviceLocator.betsRepositoryProvider.get();
        preferences = (AppPreferences) serviceLocator.preferencesProvider.get();
        httpClient = (OkHttpClient) serviceLocator.okHttpClientProvider.get();
        analytics = (AnalyticsTracker) serviceLocator.analyticsProvider.get();
        jsonSerializer = (JsonSerializer) serviceLocator.jsonSerializerProvider.get();
        settingsRepository = (SettingsRepository) serviceLocator.settingsRepositoryProvider.get();
        remoteConfig = (RemoteConfigSource) serviceLocator.remoteConfigProvider.get();
        handler = new Handler(Looper.getMainLooper());
        marketBuffer = new CopyOnWriteArrayList<>();
        sortedMarkets = new ArrayList<>();

        // Restrictions are optional; multiMaxGames is only given a value when some are stored.
        LiveBetRestrictions restrictions = ((PreferencesStoreImpl) preferences).getLiveBetRestrictions();
        if (restrictions != null) {
            multiMaxGames.r(restrictions.getMultiMaxGames());
        }
        currentMarkets = new CopyOnWriteArrayList<>();
        appConfig = ((AppPreferencesWrapper) preferences).getAppConfig();

        // Without an app config, socketUrl stays null.
        if (appConfig != null) {
            socketUrl = appConfig.getLiveSocketService();
        }
    }

    public final void loadMarkets(boolean clearCurr, boolean preselect, long eventId) {
        // Clearing or a non-preselect load resets state first; only a preselect load without
        // clearing keeps what is already loaded.
        if (clearCurr || !preselect) {
            reset();
        }

        // No request is made once the last page is known or while one is already in flight.
        if (isLastPage || loading) {
            return;
        }

        // Set before subscribing, so a second call during the request returns at the guard above.
        loading = true;

        // Requests the current page with 20 markets per page; both RequestStateAction instances
        // and the AppSubscriber receive the same preselect and clearCurr flags.
        Subscription apiCall = liveApi.api
            .getMarkets(eventId, page, 20)
            .g(un.a_2.a())
            .e(in.a_2.a())
            .a(new RequestStateAction(this, preselect, clearCurr, 0))
            .b(new RequestStateAction(this, preselect, clearCurr, 1))
            .f(new AppSubscriber(this, preselect, clearCurr, 6));

        // Kept in disposables so the request is held with this model's other subscriptions.
        disposables.a(apiCall);
    }

    /**
     * Carries old odds into a fresh market. Starting at position, each consecutive row of
     * currentMarkets whose name equals the market's name is scanned. Every non-suspended new
     * selection with a matching id takes that row's current odds as its previous odds. Example:
     * position 4, with rows 4 and 5 named Total and row 6 named Handicap, checks rows 4 and 5
     * only.
     */
    public final void updatePrevOdds(int position, LiveMarket market) {
        for (int row = position; row < currentMarkets.size(); row++) {
            if (currentMarkets.get(row).getName().equals(market.getName())) {
                for (LiveSelection currSel : currentMarkets.get(row).getSelections()) {
                    for (LiveSelection newSel : market.getSelections()) {
                        if (newSel.getId() == currSel.getId() && !newSel.getStatus().equalsIgnoreCase("Suspended")) {
                            newSel.setPrevOdds(currSel.getCurrOdds());
                            // Each current selection matches at most one new selection; a
                            // suspended new selection is left unchanged.
                            break;
                        }
                    }
                }
            } else {
                // Rows of one market sit next to each other, as splitMarkets produces them, so the
                // first differently named row ends the scan.
                break;
            }
        }
    }

    /**
     * Sorts the batch with MarketOrdering.COMPARATOR, writes that order back into the caller's
     * list, and returns one new LiveMarket for each row of selections.
     */
    public final List<LiveMarket> splitMarkets(List<LiveMarket> tempMarkets) {
        sortedMarkets.clear();
        sortedMarkets.addAll(tempMarkets);
        Collections.sort(sortedMarkets, MarketOrdering.COMPARATOR);
        // tempMarkets is changed in place, so afterwards the caller's list holds the sorted order.
        tempMarkets.clear();
        tempMarkets.addAll(sortedMarkets);
        List<LiveMarket> markets = new ArrayList<>();

        for (int i = 0, l = tempMarkets.size(); i < l; i++) {
            LiveMarket market = tempMarkets.get(i);
            // Row width is 2 when the template is null or 2, 4, 6, 8 or 9, and 3 otherwise. A null
            // template makes every check compare a default with itself, so it ends at 2; a
            // template of 5 keeps 3.
            int widthScale = 3;
            widthScale = (market.getTemplate() != null ? market.getTemplate().intValue() : 2) == 2 ? 2 : widthScale;
            widthScale = (market.getTemplate() != null ? market.getTemplate().intValue() : 4) == 4 ? 2 : widthScale;
            widthScale = (market.getTemplate() != null ? market.getTemplate().intValue() : 6) == 6 ? 2 : widthScale;
            widthScale = (market.getTemplate() != null ? market.getTemplate().intValue() : 8) == 8 ? 2 : widthScale;
            widthScale = (market.getTemplate() != null ? market.getTemplate().intValue() : 9) == 9 ? 2 : widthScale;
            if (market.getType() != 0) {

                // Type 91 splits score outcomes into home-win, draw and away-win groups: "2:1"
                // goes to team1Selections, "1:2" to team2Selections and "1:1" to drawSelections.
                // Selections with a null or closed status are dropped.
                if ((int) market.getType() == 91) {
                    ArrayList<LiveSelection> team1Selections = new ArrayList<>();
                    ArrayList<LiveSelection> drawSelections = new ArrayList<>();
                    ArrayList<LiveSelection> team2Selections = new ArrayList<>();

                    // A score that is not numeric leaves the market's selections as they came
                    scoreGrouping:
                    {
                        for (int j = 0; j < market.getSelections().size(); j++) {
                            if (market.getSelections().get(j).getStatus() != null && !market.getSelections().get(j).getStatus().equalsIgnoreCase("closed")) {
                                String[] scores = market.getSelections().get(j).getOutcome().split(":");
                                if (scores.length != 0 && (!StringUtils.isNumeric(scores[0]) || !StringUtils.isNumeric(scores[1]))) {
                                    // Breaking out here skips the clearing below, so the market
                                    // keeps its original selections, closed ones included.
                                    break scoreGrouping;
                                }
                                if (scores.length != 0 && Integer.parseInt(scores[0]) >
                                    Integer.parseInt(scores[1])) {
                                    team1Selections.add(market.getSelections().get(j));
                                } else if (scores.length != 0 && Integer.parseInt(scores[0]) <
                                    Integer.parseInt(scores[1])) {
                                    team2Selections.add(market.getSelections().get(j));
                                } else {
                                    drawSelections.add(market.getSelections().get(j));
                                }
                            }
                        }
                        // Example: outcomes 1:0, 0:0, 0:2 and 2:0 give the groups [1:0, 2:0],
                        // [0:0] and [0:2]. These are rebuilt as 1:0, 0:0, 0:2, then 2:0 followed
                        // by two new LiveSelection fillers. Suspended entries are also replaced by
                        // fillers, so the three columns stay aligned.
                        market.getSelections().clear();
                        int groupCounter = Math.max(team1Selections.size(), Math.max(drawSelections.size(), team2Selections.size()));
                        for (int k = 0; k < groupCounter; k++) {
                            market.getSelections().add(team1Selections.size() > k && !team1Selections.get(k).getStatus().equalsIgnoreCase("Suspended") ? team1Selections.get(k) : new LiveSelection());
                            market.getSelections().add(drawSelections.size() > k && !drawSelections.get(k).getStatus().equalsIgnoreCase("Suspended") ? drawSelections.get(k) : new LiveSelection());
                            market.getSelections().add(team2Selections.size() > k && !team2Selections.get(k).getStatus().equalsIgnoreCase("Suspended") ? team2Selections.get(k) : new LiveSelection());
                            // A triple whose three entries all have id 0 is removed again, so no
                            // all-empty row is kept.
                            if (market.getSelections().get(market.getSelections().size() - 1).getId() == 0 && market.getSelections().get(market.getSelections().size() - 2).getId() == 0 && market.getSelections().get(market.getSelections().size() - 3).getId() == 0) {
                                market.getSelections().remove(market.getSelections().size() - 1);
                                market.getSelections().remove(market.getSelections().size() - 1);
                                market.getSelections().remove(market.getSelections().size() - 1);
                            }
                        }
                    }
                } else if ((int) market.getType() == 12502) {
                    ArrayList<LiveSelection> team1Selections = new ArrayList<>();
                    ArrayList<LiveSelection> emptySelections = new ArrayList<>();
                    ArrayList<LiveSelection> team2Selections = new ArrayList<>();

                    for (int j = 0; j < market.getSelections().size(); j++) {
                        if (market.getSelections().get(j).getStatus() != null && !market.getSelections().get(j).getStatus().equalsIgnoreCase("closed")) {
                            String[] splitedOutcome = market.getSelections().get(j).getOutcome().split(" ");
                            if (event.getTeam1().startsWith(splitedOutcome[0])) {
                                team1Selections.add(market.getSelections().get(j));
                            } else if (event.getTeam2().startsWith(splitedOutcome[0])) {
                                team2Selections.add(market.getSelections().get(j));
                            } else {
                                emptySelections.add(market.getSelections().get(j));
                            }
                        }
                    }
                    market.getSelections().clear();
                    int groupCounter = Math.max(team1Selections.size(), Math.max(emptySelections.size(), team2Selections.size()));
                    for (int k = 0; k < groupCounter; k++) {
                        if (team1Selections.size() > k) {
                            market.getSelections().add(team1Selections.get(k));
                        }
                        if (emptySelections.size() > k) {
                            market.getSelections().add(emptySelections.get(k));
                        }
                        if (team2Selections.size() > k) {
                            market.getSelections().add(team2Selections.get(k));
                        }
                    }
                } else if ((int) market.getType() == 11099) {
                    ArrayList<LiveSelection> team1Selections = new ArrayList<>();
                    ArrayList<LiveSelection> team2Selections = new ArrayList<>();

                    for (int j = 0; j < market.getSelections().size(); j++) {
                        if (market.getSelections().get(j).getStatus() != null && !market.getSelections().get(j).getStatus().equalsIgnoreCase("closed")) {
                            if (market.getSelections().get(j).getOutcome().contains(event.getTeam1())) {
                                team1Selections.add(market.getSelections().get(j));
                            } else if (market.getSelections().get(j).getOutcome().contains(event.getTeam2())) {
                                team2Selections.add(market.getSelections().get(j));
                            }
                        }
                    }
                    market.getSelections().clear();
                    int groupCounter = Math.max(team1Selections.size(), team2Selections.size());
                    for (int k = 0; k < groupCounter; k++) {
                        market.getSelections().add(team1Selections.size() > k ? team1Selections.get(k) : new LiveSelection());
                        market.getSelections().add(team2Selections.size() > k ? team2Selections.get(k) : new LiveSelection());
                    }
                    // Always two columns, one per team
                    widthScale = 2;
                }
            }
            // Cuts the selections into rows of widthScale: 7 selections at width 3 give rows 0-2,
            // 3-5 and 6, and a market with no selections yields no row.
            for (int j = 0; j < market.getSelections().size(); j += widthScale) {
                // Every field is copied from the source market; only the selection list differs
                // from row to row.
                LiveMarket newMarket = new LiveMarket(market.getEventId(), market.getId(), market.getSequence(), market.getName(), market.getExpiration(), market.getIsHandicap(), market.getType(), market.getHandicap(), market.getStatus(), market.getCategory(), market.getEnabled(), market.getGroupId(), market.getOrder(), market.getDescription(), market.getTemplate(), market.getSelectionType(), market.getSelections(), market.getForceStatus());
                // subList is a view of the source list, so each row's slice is copied into its own
                // CopyOnWriteArrayList.
                newMarket.setSelections(new CopyOnWriteArrayList<>(market.getSelections().subList(j, Math.min(j + widthScale, market.getSelections().size()))));
                markets.add(newMarket);
            }
        }
        return markets;
    }

}
