package com.evtario.sportpesa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;


import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;

import java.time.Duration;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import app.balance.BalanceRepository;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.data.models.bet_history.DraveNor;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.place_bet.PlaceBetResponse;
import com.evtario.sportpesa.data.models.place_bet.SimpleBet;
import com.evtario.sportpesa.data.params.place_bet.PlaceOrdinaryBetParams;
import favorites.FavoritesRepository;
import app.di.ComponentHolder;
import app.offers.OfferRepository;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.evtario.sportpesa.data.models.calrotro.Calrotro;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.ui.MainActivity;
import app.calrotro.PromotionsPresenter;
import app.elrevia.JalveDorDialog;
import app.elrevia.QuickDepositFragment;
import app.matches.ui.HomeFragment;
import app.matches.ui.MatchViewHolder2;
import com.evtario.sportpesa.ui.home.matches.HomeMatchesFragment;
import app.elrevia.JalveDorShareDialog;
import app.gardavia.DraveNorDetailFragment;
import app.gardavia.DraveNorViewHolder;
import app.gardavia.DraveNorViewHolder3;
import app.binding.JalveDorBinding;
import com.evtario.sportpesa.utils.views.statedbutton.StatedButton;
import app.gardavia.DraveNorFragment2;
import app.menu.LoggedMenuViewHolder;
import ok.JengabetsFragment;
import stubs.server.StandInServer;

