package com.evtario.sportpesa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;


import com.evtario.sportpesa.data.models.goal_rush.GarroBexEvent;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexEventRequest;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexGamesResponse;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;
import com.evtario.sportpesa.moremodule.ui.splash.SplashActivity;

import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import app.balance.BalanceRepository;
import app.cashout.CashOutApiHolder;
import com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.data.models.bet_history.CashOutOptionsRequest;
import com.evtario.sportpesa.data.models.bet_history.CashOutOptionsResponse;
import com.evtario.sportpesa.data.models.bet_history.CashOutRequest;
import com.evtario.sportpesa.data.models.bet_history.CashOutResponse;
import com.evtario.sportpesa.data.models.bet_history.DraveNor;
import com.evtario.sportpesa.data.models.place_bet.PlaceBetResponse;
import com.evtario.sportpesa.data.models.place_bet.SimpleBet;
import com.evtario.sportpesa.data.params.place_bet.PlaceOrdinaryBetParams;
import favorites.FavoritesRepository;
import com.evtario.sportpesa.data.models.jackpot.PlaceJackpotBetResponse;
import com.evtario.sportpesa.data.params.place_bet.jackpot.PlaceJackpotBetParams;
import app.di.ComponentHolder;
import app.dravenor.DraveNorPresenter;
import app.errors.ViewPresenter;
import app.events4.GarroBexPresenter;
import app.features.RegionFlags;
import app.fentalor.FentalorPresenter;
import app.jackpot.QuickPickPresenter;
import app.jalvedor.JalveDorPresenterImpl;
import app.login.LoginPresenter;
import app.offers.OfferRepository;
import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import stubs.server.StandInServer;

