/*
 * Robolectric tests of push messages. Each test starts with a fresh backend and with the static
 * push state reset. Most of them run the app once and close it, hand a message to PushNotifier as
 * the device's push service would, and take the one notification's content intent. follow then
 * replays the activities that start, until MainActivity opens with a "type" extra, and the test
 * checks the screen on top. Other tests make the server return a campaign for the casino game
 * event and check the resulting in-app popup or notification, or check the device registration
 * call. With LazyApplication ON, the application is created only when first requested.
 */
package com.evtario.sportpesa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;

import com.evtario.sportpesa.ui.MainActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import app.dialog.CasinoFragment;
import app.live.markets.LiveMarketsFragment;
import app.markets2.MoreMarketsFragment2;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import core.AppConstants;
import ie.nordavex.extremepush.ui.InAppPopup;
import ie.nordavex.extremepush.ui.OnclickPushActivity;
import logging.PushNotifier;

/** Push messages: a notification the device receives, and where its tap takes the user. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PushTest {
    /**
     * Created before and stopped after each test. Tests fill its campaigns map and read its
     * pushHits list.
     */
    Backend backend;

    @Before
    public void start() throws Exception {
        backend = new Backend();
        // A new process: no push manager and no push session yet.
        app.push3.PushManager.instance = null;
        app.push3.PushManager.sessionResumed = false;
        InAppPopup.isShowing = false;
    }

    @After
    public void stop() throws Exception {
        backend.stop();
    }

    /** Shows a message as the device's push service hands it to the app, and taps its notification. */
    Activity tap(String message) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Parses the raw JSON as the push service would deliver it, then builds and posts the
        // notification.
        PushNotifier.showNotification(AppConstants.parseMessage(message, new WeakReference<Context>(app), true), app);
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Exactly one notification must be posted. None or a duplicate fails.
        assertEquals(1, shown.size());
        // contentIntent is a PendingIntent, and the shadow gives back the Intent it wraps, which
        // is what a tap would start.
        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        // The tap's screen hands the message on and finishes in onCreate, so the system only destroys it.
        return Robolectric.buildActivity(OnclickPushActivity.class, tap).create().destroy().get();
    }

    /** The screen closes, as when the user leaves it or a new cleared task replaces it. */
    static void close(Activity screen) {
        Instrumentation system = InstrumentationRegistry.getInstrumentation();
        // Pause, stop and destroy, in the order the system uses.
        system.callActivityOnPause(screen);
        system.callActivityOnStop(screen);
        system.callActivityOnDestroy(screen);
    }

    /**
     * Runs the screens the app starts, as the system does (a start that clears the task closes the
     * screens open before it), until the main screen opens with a push's target.
     */
    static MainActivity follow() throws Exception {
        List<Activity> open = new ArrayList<>();
        // Keeps every intent seen, for the timeout message.
        List<String> trace = new ArrayList<>();
        // Polls for up to 60 seconds of real time, settling 20 ms between checks.
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end; AppFlow.settle(20)) {
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Skips empty polls and intents with no component, since no class can be built for
            // them.
            if (started == null || started.getComponent() == null) {
                continue;
            }
            trace.add(started.toString());
            // A start with CLEAR_TASK closes every screen opened so far, as the system would.
            if ((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                open.forEach(PushTest::close);
                open.clear();
            }
            // Builds the named class by reflection. setup runs create, start and resume.
            Activity next = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
            open.add(next);
            // A MainActivity without the "type" extra is only a step on the way, so the loop goes
            // on.
            if (next instanceof MainActivity && next.getIntent().hasExtra("type")) {
                AppFlow.settle(1500);
                return (MainActivity) next;
            }
        }
        // No main screen with the push target appeared; the message lists every intent started.
        throw new AssertionError(trace.toString());
    }

    @Test
    public void aLiveEventsNotificationOpensThatEventsMarkets() throws Exception {
        // The app has run once and is now closed, so the tap starts from a closed app.
        close(AppFlow.launch(backend.server));
        tap("{\"id\":\"42\",\"text\":\"Tottenham lead\",\"deeplink\":\"Live\",\"data\":{\"sport_id\":\"10\",\"game_id\":\"8001\"}}");
        MainActivity main = follow();
        List<Fragment> shown = main.getSupportFragmentManager().getFragments();
        Fragment markets = shown.get(shown.size() - 1);
        assertTrue(shown.toString(), markets instanceof LiveMarketsFragment);
        // The game_id string "8001" in the message data arrives as the long id argument 8001.
        assertEquals(8001L, markets.getArguments().getLong("id"));
        // Waits for the event's data to load, then asserts with the visible texts as the failure
        // message.
        ChatTest.waitFor(() -> AppFlow.visibleTexts(markets.getView()).contains("Tottenham"), 10_000);
        assertTrue(AppFlow.visibleTexts(markets.getView()).toString(), AppFlow.visibleTexts(markets.getView()).contains("Tottenham"));
    }

    @Test
    public void aMatchsNotificationOpensThatMatchsMarkets() throws Exception {
        close(AppFlow.launch(backend.server));
        tap("{\"id\":\"44\",\"text\":\"Real Madrid play Barcelona\",\"deeplink\":\"Prematch\",\"data\":{\"sport_id\":\"1\",\"game_id\":\"4005\"}}");
        MainActivity main = follow();
        List<Fragment> shown = main.getSupportFragmentManager().getFragments();
        assertTrue(shown.toString(), shown.get(shown.size() - 1) instanceof MoreMarketsFragment2);
        // The last odds value is used as the sign that the markets have loaded.
        ChatTest.waitFor(() -> AppFlow.visibleTexts(shown.get(shown.size() - 1).getView()).contains("2.90"), 10_000);
        List<String> texts = AppFlow.visibleTexts(shown.get(shown.size() - 1).getView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Real Madrid", "Barcelona", "1X2", "2.30", "3.60", "2.90")));
    }

    @Test
    public void aCampaignOnOpeningACasinoGameShowsItsInAppMessage() throws Exception {
        String page = backend.server.baseUrl() + "push/inapp/welcome-to-the-casino";
        // The server answers the playCasino event with a campaign that names an in-app page.
        backend.server.campaigns.put("playCasino", JsonParser.parseString("{\"inapp\": \"" + page + "\"}").getAsJsonObject());
        Activity game = openAGame();
        ChatTest.waitFor(() -> InAppPopup.isShowing, 10_000);
        assertTrue(InAppPopup.isShowing);
        // The popup is attached to the game screen the tap opened.
        assertSame(game, InAppPopup.activityRef.get());
        assertEquals(page, shadowOf(InAppPopup.webView).getLastLoadedUrl());
    }

    /** Opens the casino tab and a game in its lobby page, which reports the playCasino event. */
    Activity openAGame() {
        MainActivity main = (MainActivity) AppFlow.launch(backend.server);
        AppFlow.click(main.bottomTabs.getTabAt(main.tabOf("Casino")).view);
        AppFlow.settle(1500);
        // a game is chosen in the lobby page
        WebView lobby = ((CasinoFragment) main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CasinoFragment).findFirst().get()).binding.webView;
        shadowOf(lobby).getWebViewClient().shouldOverrideUrlLoading(lobby, backend.server.baseUrl() + "casino/game/aviator");
        // Returns the activity the app starts next, which is the game screen that reports the
        // event.
        return AppFlow.next(main, 5000);
    }

    @Test
    public void aCampaignMessageWithButtonsComesAsANotificationWhileTheAppIsOpen() throws Exception {
        // This campaign has a title, text, one action button and a priority, and no in-app page.
        backend.server.campaigns.put("playCasino", JsonParser.parseString("{\"title\": \"Aviator bonus\", \"text\": \"Double your first stake\", \"actions\": [{\"id\": \"1\", \"title\": \"Claim\"}], \"data\": {\"priority\": \"high\"}}").getAsJsonObject());
        NotificationManager notifications = (NotificationManager) openAGame().getSystemService(Context.NOTIFICATION_SERVICE);
        ChatTest.waitFor(() -> !shadowOf(notifications).getAllNotifications().isEmpty(), 10_000);
        List<Notification> shown = shadowOf(notifications).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Aviator bonus", shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The notification's button carries the action's title.
        assertEquals("Claim", shown.get(0).actions[0].title.toString());
    }

    @Test
    public void aNotificationWithAnInAppMessageShowsItOverTheScreenItOpens() throws Exception {
        String page = backend.server.baseUrl() + "push/inapp/weekend-bonus";
        close(AppFlow.launch(backend.server));
        // tap returns the destroyed tap screen. AppFlow.next gives the screen it started, and the
        // popup must sit on that screen.
        Activity opened = AppFlow.next(tap("{\"id\":\"43\",\"title\":\"Weekend bonus\",\"text\":\"Open to see it\",\"inapp\":\"" + page + "\"}"), 5000);
        ChatTest.waitFor(() -> InAppPopup.isShowing, 10_000);
        assertTrue(InAppPopup.isShowing);
        assertSame(opened, InAppPopup.activityRef.get());
        assertEquals(page, shadowOf(InAppPopup.webView).getLastLoadedUrl());
    }

    @Test
    public void theAppRegistersTheDeviceAsItStarts() {
        AppFlow.launch(backend.server);
        // pushHits records every call the push server received, each with a "call" name.
        ChatTest.waitFor(() -> backend.server.pushHits.stream().anyMatch(hit -> hit.get("call").getAsString().equals("deviceCreate")), 10_000);
        List<String> calls = new ArrayList<>();
        // Collects the call names so the failure message lists them.
        for (JsonObject hit : backend.server.pushHits) {
            calls.add(hit.get("call").getAsString());
        }
        assertTrue(calls.toString(), calls.contains("deviceCreate"));
    }

    @Test
    public void aNotificationsTapOpensTheScreenItsDeepLinkNames() throws Exception {
        // The app ran before and is closed now; a message comes.
        close(AppFlow.launch(backend.server));
        tap("{\"id\":\"41\",\"title\":\"New at the casino\",\"text\":\"Play Aviator now\",\"deeplink\":\"Casino\"}");
        MainActivity main = follow();
        // The message's deeplink value reaches MainActivity as its "type" extra.
        assertEquals("Casino", main.getIntent().getStringExtra("type"));
        List<Fragment> shown = main.getSupportFragmentManager().getFragments();
        assertTrue(shown.toString(), shown.get(shown.size() - 1) instanceof CasinoFragment);
    }
}
