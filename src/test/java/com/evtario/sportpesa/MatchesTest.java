package com.evtario.sportpesa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.data.models.eSports.ESportsParameters;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.home.countries.CountriesFragment;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;
import org.parceler.Parcels;

import adapters.BaseListAdapter;
import app.favorites.FavoritesFragment;
import app.live2.LiveFragment;
import app.markets2.FentalorFragment;
import app.markets2.MoreMarketsFragment;
import app.markets2.MoreMarketsFragment2;
import app.matches.ui.HomeFragment;
import app.search.GlobalSearchFragment;
import app.telvaro.GarroBexFragment;
import app.webbridge2.LiveStreamWebBridge;
import cn.carbswang.android.numberpickerview.library.NumberPickerView;
import login.LoginFragment;
import stubs.server.StandInServer;

/** Matches: home prematch lists, match markets, live list and live markets, search, favourites. */
@RunWith(RobolectricTestRunner.class)
public class MatchesTest {
    StandInServer server;
    MainActivity main;

    @Before
    public void start() throws Exception {
        server = new StandInServer().start(0);
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }


    void launch() {
        main = (MainActivity) AppFlow.launch(server);
        AppFlow.settle(2000);
    }

    /** The adapter's rows as JSON, for looking up what the screen lists. */
    static String rows(BaseListAdapter adapter) {
        StringBuilder out = new StringBuilder();
        for (Object item : adapter.items) {
            out.append(json(item));
        }
        return out.toString();
    }

    static String json(Object item) {
        try {
            return new Gson().toJson(item);
        } catch (RuntimeException e) {
            return String.valueOf(item);
        }
    }

    List<String> texts() {
        return AppFlow.visibleTexts(main.getWindow().getDecorView());
    }