/** Bet slip, bet history, jackpots, bet builder and Goal Rush, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BetSlipTest {
    StandInServer server;
    AppPreferencesImpl prefs;

    /** The start as far as the main screen: splash (config), the slip restrictions the main screen loads, log in. */
    @Before
    public void start() throws Exception {
        server = new StandInServer().start(0);
        RegionFlags.configBaseUrl = server.baseUrl();
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.evtario.sportpesa.tz.com.squareup.picasso");
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        Application app = RuntimeEnvironment.getApplication();
        for (long end = System.currentTimeMillis() + 20_000; shadowOf(app).peekNextStartedActivity() == null && System.currentTimeMillis() < end; ) {
            AppFlow.settle(50);
        }
        prefs = (AppPreferencesImpl) ComponentHolder.component.taskRouterProvider.get();
        new JalveDorPresenterImpl().loadJalveDorRestrictions();
        LoginPresenter login = new LoginPresenter();
        login.setUsername("0712345678");
        login.setPassword("secret12");
        login.login(false, "password", false);
        for (long end = System.currentTimeMillis() + 10_000; (prefs.getBetConfig() == null || !prefs.isLoggedIn()) && System.currentTimeMillis() < end; ) {
            AppFlow.settle(50);
        }
        assertTrue("logged in", prefs.isLoggedIn());
        assertNotNull("slip restrictions", prefs.getBetConfig());
    }

    @After
    public void stop() throws Exception {
        VIEWS.clear();
        server.stop();
    }

    static final List<Object> VIEWS = new ArrayList<>();

    /** Records every call the presenter's view state sends to its view (a stand-in view of the view's interfaces). */
    static List<String> watch(ViewPresenter<?> presenter, List<Object> args) {
        List<Class<?>> types = new ArrayList<>();
        for (Class<?> c = presenter.viewState.getClass(); c != null; c = c.getSuperclass()) {
            for (Class<?> i : c.getInterfaces()) {
                if (MvpView.class.isAssignableFrom(i)) {
                    types.add(i);
                }
            }
        }
        List<String> calls = Collections.synchronizedList(new ArrayList<>());
        Object view = Proxy.newProxyInstance(BetSlipTest.class.getClassLoader(), types.toArray(new Class<?>[0]), (p, m, a) -> {
            calls.add(m.getName());
            if (args != null && a != null) {
                Collections.addAll(args, a);
            }
            Class<?> r = m.getReturnType();
            return r == boolean.class ? Boolean.FALSE : r.isPrimitive() && r != void.class ? 0 : null;
        });
        // The view state holds its views weakly, as the screens are held by the activity.
        VIEWS.add(view);
        ((MvpViewState) presenter.viewState).attachView((MvpView) view);
        return calls;
    }

    /** Waits for a view call whose name ends with the given text. */
    static void await(List<String> calls, String call) {
        for (long end = System.currentTimeMillis() + 20_000; !sent(calls, call) && System.currentTimeMillis() < end; ) {
            AppFlow.settle(50);
        }
        assertTrue(call + " not in " + calls, sent(calls, call));
    }

    static boolean sent(List<String> calls, String call) {
        synchronized (calls) {
            return calls.stream().anyMatch(c -> c.endsWith(call));
        }
    }

    BigDecimal balance() {
        return ((BalanceRepository) ComponentHolder.component.balanceProvider.get()).api
                .getBalance("v2", prefs.getUsername(), prefs.getToken()).toBlocking().single().getBalance();
    }

    /** Today's football highlights as the home list loads them. */
    List<Match> highlights() {
        OfferRepository offer = (OfferRepository) ComponentHolder.component.offerServiceProvider.get();
        return offer.api.getHighlights("v2", 1L, null, null).toBlocking().single();
    }

    /** A single bet as the slip sends it (UserAPI placebet). */
    PlaceBetResponse placeSingle(String stake) {
        Match match = highlights().get(0);
        Selection pick = match.get3WayMarket().getSelections().get(0);
        return ((FavoritesRepository) ComponentHolder.component.userServiceProvider.get()).api.placeOrdinaryBet("v2",
                new PlaceOrdinaryBetParams(prefs.getUsername(), prefs.getToken(), stake, Collections.singletonList(new SimpleBet(pick.getId(), pick.getOdds())),
                        prefs.getUser().getOperator(), false, false), "trace-1").toBlocking().single();
    }

    @Test
    public void betHistoryListsThePlacedBetAndCashesItOut() {
        assertEquals(0, placeSingle("1000").getReturnCode());
        DraveNorPresenter history = new DraveNorPresenter();
        List<Object> args = new ArrayList<>();
        List<String> calls = watch(history, args);
        history.loadDraveNor(true, true, new DraveNorFilter(), "");
        await(calls, "Commands");

        CashOutApiHolder cashOut = (CashOutApiHolder) ComponentHolder.component.cashOutServiceProvider.get();
        long user = Long.parseLong(prefs.getUser().getUserId());
        String betId = null;
        for (Object a : args) {
            for (Object row : a instanceof List ? (List<?>) a : Collections.emptyList()) {
                betId = row instanceof DraveNor ? ((DraveNor) row).getID() : betId;
            }
        }
        assertNotNull("the bet in the history", betId);
        CashOutOptionsResponse options = cashOut.cashOutAPI.getCashOutOptions("YOUR_API_KEY",
                new CashOutOptionsRequest(user, prefs.getToken(), Collections.singletonList(betId), "cashout")).toBlocking().single();
        CashOutResponse done = cashOut.cashOutAPI.cashOut("YOUR_API_KEY", new CashOutRequest(user, prefs.getToken(), options.getCashoutOperation()))
                .toBlocking().single();
        assertEquals(null, done.getError());
        assertTrue(balance().compareTo(new BigDecimal("4000")) > 0);
    }

    @Test
    public void placingIsRefusedBeyondTheBalance() {
        PlaceBetResponse refused = null;
        try {
            placeSingle("9000");
        } catch (retrofit2.HttpException e) {
            refused = new com.google.gson.Gson().fromJson(readError(e), PlaceBetResponse.class);
        }
        assertNotNull(refused);
        assertEquals(402, refused.getReturnCode());
        assertEquals(0, new BigDecimal("5000").compareTo(balance()));
    }

    static String readError(retrofit2.HttpException e) {
        try {
            return e.response().errorBody().string();
        } catch (java.io.IOException io) {
            throw new AssertionError(io);
        }
    }

    @Test
    public void quickPickFillsTheJackpot() {
        QuickPickPresenter jackpot = new QuickPickPresenter();
        List<Object> args = new ArrayList<>();
        List<String> calls = watch(jackpot, args);
        jackpot.loadJackpotMatches(false, false);
        await(calls, "refreshGameCount");
        jackpot.generateQuickPicks("3 Way", 2, false);
        await(calls, "showGeneratedQuickPicks");
        StringBuilder picks = new StringBuilder();
        for (Object a : args) {
            for (Object match : a instanceof Map ? ((Map<?, ?>) a).values() : Collections.emptyList()) {
                for (Selection pick : ((Match) match).getChosenOddsSelections()) {
                    picks.append(picks.length() > 0 ? "," : "").append(pick.getId());
                }
            }
        }
        // Two doubles: four combinations of the jackpot's bet amount, as the slip's jackpot request sends them.
        PlaceJackpotBetResponse placed = ((FavoritesRepository) ComponentHolder.component.userServiceProvider.get()).api.placeJackpotBet("v2",
                new PlaceJackpotBetParams(prefs.getUsername(), prefs.getToken(), prefs.getJpSummary().getId(), false, picks.toString(),
                        prefs.getUser().getOperator(), true)).toBlocking().single();
        assertEquals(placed.getMsgText(), 0, placed.getReturnCode());
        assertEquals(0, new BigDecimal(5000 - 4 * prefs.getJpSummary().getBetAmount()).compareTo(balance()));
    }

    @Test
    public void betBuilderListsItsEvents() {
        FentalorPresenter jenga = new FentalorPresenter();
        List<Object> args = new ArrayList<>();
        List<String> calls = watch(jenga, args);
        jenga.loadBets(false);
        await(calls, "showItems");
        assertTrue(String.valueOf(args), args.stream().anyMatch(a -> a instanceof List && !((List<?>) a).isEmpty()
                && ((List<?>) a).get(0) instanceof com.evtario.sportpesa.data.models.fentalor.FentalorResponse));
    }

    /** Today's Goal Rush game with a pick and a goal minute for each match, as the game's rows and time picker set them. */
    static HashMap<Long, GarroBexEventRequest> goalRushPicks(GarroBexGamesResponse game) {
        HashMap<Long, GarroBexEventRequest> picks = new HashMap<>();
        for (GarroBexEvent event : game.getEvents()) {
            GarroBexEventRequest pick = new GarroBexEventRequest(event.getId(), event.getSelections().get(0).getType(), game.getId());
            pick.setPeriod(1L);
            pick.setMinuteValue(30L);
            pick.setAddedTimeValue(0L);
            picks.put(event.getId(), pick);
        }
        return picks;
    }

    @Test
    public void goalRushPlacesTodaysPicksOnce() {
        GarroBexPresenter goalRush = new GarroBexPresenter();
        List<Object> args = new ArrayList<>();
        List<String> calls = watch(goalRush, args);
        goalRush.loadTodayGames(true, "", new SpannableStringBuilder());
        await(calls, "onGamesLoaded");
        GarroBexGamesResponse game = null;
        for (Object a : args) {
            game = a instanceof GarroBexGamesResponse ? (GarroBexGamesResponse) a : game;
        }
        calls.clear();
        args.clear();
        goalRush.placeBet(goalRushPicks(game), game.getId());
        await(calls, "hideCommands");
        assertTrue(String.valueOf(args), args.stream().anyMatch(a -> a instanceof List && ((List<?>) a).contains("share")));
        calls.clear();
        args.clear();
        goalRush.placeBet(goalRushPicks(game), game.getId());
        // A second bet on the same game is refused (409) and the game's rows come back with the code.
        await(calls, "onResultsLoaded");
        assertTrue(String.valueOf(args), args.contains(409));
    }
}