/**
 * Bet slip rules, sharing and loading a slip by its code, removing a pick, slip settings, the bet spinner, bet history and
 * cash-out, jackpot quick pick, the Jengabets tab, and the referral promotion, from the main screen after logging in, against the stand-in server.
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
        AppFlow.click(main.findViewById(R.id.btn_login_jalvedor));
        main = AppFlow.logInOnTheForm(main, "0712345678", "secret12");
        assertTrue("logged in", prefs.isLoggedIn());
        ChatTest.waitFor(() -> prefs.getBetConfig() != null, 10_000);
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
        server.stop();
    }

    BigDecimal balance() {
        return ((BalanceRepository) ComponentHolder.component.balanceProvider.get()).api
                .getBalance("v2", prefs.getUsername(), prefs.getToken()).toBlocking().single().getBalance();
    }

    /** Waits for the server to hold that balance, once the request the app sent has landed. */
    void waitForBalance(String amount) {
        ChatTest.waitFor(() -> new BigDecimal(amount).compareTo(balance()) == 0, 10_000);
    }

    /** The confirm button of the dialog the slip shows after the shown dialogs, once the server has told the balance. */
    static View confirmButton(int shown) {
        ChatTest.waitFor(() -> ShadowDialog.getShownDialogs().size() > shown && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm) != null, 10_000);
        return ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm);
    }

    /** Waits for the fragment of that type to show the text that comes with the server's answer. */
    void waitForText(Class<? extends Fragment> type, String text) {
        ChatTest.waitFor(() -> fragment(main.getSupportFragmentManager(), type) != null
                && AppFlow.visibleTexts(fragment(main.getSupportFragmentManager(), type).getView()).contains(text), 10_000);
    }

    /** The bet's detail screen, once its rows have come from the server. */
    DraveNorDetailFragment shownDetail() {
        ChatTest.waitFor(() -> fragment(main.getSupportFragmentManager(), DraveNorDetailFragment.class) != null
                && fragment(main.getSupportFragmentManager(), DraveNorDetailFragment.class).recyclerView.getAdapter().getItemCount() > 1, 10_000);
        return fragment(main.getSupportFragmentManager(), DraveNorDetailFragment.class);
    }

    /** Today's football highlights as the home list loads them. */
    List<Match> highlights() {
        OfferRepository offer = (OfferRepository) ComponentHolder.component.offerServiceProvider.get();
        return offer.api.getHighlights("v2", 1L, null, null).toBlocking().single();
    }

    /** A single bet as the slip sends it (UserAPI placebet), for the server's own refusal. */
    PlaceBetResponse placeSingle(String stake) {
        Match match = highlights().get(0);
        Selection pick = match.get3WayMarket().getSelections().get(0);
        return ((FavoritesRepository) ComponentHolder.component.userServiceProvider.get()).api.placeOrdinaryBet("v2",
                new PlaceOrdinaryBetParams(prefs.getUsername(), prefs.getToken(), stake, Collections.singletonList(new SimpleBet(pick.getId(), pick.getOdds())),
                        prefs.getUser().getOperator(), false, false), "trace-1").toBlocking().single();
    }

    /** Opens the user menu from the header's avatar and taps its row of the given type (LoggedMenuAdapter: 2 bet history). */
    void openUserMenuRow(int type) {
        AppFlow.click(main.findViewById(R.id.img_profile_picture));
        ChatTest.waitFor(main.userMenuPopup::isShowing, 10_000);
        assertTrue("the user menu", main.userMenuPopup.isShowing());
        ListView rows = main.userMenuPopup.getListView();
        for (int i = 0; i < rows.getChildCount(); i++) {
            LoggedMenuViewHolder row = (LoggedMenuViewHolder) rows.getChildAt(i).getTag();
            if (row.itemId == type) {
                AppFlow.click(row.binding.languageButton);
            }
        }
        AppFlow.settle(3000);
    }

    /**
     * As a user bets from the home list: taps the home odds of Arsenal's highlight, opens the slip from the
     * bet-slip bar, types the stake into the bet's row and taps "Place bet".
     */
    void betOnArsenal(String stake) {
        pickArsenal();
        typeStake(stake);
        AppFlow.click(main.jalvedorFragment.getDialog().findViewById(R.id.btn_place_bet));
    }

    /** Taps the home odds of Arsenal's highlight and opens the slip from the bet-slip bar. */
    void pickArsenal() {
        pickHome("Arsenal");
        List<String> bar = AppFlow.visibleTexts(main.findViewById(R.id.ll_jalvedor));
        assertTrue(String.valueOf(bar), bar.contains("1") && bar.contains("2.1"));
        AppFlow.click(main.findViewById(R.id.ll_jalvedor));
        AppFlow.settle(2000);
    }

    /** Taps the home odds of the team's highlight in the home list. */
    void pickHome(String team) {
        pick(team, 0);
    }

    /** Taps the odds of the team's highlight in the home list in that column (0 home, 1 draw, 2 away). */
    void pick(String team, int column) {
        HomeMatchesFragment list = ((HomeFragment) main.getRootFragment(0)).highlightsFragment;
        int at = -1;
        for (int i = 0; i < 40 && at < 0; i++) {
            AppFlow.settle(500);
            List<?> rows = list.getAdapter().items;
            for (int j = 0; j < rows.size() && at < 0; j++) {
                at = rows.get(j) instanceof Match && team.equals(((Match) rows.get(j)).getTeam1()) ? j : -1;
            }
        }
        MatchViewHolder2 row = (MatchViewHolder2) shown(list.recyclerView, at);
        AppFlow.click(List.of(row.homeOdds, row.drawOdds, row.awayOdds).get(column).textView);
        AppFlow.settle(1000);
    }

    /** Scrolls the list to the row and lets it lay out. */
    static RecyclerView.ViewHolder shown(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Places 1000 on Arsenal, opens bet history from the user menu and taps the bet's card: its detail screen. */
    DraveNorDetailFragment openPlacedBet() {
        int shown = ShadowDialog.getShownDialogs().size();
        betOnArsenal("1000");
        // Bet mode off: the slip asks to confirm.
        AppFlow.click(confirmButton(shown));
        waitForBalance("4000");
        assertEquals(0, new BigDecimal("4000").compareTo(balance()));
        DraveNorDetailFragment detail = openHistoryBet();
        // The bet's pick: the card under the bet's header, its label followed by the pick's name.
        List<String> card = AppFlow.visibleTexts(shown(detail.recyclerView, 1).itemView);
        assertTrue(card.toString(), card.stream().anyMatch(t -> t.contains("Arsenal")));
        assertEquals(card.toString(), "1", card.get(card.indexOf(main.getString(R.string.label_pick, " ")) + 1));
        return detail;
    }

    /** Opens bet history from the user menu and taps the placed bet's card: its detail screen. */
    DraveNorDetailFragment openHistoryBet() {
        openUserMenuRow(2);
        ChatTest.waitFor(() -> fragment(main.getSupportFragmentManager(), DraveNorFragment2.class) != null
                && fragment(main.getSupportFragmentManager(), DraveNorFragment2.class).adapter.items.stream().anyMatch(DraveNor.class::isInstance), 10_000);
        DraveNorFragment2 history = fragment(main.getSupportFragmentManager(), DraveNorFragment2.class);
        int at = -1;
        for (int i = 0; i < history.adapter.items.size(); i++) {
            at = history.adapter.items.get(i) instanceof DraveNor ? i : at;
        }
        assertTrue("the bet in the history", at >= 0);
        AppFlow.click((View) ((DraveNorViewHolder) shown(history.recyclerView, at)).binding.llDravenorCard);
        return shownDetail();
    }

    /**
     * The rows of a bet's detail header, each label and its value as "label value": no label shows without its value
     * nor a value without its label, and each value stands on its label's row, after it.
     */
    static List<String> headerRows(JalveDorBinding header) {
        List<String> rows = new ArrayList<>();
        TextView[][] pairs = {{header.totalOddsTitle, header.totalOdds}, {header.amountLabel, header.amount}, {header.stakeLabel, header.stake},
                {header.exciseTaxLabel, header.exciseTax}, {header.combinationsLabel, header.combinations}, {header.jpIdLabel, header.jpId},
                {header.winLabel, header.win}, {header.taxLabel, header.tax}, {header.winningsLabel, header.winnings},
                {header.boostLabel, header.multiplier}, {header.winAfterTaxLabel, header.winAfterTax}};
        for (TextView[] pair : pairs) {
            String row = pair[0].getText() + " " + pair[1].getText();
            assertEquals(row, pair[0].isShown(), pair[1].isShown() && pair[1].length() > 0);
            int[] label = new int[2];
            int[] value = new int[2];
            pair[0].getLocationOnScreen(label);
            pair[1].getLocationOnScreen(value);
            if (pair[0].isShown()) {
                assertTrue(row, label[1] == value[1] && label[0] + pair[0].getWidth() <= value[0]);
                rows.add(row);
            }
        }
        return rows;
    }

    /** The detail's cash-out button asks for the offer and shows it on its confirm button; confirming pays it back. */
    @Test
    public void aPlacedBetIsInTheHistoryAndCashingItOutPaysBack() throws Exception {
        DraveNorDetailFragment detail = openPlacedBet();
        StatedButton button = ((DraveNorViewHolder3) shown(detail.recyclerView, 0)).binding.statedButton;
        assertEquals("Request cash out", button.views.buttonView.getText().toString());
        // The offer stands for the config's 10 seconds, its countdown drawn frame by frame: frames come as the clock runs
        // (else Robolectric runs an animation to its end at once), and the user takes the offer once it shows.
        ShadowChoreographer.setPaused(true);
        AppFlow.click(button.views.buttonView);
        for (long end = System.currentTimeMillis() + 10_000; !button.views.confirmButton.isShown() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            RecyclerView.ViewHolder row = shown(detail.recyclerView, 0);
            button = row != null ? ((DraveNorViewHolder3) row).binding.statedButton : button;
        }
        // The server offers 95% of the stake; the confirm button shows it.
        String offer = button.views.confirmButton.getText().toString();
        assertTrue(offer, offer.startsWith("Cash out TZS 950"));
        AppFlow.click(button.views.confirmButton);
        waitForBalance("4950");
        assertEquals(0, new BigDecimal("4950").compareTo(balance()));
    }

    /**
     * A multi bet's detail: its title counts the picks, and its header shows each amount by its label, the winning after
     * tax as the slip showed it (the 15% tax on the net win of TZS 5,390, rounded as the slip rounds it). Its share
     * button shows the bet's share code; its rebet button puts the picks back on a slip. A three-pick multi's card and
     * detail show the possible win of its slip, with the restrictions' multi bonus (3% of the net win of TZS 16,226), and
     * the winning after tax the 15% tax on its net win of TZS 16,712 leaves.
     */
    @Test
    public void aBetsDetailSharesAndRebetsIt() {
        // Each slip's stake, total possible win and picks (team and odds column), placed in turn.
        String[][] slips = {{"700", "TZS 6,090", "Simba SC", "1", "Real Madrid", "2"}, {"1000", "TZS 17,712", "Liverpool", "0", "Arsenal", "2", "Real Madrid", "1"}};
        for (String[] slip : slips) {
            for (int i = 2; i < slip.length; i += 2) {
                pick(slip[i], Integer.parseInt(slip[i + 1]));
            }
            AppFlow.click(main.findViewById(R.id.ll_jalvedor));
            AppFlow.settle(2000);
            typeStake(slip[0]);
            assertEquals(List.of("Total possible win", slip[1]), AppFlow.visibleTexts((View) main.jalvedorFragment.binding.rlTotalPossibleWin));
            placeSlip();
            main.jalvedorFragment.dismiss();
            AppFlow.settle(1000);
        }
        openUserMenuRow(2);
        ChatTest.waitFor(() -> fragment(main.getSupportFragmentManager(), DraveNorFragment2.class) != null
                && fragment(main.getSupportFragmentManager(), DraveNorFragment2.class).adapter.items.stream().filter(DraveNor.class::isInstance).count() == 2, 10_000);
        RecyclerView cards = fragment(main.getSupportFragmentManager(), DraveNorFragment2.class).recyclerView;
        assertTrue(AppFlow.visibleTexts(shown(cards, 1).itemView).contains("TZS 6,090"));
        List<String> card = AppFlow.visibleTexts(shown(cards, 0).itemView);
        assertTrue(card.toString(), card.containsAll(List.of("Possible win amount:", "TZS 17,712")));
        AppFlow.click((View) ((DraveNorViewHolder) shown(cards, 0)).binding.llDravenorCard);
        DraveNorDetailFragment detail = shownDetail();
        assertEquals("Multi bet (3)", detail.binding.tbBethistorydetails.getTitle().toString());
        List<String> rows = headerRows(((DraveNorViewHolder3) shown(detail.recyclerView, 0)).binding);
        assertTrue(rows.toString(), rows.containsAll(List.of("Possible win amount TZS 17,712", "Winning after tax TZS 15,205")));
        main.onBackPressed();
        main.onBackPressed();
        AppFlow.settle(1000);
        detail = openHistoryBet();
        assertEquals("Multi bet (2)", detail.binding.tbBethistorydetails.getTitle().toString());
        assertEquals(List.of("Total odds 8.70", "Amount TZS 700", "Possible win amount TZS 6,090", "Winning after tax TZS 5,281"),
                headerRows(((DraveNorViewHolder3) shown(detail.recyclerView, 0)).binding));
        AppFlow.click(detail.getView().findViewById(R.id.ll_share_btn));
        ChatTest.waitFor(() -> fragment(main.getSupportFragmentManager(), JalveDorShareDialog.class) != null
                && fragment(main.getSupportFragmentManager(), JalveDorShareDialog.class).getDialog() != null
                && ((TextView) fragment(main.getSupportFragmentManager(), JalveDorShareDialog.class).getDialog().findViewById(R.id.tv_link_value)).length() > 0, 10_000);
        JalveDorShareDialog share = fragment(main.getSupportFragmentManager(), JalveDorShareDialog.class);
        assertFalse(((TextView) share.getDialog().findViewById(R.id.tv_link_value)).getText().toString().isEmpty());
        share.dismiss();
        AppFlow.settle(1000);
        assertTrue(prefs.getSelOddsPrem() == null || prefs.getSelOddsPrem().isEmpty());
        AppFlow.click(detail.getView().findViewById(R.id.ll_rebet_btn));
        ChatTest.waitFor(() -> prefs.getSelOddsPrem() != null && prefs.getSelOddsPrem().size() == 2, 10_000);
        List<String> teams = new ArrayList<>();
        prefs.getSelOddsPrem().values().forEach(match -> teams.add(((Match) match).getTeam1().trim()));
        assertTrue(String.valueOf(teams), teams.containsAll(List.of("Simba SC", "Real Madrid")));
        assertEquals("2", ((TextView) main.findViewById(R.id.tv_bet_count)).getText().toString());
    }

    /** A stake beyond the balance: placing offers a quick deposit of what is missing, which the server credits. */
    @Test
    public void aStakeBeyondTheBalanceOffersAQuickDeposit() {
        betOnArsenal("6000");
        ChatTest.waitFor(() -> fragment(main.getSupportFragmentManager(), QuickDepositFragment.class) != null
                && fragment(main.getSupportFragmentManager(), QuickDepositFragment.class).getDialog() != null, 10_000);
        View form = fragment(main.getSupportFragmentManager(), QuickDepositFragment.class).getDialog().getWindow().getDecorView();
        assertEquals("TZS 1,000", ((TextView) form.findViewById(R.id.tv_amount_needed)).getText().toString());
        ((TextView) form.findViewById(R.id.et_amount)).setText("1000");
        AppFlow.click(form.findViewById(R.id.btn_action));
        waitForBalance("6000");
        assertEquals(0, new BigDecimal("6000").compareTo(balance()));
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

    /** The stake row of the open slip's single bet, as shown now. */
    View stakeRow() {
        JalveDorDialog slip = main.jalvedorFragment;
        int bet = 0;
        while (slip.jalveDorAdapter.getItemViewType(bet) != R.layout.adapter_jalvedor) {
            bet++;
        }
        return shown((RecyclerView) slip.binding.recyclerView, bet).itemView;
    }

    /** Types the stake into the focused stake field of the open slip's single bet. */
    void typeStake(String stake) {
        TextView field = stakeRow().findViewById(R.id.et_count);
        assertTrue(field.requestFocus());
        field.setText(stake);
        AppFlow.settle(500);
    }

    /** A stake below the single-bet minimum: placing shows the error on the stake's row; a new stake takes it away. */
    @Test
    public void aStakeBelowTheMinimumShowsAnErrorUntilTheStakeChanges() {
        betOnArsenal("50");
        ChatTest.waitFor(() -> stakeRow().findViewById(R.id.ll_bet_amount_error).getVisibility() == View.VISIBLE, 10_000);
        View row = stakeRow();
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_bet_amount_error).getVisibility());
        assertEquals("The minimum stake is TZS 100.0", ((TextView) row.findViewById(R.id.tv_bet_amount_error)).getText().toString());
        typeStake("150");
        assertEquals(View.GONE, stakeRow().findViewById(R.id.ll_bet_amount_error).getVisibility());
        // Placed again, the slip asks to confirm and takes the new stake.
        placeSlip();
        assertEquals(0, new BigDecimal("4850").compareTo(balance()));
    }

    /**
     * The Jackpot tab (menu item 5): the super jackpot's games page shows the prize and its archive page opens; the jackpot
     * page lists the matches, quick pick with two doubles fills the slip's jackpot section, and the slip places it.
     */
    @Test
    public void quickPickFillsTheJackpot() {
        AppFlow.click(main.bottomTabs.getTabAt(main.tabOf("Jackpot")).view);
        waitForText(app.jackpot2.JackpotFragment.class, "13 games jackpot");
        app.jackpot2.JackpotFragment games = fragment(main.getSupportFragmentManager(), app.jackpot2.JackpotFragment.class);
        assertTrue(AppFlow.visibleTexts(games.getView()).toString(), AppFlow.visibleTexts(games.getView()).contains("13 games jackpot"));
        assertTrue(fragment(main.getSupportFragmentManager(), jackpot2.JackpotArchiveFragment.class).url.contains("/archive/details"));
        AppFlow.click(((com.google.android.material.tabs.TabLayout) fragment(main.getSupportFragmentManager(), jackpot.JackpotFragment.class).binding.tabs).getTabAt(1).view);
        waitForText(jackpot.JackpotFragment2.class, "Football 13 games");
        View page = fragment(main.getSupportFragmentManager(), jackpot.JackpotFragment2.class).getView();
        assertTrue(AppFlow.visibleTexts(page).toString(), AppFlow.visibleTexts(page).contains("Football 13 games"));
        AppFlow.click(page.findViewById(R.id.tv_advanced_options));
        AppFlow.settle(500);
        AppFlow.click(page.findViewById(R.id.tv_increase));
        AppFlow.click(page.findViewById(R.id.tv_increase));
        AppFlow.click(page.findViewById(R.id.ll_quick_pick));
        AppFlow.settle(2000);
        int picks = 0;
        for (Object match : prefs.getSelOddsJackpot().values()) {
            picks += ((Match) match).getChosenOddsSelections().size();
        }
        // Every match of the jackpot is picked, two of them twice; the slip bar counts the matches.
        assertEquals(13, prefs.getSelOddsJackpot().size());
        assertEquals(15, picks);
        assertEquals("13", ((TextView) main.findViewById(R.id.tv_bet_count)).getText().toString());
        AppFlow.click(main.findViewById(R.id.ll_jalvedor));
        AppFlow.settle(2000);
        View sheet = main.jalvedorFragment.getDialog().getWindow().getDecorView();
        int shown = ShadowDialog.getShownDialogs().size();
        AppFlow.click(sheet.findViewById(R.id.btn_place_bet));
        // The slip asks to confirm the bet.
        AppFlow.click(confirmButton(shown));
        waitForBalance(String.valueOf(5000 - 4 * prefs.getJpSummary().getBetAmount()));
        // Two doubles: four combinations of the jackpot's bet amount.
        assertEquals(AppFlow.visibleTexts(sheet).toString(), 0, new BigDecimal(5000 - 4 * prefs.getJpSummary().getBetAmount()).compareTo(balance()));
    }

    /** Starts the app again against a server whose config has that change. */
    void relaunchWithConfig(String from, String to) {
        server.config = server.config.replace(from, to);
        main = (MainActivity) AppFlow.launch(server);
        AppFlow.settle(1500);
    }

    @Test
    public void theReferralPromotionListsTheFriends() {
        relaunchWithConfig("\"rebet_enabled\": true", "\"rebet_enabled\": true, \"calrotro_promo_enabled\": true");
        // The More tab's "refer a friend" row, shown to a logged-in user when the config offers the promotion.
        AppFlow.click(main.bottomTabs.getTabAt(main.tabOf("More")).view);
        AppFlow.settle(2000);
        AppFlow.click(fragment(main.getSupportFragmentManager(), app.legal.MoreFragment.class).getView().findViewById(R.id.v_calrotro_promo));
        ChatTest.waitFor(() -> fragment(main.getSupportFragmentManager(), PromotionsPresenter.class) != null
                && !fragment(main.getSupportFragmentManager(), PromotionsPresenter.class).calrotroModel.items.isEmpty(), 10_000);
        // rafiki1 signed up with player1 as referrer.
        List<?> rows = fragment(main.getSupportFragmentManager(), PromotionsPresenter.class).calrotroModel.items;
        assertTrue(String.valueOf(rows), rows.size() == 1 && ((Calrotro) rows.get(0)).getName().equals("rafiki1"));
    }

    /**
     * With the mega jackpot as the config's only jackpot the Jackpot tab shows its page alone, listing the mega jackpot's
     * matches.
     */
    @Test
    public void theMegaJackpotTabListsItsMatches() {
        relaunchWithConfig("\"jackpot_enabled\": true", "\"jackpot_enabled\": false, \"mega_jackpot_enabled\": true");
        AppFlow.click(main.bottomTabs.getTabAt(main.tabOf("Jackpot")).view);
        waitForText(jackpot.JackpotFragment2.class, "Football 6 games");
        jackpot.JackpotFragment2 mega = fragment(main.getSupportFragmentManager(), jackpot.JackpotFragment2.class);
        assertTrue(mega.isMega);
        assertTrue(AppFlow.visibleTexts(mega.getView()).toString(), AppFlow.visibleTexts(mega.getView()).contains("Football 6 games"));
    }

    /** With the mega and the super jackpot both in the config (one icon fewer than tabs), the Jackpot tab shows a tab for each page. */
    @Test
    public void theMegaAndSuperJackpotTabsShowTogether() {
        relaunchWithConfig("\"jackpot_enabled\": true", "\"jackpot_enabled\": true, \"mega_jackpot_enabled\": true");
        AppFlow.click(main.bottomTabs.getTabAt(main.tabOf("Jackpot")).view);
        waitForText(jackpot.JackpotFragment.class, "Megajackpot");
        List<String> tabs = AppFlow.visibleTexts((View) fragment(main.getSupportFragmentManager(), jackpot.JackpotFragment.class).binding.tabs);
        assertTrue(tabs.toString(), tabs.containsAll(List.of("Megajackpot", "Superjackpot", "Jackpot")));
    }

    /**
     * With the regular jackpot as the config's only jackpot the Jackpot tab shows its games and archive pages directly
     * (the mega jackpot has no archive; with the super jackpot the archive is in its home page, see quickPickFillsTheJackpot).
     */
    @Test
    public void theRegularJackpotAloneHasAnArchiveTab() {
        relaunchWithConfig("\"jackpot_enabled\": true", "\"jackpot_enabled\": false, \"jp2020_enabled\": true");
        AppFlow.click(main.bottomTabs.getTabAt(main.tabOf("Jackpot")).view);
        AppFlow.settle(3000);
        jackpot.JackpotFragment jackpots = fragment(main.getSupportFragmentManager(), jackpot.JackpotFragment.class);
        com.google.android.material.tabs.TabLayout tabs = (com.google.android.material.tabs.TabLayout) jackpots.binding.tabs;
        assertEquals(2, tabs.getTabCount());
        assertEquals("Jackpot archive", tabs.getTabAt(1).getText().toString());
        AppFlow.click(tabs.getTabAt(1).view);
        AppFlow.settle(2000);
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) jackpots.binding.pager).getCurrentItem());
        String url = fragment(main.getSupportFragmentManager(), jackpot2.JackpotArchiveFragment.class).url;
        assertTrue(url, url.contains("/archive/details"));
    }

    /** The bet's share button shows the slip's code; with the slip emptied, the code typed into the slip loads the pick again. */
    @Test
    public void aSharedSlipLoadsByItsCode() {
        pickArsenal();
        AppFlow.click(stakeRow().findViewById(R.id.ll_share_bet));
        ChatTest.waitFor(() -> fragment(main.getSupportFragmentManager(), JalveDorShareDialog.class) != null
                && ((TextView) fragment(main.getSupportFragmentManager(), JalveDorShareDialog.class).getDialog().findViewById(R.id.tv_code_value)).length() > 0, 10_000);
        JalveDorShareDialog share = fragment(main.getSupportFragmentManager(), JalveDorShareDialog.class);
        String code = ((TextView) share.getDialog().findViewById(R.id.tv_code_value)).getText().toString();
        share.dismiss();
        AppFlow.click(main.jalvedorFragment.getDialog().findViewById(R.id.btn_remove_all));
        AppFlow.settle(500);
        AppFlow.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes));
        AppFlow.settle(2000);
        assertTrue(prefs.getSelOddsPrem() == null || prefs.getSelOddsPrem().isEmpty());
        // Emptied, the slip closes and its bar hides; another pick brings the bar back, and the shared slip loaded by
        // its code in the slip's bet-code field takes the slip's place.
        pickHome("Liverpool");
        AppFlow.click(main.findViewById(R.id.ll_jalvedor));
        AppFlow.settle(2000);
        View sheet = main.jalvedorFragment.getDialog().getWindow().getDecorView();
        ((TextView) sheet.findViewById(R.id.et_bet_code)).setText(code);
        AppFlow.click(sheet.findViewById(R.id.btn_add_bet_code));
        ChatTest.waitFor(() -> "Arsenal".equals(((Match) prefs.getSelOddsPrem().values().iterator().next()).getTeam1().trim()), 10_000);
        assertEquals("Arsenal", ((Match) prefs.getSelOddsPrem().values().iterator().next()).getTeam1().trim());
        assertEquals("1", ((TextView) main.findViewById(R.id.tv_bet_count)).getText().toString());
    }

    /**
     * Two picks make a multi bet at the product of their odds, the bonus row above it telling the minimum odds; removing one
     * from the slip leaves the other's odds and win, which the slip's footer totals too.
     */
    @Test
    public void removingAPickUpdatesTheOddsAndPossibleWin() {
        pickHome("Arsenal");
        pickHome("Liverpool");
        AppFlow.click(main.findViewById(R.id.ll_jalvedor));
        AppFlow.settle(2000);
        typeStake("1000");
        View row = stakeRow();
        String texts = AppFlow.visibleTexts(row).toString();
        assertEquals(texts, "3.04", ((TextView) row.findViewById(R.id.tv_total_odds_value)).getText().toString());
        assertEquals(texts, "TZS 3,045", ((TextView) row.findViewById(R.id.tv_possible_win_value)).getText().toString());
        // No label shows without its value (the tax and payout rows are filled in another region only), and the bonus row
        // above tells the config's minimum odds.
        assertTrue(texts, Collections.disjoint(AppFlow.visibleTexts(row), List.of("Excise tax", "Withholding tax", "Jackpot", "Possible payout")));
        List<String> bonus = AppFlow.visibleTexts(shown((RecyclerView) main.jalvedorFragment.binding.recyclerView, slipRow(R.layout.adapter_jalvedor_multi_bonus)).itemView);
        assertTrue(bonus.toString(), bonus.contains("Minimum odds for the multi bet bonus: 1.20"));
        assertEquals(List.of("Total possible win", "TZS 3,045"), AppFlow.visibleTexts((View) main.jalvedorFragment.binding.rlTotalPossibleWin));
        ViewGroup bets = row.findViewById(R.id.ll_bets_container);
        for (int i = 0; i < bets.getChildCount(); i++) {
            if (((TextView) bets.getChildAt(i).findViewById(R.id.tv_team_names)).getText().toString().startsWith("Liverpool")) {
                AppFlow.click(bets.getChildAt(i).findViewById(R.id.img_remove));
            }
        }
        AppFlow.settle(1000);
        row = stakeRow();
        texts = AppFlow.visibleTexts(row).toString();
        assertEquals(texts, "2.1", ((TextView) row.findViewById(R.id.tv_total_odds_value)).getText().toString());
        assertEquals(texts, "TZS 2,100", ((TextView) row.findViewById(R.id.tv_possible_win_value)).getText().toString());
        assertEquals(List.of("Total possible win", "TZS 2,100"), AppFlow.visibleTexts((View) main.jalvedorFragment.binding.rlTotalPossibleWin));
        assertEquals("1", ((TextView) main.findViewById(R.id.tv_bet_count)).getText().toString());
    }

    /** The slip's settings switch direct betting on: the slip then places without asking to confirm. */
    @Test
    public void directBetFromTheSlipSettingsPlacesWithoutConfirming() {
        pickArsenal();
        AppFlow.click(main.jalvedorFragment.getDialog().findViewById(R.id.img_settings));
        AppFlow.settle(1000);
        app.elrevia.JalvedorSettingsDialog settings = fragment(main.getSupportFragmentManager(), app.elrevia.JalvedorSettingsDialog.class);
        AppFlow.click(settings.getDialog().findViewById(R.id.sc_direct_bet));
        assertTrue(prefs.isBetMode());
        AppFlow.click(settings.getDialog().findViewById(R.id.img_go_back));
        AppFlow.settle(1000);
        typeStake("1000");
        AppFlow.click(main.jalvedorFragment.getDialog().findViewById(R.id.btn_place_bet));
        waitForBalance("4000");
        assertEquals(0, new BigDecimal("4000").compareTo(balance()));
    }

    /**
     * With the bet spinner on, a placed bet shows the spinner on the slip with the bet's result (at once here, with no skip
     * button: the adapter skips the spinning while the config's rebet_enabled is on). The stand-in's
     * spins take the config's sponsors in turn: the first (multi -1) leaves the possible win (after the 15% tax on the net
     * win) as it was, the second doubles the net win.
     */
    @Test
    public void aPlacedBetShowsTheBetSpinner() {
        server.offer.getAsJsonObject("restrictions").addProperty("bet_spinner_enabled", true);
        relaunchWithConfig("\"rebet_enabled\": true", "\"rebet_enabled\": true, \"sponsor_images\": [{\"image_name\": \"/a.png\", \"multi\": -1},"
                + " {\"image_name\": \"/b.png\", \"multi\": 2}, {\"image_name\": \"/c.png\", \"multi\": 3}]");
        for (String[] result : new String[][]{{main.getString(R.string.lost_your_possible_winnings_same_tz), "TZS 1,935"},
                {main.getString(R.string.your_possible_winnings_tz), "TZS 2,870"}}) {
            int shown = ShadowDialog.getShownDialogs().size();
            betOnArsenal("1000");
            AppFlow.click(confirmButton(shown));
            ChatTest.waitFor(() -> slipRow(R.layout.adapter_jalvedor_spinner) < main.jalvedorFragment.jalveDorAdapter.getItemCount(), 10_000);
            JalveDorDialog slip = main.jalvedorFragment;
            View spinner = shown((RecyclerView) slip.binding.recyclerView, slipRow(R.layout.adapter_jalvedor_spinner)).itemView;
            List<String> texts = AppFlow.visibleTexts(spinner);
            assertTrue(texts.toString(), texts.contains(result[0]) && texts.contains(result[1])
                    && texts.stream().anyMatch(t -> t.startsWith("Bet ID: Single bet")));
            slip.dismiss();
            AppFlow.settle(1000);
        }
    }

    /** Opens bet history from the user menu and taps its tab of that key: the tab's page. */
    Fragment historyTab(String key) {
        openUserMenuRow(2);
        return shownHistoryTab(key);
    }

    /** Taps the shown bet history's tab of that key: the tab's page. */
    Fragment shownHistoryTab(String key) {
        app.gardavia.DraveNorFragment3 history = fragment(main.getSupportFragmentManager(), app.gardavia.DraveNorFragment3.class);
        int at = 0;
        while (!history.filterItems.get(at).getKey().equals(key)) {
            at++;
        }
        AppFlow.click(((com.google.android.material.tabs.TabLayout) history.binding.tabLayout).getTabAt(at).view);
        // The page the pager shows (a history shown again keeps its earlier pages), once its rows have come from the server.
        String tag = "f" + at;
        ChatTest.waitFor(() -> history.getChildFragmentManager().findFragmentByTag(tag) != null && AppFlow.find(history.getChildFragmentManager().findFragmentByTag(tag).getView(),
                v -> v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null && ((RecyclerView) v).getAdapter().getItemCount() > 0) != null, 10_000);
        return history.getChildFragmentManager().findFragmentByTag(tag);
    }

    /** Quick pick on the Jackpot tab's jackpot page, then the slip opened from the bet-slip bar. */
    void openQuickPickedJackpotSlip() {
        AppFlow.click(main.bottomTabs.getTabAt(main.tabOf("Jackpot")).view);
        AppFlow.settle(3000);
        AppFlow.click(((com.google.android.material.tabs.TabLayout) fragment(main.getSupportFragmentManager(), jackpot.JackpotFragment.class).binding.tabs).getTabAt(1).view);
        waitForText(jackpot.JackpotFragment2.class, "Football 13 games");
        AppFlow.click(fragment(main.getSupportFragmentManager(), jackpot.JackpotFragment2.class).getView().findViewById(R.id.ll_quick_pick));
        AppFlow.settle(2000);
        AppFlow.click(main.findViewById(R.id.ll_jalvedor));
        AppFlow.settle(2000);
    }

    /** A jackpot bet placed by quick pick from the Jackpot tab shows in bet history's Jackpots tab, and its details list its picks. */
    @Test
    public void theJackpotHistoryTabListsAPlacedJackpotBet() {
        openQuickPickedJackpotSlip();
        placeSlip();
        DraveNorFragment2 page = (DraveNorFragment2) historyTab("jackpot");
        List<String> row = AppFlow.visibleTexts(page.getView());
        assertTrue(row.toString(), row.contains(main.getString(R.string.label_kind_bet_jp).toUpperCase()) && row.contains(main.getString(R.string.active_state)));
        // Its details: the jackpot's thirteen matches, each with its pick, none won yet.
        AppFlow.click((View) ((DraveNorViewHolder) shown(page.recyclerView, 0)).binding.llDravenorCard);
        RecyclerView detail = shownDetail().recyclerView;
        assertTrue(AppFlow.visibleTexts(shown(detail, 0).itemView).contains("Your picks (0/13)"));
        assertTrue(AppFlow.visibleTexts(shown(detail, 1).itemView).contains("Newcastle - Aston Villa"));
    }

    /** A match taken off the quick-picked jackpot slip leaves it, and the other twelve stay on the slip. */
    @Test
    public void aMatchRemovedFromTheJackpotSlipLeavesTheOthersOnIt() {
        openQuickPickedJackpotSlip();
        ViewGroup bets = stakeRow().findViewById(R.id.ll_bets_container);
        String removed = ((TextView) bets.getChildAt(0).findViewById(R.id.tv_team_names)).getText().toString();
        AppFlow.click(bets.getChildAt(0).findViewById(R.id.img_remove));
        AppFlow.settle(1000);
        assertEquals("12", ((TextView) main.findViewById(R.id.tv_bet_count)).getText().toString());
        List<String> slip = AppFlow.visibleTexts(stakeRow());
        assertTrue(slip.toString(), !slip.contains(removed) && slip.stream().filter(text -> text.startsWith("Your pick")).count() == 12);
    }

    /** Chips moved from the user menu's casino wallet into the casino show in bet history's casino tab as staked. */
    @Test
    public void theCasinoHistoryTabListsChipsMovedToTheCasino() {
        openUserMenuRow(6);
        AppFlow.click(main.findViewById(R.id.card_view_minus));
        AppFlow.click(main.findViewById(R.id.card_view_minus));
        AppFlow.click(main.findViewById(R.id.button_transfer));
        waitForBalance("3000");
        // Opened again, the app shows the main screen with the user menu.
        relaunchWithConfig("", "");
        List<String> rows = AppFlow.visibleTexts(historyTab("casino").getView());
        assertTrue(rows.toString(), rows.contains("Transfer to casino") && rows.contains("2,000 chips"));
    }

    /**
     * Bet history's Velrimex and Lucky Numbers tabs (menu items 4 and 6 of the config) each list the bet player1 placed in that
     * game's widget before; the Velrimex bet's details show its pick and odds, the lucky-numbers bet's its draw, market and
     * the picked and drawn numbers.
     */
    @Test
    public void theLuckyNumbersAndVelrimexHistoryTabsListTheirBetsAndShowTheDraw() {
        DraveNorFragment2 wheel = (DraveNorFragment2) historyTab("velrimex");
        List<String> velrimex = AppFlow.visibleTexts(wheel.getView());
        assertTrue(velrimex.toString(), velrimex.contains("Wheel of Fortune") && !velrimex.contains("Lucky 5/49"));
        DraveNorFragment2 page = (DraveNorFragment2) shownHistoryTab("lucky numbers");
        List<String> row = AppFlow.visibleTexts(page.getView());
        assertTrue(row.toString(), row.contains("Lucky 5/49") && !row.contains("Wheel of Fortune"));
        AppFlow.click((View) ((DraveNorViewHolder) shown(page.recyclerView, 0)).binding.llDravenorCard);
        RecyclerView detail = shownDetail().recyclerView;
        List<String> draw = AppFlow.visibleTexts(shown(detail, 1).itemView);
        draw.addAll(AppFlow.visibleTexts(shown(detail, 2).itemView));
        assertTrue(draw.toString(), draw.containsAll(java.util.Arrays.asList("48213", "Pick 3:", "3 numbers", "7", "19", "33", "45")));
        // Back in bet history, the Velrimex tab's bet.
        main.onBackPressed();
        AppFlow.settle(1000);
        wheel = (DraveNorFragment2) shownHistoryTab("velrimex");
        AppFlow.click((View) ((DraveNorViewHolder) shown(wheel.recyclerView, 0)).binding.llDravenorCard);
        List<String> game = AppFlow.visibleTexts(shown(shownDetail().recyclerView, 1).itemView);
        assertTrue(game.toString(), game.containsAll(java.util.Arrays.asList("Red", "2.00")));
    }

    /**
     * The Jenga tab: an event card's detail lists the event's bet builder markets; a tapped market goes on the slip, which
     * places it with the stake taken from the balance, and the bet is in bet history's Jengabets tab.
     */
    @Test
    public void aBetBuilderPickFromJengabetsIsPlaced() {
        AppFlow.click(main.bottomTabs.getTabAt(main.tabOf("Jenga")).view);
        ChatTest.waitFor(() -> fragment(main.getSupportFragmentManager(), JengabetsFragment.class) != null
                && fragment(main.getSupportFragmentManager(), JengabetsFragment.class).recyclerView.getAdapter().getItemCount() > 0, 10_000);
        JengabetsFragment jenga = fragment(main.getSupportFragmentManager(), JengabetsFragment.class);
        AppFlow.click((View) ((ok.EventCardViewHolder) shown(jenga.recyclerView, 0)).binding.c);
        ChatTest.waitFor(() -> fragment(main.getSupportFragmentManager(), app.zalbetec.FentaLorDetailFragment.class) != null
                && fragment(main.getSupportFragmentManager(), app.zalbetec.FentaLorDetailFragment.class).recyclerView.getAdapter().getItemCount() > 0, 10_000);
        app.zalbetec.FentaLorDetailFragment detail = fragment(main.getSupportFragmentManager(), app.zalbetec.FentaLorDetailFragment.class);
        View market = shown(detail.recyclerView, 0).itemView;
        assertEquals(java.util.Arrays.asList("1X2 - 1", "2.10"), AppFlow.visibleTexts(market));
        AppFlow.click(market);
        AppFlow.settle(1000);
        assertEquals("1", ((TextView) main.findViewById(R.id.tv_bet_count)).getText().toString());
        AppFlow.click(main.findViewById(R.id.ll_jalvedor));
        AppFlow.settle(2000);
        typeStake("1000");
        List<String> slip = AppFlow.visibleTexts(stakeRow());
        assertTrue(slip.toString(), slip.contains("Arsenal \u2013 Chelsea") && slip.contains("1X2 - 1") && slip.contains("TZS 2,100"));
        placeSlip();
        List<String> row = AppFlow.visibleTexts(historyTab("custom").getView());
        assertTrue(row.toString(), row.contains(main.getString(R.string.active_state)) && row.contains("TZS 2,100"));
    }

    /**
     * A live event's odds from the Live tab go on the slip as a live single bet: placing takes the stake from the balance,
     * the slip tells the bet's id, match, stake and possible win, and bet history's live tab lists the bet. The slip's row
     * shows no tax, payout or jackpot label without its value.
     */
    @Test
    public void aLiveBetIsPlacedFromTheLiveTab() {
        pickLiveDraw();
        List<String> slip = AppFlow.visibleTexts(stakeRow());
        assertTrue(slip.toString(), slip.containsAll(List.of("Live single bet", main.getString(R.string.label_your_pick) + " X")));
        assertTrue(slip.toString(), Collections.disjoint(slip, List.of("Excise tax", "Withholding tax", "Jackpot", "Possible payout")));
        typeStake("1000");
        String message = placeSlip();
        assertEquals(0, new BigDecimal("4000").compareTo(balance()));
        assertTrue(message, message.contains("Live single bet placed") && message.contains("Tottenham – West Ham, stake TZS1000.00, possible win TZS3800.00"));
        DraveNorFragment2 page = (DraveNorFragment2) historyTab("live");
        List<String> card = AppFlow.visibleTexts(shown(page.recyclerView, 0).itemView);
        assertEquals("LSB", ((DraveNor) page.adapter.items.get(0)).getTypeBet());
        assertTrue(card.toString(), card.contains("TZS 3,800"));
    }

    /** The super jackpot's games page shows the jackpot help at its first opening: its steps, Next to the last, Close. */
    @Test
    public void theJackpotHelpShowsItsStepsAtTheFirstOpening() {
        AppFlow.click(main.bottomTabs.getTabAt(main.tabOf("Jackpot")).view);
        ChatTest.waitFor(() -> fragment(main.getSupportFragmentManager(), app.jackpot2.JackpotHelpDialog.class) != null, 10_000);
        app.jackpot2.JackpotHelpDialog help = fragment(main.getSupportFragmentManager(), app.jackpot2.JackpotHelpDialog.class);
        View view = help.getDialog().getWindow().getDecorView();
        androidx.viewpager.widget.ViewPager steps = view.findViewById(R.id.viewPager);
        assertEquals(5, steps.getAdapter().getCount());
        assertTrue(AppFlow.visibleTexts(view).toString(), AppFlow.visibleTexts(view).contains("Step 1"));
        TextView next = view.findViewById(R.id.btn_next);
        for (int i = 0; i < 4; i++) {
            AppFlow.click(next);
            AppFlow.settle(300);
        }
        assertEquals(4, steps.getCurrentItem());
        assertTrue(AppFlow.visibleTexts(view).toString(), AppFlow.visibleTexts(view).contains("Step 5"));
        assertEquals("Close", next.getText().toString());
        AppFlow.click(next);
        AppFlow.settle(500);
        assertFalse(help.isAdded());
        // Shown once: started again, the app opens the page without it.
        relaunchWithConfig("", "");
        AppFlow.click(main.bottomTabs.getTabAt(main.tabOf("Jackpot")).view);
        AppFlow.settle(3000);
        assertNotNull(fragment(main.getSupportFragmentManager(), app.jackpot2.JackpotFragment.class));
        assertTrue(fragment(main.getSupportFragmentManager(), app.jackpot2.JackpotHelpDialog.class) == null);
    }

    /**
     * The super jackpot's games page is the JP2020 widget: its page's quick pick puts a pick of each of the jackpot's matches
     * on the slip and the prize they play for on the page; the slip places the bet for the jackpot's bet amount.
     */
    @Test
    public void theJp2020WidgetsQuickPickIsPlacedFromTheSlip() throws Exception {
        AppFlow.click(main.bottomTabs.getTabAt(main.tabOf("Jackpot")).view);
        AppFlow.settle(3000);
        app.jackpot2.JackpotFragment widget = fragment(main.getSupportFragmentManager(), app.jackpot2.JackpotFragment.class);
        // The widget's page (its script doesn't run here) loads the active jackpot and hands its quick pick to the app.
        String active = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(server.baseUrl() + "api/jackpots/active").build()).execute().body().string();
        com.google.gson.JsonArray picks = new com.google.gson.JsonArray();
        for (com.google.gson.JsonElement event : com.google.gson.JsonParser.parseString(active).getAsJsonObject().getAsJsonArray("events")) {
            com.google.gson.JsonObject pick = new com.google.gson.JsonObject();
            pick.addProperty("type", "Home");
            pick.add("event", event);
            picks.add(pick);
        }
        ((app.webbridge2.CommandWebBridge) shadowOf((android.webkit.WebView) widget.binding.webContent).getJavascriptInterface("AndroidListener"))
                .receiveJavascriptObject("{\"detail\": {\"action\": \"quickPickMJ\", \"payload\": " + picks + "}}");
        AppFlow.settle(1000);
        List<String> page = AppFlow.visibleTexts(widget.getView());
        assertTrue(page.toString(), page.contains("Current jackpot: 13 games"));
        assertEquals("13", ((TextView) main.findViewById(R.id.tv_bet_count)).getText().toString());
        AppFlow.click(main.findViewById(R.id.ll_jalvedor));
        AppFlow.settle(2000);
        placeSlip();
        assertEquals(0, new BigDecimal(5000 - prefs.getJpSummary().getBetAmount()).compareTo(balance()));
    }

    /** From the Live tab, taps Tottenham - West Ham's markets and the draw's odds (3.80), and opens the slip from its bar. */
    void pickLiveDraw() {
        AppFlow.click(main.bottomTabs.getTabAt(main.tabOf("Live")).view);
        ChatTest.waitFor(() -> fragment(main.getSupportFragmentManager(), app.live2.LiveFragment.class) != null
                && fragment(main.getSupportFragmentManager(), app.live2.LiveFragment.class).adapter.items.stream()
                        .anyMatch(item -> item instanceof LiveEvent && "Tottenham".equals(((LiveEvent) item).getTeam1())), 20_000);
        app.live2.LiveFragment live = fragment(main.getSupportFragmentManager(), app.live2.LiveFragment.class);
        int at = 0;
        while (!(live.adapter.items.get(at) instanceof LiveEvent) || !"Tottenham".equals(((LiveEvent) live.adapter.items.get(at)).getTeam1())) {
            at++;
        }
        AppFlow.click(shown(live.recyclerView, at).itemView.findViewById(R.id.cl_bet));
        ChatTest.waitFor(() -> AppFlow.find(main.getWindow().getDecorView(), "3.80") != null, 20_000);
        AppFlow.click((View) AppFlow.find(main.getWindow().getDecorView(), "3.80").getParent());
        AppFlow.settle(1000);
        AppFlow.click(main.findViewById(R.id.ll_jalvedor));
        AppFlow.settle(2000);
    }

    /** Taps the slip's "Place bet" and confirms: the texts of the slip's placed-bet row, if the bet was placed. */
    String placeSlip() {
        int shown = ShadowDialog.getShownDialogs().size();
        AppFlow.click(main.jalvedorFragment.getDialog().findViewById(R.id.btn_place_bet));
        AppFlow.click(confirmButton(shown));
        // The server's answer: the placed-bet row, or a refusal that gives the place button back.
        ChatTest.waitFor(() -> slipRow(R.layout.adapter_jalvedor_success) < main.jalvedorFragment.jalveDorAdapter.getItemCount()
                || ((View) main.jalvedorFragment.binding.btnPlaceBet).isClickable(), 10_000);
        int placed = slipRow(R.layout.adapter_jalvedor_success);
        return placed == main.jalvedorFragment.jalveDorAdapter.getItemCount() ? ""
                : AppFlow.visibleTexts(shown((RecyclerView) main.jalvedorFragment.binding.recyclerView, placed).itemView).toString();
    }

    /** The position of the slip's first row of that layout, or the slip's row count if it has none. */
    int slipRow(int layout) {
        int at = 0;
        while (at < main.jalvedorFragment.jalveDorAdapter.getItemCount() && main.jalvedorFragment.jalveDorAdapter.getItemViewType(at) != layout) {
            at++;
        }
        return at;
    }

    /**
     * Live odds that change on the feed while the pick waits in the slip: the server refuses the bet, the slip shows the
     * new odds beside the old ones and that the odds have changed, and placing again takes the bet at the new odds.
     */
    @Test
    public void liveOddsChangedInTheSlipAreShownAndTakenOnThePlaceAgain() {
        pickLiveDraw();
        server.odds(8001, 194, 1, "4.20");
        typeStake("1000");
        assertEquals("", placeSlip());
        assertEquals(0, new BigDecimal("5000").compareTo(balance()));
        List<String> row = AppFlow.visibleTexts(stakeRow());
        assertTrue(row.toString(), row.containsAll(List.of("3.80", "4.20", "TZS 4,200", main.getString(R.string.the_odds_have_changed))));
        String message = placeSlip();
        assertEquals(0, new BigDecimal("4000").compareTo(balance()));
        assertTrue(message, message.contains("possible win TZS4200.00"));
    }
}
