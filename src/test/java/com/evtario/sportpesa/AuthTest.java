package com.evtario.sportpesa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.andrognito.patternlockview.PatternLockView;
import com.evtario.sportpesa.authmodule.ui.SuccessfullySetActivity;
import com.evtario.sportpesa.authmodule.ui.forgot_user.ForgotUserActivity;
import com.evtario.sportpesa.authmodule.ui.forgot_user.SuccessfullySetUsernameActivity;
import com.evtario.sportpesa.authmodule.ui.rega.StartPlayingActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.RegistrationTZActivity;
import com.evtario.sportpesa.authmodule.ui.reset_password.ResetPasswordActivity;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.EncryptedCredentialsStore;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.moremodule.ui.splash.SplashActivity;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.ui.MainActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

import app.AppHolder;
import app.auth.presenter.RegistrationPresenter2;
import app.dialog.pattern.PatternDialogFragment;
import app.dialog2.FingerprintDialogFragment;
import app.errors.ViewPresenter;
import app.events.TermsPresenter;
import app.login.LoginPresenter;
import app.pattern.PatternLockPresenter;
import app.res.ViewIds;
import login.LoginFragment;
import transactions.ui.TransactionsFragment;
import moxy.viewstate.MvpViewState;
import stubs.server.StandInServer;

