/*
 * Robolectric tests that drive the account and settings screens of the running app, then check the
 * result through the server's own answers to direct form posts. Before each test, start launches
 * the app against a new server and writes a logged-in session into the app's preferences. After
 * each test, stop shuts the server and removes the test key store. Helpers find shown fragments by
 * walking nested fragment managers, tap views and then wait with AppFlow.settle, and poll the
 * server until what the app sends in the background has arrived.
 */
package com.evtario.sportpesa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.EncryptedCredentialsStore;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.settings.SettingsFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.account.edit.EditAccountFragment;
import app.live2.LiveFragment;
import app.matches.ui.HomeFragment;
import app.menu.LoggedMenuViewHolder;
import app.dialog.pattern.PatternDialogFragment;
import app.dialog2.FingerprintDialogFragment;
import stubs.server.StandInServer;
import changelayout.ChangeLayoutFragment;
import changelayout.ChooseLayoutDialog;
import deposit.DepositLimitFragment;
import dortevan.ElroRoFragment;
import dortevan.ElroRoSuccessFragment;
import language.ChangeLanguageFragment;
import listeners.ChangePasswordFragment;
import payment.methods.PaymentMethodsFragment;

/**
 * Account and settings: the settings screen and its rows, edit profile, change password, verify
 * identity, deposit limits, self-exclusion, payment methods, language and odds layout, each
 * driven in the running app against the stand-in server, as player1 after logging in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * The server is new for each test; its base URL prefixes every direct call, and the app is
     * launched against it.
     */
    StandInServer server;
    /**
     * Reassigned whenever the app restarts (AppFlow.next or launch), so the helpers read the
     * activity on screen and not the finished one.
     */
    MainActivity main;

    @Before
    public void start() throws Exception {
        // The server is started before the launch, because the launch is handed the server the app
        // should talk to.
        server = new StandInServer().start(0);
        main = (MainActivity) AppFlow.launch(server);
        // The session a log in leaves behind (the log in itself is AuthTest's).
        AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());
        // Logs in with a direct HTTP call rather than through the UI; the same response object
        // supplies the token and, through Gson, the stored LoginResponse.
        JsonObject session = call("player/v2/login", "usr", "player1", "pwd", "secret12").getAsJsonObject();
        // Token, logged-in user, username and English are written into the app's preferences, so
        // screens opened later find a session.
        prefs.setToken(session.get("token").getAsString());
        prefs.setLoggedInUser(new com.google.gson.Gson().fromJson(session, com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse.class));
        prefs.setUsername("player1");
        prefs.setLanguage("en");
    }

    @After
    public void stop() throws Exception {
        // TestKeyStore.uninstall runs after every test, including the tests that never called
        // install.
        server.stop();
        TestKeyStore.uninstall();
    }

    /** The session token of a log in, or the status code the server refuses it with. */
    String logIn(String user, String password) throws Exception {
        JsonElement answer = call("player/v2/login", "usr", user, "pwd", password);
        // A refused log in comes back from call as a JsonPrimitive status code, so its toString is
        // a short code such as "403". The tests tell a refusal from a success by that code, or by
        // the 36-character length of a token.
        return answer.isJsonObject() ? answer.getAsJsonObject().get("token").getAsString() : answer.toString();
    }

    /** The answer of a user-service call as the server gives it (status code on failure). */
    JsonElement call(String path, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        // The fields alternate name, value; an odd count reads past the end of the array and
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        // Every call is a form POST to the base URL plus the path, with no session header; where a
        // token is needed, it travels as a form field.
        Request request = new Request.Builder().url(server.baseUrl() + path).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // A non-2xx answer becomes the bare status code. For example, a dropped token answered
            // with 401 becomes the primitive 401, whose toString is "401", which
            // logsOutFromSettings compares against.
            return response.isSuccessful() ? JsonParser.parseString(response.body().string()) : new JsonPrimitive(response.code());
        }
    }

    JsonObject profile() throws Exception {
        // Uses a token from a fresh log in rather than the app's stored token, so the read still
        // works after the app's own session changes.
        String token = logIn("player1", "secret12");
        // Returns only the inner profile object; if the call is refused, the answer is a
        // JsonPrimitive, and Gson's getAsJsonObject throws IllegalStateException.
        return call("player/v2/get_profile", "usr", "player1", "token", token).getAsJsonObject().getAsJsonObject("profile");
    }

    /** Waits for the server to hold what the app sends in the background. */
    static void waitForServer(Callable<Boolean> holds) {
        // Polls for up to 10 seconds. The condition given to ChatTest.waitFor cannot throw checked
        // exceptions, so those thrown by server calls are wrapped as AssertionError.
        ChatTest.waitFor(() -> {
            try {
                return holds.call();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, 10_000);
    }

    /** Waits for the server's profile to hold the layout the app sends in the background. */
    void assertLayoutSent(String layout) {
        // The profile's marketLayout string is compared with the expected one; the tests expect
        // "2" after picking the more-markets option.
        waitForServer(() -> layout.equals(profile().get("marketLayout").getAsString()));
    }

    /** The screen of that type the activity shows (searched through child managers too). */
    <T extends Fragment> T shown(Class<T> type) {
        // The activity's list is copied so that it can grow while it is read: the loop appends the
        // children of each added fragment, which makes a breadth-first walk over all nested
        // fragments.
        List<Fragment> all = new ArrayList<>(((FragmentActivity) main).getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            Fragment f = all.get(i);
            // A match must also be added and have a view, so removed screens and screens whose
            // view is not yet created are passed over; the first match in walk order is returned.
            if (type.isInstance(f) && f.isAdded() && f.getView() != null) {
                return type.cast(f);
            }
            // Children are read only from added fragments, because getChildFragmentManager throws
            // IllegalStateException on a fragment that is not attached.
            if (f.isAdded()) {
                all.addAll(f.getChildFragmentManager().getFragments());
            }
        }
        // The message lists every fragment walked, nested ones included, to show what was on
        // screen instead.
        throw new AssertionError("no " + type.getSimpleName() + " among " + all);
    }

    void open(Fragment screen) {
        main.openFragment(screen);
        // Like click, open waits after acting, so callers can read the resulting screen right
        // away.
        AppFlow.settle(1500);
    }

    void click(View view) {
        AppFlow.click(view);
        AppFlow.settle(1500);
    }

    void type(Fragment screen, int id, String text) {
        ((EditText) screen.getView().findViewById(id)).setText(text);
    }

    String texts() {
        // The text of every visible view in the window, as one string, used for contains checks
        // and for assertion messages.
        return AppFlow.visibleTexts(main.getWindow().getDecorView()).toString();
    }

    void answerYes() {
        // The latest dialog is taken as the confirmation; the test fails here if no dialog was
        // shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        click(dialog.findViewById(R.id.btn_yes));
    }

    /** The way a user opens settings: the header's avatar, then the user menu's Settings row. */
    SettingsFragment settings() {
        // Tapping the header avatar opens userMenuPopup; the loop then scans its rows for the one
        // whose visible texts include the Settings label.
        click(main.findViewById(R.id.img_profile_picture));
        ListView rows = main.userMenuPopup.getListView();
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (AppFlow.visibleTexts(rows.getChildAt(i)).contains(main.getString(R.string.label_settings))) {
                // The row is tapped through the view holder stored as its tag, on the binding's
                // languageButton.
                click(((LoggedMenuViewHolder) rows.getChildAt(i).getTag()).binding.languageButton);
            }
        }
        // If the tap did not bring up the settings screen, the test fails with the list of
        // fragments walked.
        return shown(SettingsFragment.class);
    }

    @Test
    public void settingsShowsItsRowsAndSwitchesTheTheme() {
        SettingsFragment settings = settings();
        String texts = texts();
        // The five row labels are matched against English texts, the language written in start.
        for (String row : new String[]{"Edit account", "Change language", "Change layout", "Dark mode", "Log out"}) {
            assertTrue(row + " in " + texts, texts.contains(row));
        }
        // The theme is read before and after the tap, so the assertion only needs the value to
        // change, not to become a named theme.
        String theme = new AppPreferences(main).getTheme();
        // The switch is looked up inside the theme row, because the same sw_dark_mode id is also
        // used by the switch of the fingerprint/pattern row.
        View dark = settings.getView().findViewById(R.id.v_change_theme).findViewById(R.id.sw_dark_mode);
        click(dark);
        assertTrue(theme + " -> " + new AppPreferences(main).getTheme(), !theme.equals(new AppPreferences(main).getTheme()));
    }

    @Test
    public void editsTheProfile() throws Exception {
        click(settings().getView().findViewById(R.id.v_edit_account));
        EditAccountFragment edit = shown(EditAccountFragment.class);
        // Waits until the form has been filled from the profile before reading the name.
        ChatTest.waitFor(() -> ((EditText) edit.getView().findViewById(R.id.et_name)).length() > 0, 10_000);
        assertEquals("Asha", ((EditText) edit.getView().findViewById(R.id.et_name)).getText().toString());
        // City, email and date of birth are all filled in; incompleteFormsSendNothing shows that a
        // bad email or an empty date stops the save.
        type(edit, R.id.et_city, "Arusha");
        type(edit, R.id.et_email, "asha@example.com");
        type(edit, R.id.et_dob, "01/02/1990");
        click(edit.getView().findViewById(R.id.img_save));
        // The profile has no city before a good save (incompleteFormsSendNothing asserts that), so
        // a city appearing marks the save arriving.
        waitForServer(() -> profile().has("city"));
        assertEquals("Arusha", profile().get("city").getAsString());
        assertEquals("asha@example.com", profile().get("email").getAsString());
    }

    @Test
    public void changesThePasswordFromTheProfile() throws Exception {
        click(settings().getView().findViewById(R.id.v_edit_account));
        click(shown(EditAccountFragment.class).getView().findViewById(R.id.ll_change_pwd));
        ChangePasswordFragment change = shown(ChangePasswordFragment.class);
        type(change, R.id.et_old_password, "secret12");
        type(change, R.id.et_new_password, "newpass12");
        type(change, R.id.et_repeat_new_password, "newpass12");
        click(change.getView().findViewById(R.id.img_save));
        // Polls until the new password logs in; a refusal returns a short status code string, so a
        // 36-character answer is a token.
        waitForServer(() -> logIn("player1", "newpass12").length() == 36);
        assertEquals(36, logIn("player1", "newpass12").length());
    }

    /** The more-markets layout chosen in settings: the main screen restarts and its match lists show their markets' columns. */
    @Test
    public void changeLayoutSendsTheChoice() throws Exception {
        click(settings().getView().findViewById(R.id.v_change_layout));
        click(shown(ChangeLayoutFragment.class).getView().findViewById(R.id.rb_more_markets));
        // The more-markets choice reaches the server as layout "2".
        assertLayoutSent("2");
        // The layout change restarts the main activity; main is replaced with the next activity,
        // so the lookups that follow reach the screen now shown.
        main = (MainActivity) AppFlow.next(main, 20_000);
        // Each poll looks the HomeFragment up again, since its highlights list fills in only after
        // the restart.
        ChatTest.waitFor(() -> AppFlow.find(((HomeFragment) main.getRootFragment(0)).highlightsFragment.recyclerView, "Arsenal") != null, 10_000);
        HomeFragment home = (HomeFragment) main.getRootFragment(0);
        String arsenal = AppFlow.visibleTexts(MatchesTest.shownRow(home.highlightsFragment.recyclerView, "Arsenal")).toString();
        // The highlights row must show the opponent, the double chance market header and one of
        // its odds.
        assertTrue(arsenal, arsenal.contains("Chelsea") && arsenal.contains("DOUBLE CHANCE") && arsenal.contains("1.30"));
        // a league's matches, under the last tab's country
        TabLayout tabs = main.findViewById(R.id.tl_top);
        // The last top tab holds the countries list; a country row opens its leagues and a league
        // row its matches, and each step waits for the list to refill.
        AppFlow.click(tabs.getTabAt(tabs.getTabCount() - 1).view);
        RecyclerView leagues = home.countriesFragment.recyclerView;
        ChatTest.waitFor(() -> AppFlow.find(leagues, "England") != null, 10_000);
        AppFlow.click(MatchesTest.shownRow(leagues, "England"));
        ChatTest.waitFor(() -> AppFlow.find(leagues, "Premier League") != null, 10_000);
        AppFlow.click(MatchesTest.shownRow(leagues, "Premier League"));
        ChatTest.waitFor(() -> AppFlow.find(leagues, "Arsenal") != null, 10_000);
        String league = AppFlow.visibleTexts(MatchesTest.shownRow(leagues, "Arsenal")).toString();
        assertTrue(league, league.contains("Chelsea") && league.contains("DOUBLE CHANCE"));
        // the live events
        AppFlow.click(main.bottomTabs.getTabAt(main.tabOf("Live")).view);
        ChatTest.waitFor(() -> AppFlow.find(main.getWindow().getDecorView(), "West Ham") != null, 10_000);
        RecyclerView live = ((LiveFragment) main.getRootFragment(main.tabOf("Live"))).recyclerView;
        String tottenham = AppFlow.visibleTexts(MatchesTest.shownRow(live, "Tottenham")).toString();
        assertTrue(tottenham, tottenham.contains("West Ham"));
        // a live row shows its odds columns, here the 1X2 of Getafe – Villarreal
        ChatTest.waitFor(() -> MatchesTest.lists(live, "Getafe", "7.00", "3.60", "1.50"), 10_000);
        // each market once, in its own column: 1X2 and Total Goals' 2.5 line with their odds
        List<String> row = AppFlow.visibleTexts(MatchesTest.shownRow(live, "Tottenham"));
        // Each market header must appear exactly once in the row: 1X2 is trimmed before comparing,
        // TOTAL GOALS must match exactly, and all five odds must be present.
        assertTrue(row.toString(), row.stream().filter(text -> text.trim().equals("1X2")).count() == 1 && Collections.frequency(row, "TOTAL GOALS") == 1
                && row.containsAll(Arrays.asList("1.55", "3.80", "6.50", "1.70", "2.10")));
    }

    @Test
    public void setsADepositLimit() throws Exception {
        // This screen is opened by its profile action key rather than through the menus.
        main.openProfileAction("pt_deposit_limits");
        AppFlow.settle(1500);
        DepositLimitFragment limits = shown(DepositLimitFragment.class);
        // The save button being shown is taken as the sign that the screen is ready for input.
        ChatTest.waitFor(() -> limits.getView().findViewById(R.id.img_save).isShown(), 10_000);
        type(limits, R.id.et_amount, "2000");
        click(limits.getView().findViewById(R.id.img_save));
        // The limit is read with the token the app holds in its preferences.
        Callable<JsonObject> limit = () -> call("player/v3/get_deposit_limit", "usr", "player1", "token", new AppPreferences(main).getToken()).getAsJsonObject();
        // currentValue becomes an object once a limit is set, which is what the poll waits for;
        // the amount is then compared as a double with zero tolerance.
        waitForServer(() -> limit.call().get("currentValue").isJsonObject());
        assertEquals(2000, limit.call().getAsJsonObject("currentValue").get("limitAmount").getAsDouble(), 0);
    }

    @Test
    public void selfExclusionShutsTheAccount() throws Exception {
        main.openProfileAction("pt_self_exc");
        AppFlow.settle(1500);
        ElroRoFragment exclusion = shown(ElroRoFragment.class);
        click(exclusion.getView().findViewById(R.id.et_period));
        // The period and the reason are picked by position in their popups (third and second), not
        // by their text.
        click(exclusion.periodPopup.getListView().getChildAt(2));
        click(exclusion.getView().findViewById(R.id.et_reason));
        click(exclusion.reasonPopup.getListView().getChildAt(1));
        click(exclusion.getView().findViewById(R.id.img_save));
        // The save brings up a confirmation dialog, and its yes button is tapped here.
        answerYes();
        // The exclusion screen going away marks the request as done; only then is the success
        // screen looked for.
        ChatTest.waitFor(() -> !exclusion.isAdded(), 10_000);
        assertNotNull(shown(ElroRoSuccessFragment.class));
        // An excluded account is refused at log in with status 403, which logIn returns as the
        // string "403".
        assertEquals("403", logIn("player1", "secret12"));
    }

    @Test
    public void uploadsAnIdentityPhoto() throws Exception {
        main.openProfileAction("pt_ver_id");
        AppFlow.settle(1500);
        app.account.edit.VerifyIdentityFragment verify = shown(app.account.edit.VerifyIdentityFragment.class);
        click(verify.getView().findViewById(R.id.ll_add_first_img));
        // What the camera hands back.
        android.content.Intent photo = new android.content.Intent().putExtra("data", android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888));
        // The camera is not run: the Intent carries an 8 by 8 bitmap in its data extra and is
        // handed straight to onActivityResult with request code 250 and RESULT_OK.
        verify.onActivityResult(250, android.app.Activity.RESULT_OK, photo);
        AppFlow.settle(500);
        click(verify.getView().findViewById(R.id.img_save));
        // The server's profile status changing to pending verification marks the upload arriving.
        waitForServer(() -> "pending verification".equals(profile().get("status").getAsString()));
        assertEquals("pending verification", profile().get("status").getAsString());
    }

    /** Kiswahili, chosen in Settings, is kept and the main screen starts again in it; English brings its words back. */
    @Test
    public void changesTheLanguage() throws Exception {
        // Row 2 is Kiswahili. The choice is stored locally at once, as the next assertion checks,
        // and is sent to the server in the background.
        choose(settings().getView().findViewById(R.id.v_change_language), 2);
        assertEquals("sw", new AppPreferences(main).getLanguage());
        waitForServer(() -> "sw".equals(profile().get("language").getAsString()));
        assertEquals("sw", profile().get("language").getAsString());
        // The language change restarts the main activity, so main is replaced before any texts are
        // read.
        main = (MainActivity) AppFlow.next(main, 10_000);
        AppFlow.settle(1500);
        // The Kiswahili labels of the main screen show that the restarted screen uses the new
        // language.
        assertTrue(texts(), texts().contains("Nyumbani") && texts().contains("Mashindano") && texts().contains("Zaidi"));
        View row = settings().getView().findViewById(R.id.v_change_language);
        assertTrue(texts(), AppFlow.visibleTexts(row).contains("Badilisha lugha"));
        // Row 1 is English; the same restart follows, and it is awaited the same way.
        choose(row, 1);
        main = (MainActivity) AppFlow.next(main, 10_000);
        AppFlow.settle(1500);
        assertTrue(texts(), texts().contains("Tournaments") && texts().contains("More") && !texts().contains("Nyumbani"));
        assertEquals("en", profile().get("language").getAsString());
    }

    /** Opens the language list from its Settings row and taps the radio button of that row (1 English, 2 Kiswahili). */
    void choose(View languageRow, int language) {
        AppFlow.click(languageRow);
        AppFlow.settle(1500);
        RecyclerView list = shown(ChangeLanguageFragment.class).getView().findViewById(R.id.recycler_view);
        assertTrue(texts(), texts().contains("English") && texts().contains("Kiswahili"));
        // The language index is a child index of the laid-out RecyclerView, so the row picked
        // depends on which rows are on screen.
        AppFlow.click(list.getChildAt(language).findViewById(R.id.radio_button_language));
        AppFlow.settle(1500);
    }

    @Test
    public void logsOutFromSettings() throws Exception {
        // The token is read before logging out, so the server can be asked about that exact token
        // afterwards.
        String token = new AppPreferences(main).getToken();
        click(settings().getView().findViewById(R.id.v_logout));
        answerYes();
        // keep_alive answering 401 for the old token shows that the server ended the session.
        waitForServer(() -> "401".equals(call("player/v2/keep_alive", "usr", "player1", "token", token).toString()));
        assertEquals("401", call("player/v2/keep_alive", "usr", "player1", "token", token).toString());
        main = (MainActivity) AppFlow.next(main, 10_000);
        AppFlow.settle(1500);
        assertLoggedOut();
        // Started again, the app keeps the user logged out.
        main = (MainActivity) AppFlow.launch(server);
        AppFlow.settle(1500);
        assertLoggedOut();
    }

    void assertLoggedOut() {
        // Logged out means the log-in and register buttons are shown and the balance button is
        // not.
        assertTrue(texts(), main.findViewById(R.id.btn_login_jalvedor).isShown() && main.findViewById(R.id.btn_register_jalvedor).isShown());
        assertTrue(texts(), !main.findViewById(R.id.ll_btn_balance).isShown());
    }

    @Test
    public void thePatternSwitchForgetsTheSecretAndEnrolsAgain() throws Exception {
        // Stored pattern credentials make the settings row offer log in with a pattern, which the
        // assertion below checks.
        EncryptedCredentialsStore store = new EncryptedCredentialsStore(main);
        store.setPatternPassword("secret12");
        store.setPatternPinCode("0-4-8");
        View row = settings().getView().findViewById(R.id.v_login_with_fingerprint_pattern);
        assertTrue(texts(), texts().contains(main.getString(R.string.login_with_pattern)));
        // The first tap turns the switch off and clears the stored credentials; the second turns
        // it on again and opens the pattern dialog to enrol.
        click(row.findViewById(R.id.sw_dark_mode));
        assertTrue(!store.hasPatternCredentials());
        click(row.findViewById(R.id.sw_dark_mode));
        assertNotNull(shown(PatternDialogFragment.class));
    }

    @Test
    public void theLayoutPromptAtStartSendsTheChoice() throws Exception {
        // Started again with the stored session, once the fingerprint offer was answered, the app
        // asks for the odds layout.
        new EncryptedCredentialsStore(main).setFingerprintLater(false);
        main = (MainActivity) AppFlow.launch(server);
        // While waiting, only the top-level fragment manager is searched; shown then walks the
        // nested managers as well.
        ChatTest.waitFor(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ChooseLayoutDialog), 10_000);
        ChooseLayoutDialog prompt = shown(ChooseLayoutDialog.class);
        click(prompt.getView().findViewById(R.id.rb_more_markets));
        click(prompt.getView().findViewById(R.id.btn_confirm));
        assertLayoutSent("2");
    }

    @Test
    public void showsPaymentMethodsWithTheirBalances() throws Exception {
        // A deposit made earlier: payment methods are the ones deposited with.
        call("player/v2/deposit_request", "usr", "player1", "token", new AppPreferences(main).getToken(), "provider", "vodacom", "amount", "2000");
        // There is no settle call here; waiting for the amount text covers both the screen opening
        // and the data loading.
        main.openProfileAction("pt_payment_methods");
        // The 2000 deposited shows as "2,000", with a grouping separator.
        ChatTest.waitFor(() -> texts().contains("2,000"), 10_000);
        shown(PaymentMethodsFragment.class);
        assertTrue(texts(), texts().contains("2,000"));
    }

    /**
     * The same path as changesThePasswordFromTheProfile, with the passwords given as parameters;
     * the form is returned so callers can inspect it.
     */
    ChangePasswordFragment changePassword(String old, String now) {
        click(settings().getView().findViewById(R.id.v_edit_account));
        click(shown(EditAccountFragment.class).getView().findViewById(R.id.ll_change_pwd));
        ChangePasswordFragment change = shown(ChangePasswordFragment.class);
        type(change, R.id.et_old_password, old);
        type(change, R.id.et_new_password, now);
        type(change, R.id.et_repeat_new_password, now);
        click(change.getView().findViewById(R.id.img_save));
        return change;
    }

    @Test
    public void aWrongOrUnchangedPasswordIsNotTaken() throws Exception {
        changePassword("wrong-one", "newpass12");
        // Three back presses close the screens opened by changePassword, so that settings() can
        // start again from the header.
        main.onBackPressed();
        main.onBackPressed();
        main.onBackPressed();
        // the header's avatar ignores a tap within a second of the last one
        SystemClock.sleep(1000);
        AppFlow.settle(500);
        // An unchanged password is refused in the app with the same-password error.
        changePassword("secret12", "secret12");
        assertTrue(texts(), texts().contains(main.getString(R.string.err_old_and_new_pass_same)));
        // The original password still logs in, so neither try changed it on the server.
        assertEquals(36, logIn("player1", "secret12").length());
    }

    @Test
    public void incompleteFormsSendNothing() throws Exception {
        click(settings().getView().findViewById(R.id.v_edit_account));
        EditAccountFragment edit = shown(EditAccountFragment.class);
        type(edit, R.id.et_city, "Arusha");
        type(edit, R.id.et_email, "not-an-email");
        type(edit, R.id.et_dob, "01/02/1990");
        click(edit.getView().findViewById(R.id.img_save));
        assertNotNull(((EditText) edit.getView().findViewById(R.id.et_email)).getError());
        // The bad email puts an error on its field, and no city reaches the server.
        assertTrue(!profile().has("city"));
        // the email put right but the date of birth cleared: the date of the try before is not taken
        type(edit, R.id.et_email, "asha@example.com");
        type(edit, R.id.et_dob, "");
        click(edit.getView().findViewById(R.id.img_save));
        // With the email fixed but the date cleared, the save is still refused.
        assertTrue(!profile().has("city"));

        main.openProfileAction("pt_deposit_limits");
        AppFlow.settle(1500);
        DepositLimitFragment limits = shown(DepositLimitFragment.class);
        ChatTest.waitFor(() -> limits.getView().findViewById(R.id.img_save).isShown(), 10_000);
        type(limits, R.id.et_amount, "");
        click(limits.getView().findViewById(R.id.img_save));
        // An empty amount is refused with an error on the amount field.
        assertNotNull(((EditText) limits.getView().findViewById(R.id.et_amount)).getError());

        main.openProfileAction("pt_self_exc");
        AppFlow.settle(1500);
        ElroRoFragment exclusion = shown(ElroRoFragment.class);
        // A period without a reason: the screen offers no save.
        click(exclusion.getView().findViewById(R.id.et_period));
        click(exclusion.periodPopup.getListView().getChildAt(2));
        // Without a reason, the save button stays hidden.
        assertTrue(!exclusion.getView().findViewById(R.id.img_save).isShown());
        // The account still logs in, so nothing shut it.
        assertEquals(36, logIn("player1", "secret12").length());
    }

    @Test
    public void theCurrentLanguageIsNotSavedAgain() throws Exception {
        click(settings().getView().findViewById(R.id.v_change_language));
        RecyclerView list = shown(ChangeLanguageFragment.class).getView().findViewById(R.id.recycler_view);
        ShadowApplication app = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication());
        // Drains the activities started earlier, so the assertNull below sees only starts caused
        // by the tap.
        while (app.getNextStartedActivity() != null) { }
        // Row 1 is English, the language written in start, so picking it must be refused.
        click(list.getChildAt(1).findViewById(R.id.radio_button_language));
        // The toast has a custom view, so its text is read from that view's tv_text.
        View toast = ShadowToast.getLatestToast().getView();
        assertEquals(main.getString(R.string.language_already_selected), ((TextView) toast.findViewById(R.id.tv_text)).getText().toString());
        // Nothing saved, so no restart with the new language.
        assertNull(app.getNextStartedActivity());
    }

    /** On a device with a fingerprint, its switch asks for the password, then the finger, and turns on. */
    @Test
    public void theFingerprintSwitchEnrolsTheFinger() throws Exception {
        // Installs a shadow fingerprint sensor and key store for this test; stop uninstalls it.
        ShadowFingerprintManager sensor = TestKeyStore.install(main);
        EncryptedCredentialsStore store = new EncryptedCredentialsStore(main);
        // The user a log in on this device noted for the fingerprint.
        store.preferences.edit().putString("fp_username", "0712345678").apply();
        View row = settings().getView().findViewById(R.id.v_login_with_fingerprint_pattern);
        // With a sensor present, the row offers log in with a fingerprint instead of a pattern.
        assertTrue(texts(), texts().contains(main.getString(R.string.login_with_finger_print)));
        android.widget.CompoundButton toggle = row.findViewById(R.id.sw_dark_mode);
        click(toggle);
        FingerprintDialogFragment confirm = shown(FingerprintDialogFragment.class);
        type(confirm, R.id.et_pwd, "secret12");
        click(confirm.getView().findViewById(R.id.btn_yes));
        // The password field hiding marks that the password was taken and the dialog has moved on
        // to the fingerprint step.
        ChatTest.waitFor(() -> !confirm.getView().findViewById(R.id.et_pwd).isShown(), 10_000);
        // The shadow sensor then reports a successful read.
        sensor.authenticationSucceeds();
        AppFlow.settle(500);
        // The success message is read from the window of the latest dialog.
        String success = AppFlow.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString();
        assertTrue(success, success.contains(main.getString(R.string.login_with_fingerprint_enabled)));
        assertTrue(toggle.isChecked());
        // Once enrolled, the password is kept in the store for fingerprint log in.
        assertEquals("secret12", store.getFingerprintPassword());
    }
}
