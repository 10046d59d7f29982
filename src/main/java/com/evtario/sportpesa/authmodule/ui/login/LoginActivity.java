/*
 * Runs the login screen: it reads credentials from two input fields, checks them through the view
 * model's validator to enable the login button, and starts password, fingerprint or pattern login.
 * onCreate wires ten view-model observers and indexed click, focus and text listeners, each of
 * which calls back into this activity. Region flags from AppFlavor pick which fields show, the
 * input type and which registration screen opens. An optional inactivity timer posts a runnable
 * after a delay; it is armed in onCreate and onResume and cleared in onPause and onDestroy. On
 * success, or when a dialog picks an action, the activity broadcasts an action string and
 * finishes.
 */
package com.evtario.sportpesa.authmodule.ui.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.session.j_2;
import android.text.InputType;
import android.text.SpannableString;
import android.text.method.PasswordTransformationMethod;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.s0_2;
import androidx.biometric.u_2;
import androidx.biometric.v_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evtario.sportpesa.authmodule.ui.forgot_user.ForgotUserActivity;
import com.evtario.sportpesa.authmodule.ui.login.fingerprint_auth.FingerprintDialogFragment;
import com.evtario.sportpesa.authmodule.ui.login.pattern_auth.PatternDialogFragment;
import com.evtario.sportpesa.authmodule.ui.rega.registration_ke.RegistrationKEActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.RegistrationTZActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.RegistrationZAActivity;
import com.evtario.sportpesa.authmodule.ui.registration.LiveChatBaseActivityMVVM;
import com.evtario.sportpesa.authmodule.ui.registration.RegistrationActivity;
import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMActivity;
import com.evtario.sportpesa.authmodule.ui.reset_password.ResetPasswordActivity;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.utils.views.date.SportsBooksEditText;

import authres.DrawableIds;
import authres.LayoutIds;
import app.res.StringIds2;
import app.res.ViewIds;

import bindings.LoginBinding;

import broadcast.LoginActions;

import common.ColorIds2;
import common.CommonStrings;
import common.DrawableRes;

import compat.ColorStateUtils;
import compat.ContextDrawables;

import editor.EditorActionListener;

import factory.FragmentViewModelFactory;

import features.ImageLoader;

import flavor.AppFlavor;

import java.util.concurrent.Executor;

import listeners.AnimationEndListener;
import listeners.LoginClickListener;
import listeners.LoginFocusListener;
import listeners.LoginObserver;
import listeners.LoginTextWatcher;
import listeners.TimeoutRunnable;

import livechat.LpButtonBinding;

import navigation.LoginNavigator;

import prefs.RememberLoginPrefs;

import state.LoadingState;

import app.text.StringUtils;

import ui.AppInjector;

@SuppressLint("NonConstantResourceId")
public class LoginActivity extends LiveChatBaseActivityMVVM<LoginViewModel> implements LoginNavigator {

    /**
     * Base for the indices passed to the listener classes; each index selects which activity
     * callback that listener runs.
     */
    public static final int ZERO_CONST = 0;

    /**
     * Optional value from the "action" extra, which is passed on to the fingerprint and pattern
     * dialogs; cleared in onDestroy.
     */
    public String action;
    public LoginBinding binding;
    /**
     * Copied into the view model's fingerprintSupported in onCreate, so fingerprint login is
     * offered only when remember-login is enabled in preferences.
     */
    public boolean rememberLogin;
    public int errorColor;
    /**
     * Inactivity delay in seconds; 0 means unset and scheduleRefresh replaces it with the default.
     */
    public int timeoutSeconds;
    public boolean isFirstLaunch = true;
    public String userBlockedMessage;
    public String ccEmail;
    public String userBlocked2Message;
    public String loginTitleSportPesa;
    public String loginTitleFinix;
    public Executor biometricExecutor;
    /**
     * Created only when ImageLoader.isBiometricEnabled() is true; the click handler checks the
     * same flag before using it.
     */
    public s0_2 biometricPrompt;
    public u_2 promptInfo;
    /**
     * Both stay null unless the inactivity timer is enabled, and every timer method checks both
     * for null first.
     */
    public Handler timeoutHandler;
    public TimeoutRunnable timeoutRunnable;
    /**
     * Stops onResume from attaching the text watchers again each time the screen comes back.
     */
    private boolean textWatchersAdded;

