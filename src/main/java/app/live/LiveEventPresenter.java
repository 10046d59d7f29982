/*
 * Presents the betting markets of one live event. The constructor takes its repositories, HTTP
 * client, Gson and preferences from the application component and reads the live restrictions and
 * the country config, which supplies the socket URL. loadMarkets fetches a page of markets,
 * reporting progress through LiveRefreshCallback. The four LiveSocketListener fields handle socket
 * events and merge each incoming market into markets. updateSelectionOdds carries old odds across
 * an update, and arrangeMarkets sorts the list and cuts every market into row-sized copies for
 * display.
 */
package app.live;

import android.os.Handler;
import android.os.Looper;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.data.preferences.AppPreferences;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;

import io.socket.client.Socket;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.analytics2.AnalyticsTracker;
import app.balance.BalanceRepository;
import app.data.liveoffer.LiveOfferRepository;
import app.errors.ResettablePresenter;
import favorites.FavoritesRepository;
import app.weldalix.WeldaLixApi;
import app.inject.AppComponent;
import sorting.MatchComparator;
import app.ui.ValueUtils;
import quarevik.QuareVikAuthManagerHolder;

import rx.Subscription;

import okhttp3.OkHttpClient;

import com.google.gson.Gson;

public final class LiveEventPresenter extends ResettablePresenter implements listeners.DatePickerListener.RequestChainOwner {

    /**
     * Socket updates of these market types are matched by id and replace one entry in place; all
     * other types are matched by name and replace the whole run of entries with that name.
     */
    public static final ArrayList<Integer> SPECIAL_MARKET_TYPES =
            new ArrayList<>(Arrays.asList(7076, 9497));
    /**
     * Scratch list that arrangeMarkets clears and refills on every call.
     */
    public final ArrayList<LiveMarket> sortBuffer;
    public Socket socket;
    public WeldaLixApi eventApi;
    public AnalyticsTracker configService;
    public LiveOfferRepository marketsApi;
    public AppPreferences preferences;
    public BalanceRepository cacheManager;
    public final AppConfigResponse appConfig;
    public OkHttpClient httpClient;
    public String liveSocketUrl;
    public Gson jsonParser;
    public LiveEvent event;
    public QuareVikAuthManagerHolder subscriptionManager;
    /**
     * Bound to the main looper; LiveSocketListener uses it to move market updates and the
     * event-state follow-up onto the main thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The kind 0 listener sets this before emitting its subscriptions, so they go out once until
     * the kind 1 listener clears it.
     */
    public boolean subscribed = false;

    /**
     * Kinds: 0 subscribes to the event's channels, 1 clears subscribed, 2 merges a market update,
     * and 3 copies a new event state.
     */
    public final LiveSocketListener onSubscribeListener = new LiveSocketListener(this, 0);
    public final LiveSocketListener onUnsubscribeListener = new LiveSocketListener(this, 1);
    public final LiveSocketListener onMarketListener = new LiveSocketListener(this, 2);
    public final LiveSocketListener onEventListener = new LiveSocketListener(this, 3);

    /**
     * Starts as a copy-on-write list; after each socket update it is replaced by the list that
     * arrangeMarkets returns.
     */
    public List<LiveMarket> markets = new CopyOnWriteArrayList<>();
    /**
     * Holds a copy of markets taken before each socket merge, so updateSelectionOdds can still
     * read the odds the update replaces.
     */
    public CopyOnWriteArrayList<LiveMarket> displayedMarkets;