    /** Lets the clock run (the header ignores a tap within a second of the last one). */
    static void frames(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Taps the first shown view in the row that takes clicks. */
    static void tap(View row) {
        AppFlow.click(AppFlow.find(row, View::hasOnClickListeners));
        AppFlow.settle(3000);
    }

    /** The home tab's highlights, once the offer's answers have filled them. */
    RecyclerView highlights() {
        HomeFragment home = (HomeFragment) main.getRootFragment(0);
        String highlights = "";
        for (int i = 0; i < 40 && !(highlights.contains("Arsenal") && highlights.contains("Liverpool")); i++) {
            AppFlow.settle(500);
            highlights = rows(home.highlightsFragment.getAdapter());
        }
        assertTrue(highlights, highlights.contains("Arsenal") && highlights.contains("Liverpool"));
        return home.highlightsFragment.recyclerView;
    }

    @Test
    public void homeListsTheHighlightedMatches() {
        launch();
        String shown = rows((BaseListAdapter) highlights().getAdapter());
        assertTrue(shown, !shown.contains("Azam FC"));
    }

    /** The highlights' market header opens the selector (a player's available markets); the rows then show the chosen one. */
    @Test
    public void theMarketSelectorShowsTheChosenMarketsOddsInTheList() throws Exception {
        logInFollowingArsenal();
        launch();
        RecyclerView list = highlights();
        tap(shownRow(list, "1X2"));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppFlow.click((View) AppFlow.find(picker, "Double Chance").getParent());
        ChatTest.waitFor(() -> lists(list, "Arsenal", "1.65"), 10_000);
        List<String> arsenal = AppFlow.visibleTexts(shownRow(list, "Arsenal"));
        assertTrue(String.valueOf(arsenal), arsenal.containsAll(List.of("1.30", "1.33", "1.65")) && !arsenal.contains("2.10"));
    }

    /** The home page's last tab lists the sport's countries: a country's leagues, then a league's matches. */
    @Test
    public void aLeagueChosenUnderItsCountryListsItsMatches() {
        launch();
        TabLayout tabs = main.findViewById(R.id.tl_top);
        CountriesFragment countries = ((HomeFragment) main.getRootFragment(0)).countriesFragment;
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        ChatTest.waitFor(() -> lists(countries.recyclerView, "England"), 10_000);
        tap(shownRow(countries.recyclerView, "England"));
        String leagues = rows(countries.adapter);
        assertTrue(leagues, leagues.contains("Championship") && !leagues.contains("Tanzania"));
        tap(shownRow(countries.recyclerView, "Premier League"));
        ChatTest.waitFor(() -> rows(countries.adapter).contains("Arsenal"), 10_000);
        String matches = rows(countries.adapter);
        assertTrue(matches, matches.contains("Arsenal") && matches.contains("Liverpool") && !matches.contains("Simba SC"));
    }

    /** Taps Arsenal - Chelsea in the highlights: its markets screen. */
    MoreMarketsFragment2 openArsenal() {
        launch();
        AppFlow.click(shownRow(highlights(), "Arsenal").findViewById(R.id.cl_bet));
        ChatTest.waitFor(() -> texts().containsAll(List.of("Game ID: 4001", "Half")), 10_000);
        List<Fragment> shown = main.getSupportFragmentManager().getFragments();
        return (MoreMarketsFragment2) shown.get(shown.size() - 1);
    }

    @Test
    public void aTappedMatchShowsItsTeamsAndMarkets() {
        MoreMarketsFragment2 markets = openArsenal();
        assertTrue(String.valueOf(texts()), texts().containsAll(List.of("Arsenal", "Chelsea", "Game ID: 4001", "Main", "Goals", "Half")));
        // each tab lists its section's markets: Main 1X2, double chance and over/under; Goals over/under and both teams to score;
        // Half the first half's 1X2 and over/under
        List<String> main = tab(markets, 0), goals = tab(markets, 1), half = tab(markets, 2);
        assertTrue(String.valueOf(main), main.containsAll(List.of("2.10", "3.40", "1.30", "1.80")) && !main.contains("2.05"));
        assertTrue(String.valueOf(goals), goals.containsAll(List.of("1.80", "2.00", "2.05")) && !goals.contains("3.40"));
        assertTrue(String.valueOf(half), half.containsAll(List.of("2.90", "3.75", "1.45")) && !half.contains("3.40"));
    }

    /** Selects the markets screen's tab; the texts its list shows. */
    static List<String> tab(MoreMarketsFragment2 markets, int index) {
        ((TabLayout) markets.binding.tlTop).getTabAt(index).select();
        MoreMarketsFragment tab = (MoreMarketsFragment) markets.pagerAdapter.getFragment(index);
        ChatTest.waitFor(() -> tab.recyclerView != null && AppFlow.visibleTexts(tab.recyclerView).stream().anyMatch(odd -> odd.matches("\\d+\\.\\d\\d")), 10_000);
        return AppFlow.visibleTexts(tab.recyclerView);
    }

    @Test
    public void theBetBuilderTabListsTheMatchsBuilderMarkets() {
        MoreMarketsFragment2 markets = openArsenal();
        TabLayout tabs = (TabLayout) markets.binding.tlTop;
        TabLayout.Tab builder = tabs.getTabAt(tabs.getTabCount() - 1);
        assertEquals(main.getString(R.string.label_fentalor), String.valueOf(builder.getText()));
        builder.select();
        FentalorFragment tab = (FentalorFragment) markets.pagerAdapter.getFragment(tabs.getTabCount() - 1);
        ChatTest.waitFor(() -> tab.recyclerView != null && AppFlow.visibleTexts(tab.recyclerView).contains("1.65"), 10_000);
        List<String> rows = AppFlow.visibleTexts(tab.recyclerView);
        assertTrue(String.valueOf(rows), rows.containsAll(List.of("1X2 - 1", "2.10", "Double Chance - X2", "1.65")));
    }

    LiveFragment openLive() {
        launch();
        AppFlow.click(main.bottomTabs.getTabAt(main.tabOf("Live")).view);
        ChatTest.waitFor(() -> main.getRootFragment(1) instanceof LiveFragment && lists(((LiveFragment) main.getRootFragment(1)).recyclerView, "Tottenham"), 10_000);
        return (LiveFragment) main.getRootFragment(1);
    }

    @Test
    public void theLiveListShowsAGoalWhenItIsScored() {
        LiveFragment live = openLive();
        TextView home = shownRow(live.recyclerView, "Tottenham").findViewById(R.id.tv_result_team1);
        assertEquals("1", home.getText().toString());
        server.score(8001, 2, 0);
        ChatTest.waitFor(() -> "2".contentEquals(((TextView) shownRow(live.recyclerView, "Tottenham").findViewById(R.id.tv_result_team1)).getText()), 10_000);
        home = shownRow(live.recyclerView, "Tottenham").findViewById(R.id.tv_result_team1);
        assertEquals("2", home.getText().toString());
    }

    @Test
    public void aTappedLiveEventShowsItsMarkets() {
        LiveFragment live = openLive();
        AppFlow.click(shownRow(live.recyclerView, "Tottenham").findViewById(R.id.cl_bet));
        ChatTest.waitFor(() -> texts().contains("TOTAL GOALS") && texts().stream().anyMatch(text -> text.startsWith("1st half")), 10_000);
        assertTrue(String.valueOf(texts()), texts().containsAll(List.of("Tottenham", "1 : 0", "West Ham", "1X2", "TOTAL GOALS", "1.55", "3.80", "2.10")));
        // the page's time line: the period and its running clock
        assertTrue(String.valueOf(texts()), texts().stream().anyMatch(text -> text.matches("1st half · \\d+' [0-5]\\d''")));
        AppFlow.click((View) AppFlow.find(main.getWindow().getDecorView(), "3.80").getParent());
        AppFlow.settle(1000);
        List<String> bar = AppFlow.visibleTexts(main.findViewById(R.id.ll_jalvedor));
        assertTrue(String.valueOf(bar), bar.contains("1") && bar.contains("3.8"));
    }

    /**
     * A live row tells the match's clock and period: a basketball quarter with its minutes, a first-half clock under 45
     * minutes that runs on, a second-half clock from 45 on, and half time with no clock.
     */
    @Test
    public void liveRowsShowTheirClockAndPeriod() {
        LiveFragment live = openLive();
        RecyclerView sports = (RecyclerView) live.binding.rvLiveSports;
        AppFlow.click(AppFlow.find(shownRow(sports, "Basketball"), View::hasOnClickListeners));
        inStep(() -> onScreen(live.recyclerView, "LA Lakers"));
        String lakers = clock(live, "LA Lakers");
        assertTrue(lakers, lakers.matches("< \\d+ mins – 2nd quarter"));
        // football's rows, bound anew: their clocks count from now, as AppFlow.settle runs the looper's clock ahead
        AppFlow.click(AppFlow.find(shownRow(sports, "Football"), View::hasOnClickListeners));
        inStep(() -> onScreen(live.recyclerView, "Tottenham"));
        String tottenham = clock(live, "Tottenham");
        assertTrue(tottenham, tottenham.matches("3[5-9]:[0-5]\\d – 1st half"));
        inStep(() -> clock(live, "Tottenham").compareTo(tottenham) > 0);
        inStep(() -> onScreen(live.recyclerView, "Getafe"));
        String getafe = clock(live, "Getafe");
        assertTrue(getafe, getafe.matches("5[5-9]:[0-5]\\d – 2nd half"));
        assertEquals("Half time", clock(live, "Singida Black Stars"));
    }

    /** Runs the main looper with its clock in step with real time (AppFlow.settle runs it ahead) until the condition holds. */
    static void inStep(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + AppFlow.LOADED * 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            frames(50);
            LockSupport.parkNanos(50_000_000);
        }
    }