    /**
     * The extra key "action" must match the key onCreate reads back.
     */
    public static Intent createIntent(Context context, String action) {
        return new Intent(context, LoginActivity.class).putExtra("action", action);
    }

    @Override
    public final void onSessionEvent(String event) {
        // no-op
    }

    @Override
    public final int getLayoutResId() {
        return LayoutIds.activity_login;
    }

    @Override
    public final BaseViewModel createViewModel() {
        // The factory is given this activity, and the model is created through it so it is tied to
        // this activity rather than built directly.
        FragmentViewModelFactory factory = new FragmentViewModelFactory(this);
        return (LoginViewModel) new j_2(this, factory).v(LoginViewModel.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Remember-login and the strings and colour below are read once here; later methods use
        // these cached fields instead of fetching resources again.
        rememberLogin = RememberLoginPrefs.isRememberEnabled(this);
        userBlockedMessage = getString(StringIds2.user_blocked);
        ccEmail = getString(StringIds2.cc_email);
        userBlocked2Message = getString(StringIds2.user_blocked2);
        loginTitleSportPesa = getString(StringIds2.login_to_sport_pesa);
        loginTitleFinix = getString(StringIds2.login_to_finix);
        errorColor = getResources().getColor(ColorIds2.red_err);

        ((LoginViewModel) viewModel).credentialsData.observe(this, new LoginObserver(this, 0));
        ((LoginViewModel) viewModel).inactivitySeconds.observe(this, new LoginObserver(this, 1));
        ((LoginViewModel) viewModel).termsLiveData.observe(this, new LoginObserver(this, 2));
        ((LoginViewModel) viewModel).validationError.observe(this, new LoginObserver(this, 3));
        ((LoginViewModel) viewModel).navigationState.observe(this, new LoginObserver(this, 4));
        ((LoginViewModel) viewModel).loadingState.observe(this, new LoginObserver(this, 5));
        ((LoginViewModel) viewModel).termsRequired.observe(this, new LoginObserver(this, 6));
        ((LoginViewModel) viewModel).userBlocked.observe(this, new LoginObserver(this, 7));
        ((LoginViewModel) viewModel).error.observe(this, new LoginObserver(this, 8));
        ((LoginViewModel) viewModel).errorCode.observe(this, new LoginObserver(this, 9));

        // Wires the live-chat button binding that showBanner later shows and hides.
        bindViews((LpButtonBinding)binding.lpButton);

        Intent intent = getIntent();
        // The extra is optional; without it, action stays null and that null is what the
        // quick-login dialogs receive.
        if (intent != null && intent.hasExtra("action")) {
            action = intent.getStringExtra("action");
        }

        ((CheckBox)binding.cbRemember).setOnClickListener(new LoginClickListener(this, ZERO_CONST));

        ((TextView) ((LpButtonBinding)binding.lpButton).label).setOnClickListener(new LoginClickListener(this, ZERO_CONST + 2));
        ((FloatingActionButton) ((LpButtonBinding)binding.lpButton).fab).setOnClickListener(new LoginClickListener(this, ZERO_CONST + 3));
        ((SportsBooksEditText) binding.etPwd).getRightIconImageView().setOnClickListener(new LoginClickListener(this, ZERO_CONST + 4));
        // The index passed to each click listener picks the branch it runs, so changing an index
        // changes what the view does.
        binding.imgClose.setOnClickListener(new LoginClickListener(this, ZERO_CONST + 5));
        ((Button) binding.btnLogin).setOnClickListener(new LoginClickListener(this, ZERO_CONST + 6));
        ((TextView) binding.tvGetAPassword).setOnClickListener(new LoginClickListener(this, ZERO_CONST + 7));
        ((TextView) binding.tvBtnRegister).setOnClickListener(new LoginClickListener(this, ZERO_CONST + 8));
        ((TextView) binding.tvNotExistingUser).setOnClickListener(new LoginClickListener(this, ZERO_CONST + 9));
        ((ImageButton) binding.btnFingerprintPattern).setOnClickListener(new LoginClickListener(this, ZERO_CONST + 10));
        ((TextView) binding.tvForgotYouUsr).setOnClickListener(new LoginClickListener(this, ZERO_CONST + 1));

        ((SportsBooksEditText) binding.etPwd).setOnFocusChangeListener(new LoginFocusListener(this, ZERO_CONST + 2));
        ((TextView) binding.tvLoginTitle).setText(AppFlavor.isFinix() ? loginTitleFinix : loginTitleSportPesa);

        // Publish which quick-login options (fingerprint or pattern) are available
        LoginViewModel model = (LoginViewModel) viewModel;
        // Fingerprint is favoured whenever remember-login is on: its state reports fingerprint
        // active and pattern off; otherwise it reports pattern active only if pattern is enabled.
        model.fingerprintSupported = rememberLogin;
        if (model.fingerprintSupported) {
            model.loadingState.setValue(new LoadingState(true, model.authSettings.isFingerprintEnabled(), false));
        } else {
            model.loadingState.setValue(new LoadingState(false, false, model.authSettings.isPatternEnabled()));
        }
        // IoM signs in with a text username instead of a phone number, so it shows "forgot
        // username" and hides forgot-password, register and the SMS hint.
        if (AppFlavor.isIoM()) {
            ((SportsBooksEditText) binding.etPhone).setInputType(InputType.TYPE_CLASS_TEXT);
            ((TextView) binding.tvForgotYouUsr).setVisibility(View.VISIBLE);
            ((TextView) binding.tvForgotYouUsr).setEnabled(true);
            ((TextView) binding.tvForgotYouPwd).setVisibility(View.GONE);
            ((TextView) binding.tvBtnRegister).setVisibility(View.GONE);
            binding.tvAlreadyUsingSportpesaSms.setVisibility(View.GONE);
            ((SportsBooksEditText) binding.etPhone).setHint(StringIds2.label_username);
        } else {
            ((SportsBooksEditText) binding.etPhone).setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        // The handler and runnable exist only when this flag is on; otherwise scheduleRefresh and
        // cancelRefresh do nothing.
        if (ImageLoader.isInactivityTimerEnabled()) {
            timeoutHandler = new Handler();
            timeoutRunnable = new TimeoutRunnable(this, 1);
            scheduleRefresh();
        }

        ((SportsBooksEditText) binding.etPwd).setTransformationMethod(new PasswordTransformationMethod());

        // Biometric callbacks run on the main executor, so they can touch views directly.
        biometricExecutor = ColorStateUtils.getMainExecutor(this);

        if (ImageLoader.isBiometricEnabled()) {
            biometricPrompt = new s0_2(this, biometricExecutor, new v_2(this, 1));
        }

        // Prompt shown by the biometric dialog: title and negative button text
        u_2 promptBuilder = new u_2();
        // Title and negative-button text are set before the prompt info is built; fields set after
        // promptBuilder.a() would not be in promptInfo.
        promptBuilder.a = getString(StringIds2.unlock_with_fingerprint);
        promptBuilder.d = getString(CommonStrings.label_cancel);
        promptInfo = promptBuilder.a();
    }

    /**
     * Called as the user types: login is enabled only when the username validator returns 0 and
     * the password is non-empty. The quick-login button then shows a fingerprint or pattern icon,
     * with fingerprint taking priority.
     */
    public final void updateAuthButton() {
        LoginViewModel model = (LoginViewModel) viewModel;
        // The typed username is pushed to the model first, because validateUsr checks the model's
        // value, not the field.
        model.setUsername(((SportsBooksEditText) binding.etPhone).getText());
        ((Button) binding.btnLogin).setEnabled(
                model.validator.validateUsr() == 0
                        && StringUtils.isNotEmpty(((SportsBooksEditText) binding.etPwd).getText()));
        ((LinearLayout) binding.llExcludeErr).setVisibility(View.GONE);

        if (model.fingerprintSupported && model.authSettings.isFingerprintEnabled()) {
            ((ImageButton) binding.btnFingerprintPattern).setImageResource(DrawableIds.ic_fingerprint);
            ((ImageButton) binding.btnFingerprintPattern).setVisibility(View.VISIBLE);
            // The quick-login button stays visible only when the typed username equals the stored
            // fingerprint user. For example, if "alice" is stored and "bob" is typed, the button
            // is hidden and the login button gets the flavor's plain background.
            if (!model.authSettings.getFingerprintUser().equals(((SportsBooksEditText) binding.etPhone).getText())) {
                ((ImageButton) binding.btnFingerprintPattern).setVisibility(View.GONE);
                ((Button) binding.btnLogin).setBackground(ContextDrawables.getDrawable(this, AppFlavor.isFinix() ? DrawableRes.btn_finix_yellow : DrawableRes.btn_login));
            }
        } else if (model.hasSavedCredentials()) {
            ((ImageButton) binding.btnFingerprintPattern).setImageResource(AppFlavor.isFinix() ? DrawableIds.ic_pattern_finix : DrawableIds.ic_pattern);
            ((ImageButton) binding.btnFingerprintPattern).setVisibility(View.VISIBLE);
            // Same username match as above, using the stored pattern user.
            if (!model.authSettings.getPatternUser().equals(((SportsBooksEditText) binding.etPhone).getText())) {
                ((ImageButton) binding.btnFingerprintPattern).setVisibility(View.GONE);
                ((Button) binding.btnLogin).setBackground(ContextDrawables.getDrawable(this, AppFlavor.isFinix() ? DrawableRes.btn_finix_yellow : DrawableRes.btn_login));
            }
        }
    }

    /**
     * Login is enabled only if validateUsr and then validatePwd both return 0. The password is
     * copied into the model only after the username passes, so when the username fails,
     * validateInputs sees whatever password the model already held.
     */
    public final void validateFields() {
        LoginViewModel model = (LoginViewModel) viewModel;
        model.setUsername(((SportsBooksEditText) binding.etPhone).getText());
        boolean valid = false;
        if (model.validator.validateUsr() == 0) {
            model.setPassword(((SportsBooksEditText) binding.etPwd).getText());
            if (model.validator.validatePwd() == 0) {
                valid = true;
            }
        }
        ((Button) binding.btnLogin).setEnabled(valid);
        // The username is set again right before validateInputs, so that call works on the current
        // field text.
        model.setUsername(((SportsBooksEditText) binding.etPhone).getText());
        model.validateInputs();
        ((LinearLayout) binding.llExcludeErr).setVisibility(View.GONE);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        action = null;
        // Removing every callback and message with a null token also drops any pending timeout, so
        // the runnable cannot fire after the activity is gone.
        if (timeoutHandler != null && timeoutRunnable != null) {
            timeoutHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The timer is stopped while the screen is hidden and the live-chat banner is collapsed;
        // onResume re-arms the timer.
        cancelRefresh();
        showBanner(0, false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-enables "forgot username", which the click handler disables when opening that screen,
        // so it cannot be opened twice.
        if (AppFlavor.isIoM()) ((TextView) binding.tvForgotYouUsr).setEnabled(true);
        // Cancelling before scheduling keeps one pending timeout at most, even though onCreate
        // already scheduled one before the first resume.
        cancelRefresh();
        scheduleRefresh();
        if (!textWatchersAdded) {
            textWatchersAdded = true;
            ((SportsBooksEditText) binding.etPhone).addTextWatcher(new LoginTextWatcher(this, ZERO_CONST));
            ((SportsBooksEditText) binding.etPwd).addTextWatcher(new LoginTextWatcher(this, ZERO_CONST + 1));
        }
        ((SportsBooksEditText) binding.etPhone).setOnFocusChangeListener(new LoginFocusListener(this, ZERO_CONST));
        ((SportsBooksEditText) binding.etPwd).setOnFocusChangeListener(new LoginFocusListener(this, ZERO_CONST + 1));
        ((SportsBooksEditText) binding.etPwd).setOnEditorActionListener(new EditorActionListener(this, ZERO_CONST + 5));
        // Tanzania and South Africa relabel the forgot-password link with its SMS wording.
        if (AppFlavor.isTanzania() || AppFlavor.isSouthAfrica()) {
            ((TextView) binding.tvForgotYouPwd).setText(StringIds2.action_forgot_password_sms);
        }
        // Same button rule as updateAuthButton, recomputed so text restored while the activity was
        // paused is reflected, but without updating the quick-login button.
        LoginViewModel model = (LoginViewModel) viewModel;
        model.setUsername(((SportsBooksEditText) binding.etPhone).getText());
        ((Button) binding.btnLogin).setEnabled(
                model.validator.validateUsr() == 0
                        && StringUtils.isNotEmpty(((SportsBooksEditText) binding.etPwd).getText())
        );
    }

    @Override
    public final void scheduleRefresh() {
        // Unset timeout defaults to 40 s; shorter values are raised to 12 s
        final int TIMEOUT_LIMIT_HIGH = 12;
        // Example: 0 becomes 40 s (40000 ms); 5 becomes 12 s (12000 ms); 30 stays 30 s (30000 ms).
        // The adjusted value is stored back in timeoutSeconds.
        final int TIMEOUT_DEFAULT_VALUE = 40;
        if (timeoutSeconds == 0) {
            timeoutSeconds = TIMEOUT_DEFAULT_VALUE;
        } else if (timeoutSeconds < TIMEOUT_LIMIT_HIGH) {
            timeoutSeconds = TIMEOUT_LIMIT_HIGH;
        }
        if (timeoutHandler != null && timeoutRunnable != null) {
            // Multiplying by 1000L turns seconds into milliseconds in long arithmetic.
            timeoutHandler.postDelayed(timeoutRunnable, timeoutSeconds * 1000L);
        }
    }

    @Override
    public final void cancelRefresh() {
        // removeCallbacks clears only this runnable's pending posts, leaving any other handler
        // messages in place.
        if (timeoutHandler != null && timeoutRunnable != null) {
            timeoutHandler.removeCallbacks(timeoutRunnable);
        }
    }

    /**
     * Dispatches by view id, so any view given a listener that calls this must have one of these
     * ids to have an effect.
     */
    public void onViewClicked(View v) {
        if (v.getId() == ViewIds.img_close) {
            finish();
        } else if (v.getId() == ViewIds.btn_login) {
            // The keyboard is hidden and focus cleared before logging in, so focus-change
            // listeners run before the request starts.
            AppInjector.hideKeyboard((ConstraintLayout) binding.clRoot);
            AppInjector.clearFocus((ConstraintLayout) binding.clRoot);
            ((LoginViewModel) viewModel).setUsername(((SportsBooksEditText) binding.etPhone).getText());
            ((LoginViewModel) viewModel).setPassword(((SportsBooksEditText) binding.etPwd).getText());
            ((LoginViewModel) viewModel).performLogin(((CheckBox) binding.cbRemember).isChecked(), "password", false);
        } else if (v.getId() == ViewIds.tv_forgot_you_pwd || v.getId() == ViewIds.tv_get_a_password) {
            startActivity(new Intent(this, ResetPasswordActivity.class));
        } else if (v.getId() == ViewIds.tv_forgot_you_usr) {
            ((TextView) binding.tvForgotYouUsr).setEnabled(false);
            // The link stays disabled until onResume re-enables it, and that re-enabling happens
            // only on IoM.
            startActivity(new Intent(this, ForgotUserActivity.class));
        } else if (v.getId() == ViewIds.tv_btn_register) {
            // The first matching region flag wins; a build with none of these flags gets the
            // generic registration screen.
            if (AppFlavor.isKenya()) {
                startActivity(new Intent(this, RegistrationKEActivity.class));
            } else if (AppFlavor.isIoM()) {
                startActivity(new Intent(this, RegistrationIoMActivity.class));
            } else if (AppFlavor.isTanzania()) {
                startActivity(new Intent(this, RegistrationTZActivity.class));
            } else if (AppFlavor.isSouthAfrica()) {
                startActivity(new Intent(this, RegistrationZAActivity.class));
            } else {
                startActivity(new Intent(this, RegistrationActivity.class));
            }
            ((LoginViewModel) viewModel).analytics.logEvent("main_register");
        } else if (v.getId() == ViewIds.btn_fingerprint_pattern) {
            LoginViewModel model = (LoginViewModel) viewModel;
            // Fingerprint is checked before pattern, matching the priority used in
            // updateAuthButton.
            if (model.fingerprintSupported && model.authSettings.isFingerprintEnabled()) {
                if (ImageLoader.isBiometricEnabled()) {
                    // Shows the prompt built in onCreate; this branch is reached only under the
                    // same flag that created biometricPrompt.
                    biometricPrompt.a(promptInfo);
                } else {
                    FingerprintDialogFragment dialog = FingerprintDialogFragment.newInstance(2, action);
                    dialog.setCancelable(true);
                    // The fingerprint dialog reports back through this activity; the pattern
                    // dialog below is given no callback here.
                    dialog.callback = this;
                    dialog.show(getSupportFragmentManager(), "");
                }
            } else if (((LoginViewModel) viewModel).hasSavedCredentials()) {
                DialogFragment dialog = PatternDialogFragment.newInstance(2, action);
                dialog.setCancelable(true);
                dialog.show(getSupportFragmentManager(), "");
            }
        }
    }

    @Override
    public final void onLoginSuccess() {
        // Other components listening for LOGIN_ACTION learn of the login before this screen
        // closes.
        sendBroadcast(new Intent().setAction(LoginActions.LOGIN_ACTION));
        this.finish();
    }

    @Override
    public final void onActionSelected(String action) {
        // Forwards whatever action string a dialog chose as the broadcast action, then closes the
        // screen.
        sendBroadcast(new Intent().setAction(action));
        finish();
    }

    @Override
    public final void showBanner(int textId, boolean show) {
        // Hiding returns early, so no fade runs and the label text stays as it was.
        if (!show) {
            ((FloatingActionButton) ((LpButtonBinding)binding.lpButton).fab).hide();
            ((TextView) ((LpButtonBinding)binding.lpButton).label).setVisibility(View.GONE);
            return;
        }
        ((FloatingActionButton) ((LpButtonBinding)binding.lpButton).fab).show();
        // A textId of 0 keeps the label's current text and only replays the fade.
        if (textId != 0) ((TextView) ((LpButtonBinding)binding.lpButton).label).setText(textId);
        Animation fadeIn = new AlphaAnimation(0f, 1f);
        // fillAfter keeps the label at full opacity after the 1000 ms fade ends.
        fadeIn.setFillAfter(true);
        fadeIn.setDuration(1000L);
        fadeIn.setAnimationListener(new AnimationEndListener(this, 0));
        ((TextView) ((LpButtonBinding)binding.lpButton).label).startAnimation(fadeIn);
    }

    /**
     * Fills both fields; the remember box is checked only when the password is non-empty, so a
     * saved username with an empty password leaves it unchecked.
     */
    public final void fillCredentials(String username, String password) {
        ((SportsBooksEditText) binding.etPhone).setText(username);
        ((SportsBooksEditText) binding.etPwd).setText(password);
        ((CheckBox) binding.cbRemember).setChecked(password.length() > 0);
    }

    public final void showErrorMessage(String message, boolean showMail) {
        // The underline span covers the whole email string, from 0 to its length, so it reads as a
        // link.
        SpannableString mailString = new SpannableString(ccEmail);
        mailString.setSpan(new UnderlineSpan(), 0, mailString.length(), 0);
        ((TextView) binding.tvMail).setOnClickListener(new LoginClickListener(this, 11));
        ((TextView) binding.tvMail).setText(mailString);
        ((TextView) binding.tvLogErr).setText(message);
        ((TextView) binding.tvMail).setVisibility(showMail ? View.VISIBLE : View.GONE);
        ((LinearLayout) binding.llExcludeErr).setVisibility(View.VISIBLE);
    }

    @Override
    public final void onRememberChanged(boolean isChecked) {
        ((LoginViewModel) viewModel).rememberPrefs.setRemember(isChecked);
        // Turning remember on also clears the inherited secure preferences; turning it off only
        // saves the new setting.
        if (isChecked) securePreferences.clear();
    }

}