    public LiveEventPresenter() {
        super();
        // Dependencies are read from a static component holder, so that component must exist
        // before a presenter is constructed.
        AppComponent component = app.di.ComponentHolder.component;
        marketsApi = (LiveOfferRepository) component.liveOfferServiceProvider.get();
        eventApi = (WeldaLixApi) component.webServiceProvider.get();
        FavoritesRepository favoritesRepository = (FavoritesRepository) component.userServiceProvider.get();
        preferences = (AppPreferences) component.taskRouterProvider.get();

        httpClient = (OkHttpClient) component.httpClientProvider.get();
        configService = (AnalyticsTracker) component.taskCallbacksProvider.get();
        jsonParser = (Gson) component.gsonProvider.get();
        subscriptionManager = (QuareVikAuthManagerHolder) component.quareVikAuthManagerServiceProvider.get();
        cacheManager = (BalanceRepository) component.balanceProvider.get();
        sortBuffer = new ArrayList<>();

        // The view gets the multi-live game limit only when restrictions are stored.
        LiveBetRestrictions liveBetRestrictions = ((AppPreferencesImpl) preferences).getLiveRestrict();
        if (liveBetRestrictions != null) {
            ((GamesView) view).setMultiLiveMaxGames(liveBetRestrictions.getMultiMaxGames());
        }
        displayedMarkets = new CopyOnWriteArrayList<>();
        // With no country config, liveSocketUrl stays null.
        appConfig = ((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) preferences).getCountryConfig();
        if (appConfig != null) {
            liveSocketUrl = appConfig.getLiveSocketService();
        }
    }

    /** After the watch-and-bet token: the user's balance, which the stream needs to allow betting. */
    @Override
    public final rx.Observable nextRequest(Object reply) {
        // The reply from the previous request is not used; the balance request is built from the
        // detected API version and the stored username and token.
        return cacheManager.getBalance(ApiVersionDetector.getApiVersion(), preferences.getUsername(),
                preferences.getToken());
    }

    /**
     * State is reset when reload is true or reloadOnError is false, so only reload false with
     * reloadOnError true keeps the current state.
     */
    public final void loadMarkets(boolean reload, boolean reloadOnError, long lastOfferId) {
        if (reload || !reloadOnError) {
            resetState();
        }

        if (closed || cancelled) {
            return;
        }

        // Set before subscribing, so any later call that reaches the check above while it is still
        // set returns without a request.
        cancelled = true;
        // Requests up to 20 markets after lastOfferId, starting from the base class's count, on
        // the io scheduler with results on the main thread. Both refresh callbacks get
        // reloadOnError as showProgress and reload as forceReload.
        Subscription s = marketsApi.api.getMarkets(lastOfferId, count, 20)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(new LiveRefreshCallback(this, reloadOnError, reload, 0))
                .doOnTerminate(new LiveRefreshCallback(this, reloadOnError, reload, 1))
                .subscribe(new app.deposit.events.ResponseSubscriber(this, reloadOnError, reload, 5));

        disposable.a(s);
    }

    /**
     * currentIndex is the position found in markets, and displayedMarkets was copied before any
     * removal, so the same index points at the old entry. The walk continues while the names
     * match, and each old selection passes its current odds to the new selection with the same id
     * unless that one is suspended. Example: old id 5 at 1.80 and new id 5 at 2.10 means the new
     * selection's previous odds become 1.80.
     */
    public final void updateSelectionOdds(int currentIndex, LiveMarket market) {
        for (int i = currentIndex; i < displayedMarkets.size()
                && displayedMarkets.get(i).getName().equals(market.getName()); i++) {
            for (LiveSelection s : displayedMarkets.get(i).getSelections()) {
                for (LiveSelection newS : market.getSelections()) {
                    if (newS.getId() == s.getId() && !newS.getStatus().equalsIgnoreCase("Suspended")) {
                        newS.setPrevOdds(s.getCurrOdds());
                        break;
                    }
                }
            }
        }
    }

