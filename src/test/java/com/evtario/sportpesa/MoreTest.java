/*
 * Robolectric tests that run MainActivity against a local Backend server. Each test launches the
 * app on that server, opens a section by its tab or by direct navigation, and lets AppFlow settle
 * the main looper and network. It then checks the top fragment, the activity the app started, the
 * URL a web view loaded or the texts on screen. The helpers share the main field: launch or an
 * AppFlow launch sets it, and open, shown and nextStarted read it, so one of those launches must
 * run first. Some tests call the server's APIs directly through Retrofit clients to check which
 * calls need a live session.
 */
package com.evtario.sportpesa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.gamesmodule.ui.GameActivity;
import com.evtario.sportpesa.moremodule.ui.splash.SplashActivity;
import com.evtario.sportpesa.moremodule.ui.TCActivity;
import com.evtario.sportpesa.ui.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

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
import app.features.RegionFlags;
import app.transfer.CasinoWalletFragment;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import app.matches.ui.HomeFragment;
import casino.CasinoNewGameDialog;
import app.dialog.DownloadCasinoDialog;
import app.host.CompleteProfileFragment;
import app.legal.ResponsibleGamingFragment;
import app.ui.luckynumbers.LuckyNumbersFragment;
import app.webbridge.JsBridge;
import app.webview2.VelrimexFragment;
import login.LoginFragment;

/** The games (lucky numbers, Velrimex, casino, virtuals), the More tab and its pages, how to play and refer-a-friend. */
@RunWith(RobolectricTestRunner.class)
public class MoreTest {
    /**
     * Each test gets a new server, created in start and stopped in stop. A test may edit its
     * config string before launching, so the app reads the changed config.
     */
    Backend backend;
    /**
     * Replaced whenever a flow hands back a new activity, such as a login or a language change, so
     * that later helpers read the current screen rather than the finished one.
     */
    MainActivity main;

    @Before
    public void start() throws Exception {
        backend = new Backend();
    }

    /**
     * Must run before shown or nextStarted, which both read main.
     */
    void launch() {
        main = (MainActivity) AppFlow.launch(backend.server);
    }

    @After
    public void stop() throws Exception {
        backend.stop();
    }

    /**
     * Opens a section by a click on its bottom tab, or, for one with no tab, as its shortcut or link
     * does, and waits for the server's answers.
     */
    Fragment open(String section) {
        launch();
        // A section has its own tab only when the index from tabOf maps back to the same name.
        // Otherwise the tab found belongs to another section, and clicking it would open the wrong
        // page.
        int tab = main.tabOf(section);
        if (main.sectionOf(tab).equals(section)) {
            AppFlow.click(main.bottomTabs.getTabAt(tab).view);
        } else {
            main.openSection(section, null);
        }
        // Gives the config and server calls time to answer before shown reads the top fragment.
        AppFlow.settle(1500);
        return shown();
    }

    /**
     * Waits up to 10 seconds for the parent's child fragment and requires exactly one. It then
     * returns that child's "link" argument, which is the widget URL the child loads.
     */
    static String link(Fragment parent) {
        ChatTest.waitFor(() -> !parent.getChildFragmentManager().getFragments().isEmpty(), 10_000);
        List<Fragment> children = parent.getChildFragmentManager().getFragments();
        assertEquals(1, children.size());
        return children.get(0).getArguments().getString("link");
    }

    @Test
    public void luckyNumbersShowTheWidgetWithTheServersParameters() {
        Fragment numbers = open("Numbers");
        assertTrue(numbers instanceof LuckyNumbersFragment);
        // The expected URL is the server's base URL with the widget path appended, so the widget
        // comes from this server rather than a fixed host.
        assertEquals(backend.server.baseUrl() + "lucky/widget", link(numbers));
    }

    @Test
    public void velrimexShowsItsWidget() {
        Fragment velrimex = open("Velrimex");
        assertTrue(velrimex instanceof VelrimexFragment);
        assertEquals(backend.server.baseUrl() + "velrimex/widget", link(velrimex));
    }