    /** The clock and period line of the team's live row. */
    static String clock(LiveFragment live, String team) {
        TextView time = shownRow(live.recyclerView, team).findViewById(R.id.tv_time_period);
        assertTrue(team + ": " + time.getText(), time.isShown());
        return time.getText().toString();
    }

    /** A player logged in from the header sees the header and odds of their live markets; a tapped odd goes to the slip. */
    @Test
    public void aPlayersLiveListShowsTheOddsOfTheirMarkets() {
        launch();
        AppFlow.click(main.findViewById(R.id.btn_login_jalvedor));
        main = AppFlow.logInOnTheForm(main, "0712345678", "secret12");
        AppFlow.click(main.bottomTabs.getTabAt(main.tabOf("Live")).view);
        ChatTest.waitFor(() -> main.getRootFragment(1) instanceof LiveFragment && lists(((LiveFragment) main.getRootFragment(1)).recyclerView, "Getafe", "1.50")
                && lists(((LiveFragment) main.getRootFragment(1)).recyclerView, "Home", "Draw", "Away"), 10_000); // the last scrolls back up
        LiveFragment live = (LiveFragment) main.getRootFragment(1);
        List<String> header = AppFlow.visibleTexts(live.recyclerView);
        assertTrue(String.valueOf(header), header.containsAll(List.of("1X2", "Home", "Draw", "Away")));
        View getafe = shownRow(live.recyclerView, "Getafe");
        assertTrue(String.valueOf(AppFlow.visibleTexts(getafe)), AppFlow.visibleTexts(getafe).containsAll(List.of("7.00", "3.60", "1.50")));
        AppFlow.click(AppFlow.find(getafe, "1.50"));
        AppFlow.settle(1000);
        List<String> bar = AppFlow.visibleTexts(main.findViewById(R.id.ll_jalvedor));
        assertTrue(String.valueOf(bar), bar.contains("1") && bar.contains("1.5"));
    }

