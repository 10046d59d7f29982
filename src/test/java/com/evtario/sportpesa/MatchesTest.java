package com.evtario.sportpesa;

import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;

import com.evtario.sportpesa.ui.MainActivity;
import com.google.gson.Gson;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import adapters.BaseListAdapter;
import app.favorites.FavoritesFragment;
import app.live.markets.LiveMarketsFragment;
import app.live2.LiveFragment;
import app.markets2.MoreMarketsFragment2;
import app.matches.ui.HomeFragment;
import app.search.GlobalSearchFragment;
import stubs.server.StandInServer;

/** Matches: home prematch lists, match markets, live list and live markets, search, favourites. */
@RunWith(RobolectricTestRunner.class)
public class MatchesTest {
    StandInServer server;
    MainActivity main;

    @Before
    public void start() throws Exception {
        server = new StandInServer().start(0);
        main = (MainActivity) AppFlow.launch(server);
        AppFlow.settle(2000);
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    /** The adapter's rows as JSON, for looking up what the screen lists. */
    static String rows(BaseListAdapter adapter) {
        StringBuilder out = new StringBuilder();
        for (Object item : adapter.items) {
            try {
                out.append(new Gson().toJson(item));
            } catch (RuntimeException e) {
                out.append(item);
            }
        }
        return out.toString();
    }

    List<String> texts() {
        return AppFlow.visibleTexts(main.getWindow().getDecorView());
    }

    Fragment open(Fragment fragment) {
        main.openFragment(fragment);
        AppFlow.settle(3000);
        return fragment;
    }

    @Test
    public void aMatchShowsItsTeamsAndMarkets() {
        open(MoreMarketsFragment2.newInstance(1, 4001, true));
        assertTrue(String.valueOf(texts()), texts().containsAll(List.of("Arsenal", "Chelsea", "Game ID: 4001")));
    }

    @Test
    public void theLiveTabListsTheLiveEvents() {
        main.openSection("Live", null);
        AppFlow.settle(4000);
        LiveFragment live = (LiveFragment) main.getRootFragment(1);
        String events = rows(live.adapter);
        assertTrue(events, events.contains("Tottenham"));
    }

    @Test
    public void aLiveEventShowsItsMarkets() {
        open(LiveMarketsFragment.newInstance(8001, 10));
        assertTrue(String.valueOf(texts()), texts().containsAll(List.of("Tottenham", "West Ham")));
    }

    /** Searches as the user does: types the text and presses the keyboard's search key. */
    String search(String text) {
        GlobalSearchFragment search = (GlobalSearchFragment) open(new GlobalSearchFragment());
        search.binding.etSearch.setText(text);
        search.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppFlow.settle(3000);
        return rows(search.getMarketsAdapter()) + rows(search.searchResultsAdapter);
    }

    @Test
    public void searchFindsMatchesByTeam() {
        String found = search("Arsenal");
        assertTrue(found, found.contains("Arsenal") && !found.contains("Liverpool"));
    }

    @Test
    public void searchForAnUnknownTeamFindsNothing() {
        String found = search("Nowhere United");
        assertTrue(found, !found.contains("competitors"));
    }

    @Test
    public void aGuestHasNoFavourites() {
        open(new FavoritesFragment());
        assertTrue(String.valueOf(texts()), texts().contains("You have no favourites yet"));
    }
}