    @Test
    public void aGameChosenInTheCasinoLobbyOpensItsPage() throws Exception {
        CasinoFragment casino = (CasinoFragment) open("Casino");
        // The failure message shows the whole URL. Only the prefix is fixed, so the theme value is
        // left free.
        assertTrue(casino.pendingUrl, casino.pendingUrl.startsWith(backend.server.baseUrl() + "casino/widget?theme="));
        // The lobby is the server's page; a tap on a game there makes the web view follow its link.
        Matcher game = Pattern.compile("href=\"([^\"]+)\">Aviator").matcher(get(casino.pendingUrl));
        // The regex captures the href of the anchor whose text starts with the game name in the
        // lobby HTML. The test needs that anchor to be present.
        assertTrue(game.find());
        WebView lobby = casino.binding.webView;
        // Calling the client's hook directly stands for the web view following a tapped link,
        // since no real page runs here.
        shadowOf(lobby).getWebViewClient().shouldOverrideUrlLoading(lobby, game.group(1));
        AppFlow.settle(300);
        Intent started = nextStarted();
        assertEquals(GameActivity.class.getName(), started.getComponent().getClassName());
        // Builds the started GameActivity from the same intent to check that the page loads
        // exactly the link chosen in the lobby.
        GameActivity page = Robolectric.buildActivity(GameActivity.class, started).setup().get();
        assertEquals(game.group(1), shadowOf((WebView) page.webViewHolder.third).getLastLoadedUrl());
    }

    /** The lobby page tells the app it has loaded, through the bridge the app gives it. */
    static void lobbyStarts(CasinoFragment lobby) {
        ((JsBridge) shadowOf(lobby.binding.webView).getJavascriptInterface("AndroidListener")).receiveJavascriptObject("{\"action\":\"start\"}");
        // Gives the app time to react to the start message, for example to show the app offer or
        // to send its init script.
        AppFlow.settle(500);
    }

    /** The next screen the app opened, past the system's permission requests. */
    Intent nextStarted() {
        Intent started;
        // Robolectric records permission requests as started activities, so the loop discards
        // them. An empty queue returns null, and callers then fail on the null.
        do {
            started = shadowOf(main).getNextStartedActivity();
        } while (started != null && started.getAction() != null && started.getAction().contains("REQUEST_PERMISSIONS"));
        return started;
    }

