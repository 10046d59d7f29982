package com.evtario.sportpesa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evtario.sportpesa.moremodule.ui.TCActivity;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import com.evtario.sportpesa.data.models.calrotro.CalrotroSummary;
import com.evtario.sportpesa.data.models.lucky_numbers.LuckyNumbersParameters;
import com.evtario.sportpesa.data.network.api.LNAPI;
import com.evtario.sportpesa.data.network.api.UserAPI;
import com.evtario.sportpesa.data.network.api.VelrimexAPI;
import com.evtario.sportpesa.data.params.lucky_numbers.TokenLocaleChannel;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import app.dialog.CasinoFragment;
import app.legal.MoreFragment;
import app.ui.luckynumbers.LuckyNumbersFragment;
import app.webview2.VelrimexFragment;

/** The game tabs (lucky numbers, Velrimex, casino), the More tab, how to play, refer-a-friend and push. */
@RunWith(RobolectricTestRunner.class)
public class MoreTest {
    Backend backend;
    MainActivity main;

    @Before
    public void start() throws Exception {
        backend = new Backend();
    }

    void launch() {
        main = (MainActivity) AppFlow.launch(backend.server);
    }

    @After
    public void stop() throws Exception {
        backend.stop();
    }

    /** Opens a section from the bottom navigation and waits for the server's answers. */
    Fragment open(String section) {
        launch();
        main.openSection(section, null);
        AppFlow.settle(1500);
        List<Fragment> shown = main.getSupportFragmentManager().getFragments();
        return shown.get(shown.size() - 1);
    }

    static String link(Fragment parent) {
        List<Fragment> children = parent.getChildFragmentManager().getFragments();
        assertEquals(1, children.size());
        return children.get(0).getArguments().getString("link");
    }

    @Test
    public void luckyNumbersShowTheWidgetWithTheServersParameters() {
        Fragment numbers = open("Numbers");
        assertTrue(numbers instanceof LuckyNumbersFragment);
        assertEquals(backend.server.baseUrl() + "lucky/widget", link(numbers));
    }

    @Test
    public void velrimexShowsItsWidget() {
        Fragment velrimex = open("Velrimex");
        assertTrue(velrimex instanceof VelrimexFragment);
        assertEquals(backend.server.baseUrl() + "velrimex/widget", link(velrimex));
    }

    @Test
    public void casinoOpensTheLobbyWidget() {
        CasinoFragment casino = (CasinoFragment) open("Casino");
        assertNotNull(casino.pendingUrl);
        assertTrue(casino.pendingUrl, casino.pendingUrl.startsWith(backend.server.baseUrl() + "casino/widget?theme="));
    }

    @Test
    public void moreTabOpensTheLicencePage() {
        MoreFragment more = (MoreFragment) open("More");
        List<String> texts = AppFlow.visibleTexts(more.getView());
        assertTrue(texts.toString(), texts.contains(main.getString(com.evtario.sportpesa.tz.R.string.label_licence)));
        more.getView().findViewById(com.evtario.sportpesa.tz.R.id.v_licence).performClick();
        AppFlow.settle(200);
        Intent page = shadowOf(main).getNextStartedActivity();
        assertNotNull(page);
        assertEquals(TCActivity.class.getName(), page.getComponent().getClassName());
    }

    @Test
    public void howToPlayListsTheHelpPages() {
        launch();
        main.openProfileTab("pt_htp");
        AppFlow.settle(500);
        List<Fragment> shown = main.getSupportFragmentManager().getFragments();
        List<String> texts = AppFlow.visibleTexts(shown.get(shown.size() - 1).getView());
        assertTrue(texts.toString(), texts.size() > 3);
    }

    /** The application starts push as it is created, so it is created once the server runs. */
    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON)
    public void theAppRegistersTheDeviceForPush() {
        app.push3.PushManager.instance = null;
        launch();
        AppFlow.settle(1000);
        List<String> calls = new ArrayList<>();
        for (com.google.gson.JsonObject hit : backend.server.pushHits) {
            calls.add(hit.get("call").getAsString());
        }
        assertTrue(calls.toString(), calls.contains("deviceCreate"));
    }

    /** The app's API of that interface on a service path of the server. */
    <T> T api(Class<T> type, String path) {
        return new Retrofit.Builder().baseUrl(backend.server.baseUrl() + path)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build().create(type);
    }

    static int refusal(rx.Observable<?> call) {
        try {
            call.toBlocking().single();
            return 200;
        } catch (RuntimeException e) {
            return ((HttpException) (e.getCause() != null ? e.getCause() : e)).code();
        }
    }

    @Test
    public void referAFriendSummaryIsTheLoggedInUsersAndNeedsASession() throws Exception {
        UserAPI users = backend.api(UserAPI.class);
        CalrotroSummary summary = users.getRafikis("player1", backend.logIn("player1", "secret12"), 0, 20).toBlocking().single();
        assertNotNull(summary.getRafikis());
        assertEquals(401, refusal(users.getRafikis("player1", "no-such-token", 0, 20)));
    }

    @Test
    public void gameTokensNeedALiveSession() throws Exception {
        LNAPI lucky = api(LNAPI.class, "lucky/");
        String token = backend.logIn("player1", "secret12");
        LuckyNumbersParameters parameters = lucky.getLNToken("player1", token, new TokenLocaleChannel("en-TZ", 22, "TZS")).toBlocking().single();
        assertNotNull(parameters.getCustomerToken());
        assertEquals("TZS", parameters.getCurrencyCode());
        assertEquals(401, refusal(lucky.getLNToken("player1", "no-such-token", new TokenLocaleChannel("en-TZ", 22, "TZS"))));
        assertEquals(401, refusal(api(VelrimexAPI.class, "velrimex/").getVelrimexToken("player1", "no-such-token", new TokenLocaleChannel("en-TZ", 22, "TZS"))));
    }
}
