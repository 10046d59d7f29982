package com.evtario.sportpesa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.text.SpannableStringBuilder;


import com.evtario.sportpesa.data.models.goal_rush.GarroBexEvent;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexEventRequest;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexGamesResponse;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;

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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import app.balance.BalanceRepository;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.data.models.bet_history.DraveNor;
import com.evtario.sportpesa.data.models.place_bet.PlaceBetResponse;
import com.evtario.sportpesa.data.models.place_bet.SimpleBet;
import com.evtario.sportpesa.data.params.place_bet.PlaceOrdinaryBetParams;
import favorites.FavoritesRepository;
import com.evtario.sportpesa.data.models.jackpot.PlaceJackpotBetResponse;
import com.evtario.sportpesa.data.params.place_bet.jackpot.PlaceJackpotBetParams;
import app.di.ComponentHolder;
import app.errors.ViewPresenter;
import app.events4.GarroBexPresenter;
import app.jackpot.QuickPickPresenter;
import app.offers.OfferRepository;
import com.evtario.sportpesa.data.models.betlip.JalveDorType;
import jalvedor.JalveDorPresenter;
import moxy.MvpView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.evtario.sportpesa.data.models.calrotro.Calrotro;
import com.evtario.sportpesa.data.models.fentalor.FentalorResponse;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.ui.MainActivity;
import app.calrotro.PromotionsPresenter;
import app.dravenor.DraveNorPresenter2;
import app.gardavia.DraveNorFragment2;
import app.menu.LoggedMenuViewHolder;
import app.res.ViewIds;
import login.LoginFragment;
import ok.JengabetsFragment;
import moxy.viewstate.MvpViewState;
import stubs.server.StandInServer;