    @Test
    public void aPlayerWithoutABirthDateCompletesTheProfileAndIsThenAskedToMoveMoneyToTheCasino() {
        launch();
        // The bet bar's "Login" button and the login form, as a user logs in.
        AppFlow.click(main.findViewById(com.evtario.sportpesa.tz.R.id.btn_login_jalvedor));
        // rafiki1 has no birth date (player1 has one)
        main = AppFlow.logInOnTheForm(main, "0713000001", "secret34");
        AppFlow.click(main.bottomTabs.getTabAt(main.tabOf("Casino")).view);
        AppFlow.settle(1500);
        CasinoFragment casino = (CasinoFragment) shown();
        // The first tap on a game: a player with no birth date gets the profile form as a child of
        // the casino fragment instead of the game.
        shadowOf(casino.binding.webView).getWebViewClient().shouldOverrideUrlLoading(casino.binding.webView, backend.server.baseUrl() + "casino/game/aviator");
        ChatTest.waitFor(() -> casino.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CompleteProfileFragment), 10_000);
        CompleteProfileFragment form = (CompleteProfileFragment) casino.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CompleteProfileFragment).findFirst().get();
        // the birth date from the form's date picker
        AppFlow.click(form.getView().findViewById(com.evtario.sportpesa.tz.R.id.et_dob));
        AppFlow.settle(300);
        DatePickerDialog picker = (DatePickerDialog) main.getSupportFragmentManager().findFragmentByTag("DatePicker");
        // Selecting a day only updates the picker. notifyOnDateListener then passes the date to
        // the form, as the picker's confirm button would.
        picker.onDayOfMonthSelected(1990, 4, 17);
        picker.notifyOnDateListener();
        AppFlow.click(form.getView().findViewById(com.evtario.sportpesa.tz.R.id.btn_action));
        // Waiting for the saved toast ensures the server has stored the birth date. Only then can
        // the second tap pass the profile check.
        ChatTest.waitFor(() -> main.getString(com.evtario.sportpesa.tz.R.string.msg_profile_saved).equals(ShadowToast.getTextOfLatestToast()), 10_000);
        // the casino wallet is empty: the game asks to move money from the sports wallet first
        shadowOf(casino.binding.webView).getWebViewClient().shouldOverrideUrlLoading(casino.binding.webView, backend.server.baseUrl() + "casino/game/aviator");
        // Waits first, then asserts with the navigator's current value as the failure message.
        ChatTest.waitFor(() -> main.navigator.e() instanceof CasinoWalletFragment, 10_000);
        assertTrue(String.valueOf(main.navigator.e()), main.navigator.e() instanceof CasinoWalletFragment);
    }

    @Test
    public void theDepositShortcutAsksAGuestToLogInAndThenOpensTheFunds() {
        // The app is launched with the "SCFunds" action. A guest meets the login form first, and
        // the login may return a new activity.
        main = (MainActivity) AppFlow.launch(backend.server, new Intent("SCFunds"));
        main = AppFlow.logInOnTheForm(main, "0712345678", "secret12");
        assertTrue(String.valueOf(main.navigator.e()), main.navigator.e() instanceof app.funds2.FundsFragment);
    }

    @Test
    public void afterAWhileWithoutATouchTheScreenOffersLiveChatAboutIt() {
        launch();
        AppFlow.settle(1500);
        // the More tab hides the chat button and counts the config's 40 seconds from there
        AppFlow.click(main.bottomTabs.getTabAt(main.tabOf("More")).view);
        // Runs the tasks already queued, so the button's hidden state is in place before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        View chat = main.findViewById(com.evtario.sportpesa.tz.R.id.fab_live_chat);
        assertTrue(chat.getVisibility() != View.VISIBLE);
        // Advances the main looper's clock by 40 seconds and runs the delayed tasks that fall due.
        // No real time passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
        assertEquals(View.VISIBLE, chat.getVisibility());
        assertEquals(main.getString(com.evtario.sportpesa.tz.R.string.lcb_more),
                ((TextView) main.findViewById(com.evtario.sportpesa.tz.R.id.tv_lp_msg)).getText().toString());
    }

    @Test
    public void scrollingTheHomeListOffersTheNewCasinoGame() {
        // A plain text replace that depends on the exact spacing in the config. If that text is
        // absent, the flag is never added, the offer never appears, and findFirst().get() fails.
        backend.server.config = backend.server.config.replace("\"casino_enabled\": true", "\"casino_enabled\": true, \"aviator_promotion_enabled\": true");
        launch();
        AppFlow.settle(1500);
        // the user drags the home list up a little, which scrolls the app bar
        View list = ((HomeFragment) main.getRootFragment(0)).highlightsFragment.recyclerView;
        // The events share one down time and are 10 ms apart.
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i <= 4; i++) {
            // i=0 is DOWN at y=200, i=1..3 are MOVE at 190, 180 and 170, and i=4 is UP at 160: a
            // 40-pixel drag upward at x=50.
            list.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 10, i == 0 ? MotionEvent.ACTION_DOWN : i == 4 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, 50, 200 - i * 10, 0));
        }
        AppFlow.settle(500);
        // Throws NoSuchElementException if the scroll did not add the new-game dialog.
        CasinoNewGameDialog offer = (CasinoNewGameDialog) main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CasinoNewGameDialog).findFirst().get();
        AppFlow.click(offer.getView().findViewById(com.evtario.sportpesa.tz.R.id.btn_play_now));
        AppFlow.settle(1500);
        assertTrue(shown().toString(), shown() instanceof CasinoFragment);
    }

    @Test
    public void theCasinoLobbyOffersTheCasinoAppOnce() {
        CasinoFragment casino = (CasinoFragment) open("Casino");
        lobbyStarts(casino);
        DownloadCasinoDialog offer = casino.linkDialog;
        // The first start message from the lobby adds the app offer.
        assertTrue(offer.isAdded());
        AppFlow.click(offer.getView().findViewById(com.evtario.sportpesa.tz.R.id.btn_download));
        AppFlow.settle(300);
        // The download button views the server's casino/app URL.
        assertEquals(backend.server.baseUrl() + "casino/app", nextStarted().getDataString());
        lobbyStarts(casino);
        // After a second start message the field still holds the same dialog, so the offer is not
        // made again.
        assertSame(offer, casino.linkDialog);
    }

    @Test
    public void virtualsAskTheLobbyForTheVirtualGames() {
        CasinoFragment virtuals = (CasinoFragment) open("Virtuals");
        lobbyStarts(virtuals);
        // The script most recently evaluated is the init call the app sends the lobby on start. It
        // must name the "virtual" category.
        String init = shadowOf(virtuals.binding.webView).getLastEvaluatedJavascript();
        assertTrue(init, init.contains("\"virtual\""));
        // No app offer is made in the virtuals lobby.
        assertNull(virtuals.linkDialog);
    }

    @Test
    public void aCasinoGameLinkOpensTheLobbyAtThatGameAndAsksAGuestToLogIn() {
        // Launched as if from a link to a game page on the web site. The path's last segment
        // becomes the fragment's gameId.
        main = (MainActivity) AppFlow.launch(backend.server, new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.sportpesa.co.tz/casino/game/aviator")));
        AppFlow.settle(1500);
        List<Fragment> shown = main.getSupportFragmentManager().getFragments();
        CasinoFragment casino = (CasinoFragment) shown.stream().filter(f -> f instanceof CasinoFragment).findFirst().get();
        assertEquals("aviator", casino.gameId);
        // a guest is asked to log in first
        assertTrue(casino.getChildFragmentManager().getFragments().get(0) instanceof LoginFragment);
    }

    /**
     * A plain OkHttp GET that returns the body text. The status code is not checked, so an error
     * page is returned like any other body. Try-with-resources closes the response.
     */
    static String get(String url) throws Exception {
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
            return response.body().string();
        }
    }

    /** Scrolls the More tab to a row and clicks it. */
    void clickMoreRow(int id) {
        // open relaunches the app, so main is replaced here as well.
        View row = open("More").getView().findViewById(id);
        // Scrolls the row's parents so that a row below the visible part comes on screen before
        // the click, as a user would scroll.
        row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
        AppFlow.click(row);
        AppFlow.settle(500);
    }

    @Test
    public void moreTabOpensTheLicencePageOfTheWebSite() {
        clickMoreRow(com.evtario.sportpesa.tz.R.id.v_licence);
        Intent started = nextStarted();
        assertEquals(TCActivity.class.getName(), started.getComponent().getClassName());
        TCActivity page = Robolectric.buildActivity(TCActivity.class, started).setup().get();
        assertEquals(main.getString(com.evtario.sportpesa.tz.R.string.label_licence), page.binding.toolbar.getTitle().toString());
        // The page is the server's licence footer, with the title flag off and the locale taken
        // from the app's language.
        assertEquals(backend.server.baseUrl() + "footer/licence?title=0&_locale=en", shadowOf(page.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void moreTabOpensTheTermsPageOfTheWebSiteInTheAppsLanguage() throws Exception {
        clickMoreRow(com.evtario.sportpesa.tz.R.id.v_tc);
        TCActivity page = Robolectric.buildActivity(TCActivity.class, nextStarted()).setup().get();
        String url = shadowOf(page.binding.webView).getLastLoadedUrl();
        assertEquals(backend.server.baseUrl() + "terms_and_conditions?view=app&_locale=en", url);
        // Fetching the same URL checks that the server renders the page in the language named by
        // _locale.
        String shown = get(url);
        assertTrue(shown, shown.contains("<h3>Terms and conditions</h3>") && shown.contains("Language: en"));
    }

    @Test
    public void responsibleGamingShowsTheWebSitesPage() throws Exception {
        clickMoreRow(com.evtario.sportpesa.tz.R.id.v_responsible_games);
        String url = shadowOf(((ResponsibleGamingFragment) shown()).binding.webView).getLastLoadedUrl();
        // Only the prefix is fixed here, so any locale value passes.
        assertTrue(url, url.startsWith(backend.server.baseUrl() + "responsible_gaming?view=app&_locale="));
        assertTrue(get(url).contains("<h3>Responsible gaming</h3>"));
    }

    @Test
    public void supportListsTheContactsAndWritesToTheSupportAddress() {
        clickMoreRow(com.evtario.sportpesa.tz.R.id.v_support);
        View support = shown().getView();
        assertTrue(AppFlow.visibleTexts(support).toString(), AppFlow.visibleTexts(support).contains("support@example.org"));
        // the device has an e-mail app
        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        // Registers one activity for a mailto SENDTO intent so the package manager can resolve it.
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "org.example.mail";
        app.activityInfo.name = "Compose";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(mail, app);
        AppFlow.click(support.findViewById(com.evtario.sportpesa.tz.R.id.v_email_address));
        Intent written = nextStarted();
        // The app's intent must carry the same mailto: data. Its first recipient must be the
        // address shown on the page.
        assertEquals(mail.getData(), written.getData());
        assertEquals("support@example.org", written.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    /** A guest picks Kiswahili in the More tab's language list: it is kept and the app starts again in it. */
    @Test
    public void theMoreTabsLanguageListSwitchesAGuestToKiswahili() {
        View more = open("More").getView();
        AppFlow.click(more.findViewById(com.evtario.sportpesa.tz.R.id.rl_change_language));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the arrow turns, then the list opens
        View kiswahili = AppFlow.find(more.findViewById(com.evtario.sportpesa.tz.R.id.ll_language_items), "Kiswahili");
        // The radio button is a sibling of the label found, so it is looked up in the label's
        // parent.
        AppFlow.click(((ViewGroup) kiswahili.getParent()).findViewById(com.evtario.sportpesa.tz.R.id.rb_language));
        // The choice is stored before the restart.
        assertEquals("sw", new AppPreferences(main).getLanguage());
        // main becomes the restarted activity, and later lookups read it.
        main = (MainActivity) AppFlow.next(main, 5000);
        AppFlow.settle(1500);
        List<String> texts = AppFlow.visibleTexts(main.getWindow().getDecorView());
        // Both bottom tab labels must now appear in Kiswahili.
        assertTrue(texts.toString(), texts.contains("Nyumbani") && texts.contains("Zaidi"));
    }

    /**
     * Treats the last fragment in the support manager's list as the one on top. It throws
     * IndexOutOfBoundsException when the list is empty.
     */
    Fragment shown() {
        List<Fragment> shown = main.getSupportFragmentManager().getFragments();
        return shown.get(shown.size() - 1);
    }

    @Test
    public void howToPlayShowsTheStepsOfPlacingABet() {
        clickMoreRow(com.evtario.sportpesa.tz.R.id.v_how_to_play);
        AppFlow.click(shown().getView().findViewById(com.evtario.sportpesa.tz.R.id.v_how_to_place_bet));
        AppFlow.settle(1500);
        // The steps page replaces the how-to-play list, so shown() is read again.
        List<String> texts = AppFlow.visibleTexts(shown().getView());
        assertTrue(texts.toString(), texts.contains("Open a match and tap the odds of the result you expect."));
    }

    /** The app's API of that interface on a service path of the server. */
    <T> T api(Class<T> type, String path) {
        // Retrofit requires a base URL that ends in "/", so path must end with one. The RxJava
        // adapter makes the interface's methods return rx.Observable, and Gson parses the bodies.
        return new Retrofit.Builder().baseUrl(backend.server.baseUrl() + path)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build().create(type);
    }

    /**
     * Returns 200 when the call yields one value, and otherwise the HTTP code of the failure. A
     * blocking Observable may rethrow the HttpException wrapped in a RuntimeException, so the
     * cause is used when there is one. Any failure that is not an HttpException ends in a
     * ClassCastException.
     */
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
        // backend.logIn returns the session token the API expects.
        CalrotroSummary summary = users.getRafikis("player1", backend.logIn("player1", "secret12"), 0, 20).toBlocking().single();
        assertNotNull(summary.getRafikis());
        // A made-up token must be refused with 401.
        assertEquals(401, refusal(users.getRafikis("player1", "no-such-token", 0, 20)));
    }

    @Test
    public void gameTokensNeedALiveSession() throws Exception {
        LNAPI lucky = api(LNAPI.class, "lucky/");
        String token = backend.logIn("player1", "secret12");
        // The same locale-and-channel parameters are reused in each call below, so only the token
        // differs.
        LuckyNumbersParameters parameters = lucky.getLNToken("player1", token, new TokenLocaleChannel("en-TZ", 22, "TZS")).toBlocking().single();
        assertNotNull(parameters.getCustomerToken());
        assertEquals("TZS", parameters.getCurrencyCode());
        assertEquals(401, refusal(lucky.getLNToken("player1", "no-such-token", new TokenLocaleChannel("en-TZ", 22, "TZS"))));
        // The Velrimex token call keeps the same rule on its own service path.
        assertEquals(401, refusal(api(VelrimexAPI.class, "velrimex/").getVelrimexToken("player1", "no-such-token", new TokenLocaleChannel("en-TZ", 22, "TZS"))));
    }

    @Test
    public void theMoreTabsGameRowOpensTheCasinoLobby() {
        // The config's main menu has five games: the More tab lists those past the first two.
        ViewGroup games = open("More").getView().findViewById(com.evtario.sportpesa.tz.R.id.ll_more_fun);
        // Five games minus the first two leaves three rows.
        assertEquals(3, games.getChildCount());
        assertTrue(AppFlow.visibleTexts(games).contains(main.getString(com.evtario.sportpesa.tz.R.string.label_casino)));
        // The first of those rows is the casino.
        AppFlow.click(games.getChildAt(0));
        AppFlow.settle(1500);
        CasinoFragment casino = (CasinoFragment) shown();
        assertTrue(casino.pendingUrl, casino.pendingUrl.startsWith(backend.server.baseUrl() + "casino/widget?theme="));
    }

    /** The forced update's button downloads the new version the config names and hands it to the installer. */
    @Test
    public void theUpdateAtStartDownloadsTheNewVersionForTheInstaller() throws Exception {
        // Raising the version the config names makes the splash screen see a newer version and
        // show the forced update dialog.
        backend.server.config = backend.server.config.replace("\"3.2.1.1\"", "\"9.9.9\"");
        // SplashActivity reads the config from this static base URL, so it is pointed at the test
        // server.
        RegionFlags.configBaseUrl = backend.server.baseUrl();
        ShadowEnvironment.addExternalDir("sdcard"); // the device's shared storage
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        ChatTest.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 10_000);
        AppFlow.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Intent install = null;
        // Polls every 100 ms for up to 10 seconds. Any intent that is not an install request is
        // discarded. If none arrives, install stays null or holds another intent, and the
        // assertions below fail.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
                && (install == null || !Intent.ACTION_INSTALL_PACKAGE.equals(install.getAction())); ) {
            AppFlow.settle(100);
            install = shadowOf(splash).getNextStartedActivity();
        }
        // The installer gets the file through a content URI from the app's provider, not a file
        // path.
        assertEquals("content://com.evtario.sportpesa.tz.provider/download/appupdate.apk", install.getDataString());
        File apk = new File(Environment.getExternalStorageDirectory(), "Download/appupdate.apk");
        // The saved file holds exactly the bytes the server served.
        assertEquals("stand-in update package 9.9.9", new String(Files.readAllBytes(apk.toPath())));
    }
}