    /** A player's tap on a live event's stream picture loads the stream page, which gets the event's token. */
    @Test
    public void aLiveEventsStreamPlaysForAPlayer() throws Exception {
        logInFollowingArsenal();
        AppFlow.click(shownRow(openLive().recyclerView, "Tottenham").findViewById(R.id.cl_bet));
        ChatTest.waitFor(() -> {
            View picture = main.findViewById(R.id.img_live_stream_bg);
            return picture != null && picture.isShown() && picture.getWidth() > 0;
        }, 10_000);
        View stream = main.findViewById(R.id.v_inc_stream);
        AppFlow.click(stream.findViewById(R.id.img_live_stream_bg));
        ShadowWebView player = shadowOf((WebView) stream.findViewById(R.id.wv_live_stream));
        ChatTest.waitFor(() -> player.getLastLoadedUrl() != null, 10_000);
        assertEquals(server.baseUrl() + "stream/player", player.getLastLoadedUrl());
        // once the page says it is ready, the player starts with the event's stream token
        ((LiveStreamWebBridge) player.getJavascriptInterface("AndroidListener")).receiveJavascriptObject("{\"code\": 200, \"message\": \"success\"}");
        AppFlow.settle(1000);
        assertTrue(player.getLastEvaluatedJavascript(), player.getLastEvaluatedJavascript().contains("\"assetId\": \"stream-8001\""));
    }

    /** Searches as the user does: the header's search icon, the text, a pause, then the keyboard's search key; the search screen. */
    GlobalSearchFragment search(String text) {
        GlobalSearchFragment search = openSearch();
        search.binding.etSearch.setText(text);
        AppFlow.settle(1500); // past the suggestions' 500 ms wait, so the search key hides them
        search.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return search;
    }

    /** The search screen that the header's search icon opens. */
    GlobalSearchFragment openSearch() {
        launch();
        AppFlow.click(main.findViewById(R.id.img_search));
        AppFlow.settle(1500);
        return BetSlipTest.fragment(main.getSupportFragmentManager(), GlobalSearchFragment.class);
    }

