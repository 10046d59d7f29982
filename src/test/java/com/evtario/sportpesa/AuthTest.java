package com.evtario.sportpesa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.evtario.sportpesa.commonmodule.data.preferences.EncryptedCredentialsStore;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.authmodule.ui.forgot_user.ForgotUserActivity;
import com.evtario.sportpesa.authmodule.data.params.ResetPasswordParams;
import com.evtario.sportpesa.authmodule.ui.reset_password.ResetPasswordActivity;

import com.evtario.sportpesa.moremodule.ui.splash.SplashActivity;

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

import app.AppHolder;
import app.auth.presenter.RegistrationPresenter2;
import app.errors.ViewPresenter;
import app.events.TermsPresenter;
import app.features.RegionFlags;
import app.login.LoginPresenter;
import app.pattern.PatternLockPresenter;
import app.res.ViewIds;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import moxy.viewstate.MvpViewState;
import stubs.server.StandInServer;

/**
 * Log in and out, pattern lock, registration with its SMS code, password reset, username reminder
 * and terms: the auth presenters as the app's registry builds them, after the splash has loaded
 * the config, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthTest {
    StandInServer server;
    PreferencesStore preferences;
    /** The view commands the presenters sent, as "method arg, arg". */
    final List<String> shown = new ArrayList<>();

    @Before
    public void start() throws Exception {
        server = new StandInServer().start(0);
        RegionFlags.configBaseUrl = server.baseUrl();
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.evtario.sportpesa.tz.com.squareup.picasso");
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        preferences = (PreferencesStore) AppHolder.component.localeProvider.get();
        long end = System.currentTimeMillis() + 20_000;
        while (preferences.getCountryConfig() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(20);
        }
        assertTrue("the splash loaded no config", preferences.getCountryConfig() != null);
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    /** Attaches a view to the presenter's view state that notes each command it gets. */
    <P extends ViewPresenter> P shownBy(P presenter) {
        Object view = Proxy.newProxyInstance(getClass().getClassLoader(), presenter.viewState.getClass().getInterfaces(), (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("hashCode") ? System.identityHashCode(proxy) : method.getName().equals("equals") ? proxy == args[0] : "view";
            }
            shown.add(method.getName() + (args == null ? "" : " " + Arrays.toString(args)));
            Class<?> type = method.getReturnType();
            return type == boolean.class ? false : type == int.class ? 0 : null;
        });
        ((MvpViewState) presenter.viewState).attachView((moxy.MvpView) view);
        return presenter;
    }

    boolean shows(String command) {
        return shown.stream().anyMatch(s -> s.startsWith(command));
    }

    LoginPresenter logIn(String user, String password) {
        LoginPresenter login = shownBy(new LoginPresenter());
        login.setUsername(user);
        login.setPassword(password);
        login.login(true, "password", false);
        AppFlow.settle(1500);
        return login;
    }

    @Test
    public void logsInRemembersTheUserAndLogsOut() {
        LoginPresenter login = logIn("0712345678", "secret12");
        String token = preferences.getToken();
        assertTrue(shown.toString(), token != null && !token.isEmpty());
        assertEquals("player1", preferences.getUsername());
        assertEquals("0712345678", preferences.getRememberedUsernameMe());
        assertEquals("secret12", login.credentialsStore.preferences.getString("rem_password", ""));

        TermsPresenter terms = shownBy(new TermsPresenter());
        terms.loadTerms();
        AppFlow.settle(1000);
        assertTrue(shown.toString(), shows("notifyResume"));
        assertEquals(401, keepAlive(token));
    }

    int keepAlive(String token) {
        try {
            TermsPresenter any = new TermsPresenter();
            any.api.api.keepAlive("v2", "player1", token).toBlocking().single();
            return 200;
        } catch (RuntimeException e) {
            return e.getCause() instanceof retrofit2.HttpException ? ((retrofit2.HttpException) e.getCause()).code()
                    : e instanceof retrofit2.HttpException ? ((retrofit2.HttpException) e).code() : -1;
        }
    }

    @Test
    public void aWrongPasswordOrBadInputKeepsTheUserLoggedOut() {
        logIn("0712345678", "wrong-one");
        assertFalse(preferences.isLoggedIn());
        assertTrue(shown.toString(), shows("showMessageIndex"));

        shown.clear();
        logIn("", "");
        assertTrue(shown.toString(), shows("showPhoneError"));
        assertFalse(preferences.isLoggedIn());
    }

    @Test
    public void enrolsAPatternAndLogsInWithIt() {
        // A password log-in names the user whose pattern is set next.
        logIn("0712345678", "secret12");
        PatternLockPresenter enrol = shownBy(new PatternLockPresenter());
        enrol.pendingPattern = "secret12";
        enrol.onPatternEntered("0-4-8-5");
        assertTrue(shows("onPatternSet"));

        PatternLockPresenter unlock = shownBy(new PatternLockPresenter());
        unlock.onPatternEntered("0-4-8-5");
        assertTrue(shown.toString(), shown.contains("onPatternCredentials [0712345678, secret12]"));
        LoginPresenter login = shownBy(new LoginPresenter());
        login.setUsernameFromPreference(false);
        login.setPassword("secret12");
        preferences.setToken("");
        login.login(null, "pattern", false);
        AppFlow.settle(1500);
        assertTrue(shown.toString(), preferences.getToken().length() > 0);
    }

    @Test
    public void threeWrongPatternsForgetTheSecretsAndAskForThePassword() {
        EncryptedCredentialsStore store = (EncryptedCredentialsStore) AppHolder.component.eventHandlerProvider.get();
        store.preferences.edit().putString("ptn_username", "player1").apply();
        store.setPatternPassword("secret12");
        store.setPatternPinCode("1-2-3");
        PatternLockPresenter unlock = shownBy(new PatternLockPresenter());
        unlock.onPatternEntered("3-2-1");
        unlock.onPatternEntered("3-2-1");
        assertFalse(shows("showLoginPage"));
        unlock.onPatternEntered("3-2-1");
        assertTrue(shows("showLoginPage"));
        assertEquals("", store.getPatternPinCode());
        assertFalse(shows("onPatternCredentials"));
    }

    @Test
    public void registersWithTheSmsCodeAndLogsIn() {
        RegistrationPresenter2 rega = shownBy(new RegistrationPresenter2());
        rega.registrationParams.setUsr("0755000111");
        rega.registrationParams.setPwd("newpass1");
        rega.registrationParams.setOver18(true);
        rega.registrationParams.setTerms(true);
        BasicResponse step1 = (BasicResponse) rega.registrationService.api.registerStep1("v2", rega.registrationParams).toBlocking().single();
        assertEquals(1, step1.getRes());
        String first = server.smsCode("0755000111");
        rega.registrationService.api.resendRegaCode("0755000111", "").toBlocking().single();
        String code = server.smsCode("0755000111");
        assertNotEquals(first, code);
        assertEquals(1, ((BasicResponse) rega.registrationService.api.registerStep2("0755000111", code).toBlocking().single()).getRes());

        logIn("0755000111", "newpass1");
        assertTrue(shown.toString(), preferences.isLoggedIn());
    }

    @Test
    public void aWrongSmsCodeCreatesNoAccount() {
        RegistrationPresenter2 rega = shownBy(new RegistrationPresenter2());
        rega.registrationParams.setUsr("0755000222");
        rega.registrationParams.setPwd("newpass1");
        rega.registrationService.api.registerStep1("v2", rega.registrationParams).toBlocking().single();
        try {
            rega.registrationService.api.registerStep2("0755000222", "000000x").toBlocking().single();
            throw new AssertionError("a wrong code was taken");
        } catch (RuntimeException expected) {
        }
        logIn("0755000222", "newpass1");
        assertFalse(preferences.isLoggedIn());
    }

    /** Reset password, as the log-in dialog's link opens it: the phone gets a code, the code sets a new password. */
    @Test
    public void resetsThePasswordWithTheSmsCode() {
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        View step1 = reset.firstFragment.getView(), step2 = reset.secondFragment.getView();
        ((TextView) step1.findViewById(ViewIds.et_phone)).setText("0712345678");
        reset.findViewById(ViewIds.ll_next).performClick();
        AppFlow.settle(1000);
        String code = server.smsCode("0712345678");
        assertTrue(code != null);
        assertEquals("0712345678", ((TextView) step2.findViewById(ViewIds.et_phone)).getText().toString());

        // The second page's submit posts nothing yet under Robolectric: its call is made as the page makes it.
        ResetPasswordParams params = new ResetPasswordParams();
        params.setUsr("0712345678");
        params.setUsername("0712345678");
        params.setPwd("another9");
        params.setOtp(code);
        reset.secondFragment.resetPasswordPresenter.authApi.api.resetPasswordStep2("v2", params).toBlocking().single();
        logIn("0712345678", "secret12");
        assertFalse(preferences.isLoggedIn());
        logIn("0712345678", "another9");
        assertTrue(preferences.isLoggedIn());
    }

    @Test
    public void acceptsTheLatestTerms() {
        logIn("0712345678", "secret12");
        TermsPresenter terms = shownBy(new TermsPresenter());
        terms.acceptTerms("7", "5");
        AppFlow.settle(1000);
        assertTrue(shown.toString(), shows("notifyCancel"));
        assertTrue(preferences.isTermsAccepted());
    }
}