    /**
     * Sorts the given list in place, then returns a new list in which every market is cut into
     * consecutive copies holding arrangeSize selections each, one per display row. Before the cut,
     * types 91, 12502 and 11099 have their selections regrouped into columns.
     */
    public final List<LiveMarket> arrangeMarkets(List<LiveMarket> markets) {
        sortBuffer.clear();
        // Sorting goes through sortBuffer and back so that the caller's own list object ends up
        // sorted too.
        sortBuffer.addAll(markets);
        Collections.sort(sortBuffer, MatchComparator.MARKETS);
        markets.clear();
        markets.addAll(sortBuffer);

        int arrangeSize = 2;
        List<LiveMarket> arrangedMarkets = new ArrayList<>();
        for (int i = 0; i < markets.size(); i++) {
            LiveMarket m = markets.get(i);

            // templates 2, 4, 6, 8 and 9 (and markets without one) use two columns, the others three
            int template = m.getTemplate() != null ? m.getTemplate().intValue() : 2;
            arrangeSize = template != 2 && template != 4 && template != 6 && template != 8 && template != 9 ? 3 : 2;

            // Type 0 keeps the selection order it has; only the three types below are regrouped.
            if (m.getType() != 0) {
                // break arrange leaves the whole type chain, skipping the clear and the rebuild,
                // so m keeps its original selections and its template-based arrangeSize.
                arrange:
                if ((int) m.getType() == 91) {
                    List<LiveSelection> homeList = new ArrayList<>();
                    List<LiveSelection> awayList = new ArrayList<>();
                    List<LiveSelection> drawList = new ArrayList<>();
                    for (int index = 0; index < m.getSelections().size(); index++) {

                        // Selections with a null or closed status go into no column, so they
                        // disappear when the list is rebuilt.
                        if (m.getSelections().get(index).getStatus() != null
                                && !m.getSelections().get(index).getStatus().equalsIgnoreCase("closed")) {

                            // For example, "2:1" splits into "2" and "1". ":" splits into an empty
                            // array, which passes every check below and lands in the middle
                            // column.
                            String[] outCome = m.getSelections().get(index).getOutcome().split(":");
                            // a malformed score leaves the selections as they are
                            if (outCome.length != 0 && (outCome.length < 2
                                    || !ValueUtils.isNotBlank(outCome[0]) || !ValueUtils.isNotBlank(outCome[1]))) {
                                break arrange;
                            }
                            if (outCome.length != 0) {
                                try {
                                    // Parsed only to validate the values; an outcome such as "a:1"
                                    // stops the regrouping.
                                    Integer.parseInt(outCome[0]);
                                    Integer.parseInt(outCome[1]);
                                } catch (NumberFormatException e) {
                                    break arrange;
                                }
                            }

                            // A higher first number goes to the first column, e.g. 2:1. A lower
                            // one goes to the third column, e.g. 0:3, and equal numbers such as
                            // 1:1 go to the middle.
                            if (outCome.length != 0 && Integer.parseInt(outCome[0]) > Integer.parseInt(outCome[1])) {
                                homeList.add(m.getSelections().get(index));
                            } else if (outCome.length != 0 && Integer.parseInt(outCome[0]) < Integer.parseInt(outCome[1])) {
                                awayList.add(m.getSelections().get(index));
                            } else {
                                drawList.add(m.getSelections().get(index));
                            }
                        }
                    }
                    // Cleared in place; the same list object is refilled one row of three at a
                    // time.
                    m.getSelections().clear();

                    //rearrange the selections per column
                    int maxSize = Math.max(homeList.size(), Math.max(drawList.size(), awayList.size()));

                    // Each pass appends exactly three entries. A column that has run out, or a
                    // suspended selection, becomes an empty LiveSelection so the columns stay
                    // aligned.
                    for (int index = 0; index < maxSize; index++) {
                        m.getSelections()
                                .add(homeList.size() > index && !homeList.get(index).getStatus().equalsIgnoreCase("Suspended")
                                        ? homeList.get(index) : new LiveSelection());

                        m.getSelections()
                                .add(drawList.size() > index && !drawList.get(index).getStatus().equalsIgnoreCase("Suspended")
                                        ? drawList.get(index) : new LiveSelection());

                        m.getSelections()
                                .add(awayList.size() > index && !awayList.get(index).getStatus().equalsIgnoreCase("Suspended")
                                        ? awayList.get(index) : new LiveSelection());

                        // The last three entries are always the row just added. If all three have
                        // id 0, as placeholders do, the row is removed; each removal takes the
                        // current last entry.
                        int emptySelection = m.getSelections().size() - 1;
                        if (m.getSelections().get(emptySelection).getId() == 0
                                && m.getSelections().get(emptySelection - 1).getId() == 0
                                && m.getSelections().get(emptySelection - 2).getId() == 0) {
                            m.getSelections().remove(emptySelection);
                            m.getSelections().remove(emptySelection - 1);
                            m.getSelections().remove(emptySelection - 2);
                        }
                    }
                } else if ((int) m.getType() == 12502) {
                    List<LiveSelection> homeList = new ArrayList<>();
                    List<LiveSelection> awayList = new ArrayList<>();
                    List<LiveSelection> drawList = new ArrayList<>();
                    for (int index = 0; index < m.getSelections().size(); index++) {

                        if (m.getSelections().get(index).getStatus() != null
                                && !m.getSelections().get(index).getStatus().equalsIgnoreCase("closed")) {

                            // The first word of the outcome is tested as a prefix of each team
                            // name. For example, "Lions 2" with team1 "Lions FC" goes to the first
                            // column, and a word matching neither team goes to the middle. event
                            // must be set before a market of this type is arranged.
                            String[] outCome = m.getSelections().get(index).getOutcome().split(" ");

                            if (event.getTeam1().startsWith(outCome[0])) {
                                homeList.add(m.getSelections().get(index));
                            } else if (event.getTeam2().startsWith(outCome[0])) {
                                awayList.add(m.getSelections().get(index));
                            } else {
                                drawList.add(m.getSelections().get(index));
                            }
                        }
                    }

                    m.getSelections().clear();

                    //rearrange the selections per column
                    int maxSize = Math.max(homeList.size(), Math.max(drawList.size(), awayList.size()));

                    // No placeholders are added here. With two first-column, one middle and two
                    // last-column selections the order is H1 D1 A1 H2 A2, so in rows of three A2
                    // sits in the middle slot.
                    for (int index = 0; index < maxSize; index++) {
                        if (homeList.size() > index) {
                            m.getSelections().add(homeList.get(index));
                        }

                        if (drawList.size() > index) {
                            m.getSelections().add(drawList.get(index));
                        }

                        if (awayList.size() > index) {
                            m.getSelections().add(awayList.get(index));
                        }
                    }
                } else if ((int) m.getType() == 11099) {
                    List<LiveSelection> homeList = new ArrayList<>();
                    List<LiveSelection> awayList = new ArrayList<>();
                    for (int index = 0; index < m.getSelections().size(); index++) {

                        if (m.getSelections().get(index).getStatus() != null
                                && !m.getSelections().get(index).getStatus().equalsIgnoreCase("closed")) {

                            // team1 is tested first. An outcome that contains neither team name is
                            // dropped.
                            if (m.getSelections().get(index).getOutcome().contains(event.getTeam1())) {
                                homeList.add(m.getSelections().get(index));
                            } else if (m.getSelections().get(index).getOutcome().contains(event.getTeam2())) {
                                awayList.add(m.getSelections().get(index));
                            }

                        }
                    }

                    m.getSelections().clear();

                    int maxSize = Math.max(homeList.size(), awayList.size());

                    // Builds home/away pairs, filling the shorter side with empty selections.
                    for (int index = 0; index < maxSize; index++) {
                        m.getSelections().add(homeList.size() > index ? homeList.get(index) : new LiveSelection());

                        m.getSelections().add(awayList.size() > index ? awayList.get(index) : new LiveSelection());
                    }
                    // Forces two selections per row whatever the template says, matching the pairs
                    // built above.
                    arrangeSize = 2;
                }
            }

            // For example, 7 selections with arrangeSize 3 give rows of 3, 3 and 1; toIndex caps
            // the last row.
            for (int j = 0; j < m.getSelections().size(); j += arrangeSize) {
                LiveMarket twoColMarket = new LiveMarket(m.getEventId(), m.getId(), m.getSequence(),
                        m.getName(), m.getExpiration(), m.getIsHandicap(), m.getType(),
                        m.getHandicap(), m.getStatus(), m.getCategory(), m.getEnabled(),
                        m.getGroupId(), m.getOrder(), m.getDescription(), m.getTemplate(),
                        m.getSelectionType(), m.getSelections(), m.getForceStatus());

                int toIndex = Math.min(j + arrangeSize, m.getSelections().size());

                // subList is only a view of m's list, so it is copied to keep each row independent
                // of later changes to m.
                twoColMarket.setSelections(new CopyOnWriteArrayList<>(
                        m.getSelections().subList(j, toIndex)));

                arrangedMarkets.add(twoColMarket);
            }
        }
        return arrangedMarkets;
    }
}