/**
 * Bet slip rules, bet history and cash-out, jackpot quick pick, the Jengabets tab, the referral
 * promotion and Goal Rush, from the main screen after logging in, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BetSlipTest {
    StandInServer server;
    MainActivity main;
    AppPreferencesImpl prefs;

    /** The start as far as the main screen, then the bet bar's "Login" button and the login form, as a user logs in. */
    @Before
    public void start() throws Exception {
        server = new StandInServer().start(0);
        main = (MainActivity) AppFlow.launch(server);
        prefs = (AppPreferencesImpl) ComponentHolder.component.taskRouterProvider.get();
        AppFlow.settle(1500);
        main.findViewById(R.id.btn_login_jalvedor).performClick();
        AppFlow.settle(1500);
        DialogFragment form = fragment(main.getSupportFragmentManager(), LoginFragment.class);
        View view = form.getDialog() != null ? form.getDialog().getWindow().getDecorView() : form.getView();
        ((TextView) view.findViewById(ViewIds.et_phone)).setText("0712345678");
        ((TextView) view.findViewById(ViewIds.et_pwd)).setText("secret12");
        view.findViewById(ViewIds.btn_login).performClick();
        // A successful login starts the main screen again.
        main = (MainActivity) AppFlow.next(main, 10_000);
        AppFlow.settle(1500);
        assertTrue("logged in", prefs.isLoggedIn());
        assertNotNull("slip restrictions", prefs.getBetConfig());
    }

    /** The first fragment of the type in the manager or in the fragments it holds. */
    static <T> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            T found = type.isInstance(f) ? type.cast(f) : fragment(f.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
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

    /** A single bet as the slip sends it (UserAPI placebet); the home list's odds can't yet fill the slip. */
    PlaceBetResponse placeSingle(String stake) {
        Match match = highlights().get(0);
        Selection pick = match.get3WayMarket().getSelections().get(0);
        return ((FavoritesRepository) ComponentHolder.component.userServiceProvider.get()).api.placeOrdinaryBet("v2",
                new PlaceOrdinaryBetParams(prefs.getUsername(), prefs.getToken(), stake, Collections.singletonList(new SimpleBet(pick.getId(), pick.getOdds())),
                        prefs.getUser().getOperator(), false, false), "trace-1").toBlocking().single();
    }

    /** Opens the user menu from the header's avatar and taps its row of the given type (LoggedMenuAdapter: 2 bet history). */
    void openUserMenuRow(int type) {
        main.findViewById(R.id.img_profile_picture).performClick();
        AppFlow.settle(2000);
        assertTrue("the user menu", main.userMenuPopup.isShowing());
        ListView rows = main.userMenuPopup.getListView();
        for (int i = 0; i < rows.getChildCount(); i++) {
            LoggedMenuViewHolder row = (LoggedMenuViewHolder) rows.getChildAt(i).getTag();
            if (row.itemId == type) {
                row.binding.languageButton.performClick();
            }
        }
        AppFlow.settle(3000);
    }

    @Test
    public void aPlacedBetIsInTheHistoryAndCashingItOutPaysBack() {
        assertEquals(0, placeSingle("1000").getReturnCode());
        assertEquals(0, new BigDecimal("4000").compareTo(balance()));
        openUserMenuRow(2);
        DraveNor bet = null;
        for (Object row : fragment(main.getSupportFragmentManager(), DraveNorFragment2.class).adapter.items) {
            bet = row instanceof DraveNor ? (DraveNor) row : bet;
        }
        assertNotNull("the bet in the history", bet);

        // The bet's detail asks for the cash-out offer, then takes it.
        DraveNorPresenter2 detail = new DraveNorPresenter2();
        List<String> calls = watch(detail, null);
        detail.loadBetDetails(true, bet);
        detail.getCashOutOptions("cashout");
        await(calls, "onCashOutConfirmed");
        detail.cashOut("cashout");
        await(calls, "onCashOutRequested");
        assertTrue(String.valueOf(balance()), balance().compareTo(new BigDecimal("4000")) > 0);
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

    /** A single on the first highlight with the given stake, as the slip builds its prematch section. */
    JalveDorType single(String stake) {
        return new JalveDorType(Collections.singletonList(highlights().get(0)), 1, R.string.label_single_bet, 1, new BigDecimal(stake), "", 0.0, null, null);
    }

    /** The slip's checks before it places a prematch bet: the stake limits, then the balance. */
    @Test
    public void theSlipRefusesAStakeBelowTheMinimumOrBeyondTheBalance() {
        JalveDorPresenter slip = new JalveDorPresenter();
        List<Object> args = new ArrayList<>();
        List<String> calls = watch(slip, args);
        BigDecimal balance = balance();
        assertFalse(JalveDorPresenter.isValidPreMatchAndFentaLor(slip, single("50"), balance));
        assertTrue(String.valueOf(args), args.contains("bet_amount_err")
                && args.stream().anyMatch(a -> a instanceof BigDecimal && ((BigDecimal) a).compareTo(new BigDecimal("100")) == 0));
        assertFalse(JalveDorPresenter.isValidPreMatchAndFentaLor(slip, single("6000"), balance));
        assertTrue(JalveDorPresenter.isValidPreMatchAndFentaLor(slip, single("5000"), balance));
        assertTrue(calls.toString(), sent(calls, "onSlipOpened"));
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
    public void theJengabetsTabListsItsEvents() {
        main.bottomTabs.getTabAt(main.tabOf("Jenga")).view.performClick();
        AppFlow.settle(3000);
        List<?> events = fragment(main.getSupportFragmentManager(), JengabetsFragment.class).eventsAdapter.items;
        assertTrue(String.valueOf(events), !events.isEmpty() && events.get(0) instanceof FentalorResponse);
    }

    @Test
    public void theReferralPromotionListsTheFriends() {
        // The More tab's "refer a friend" row opens this page.
        main.openProfileTab("pt_rp");
        AppFlow.settle(3000);
        // rafiki1 signed up with player1 as referrer.
        List<?> rows = fragment(main.getSupportFragmentManager(), PromotionsPresenter.class).calrotroModel.items;
        assertTrue(String.valueOf(rows), rows.size() == 1 && ((Calrotro) rows.get(0)).getName().equals("rafiki1"));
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
        // A second bet on the same game is refused (119, already placed) and the game's rows come back with the code.
        await(calls, "onResultsLoaded");
        assertTrue(String.valueOf(args), args.contains(119));
    }
}