/**
 * Log in from the main screen's header, pattern lock, registration with its SMS code, password
 * reset, username reminder, terms and the forced update at start, in the running app against the
 * stand-in server; the rules the screens rest on through their presenters.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthTest {
    /**
     * Started fresh before each test and stopped after it; tests change its config and read the
     * SMS codes it sent.
     */
    StandInServer server;
    /**
     * Replaced whenever a test follows the app to a new main screen, such as after a log in.
     */
    MainActivity main;
    /**
     * The store the tests read login state, usernames and terms from, taken from the app
     * component's localeProvider.
     */
    PreferencesStore preferences;
    /** The view commands the presenters sent, as "method arg, arg". */
    final List<String> shown = new ArrayList<>();
    /** The views attached by shownBy: a view state holds its views weakly, so the test keeps them. */
    final List<Object> views = new ArrayList<>();

    @Before
    public void start() throws Exception {
        // The server starts before the launch because the launch points the app's base address at
        // it.
        server = new StandInServer().start(0);
        // The notification permission is granted, as a user does at the first start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        // The splash screen's flow ends on the main screen, so the cast holds for every test that
        // starts here.
        main = (MainActivity) AppFlow.launch(server);
        preferences = (PreferencesStore) AppHolder.component.localeProvider.get();
    }

    @After
    public void stop() throws Exception {
        // Each test gets its own server, so it is stopped even when the test failed.
        server.stop();
        // Runs after every test, including those that never called TestKeyStore.install.
        TestKeyStore.uninstall();
    }

    /** The added screen of that type (searched through child managers too), or null. */
    static <T extends Fragment> T find(Activity activity, Class<T> type) {
        // The list is copied because child fragments are appended to it while it is walked, which
        // makes the search breadth-first over every added fragment.
        List<Fragment> all = new ArrayList<>(((FragmentActivity) activity).getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            Fragment f = all.get(i);
            // Fragments that are no longer added are passed over, so a screen that has been closed
            // is never returned.
            if (type.isInstance(f) && f.isAdded()) {
                return type.cast(f);
            }
            // Only added fragments are searched for children; the index loop then reaches those
            // children as the list grows.
            if (f.isAdded()) {
                all.addAll(f.getChildFragmentManager().getFragments());
            }
        }
        // Null when no added fragment of that type exists at any depth.
        return null;
    }

    static View rootOf(Fragment f) {
        // Fails here rather than with a null pointer further on when the screen was never opened.
        assertNotNull(f);
        // A dialog fragment showing a dialog is searched from its window's decor view, which holds
        // everything the dialog shows; other fragments use their own view.
        return f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                ? ((DialogFragment) f).getDialog().getWindow().getDecorView() : f.getView();
    }

    static void click(View view) {
        // AppFlow.click first asserts that the view is shown, enabled and sized, so a tap a user
        // could not make fails the test.
        AppFlow.click(view);
        // Gives the tap's server calls and screen changes time to finish before the test reads the
        // screen.
        AppFlow.settle(1500);
    }

    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    static String texts(View root) {
        // Only visible, non-empty texts are listed, so contains checks see what a user would see.
        return AppFlow.visibleTexts(root).toString();
    }

    /** The header's Login button: the log-in dialog it opens. */
    View loginDialog() {
        // Opens the log-in dialog and returns its root so the tests can type into it.
        click(main.findViewById(R.id.btn_login_jalvedor));
        // Throws through rootOf when the dialog fragment was not added after the tap.
        return rootOf(find(main, LoginFragment.class));
    }

    /** Logs in through the header's dialog and returns the main screen the app reopens. */
    MainActivity logIn(String user, String password) {
        // The header tap opens the log-in form that AppFlow.logInOnTheForm waits for and fills in.
        click(main.findViewById(R.id.btn_login_jalvedor));
        // The field is replaced because a successful log in starts a new main screen.
        return main = AppFlow.logInOnTheForm(main, user, password);
    }

    /** Draws a pattern through the dots (0..8, row by row) with the finger. */
    static void draw(PatternLockView lock, int... dots) {
        // Cell size of the 3 by 3 grid; dot d sits at column d % 3, row d / 3, and is touched at
        // its cell's centre.
        float w = lock.getWidth() / 3f, h = lock.getHeight() / 3f;
        long t = SystemClock.uptimeMillis();
        // Runs dots.length + 1 times: down on the first dot, a move to each dot, then up on the
        // last; for 0, 1, 2, 5 that is down at 0, moves to 1, 2 and 5, and up at 5.
        for (int i = 0; i <= dots.length; i++) {
            // The index is clamped so the extra last step reuses the final dot for the up event.
            int dot = dots[Math.min(i, dots.length - 1)];
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == dots.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Example: on a 300 by 300 view w is 100, so dot 5 (column 2, row 1) is touched at x
            // 250, y 150; event times step by one millisecond.
            lock.dispatchTouchEvent(MotionEvent.obtain(t, t + i, action, (dot % 3) * w + w / 2, (dot / 3) * h + h / 2, 0));
        }
        // Lets the lock report the pattern and the app act on it before the test checks the
        // result.
        AppFlow.settle(1500);
    }

    /** Attaches a view to the presenter's view state that notes each command it gets. */
    <P extends ViewPresenter> P shownBy(P presenter) {
        // The proxy implements every interface of the presenter's view state, so any view command
        // the presenter sends reaches this handler.
        Object view = Proxy.newProxyInstance(getClass().getClassLoader(), presenter.viewState.getClass().getInterfaces(), (proxy, method, args) -> {
            // A proxy only routes hashCode, equals and toString from Object here; they get
            // identity answers and a fixed name, so the view state can keep and compare the proxy.
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("hashCode") ? System.identityHashCode(proxy) : method.getName().equals("equals") ? proxy == args[0] : "view";
            }
            // Records the command as its name plus its arguments, which is what shows matches by
            // prefix.
            shown.add(method.getName() + (args == null ? "" : " " + Arrays.toString(args)));
            Class<?> type = method.getReturnType();
            // Commands returning boolean or int get false or 0, so a presenter that reads such a
            // result gets a value.
            return type == boolean.class ? false : type == int.class ? 0 : null;
        });
        // Kept in the list so the view state's hold on the proxy lasts for the whole test.
        views.add(view);
        ((MvpViewState) presenter.viewState).attachView((moxy.MvpView) view);
        // Returned as is so a test can create, attach and keep the presenter in one line.
        return presenter;
    }

    boolean shows(String command) {
        // Matches by prefix, so a command name matches whatever arguments it was sent with.
        return shown.stream().anyMatch(s -> s.startsWith(command));
    }

    @Test
    public void logsInFromTheHeaderWhichThenShowsTheBalance() {
        // Logged out, the header offers Login.
        assertTrue(texts(main.getWindow().getDecorView()).contains("Login"));
        View dialog = loginDialog();
        type(dialog, ViewIds.et_phone, "0712345678");
        type(dialog, ViewIds.et_pwd, "secret12");
        // Ticking remember-me is what makes the store keep the typed phone as the remembered
        // username.
        click(dialog.findViewById(ViewIds.cb_remember));
        click(dialog.findViewById(ViewIds.btn_login));
        // A successful log in restarts the main screen, so the test follows the new one.
        main = (MainActivity) AppFlow.next(main, 10_000);
        AppFlow.waitForTheBalance(main);

        assertEquals("TZS 5,000", ((TextView) main.findViewById(R.id.tv_btn_balance)).getText().toString());
        assertFalse(main.findViewById(R.id.btn_login_jalvedor).isShown());
        // The server names this account player1 while the user typed the phone, so the stored
        // username and the remembered one differ.
        assertEquals("player1", preferences.getUsername());
        assertEquals("0712345678", preferences.getRememberedUsernameMe());
    }

    @Test
    public void aWrongPasswordOrAShortPhoneKeepsTheUserLoggedOut() {
        View dialog = loginDialog();
        View login = dialog.findViewById(ViewIds.btn_login);
        // The password is filled first, so the button's state depends only on the phone field.
        type(dialog, ViewIds.et_pwd, "secret12");
        type(dialog, ViewIds.et_phone, "07123");
        // Five digits are too short, so the button stays disabled and no request can be sent.
        assertFalse(login.isEnabled());
        type(dialog, ViewIds.et_phone, "0712345678");
        assertTrue(login.isEnabled());

        // The phone is now valid, so the refusal comes from the server answering the wrong
        // password.
        type(dialog, ViewIds.et_pwd, "wrong-one");
        click(login);
        assertFalse(preferences.isLoggedIn());
        // The log-in dialog is still shown after the refusal.
        assertTrue(find(main, LoginFragment.class).isAdded());
    }

    /** After a password log in the app offers to set a pattern. */
    @Test
    public void enrolsAPatternAfterLoggingIn() {
        logIn("0712345678", "secret12");
        // The offer to set a pattern is a dialog fragment that opens after the log in.
        View offer = rootOf(find(main, PatternDialogFragment.class));
        assertTrue(texts(offer).contains("Log in with pattern"));
        click(offer.findViewById(ViewIds.btn_yes));
        // Dots 0, 1, 2 and 5 form the top row then the right middle dot.
        draw(offer.findViewById(ViewIds.pattern_lock_view), 0, 1, 2, 5);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Log in with pattern is on"));

        EncryptedCredentialsStore store = (EncryptedCredentialsStore) AppHolder.component.eventHandlerProvider.get();
        // The drawn dots are stored as the digits 0125, in drawing order, next to the password the
        // user logged in with.
        assertEquals("0125", store.getPatternPinCode());
        assertEquals("secret12", store.getPatternPassword());
    }

    /** With a pattern set in an earlier session, the header's Login asks for it and it logs in. */
    @Test
    public void logsInWithTheEnrolledPattern() {
        // Pattern secrets are written straight to the store, as an earlier session would have left
        // them.
        EncryptedCredentialsStore store = (EncryptedCredentialsStore) AppHolder.component.eventHandlerProvider.get();
        // The username is written to the store's preferences under ptn_username.
        store.preferences.edit().putString("ptn_username", "0712345678").apply();
        store.setPatternPassword("secret12");
        store.setPatternPinCode("0125");
        click(main.findViewById(R.id.btn_login_jalvedor));
        View unlock = rootOf(find(main, PatternDialogFragment.class));
        // The same dots as the stored 0125, so the app logs in with the stored password.
        draw(unlock.findViewById(ViewIds.pattern_lock_view), 0, 1, 2, 5);
        // A pattern log in also restarts the main screen.
        main = (MainActivity) AppFlow.next(main, 10_000);
        AppFlow.waitForTheBalance(main);
        assertTrue(preferences.isLoggedIn());
        assertEquals("TZS 5,000", ((TextView) main.findViewById(R.id.tv_btn_balance)).getText().toString());
    }

    @Test
    public void threeWrongPatternsForgetTheSecretsAndAskForThePassword() {
        EncryptedCredentialsStore store = (EncryptedCredentialsStore) AppHolder.component.eventHandlerProvider.get();
        store.preferences.edit().putString("ptn_username", "player1").apply();
        store.setPatternPassword("secret12");
        store.setPatternPinCode("1-2-3");
        // The presenter is driven directly, with no screen, through a recording view.
        PatternLockPresenter unlock = shownBy(new PatternLockPresenter());
        unlock.onPatternEntered("3-2-1");
        unlock.onPatternEntered("3-2-1");
        // Two wrong patterns are not yet enough to fall back to the password.
        assertFalse(shows("showLoginPage"));
        unlock.onPatternEntered("3-2-1");
        assertTrue(shows("showLoginPage"));
        // The third wrong pattern clears the stored pattern code and sends the user to the
        // password login.
        assertEquals("", store.getPatternPinCode());
        // No stored credentials are handed to the view after the failures.
        assertFalse(shows("onPatternCredentials"));
    }

    /** The page the registration pager shows. */
    static View page(RegistrationTZActivity rega) {
        // The pager's current position picks the page shown to the user.
        int page = ((ViewPager2) rega.findViewById(ViewIds.vp2_rega)).getCurrentItem();
        // Looks the page up by the tag f plus its position, which is how the pager's fragment
        // adapter tags a page whose id equals its position.
        return rootOf(rega.getSupportFragmentManager().findFragmentByTag("f" + page));
    }

    /**
     * The header's Register opens the region's flow (Tanzania): phone (checked), password, terms,
     * then the start-playing screen; the new account logs in.
     */
    @Test
    public void registersInTheRegionsFlow() {
        click(main.findViewById(R.id.btn_register_jalvedor));
        RegistrationTZActivity rega = (RegistrationTZActivity) AppFlow.next(main, 5000);
        ViewPager2 pager = rega.findViewById(ViewIds.vp2_rega);
        AppFlow.settle(1500);
        // The first page is the intro before the phone step.
        assertTrue(texts(rega.getWindow().getDecorView()).contains("Step 1 of 4"));
        click(rega.findViewById(ViewIds.btn_lets_get_started));
        View phone = page(rega);
        // Two digits fail the phone check shown in the page's error text.
        type(phone, ViewIds.et_phone, "07");
        click(phone.findViewById(ViewIds.btn_next_step));
        assertTrue(texts(phone).contains("The phone number must have 9 or 10 digits."));
        type(phone, ViewIds.et_phone, "0712345678");
        click(phone.findViewById(ViewIds.btn_next_step));
        // 0712345678 already has an account, so the page shows its log-in panel instead of moving
        // on.
        ChatTest.waitFor(() -> phone.findViewById(ViewIds.ll_login).isShown(), 10_000);
        assertTrue(phone.findViewById(ViewIds.ll_login).isShown());

        // A number with no account moves the flow on to the password page.
        type(phone, ViewIds.et_phone, "0755000333");
        click(phone.findViewById(ViewIds.btn_next_step));
        // each step's page follows the server's answer, once the pager has scrolled to it
        ChatTest.waitFor(() -> pager.getScrollState() == ViewPager2.SCROLL_STATE_IDLE && page(rega) != phone, 10_000);
        View password = page(rega);
        type(password, ViewIds.et_pwd, "newpass1");
        click(password.findViewById(ViewIds.btn_next_step));
        ChatTest.waitFor(() -> pager.getScrollState() == ViewPager2.SCROLL_STATE_IDLE && page(rega) != password, 10_000);
        View terms = page(rega);
        // The terms box has to be ticked before Complete finishes the registration.
        click(terms.findViewById(ViewIds.cb_tc));
        click(terms.findViewById(ViewIds.btn_complete));
        Activity done = AppFlow.next(rega, 10_000);
        AppFlow.settle(1000);
        // A finished registration opens the start-playing screen before the main screen.
        assertTrue(done instanceof StartPlayingActivity);
        click(done.findViewById(ViewIds.btn_start_playing));
        main = (MainActivity) AppFlow.next(done, 5000);
        AppFlow.waitForTheBalance(main);
        // The new account logs in under the phone number it was registered with, and starts with a
        // balance of 0.
        assertEquals("0755000333", preferences.getUsername());
        assertEquals("TZS 0", ((TextView) main.findViewById(R.id.tv_btn_balance)).getText().toString());
    }

    /** A server whose config asks for SMS codes confirms each new account with one. */
    void askForSmsCodes() {
        // Adds the flag right after the version check in the config text; the replace changes
        // nothing unless that exact text is present.
        server.config = server.config.replace("\"check_version\": true", "\"check_version\": true, \"otp_registration_enabled\": true");
    }

    @Test
    public void registersWithTheSmsCodeAndLogsIn() {
        askForSmsCodes();
        // The presenter supplies the registration parameters and the service, whose API is called
        // directly below.
        RegistrationPresenter2 rega = shownBy(new RegistrationPresenter2());
        rega.registrationParams.setUsr("0755000111");
        rega.registrationParams.setPwd("newpass1");
        rega.registrationParams.setOver18(true);
        rega.registrationParams.setTerms(true);
        // toBlocking().single() waits for the server's answer, and 1 in res is its success code.
        BasicResponse step1 = (BasicResponse) rega.registrationService.api.registerStep1("v2", rega.registrationParams).toBlocking().single();
        assertEquals(1, step1.getRes());
        String first = server.smsCode("0755000111");
        // Asking again sends a new code, and only the code sent last is used for the second step.
        rega.registrationService.api.resendRegaCode("0755000111", "").toBlocking().single();
        String code = server.smsCode("0755000111");
        assertNotEquals(first, code);
        // The account is confirmed only after step two succeeds with the current code.
        assertEquals(1, ((BasicResponse) rega.registrationService.api.registerStep2("0755000111", code).toBlocking().single()).getRes());

        View dialog = loginDialog();
        type(dialog, ViewIds.et_phone, "0755000111");
        type(dialog, ViewIds.et_pwd, "newpass1");
        click(dialog.findViewById(ViewIds.btn_login));
        // The log in runs in the background, so the test waits for the stored login state.
        ChatTest.waitFor(preferences::isLoggedIn, 10_000);
        assertTrue(preferences.isLoggedIn());
    }

    @Test
    public void aWrongSmsCodeCreatesNoAccount() {
        askForSmsCodes();
        RegistrationPresenter2 rega = shownBy(new RegistrationPresenter2());
        rega.registrationParams.setUsr("0755000222");
        rega.registrationParams.setPwd("newpass1");
        rega.registrationService.api.registerStep1("v2", rega.registrationParams).toBlocking().single();
        try {
            // The blocking call throws when the server refuses the code, so reaching the next line
            // means the code was accepted.
            rega.registrationService.api.registerStep2("0755000222", "000000x").toBlocking().single();
            throw new AssertionError("a wrong code was taken");
        } catch (RuntimeException expected) {
        }
        LoginPresenter login = shownBy(new LoginPresenter());
        login.setUsername("0755000222");
        login.setPassword("newpass1");
        // Logging in to the unconfirmed account has to fail, which the presenter reports through
        // showMessageIndex.
        login.login(true, "password", false);
        ChatTest.waitFor(() -> shows("showMessageIndex"), 10_000);
        assertFalse(preferences.isLoggedIn());
    }

    /** The log-in dialog's "Forgot username?": phone and date of birth (player1's is 14/03/1988), then the SMS with the name. */
    @Test
    public void remindsTheUsernameFromTheLoginDialog() {
        click(loginDialog().findViewById(ViewIds.tv_forgot_you_usr));
        ForgotUserActivity forgot = (ForgotUserActivity) AppFlow.next(main, 5000);
        AppFlow.settle(1000);
        Spinner prefix = forgot.findViewById(ViewIds.sp_prefix_number);
        // The loop does not stop at a match, so the last entry starting with Tanzania is selected.
        for (int i = 0; i < prefix.getCount(); i++) {
            if (prefix.getItemAtPosition(i).toString().startsWith("Tanzania")) {
                prefix.setSelection(i);
            }
        }
        type(forgot.getWindow().getDecorView(), ViewIds.et_phonenumber, "712345678");
        View screen = forgot.getWindow().getDecorView();
        // another birth date: the error panel says so and no reminder page opens
        askForTheUsername(forgot, 15);
        ChatTest.waitFor(() -> texts(screen).contains("The information is not correct"), 10_000);
        assertTrue(texts(screen), texts(screen).contains("Please check the details you entered."));
        // A refused request starts no activity.
        assertNull(shadowOf(forgot).getNextStartedActivity());
        // The 14th matches, so the server sends the username and the app opens the confirmation
        // screen.
        askForTheUsername(forgot, 14);
        Activity sent = AppFlow.next(forgot, 10_000);
        assertTrue(sent instanceof SuccessfullySetUsernameActivity);
        String words = texts(sent.getWindow().getDecorView());
        assertTrue(words, words.contains("All set!") && words.contains("Your username was sent by SMS to your phone number."));
        // the reminder offers to send it again, once
        assertEquals("Did not receive it? Try again", ((TextView) sent.findViewById(ViewIds.tv_try_again)).getText().toString());
    }

    /** Picks that day of March 1988 as the birth date and taps Next. */
    static void askForTheUsername(ForgotUserActivity forgot, int day) {
        // Tapping the field opens the date picker under the tag DatePicker.
        click(forgot.findViewById(ViewIds.et_dob));
        DatePickerDialog picker = (DatePickerDialog) forgot.getSupportFragmentManager().findFragmentByTag("DatePicker");
        // Months here count from zero, so 2 is March; the day 14 then shows as 14/03/1988.
        picker.onDayOfMonthSelected(1988, 2, day);
        click(rootOf(picker).findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok));
        // Checks the field took the date before Next is tapped.
        assertEquals(day + "/03/1988", ((TextView) forgot.findViewById(ViewIds.et_dob)).getText().toString());
        // Next sends the phone and date to the server.
        click(forgot.findViewById(ViewIds.ll_next));
    }

    /** Reset password, as the log-in dialog's link opens it: the phone gets a code, the code sets a new password. */
    @Test
    public void resetsThePasswordWithTheSmsCode() {
        click(loginDialog().findViewById(ViewIds.tv_forgot_you_pwd));
        ResetPasswordActivity reset = (ResetPasswordActivity) AppFlow.next(main, 5000);
        AppFlow.settle(1000);
        // Both step views are taken now because the screen keeps both fragments, and the second is
        // read after the first step moves on.
        View step1 = reset.firstFragment.getView(), step2 = reset.secondFragment.getView();
        type(step1, ViewIds.et_phone, "0712345678");
        click(reset.findViewById(ViewIds.ll_next));
        // the second step takes the phone once the server has sent the code
        ChatTest.waitFor(() -> "0712345678".contentEquals(((TextView) step2.findViewById(ViewIds.et_phone)).getText()), 10_000);
        // The code the server sent to that phone, which the user would read from the SMS.
        String code = server.smsCode("0712345678");
        assertNotNull(code);
        assertEquals("0712345678", ((TextView) step2.findViewById(ViewIds.et_phone)).getText().toString());

        type(step2, ViewIds.et_code, code);
        // a password the rules refuse is named in the screen's error box, and nothing is sent
        type(step2, ViewIds.et_pwd, "abc");
        type(step2, ViewIds.et_confirm_pwd, "abc");
        click(reset.findViewById(ViewIds.ll_next));
        AppFlow.settle(500);
        assertTrue(texts(step2), texts(step2).contains("Please review the following:") && texts(step2).contains("The password must have at least 4 characters."));
        // The server's code is unchanged, so the rejected attempt sent no new request for a code.
        assertEquals(code, server.smsCode("0712345678"));
        type(step2, ViewIds.et_pwd, "another9");
        type(step2, ViewIds.et_confirm_pwd, "another9");
        click(reset.findViewById(ViewIds.ll_next));
        AppFlow.settle(1500);
        // The new password logs the user in; the old one no longer does.
        assertTrue(AppFlow.next(reset, 10_000) instanceof SuccessfullySetActivity);
        assertTrue(preferences.isLoggedIn());
        LoginPresenter login = shownBy(new LoginPresenter());
        login.setUsername("0712345678");
        // The old password is tried through a bare presenter; a refusal shows as showMessageIndex.
        login.setPassword("secret12");
        login.login(true, "password", false);
        ChatTest.waitFor(() -> shows("showMessageIndex"), 10_000);
        assertTrue(shown.toString(), shows("showMessageIndex"));
    }

    @Test
    public void acceptsTheLatestTerms() {
        // The terms call needs a logged-in session.
        logIn("0712345678", "secret12");
        TermsPresenter terms = shownBy(new TermsPresenter());
        terms.acceptTerms("7", "5");
        // The presenter sends notifyCancel once the server has taken the acceptance.
        ChatTest.waitFor(() -> shows("notifyCancel"), 10_000);
        assertTrue(shown.toString(), shows("notifyCancel"));
        assertTrue(preferences.isTermsAccepted());
    }

    /** A start whose installed version the server no longer lists stops at the update dialog. */
    @Test
    public void aVersionNoLongerListedMustBeUpdated() {
        // Swaps the listed version in the config text so the installed one no longer appears in
        // it.
        server.config = server.config.replace("\"3.2.1.1\"", "\"9.9.9\"");
        // Built directly rather than through AppFlow.launch, because the flow stops at the dialog
        // and never reaches the main screen.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        ChatTest.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing(), 10_000);
        AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(update.getWindow().getDecorView()).contains("A new version of the app is available. Update now?"));
        // No screen is started while the update dialog is open.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        // Declining the update finishes the splash screen, so the app can't be used.
        AppFlow.click(update.getButton(DialogInterface.BUTTON_NEGATIVE));
        AppFlow.settle(200);
        assertTrue(splash.isFinishing());
    }

    /** Logged in, the header's arrow opens the user menu with the balance; a row opens its screen. */
    @Test
    public void theHeaderOpensTheUserMenu() {
        logIn("0712345678", "secret12");
        click(main.findViewById(R.id.img_profile_arrow));
        // The popup opens after a tap, so the test waits for it.
        ChatTest.waitFor(() -> main.userMenuPopup.isShowing(), 10_000);
        android.widget.ListView rows = main.userMenuPopup.getListView();
        assertTrue(main.userMenuPopup.isShowing());
        // The first row lists the sports wallet with the balance before the casino wallet.
        assertTrue(texts(rows), texts(rows).startsWith("[Sports wallet, TZS 5,000, Casino wallet"));
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).contains("Transactions")) {
                // Taps the clickable view inside the Transactions row, not the row itself.
                click(AppFlow.find(rows.getChildAt(i), View::hasOnClickListeners));
            }
        }
        // Picking a row closes the popup and opens the row's screen in the main activity.
        assertFalse(main.userMenuPopup.isShowing());
        assertNotNull(find(main, TransactionsFragment.class));
    }

    /**
     * On a device with a fingerprint the app offers it after a password log in; once it is on,
     * the log in the app asks for when the session ends takes the finger (after a wrong one).
     */
    @Test
    public void logsInWithTheFingerprintEnrolledAfterAPasswordLogIn() {
        // Installs a fingerprint sensor the test controls before the log in, so the app offers the
        // fingerprint.
        ShadowFingerprintManager sensor = TestKeyStore.install(main);
        logIn("0712345678", "secret12");
        View offer = rootOf(find(main, FingerprintDialogFragment.class));
        assertTrue(texts(offer), texts(offer).contains("Log in with fingerprint"));
        click(offer.findViewById(ViewIds.btn_yes));
        // The sensor accepts the finger, which turns the fingerprint log in on.
        sensor.authenticationSucceeds();
        AppFlow.settle(500);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Log in with fingerprint is on"));

        // The session ends: the app opens again marked "token_expired", as it does then, and
        // asks for the finger.
        main.startActivity(MainActivity.createTokenExpiredIntent(main));
        main = (MainActivity) AppFlow.next(main, 5000);
        AppFlow.settle(1500);
        // The restarted main screen is logged out and asks for the finger.
        assertFalse(preferences.isLoggedIn());
        View scan = rootOf(find(main, FingerprintDialogFragment.class));
        assertTrue(texts(scan), texts(scan).contains("Confirm your fingerprint"));
        // A finger the sensor doesn't know asks for another try.
        sensor.authenticationFails();
        AppFlow.settle(300);
        assertTrue(texts(scan), texts(scan).contains("Try again"));
        // The accepted finger logs in with the stored credentials and restarts the main screen.
        sensor.authenticationSucceeds();
        main = (MainActivity) AppFlow.next(main, 10_000);
        AppFlow.waitForTheBalance(main);
        assertTrue(preferences.isLoggedIn());
        assertEquals("TZS 5,000", ((TextView) main.findViewById(R.id.tv_btn_balance)).getText().toString());
    }
}