    /**
     * Typing lists the names that hold the text under the list's header row; a tap on one puts it in the field, hides
     * the list and shows its match; the close icon clears the field and hides the list; text that no name holds hides it.
     */
    @Test
    public void typingSuggestsTheNamesAndATapSearchesTheChosenOne() {
        GlobalSearchFragment search = openSearch();
        ListView list = search.binding.lvSuggestions;
        search.binding.etSearch.setText("ar");
        ChatTest.waitFor(() -> onScreen(list, "Arsenal"), 10_000);
        List<String> shown = AppFlow.visibleTexts(list);
        assertEquals(main.getString(R.string.quick_links), shown.get(0));
        assertTrue(String.valueOf(shown), shown.containsAll(List.of("Arsenal", "Barcelona")) && !shown.contains("Chelsea"));

        // the user's tap on the Arsenal row
        View row = (View) AppFlow.find(list, "Arsenal").getParent();
        float y = row.getTop() + row.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 10, y, 0));
        ChatTest.waitFor(() -> onScreen(search.recyclerView, "Chelsea"), 10_000);
        assertEquals("Arsenal", search.binding.etSearch.getText().toString());
        assertFalse("the list hides", list.isShown());
        assertTrue(onScreen(shownRow(search.recyclerView, "Arsenal"), "Chelsea"));

        AppFlow.click(search.binding.ivClose);
        AppFlow.settle(1000);
        assertEquals("", search.binding.etSearch.getText().toString());
        assertFalse("the list hides", list.isShown());

        search.binding.etSearch.setText("ar");
        ChatTest.waitFor(list::isShown, 10_000);
        search.binding.etSearch.setText("arq");
        ChatTest.waitFor(() -> !list.isShown(), 10_000);
    }

    /**
     * On the default screen the results list under the search bar shows the match under its sport's name (the live games
     * strip is a view of its own); the filter icon opens the filter, and unticking Pre-match hides the pre-match match
     * until it is ticked again.
     */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void searchListsTheMatchesOfTheTeamAndFiltersThem() {
        GlobalSearchFragment search = search("Barcelona");
        ChatTest.waitFor(() -> lists(search.recyclerView, "Real Madrid"), 10_000);
        List<String> found = AppFlow.visibleTexts(search.recyclerView);
        assertTrue(String.valueOf(found), found.containsAll(List.of("Real Madrid", "Barcelona")) && !found.contains("Arsenal"));
        assertTrue("the match's row on the screen", onScreen(shownRow(search.recyclerView, "Real Madrid"), "Barcelona"));
        assertTrue("its sport's name over the results", onScreen(search.getView(), "Football"));
        assertFalse("the filter starts closed", search.binding.cbPrematch.isShown());

        AppFlow.click(search.binding.ivFilter);
        AppFlow.settle(500);
        AppFlow.click(search.binding.cbPrematch);
        AppFlow.click(search.binding.btnApply);
        ChatTest.waitFor(() -> onScreen(search.getView(), main.getString(R.string.label_no_games_filtered_second)), 10_000);
        assertFalse("apply closes the filter", search.binding.cbPrematch.isShown());
        assertEquals(0, search.recyclerView.getChildCount());
        assertTrue("no games match the filters", onScreen(search.getView(), main.getString(R.string.label_no_games_filtered_second)));

        AppFlow.click(search.binding.ivFilter);
        AppFlow.settle(500);
        AppFlow.click(search.binding.cbPrematch);
        AppFlow.click(search.binding.btnApply);
        ChatTest.waitFor(() -> lists(search.recyclerView, "Real Madrid"), 10_000);
        assertTrue("ticked again, the match's row is back", onScreen(shownRow(search.recyclerView, "Real Madrid"), "Barcelona"));
    }

    /**
     * A team playing live shows in the live games strip with its score and odds; unticking Live in the filter hides the
     * row until it is ticked again.
     */
    @Test
    public void searchForALiveTeamShowsItsLiveRowAndTheLiveBoxFiltersIt() {
        GlobalSearchFragment search = search("Lakers");
        ChatTest.waitFor(() -> onScreen(search.binding.rvLive, "LA Lakers"), 10_000);
        View row = shownRow(search.binding.rvLive, "LA Lakers");
        for (String shown : List.of("Denver Nuggets", "44", "41", "1.75", "2.05")) {
            assertTrue(shown + " in " + AppFlow.visibleTexts(row), onScreen(row, shown));
        }

        String noGames = main.getString(R.string.label_no_games_filtered_second);
        AppFlow.settle(2000); // the search's live market loads end first: a late one lists the live row again, box or not
        tickLive(search);
        ChatTest.waitFor(() -> onScreen(search.getView(), noGames), 10_000);
        assertFalse("unticked, the live row is gone", onScreen(search.getView(), "LA Lakers"));

        tickLive(search);
        ChatTest.waitFor(() -> onScreen(search.binding.rvLive, "LA Lakers"), 10_000);
        assertTrue("ticked again, the live row is back", onScreen(shownRow(search.binding.rvLive, "LA Lakers"), "1.75"));
    }

    /** Opens the search filter, taps its Live box and applies. */
    static void tickLive(GlobalSearchFragment search) {
        AppFlow.click(search.binding.ivFilter);
        ChatTest.waitFor(() -> search.binding.cbLive.isShown() && search.binding.cbLive.getWidth() > 0, 2000);
        AppFlow.click(search.binding.cbLive);
        AppFlow.click(search.binding.btnApply);
    }

    /** Whether the text shows under the view, inside the window. */
    static boolean onScreen(View view, String text) {
        View shown = AppFlow.find(view, text);
        return shown != null && shown.getGlobalVisibleRect(new Rect());
    }

    @Test
    public void searchForAnUnknownTeamShowsTheEmptyState() {
        GlobalSearchFragment search = search("Nowhere United");
        ChatTest.waitFor(() -> AppFlow.visibleTexts(search.getView()).contains(main.getString(R.string.label_no_games_second)), 10_000);
        assertTrue(search.getView().findViewById(R.id.v_not_available).isShown());
        assertTrue(AppFlow.visibleTexts(search.getView()).contains(main.getString(R.string.label_no_games_second)));
        assertEquals(0, search.recyclerView.getChildCount());
    }

    /** The player1 session a log in stores, following Arsenal (team 501). */
    void logInFollowingArsenal() throws Exception {
        OkHttpClient http = new OkHttpClient();
        Request login = new Request.Builder().url(server.baseUrl() + "player/v2/login")
                .post(new FormBody.Builder().add("usr", "player1").add("pwd", "secret12").build()).build();
        String user;
        try (Response response = http.newCall(login).execute()) {
            user = response.body().string();
        }
        String token = JsonParser.parseString(user).getAsJsonObject().get("token").getAsString();
        Request follow = new Request.Builder().url(server.baseUrl() + "player/v2/update_favorites?usr=player1&token=" + token)
                .post(RequestBody.create(MediaType.get("application/json"), "{\"fav_ids\": [501]}")).build();
        http.newCall(follow).execute().close();
        AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());
        prefs.setToken(token);
        prefs.setUsername("player1");
        prefs.setLoggedInUser(new Gson().fromJson(user, LoginResponse.class));
    }

    @Test
    public void favouritesFromTheUserMenuListTheFollowedTeamsMatches() throws Exception {
        logInFollowingArsenal();
        launch();
        frames(1000);
        AppFlow.click(main.findViewById(R.id.img_profile_arrow));
        AppFlow.settle(1500);
        ListView menu = main.userMenuPopup.getListView();
        String label = main.getString(R.string.label_favorites);
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (AppFlow.visibleTexts(menu.getChildAt(i)).contains(label)) {
                tap(menu.getChildAt(i));
            }
        }
        ChatTest.waitFor(() -> {
            FavoritesFragment favourites = BetSlipTest.fragment(main.getSupportFragmentManager(), FavoritesFragment.class);
            return favourites != null && favourites.adapter != null && rows(favourites.adapter).contains("Chelsea");
        }, 10_000);
        List<Fragment> shown = main.getSupportFragmentManager().getFragments();
        assertTrue(String.valueOf(shown), shown.get(shown.size() - 1) instanceof FavoritesFragment);
        assertTrue(String.valueOf(texts()), texts().containsAll(List.of("Arsenal", "Chelsea")));
    }

    @Test
    public void aGuestHasNoFavourites() {
        launch();
        main.openFragment(new FavoritesFragment());
        ChatTest.waitFor(() -> texts().contains("You have no favourites yet"), 10_000);
        assertTrue(String.valueOf(texts()), texts().contains("You have no favourites yet"));
    }

    /** The home tab's Goal Rush page, for player1 or a guest. */
    GarroBexFragment goalRush(boolean player) throws Exception {
        if (player) {
            logInFollowingArsenal();
        }
        launch();
        AppFlow.click(((TabLayout) main.findViewById(R.id.tl_top)).getTabAt(1).view);
        GarroBexFragment rush = ((HomeFragment) main.getRootFragment(0)).garroBexFragment;
        ChatTest.waitFor(() -> lists(rush.recyclerView, "Young Africans"), 10_000);
        return rush;
    }

    /** The list's row that shows the text, scrolled into view and laid out as a user sees it. */
    static View shownRow(RecyclerView list, String text) {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = BetSlipTest.shown(list, i).itemView;
            if (AppFlow.find(row, text) != null) {
                return row;
            }
            shown.addAll(AppFlow.visibleTexts(row));
        }
        throw new AssertionError(text + " is not shown: " + shown);
    }

    /** Whether a row of the list, scrolled into view, shows all the texts (once the server's answer has filled it). */
    static boolean lists(RecyclerView list, String... texts) {
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = BetSlipTest.shown(list, i);
            if (row != null && AppFlow.visibleTexts(row.itemView).containsAll(List.of(texts))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Picks the team to score first in its game, then, in the picker that the row's half selector opens, the half and the
     * minute of that goal.
     */
    void pick(GarroBexFragment rush, String team, String half, int minute) {
        AppFlow.click(AppFlow.find(shownRow(rush.recyclerView, team), team));
        AppFlow.settle(500);
        AppFlow.click(shownRow(rush.recyclerView, team).findViewById(R.id.rl_half_selector));
        AppFlow.settle(1000);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppFlow.click(AppFlow.find(sheet, half));
        AppFlow.settle(300);
        NumberPickerView minutes = sheet.findViewById(R.id.number_picker);
        assertTrue(minutes + " is not shown", minutes.isShown());
        // a swipe up by a row's height turns the picker on by a minute, a swipe down back by one
        float rowHeight = minutes.getHeight() / 3f, middle = minutes.getHeight() / 2f;
        while (minutes.getValue() != minute) {
            float to = middle + (minutes.getValue() < minute ? -rowHeight : rowHeight);
            long time = SystemClock.uptimeMillis();
            minutes.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10, middle, 0));
            minutes.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 10, to, 0));
        }
        AppFlow.click(sheet.findViewById(R.id.btn_done));
        AppFlow.settle(500);
    }

    /** The game's play button, as shown. */
    View playButton(GarroBexFragment rush) {
        String play = main.getString(R.string.play_for_free);
        return AppFlow.find(shownRow(rush.recyclerView, play), play);
    }

    /** Picks a goal in each of today's three games and taps the play button, once it is shown and enabled. */
    void playAllGames(GarroBexFragment rush) {
        pick(rush, "Chelsea", "1st half", 23);
        pick(rush, "Liverpool", "2nd half", 58);
        pick(rush, "Young Africans", "2nd half", 81);
        AppFlow.click(playButton(rush));
    }

    /** The events of player1's Goal Rush bets that the server stored: "event period minute pick" each. */
    List<String> storedGoalRushPicks() {
        List<String> picks = new ArrayList<>();
        for (JsonObject bet : server.goalRushBets.getOrDefault("player1", List.of())) {
            for (JsonElement event : bet.getAsJsonArray("details")) {
                JsonObject e = event.getAsJsonObject();
                picks.add(e.get("eventId") + " " + e.get("period") + " " + e.get("minuteValue") + " " + e.get("predictionType"));
            }
        }
        Collections.sort(picks);
        return picks;
    }

    @Test
    public void goalRushPlacesAndSharesThePlayersPicks() throws Exception {
        GarroBexFragment rush = goalRush(true);
        // the game's steps tell the runner-up prize and the correct games it takes
        shownRow(rush.recyclerView, "Win TZS 50000 with 3 correct games");
        playAllGames(rush);
        ChatTest.waitFor(() -> lists(rush.recyclerView, "Chelsea: 23' (1st half)"), 10_000);
        // one bet: Chelsea (the away side, 2) in the 1st half at 23', Liverpool (home, 1) in the 2nd at 58', Young Africans (away) at 81'
        assertEquals(List.of("4001 1 23 2", "4002 2 58 1", "4003 2 81 2"), storedGoalRushPicks());
        assertEquals(1, server.goalRushBets.get("player1").size());
        // the game now shows the placed picks, and its button offers to share them: WhatsApp gets the game's link
        shownRow(rush.recyclerView, "Chelsea: 23' (1st half)");
        shownRow(rush.recyclerView, "Young Africans: 81' (2nd half)");
        // below them, the pot that the players with every game right share, and the runner-up prize with the correct games it takes
        List<String> pot = AppFlow.visibleTexts(shownRow(rush.recyclerView, "Get every game right to share the TZS 5000000 pot"));
        assertTrue(String.valueOf(pot), pot.contains("Shared pot: TZS 5000000. Runner-up prize: TZS 50000 for 3 correct games"));
        String share = main.getString(R.string.share_to_win);
        AppFlow.click(AppFlow.find(shownRow(rush.recyclerView, share), share));
        AppFlow.settle(1500);
        AppFlow.click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_social_whatsapp));
        AppFlow.settle(1500);
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(String.valueOf(sent), sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("/goal-rush/referral/71"));
    }

    @Test
    public void goalRushNeedsAGoalPickedInEveryGame() throws Exception {
        GarroBexFragment rush = goalRush(true);
        pick(rush, "Chelsea", "1st half", 23);
        pick(rush, "Liverpool", "2nd half", 58);
        // with the third game unpicked, then picked without a half and minute, play is shown but stays disabled: nothing is sent
        assertFalse(playButton(rush).isEnabled());
        AppFlow.click(AppFlow.find(shownRow(rush.recyclerView, "Young Africans"), "Young Africans"));
        AppFlow.settle(500);
        assertFalse(playButton(rush).isEnabled());
        assertEquals(List.of(), storedGoalRushPicks());
    }

    @Test
    public void goalRushRefusesASecondBetOnTheGame() throws Exception {
        GarroBexFragment rush = goalRush(true);
        // player1 placed a bet on today's game from another device after this page loaded
        server.goalRushBets.put("player1", new ArrayList<>(List.of(JsonParser.parseString("{\"gameId\": 71, \"details\": []}").getAsJsonObject())));
        playAllGames(rush);
        ChatTest.waitFor(() -> texts().contains(main.getString(R.string.bet_already_placed_title)), 10_000);
        assertTrue(String.valueOf(texts()), texts().contains(main.getString(R.string.bet_already_placed_title)));
        assertEquals(List.of(), storedGoalRushPicks());
    }

    @Test
    public void goalRushAsksAGuestToLogInToPlay() throws Exception {
        playAllGames(goalRush(false));
        AppFlow.settle(3000); // nothing may reach the server in that time
        assertTrue(String.valueOf(main.currentFragment), main.currentFragment instanceof LoginFragment && main.currentFragment.isAdded());
        assertTrue(server.goalRushBets.isEmpty());
    }

    @Test
    public void esportsOpensTheWidgetWithThePlayersToken() throws Exception {
        logInFollowingArsenal();
        // a config whose main menu lists Esports (id 9) too: its bottom tab
        server.config = server.config.replace("\"Velrimex\"}", "\"Velrimex\"}, {\"id\": 9, \"name\": \"Esports\"}");
        launch();
        AppFlow.click(main.bottomTabs.getTabAt(main.tabOf("Esports")).view);
        ChatTest.waitFor(() -> main.getRootFragment(main.tabOf("Esports")) != null
                && !main.getRootFragment(main.tabOf("Esports")).getChildFragmentManager().getFragments().isEmpty(), 10_000);
        Fragment web = main.getRootFragment(main.tabOf("Esports")).getChildFragmentManager().getFragments().get(0);
        assertEquals(server.baseUrl() + "esports/widget", web.getArguments().getString("link"));
        ESportsParameters parameters = Parcels.unwrap(web.getArguments().getParcelable("object"));
        assertTrue(parameters.getToken(), parameters.getToken().startsWith("e-"));
    }

    /** Back from a highlighted match's markets: the home page lists its highlights again, not the empty state. */
    @Test
    public void backFromAMatchsMarketsShowsTheHighlightsAgain() {
        launch();
        AppFlow.click(shownRow(highlights(), "Simba SC").findViewById(R.id.cl_bet));
        ChatTest.waitFor(() -> texts().contains("Game ID: 4003"), 10_000);
        assertTrue(String.valueOf(texts()), texts().containsAll(List.of("Game ID: 4003", "Simba SC", "Young Africans")));
        main.onBackPressed();
        AppFlow.settle(3000);
        // the home pager's current page, the highlights, shows its list again
        ViewPager2 pager = main.getRootFragment(0).getView().findViewById(R.id.viewPager);
        View page = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView;
        assertTrue(String.valueOf(texts()), pager.getCurrentItem() == 0 && !page.findViewById(R.id.v_not_available).isShown());
        List<String> simba = AppFlow.visibleTexts(shownRow(page.findViewById(R.id.recycler_view), "Simba SC"));
        assertTrue(String.valueOf(simba), simba.containsAll(List.of("Simba SC", "Young Africans", "2.50")));
    }

    /** Basketball in the sports strip: the highlights list its NBA match, the last tab its country. */
    @Test
    public void anotherSportFromTheStripListsItsMatches() {
        launch();
        highlights();
        RecyclerView strip = main.findViewById(R.id.rv_prematch_sports);
        HomeFragment home = (HomeFragment) main.getRootFragment(0);
        AppFlow.click(strip.findContainingItemView(AppFlow.find(strip, "Basketball")));
        ChatTest.waitFor(() -> lists(home.highlightsFragment.recyclerView, "Boston Celtics"), 10_000);
        List<String> match = AppFlow.visibleTexts(shownRow(home.highlightsFragment.recyclerView, "Boston Celtics"));
        assertTrue(String.valueOf(match), match.containsAll(List.of("Boston Celtics", "Miami Heat", "1.40")));
        TabLayout tabs = main.findViewById(R.id.tl_top);
        AppFlow.click(tabs.getTabAt(tabs.getTabCount() - 1).view);
        ChatTest.waitFor(() -> lists(home.countriesFragment.recyclerView, "USA"), 10_000);
        List<String> countries = AppFlow.visibleTexts(home.countriesFragment.recyclerView);
        assertTrue(String.valueOf(countries), countries.contains("USA") && !countries.contains("England"));
    }

    /** The home page's Upcoming tab: its list (beside the loading wheel) shows the next match's league. */
    @Test
    public void theUpcomingTabListsMatches() {
        launch();
        TabLayout tabs = main.findViewById(R.id.tl_top);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (main.getString(R.string.tab_upcoming).equalsIgnoreCase(String.valueOf(tabs.getTabAt(i).getText()))) {
                tabs.getTabAt(i).select();
            }
        }
        ChatTest.waitFor(() -> lists(((HomeFragment) main.getRootFragment(0)).upcomingFragment.recyclerView, "England - Championship"), 10_000);
        RecyclerView list = ((HomeFragment) main.getRootFragment(0)).upcomingFragment.recyclerView;
        List<String> rows = AppFlow.visibleTexts(list);
        assertTrue(String.valueOf(rows), rows.contains("England - Championship"));
    }
}
