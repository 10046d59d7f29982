/*
 * Drives the second reset-password screen, where the reset code, the phone number or username, and
 * a new password are entered. The A0 override attaches ResetPasswordObserver instances to LiveData
 * of this screen's view model and of the step-one and login view models. C0 inflates the layout
 * into the binding, and P0 adds the flavor-specific password rules and watchers. The binding field
 * is null until C0 runs, so methods that read views need C0 to have run first. submitReset
 * validates every input locally and sends the reset request through the view model's repository
 * only when all checks pass, while the SMSReceiver is swapped by startSmsRetriever and torn down
 * in D0.
 */
package com.evtario.sportpesa.authmodule.ui.reset_password.step2;

import android.annotation.SuppressLint;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.session.j_2;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.SharedSixValueHolder;
import androidx.fragment.app.FragmentActivity;

import androidschedulers.UiSchedulers;

import authres.ColorIds;
import authres.DrawableIds;
import authres.LayoutIds;
import app.res.StringIds2;
import app.res.ViewIds;

import callbacks.FragmentResultCallback;
import callbacks.SmsRetrieverListeners;

import com.evtario.sportpesa.authmodule.data.params.ResetPasswordParams;
import com.evtario.sportpesa.authmodule.ui.login.LoginViewModel;
import com.evtario.sportpesa.authmodule.ui.reset_password.step1.ResetPasswordStep1ViewModel;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.commonmodule.utils.SMSReceiver;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.commonmodule.utils.views.date.SportsBooksEditText;

import commonres.ColorIds2;
import commonres.DrawableIds2;
import commonres.InputErrorIds;

import compat.ColorStateUtils;

import contract.IntentResultContract;

import databinding.FragmentResetPwdStep2Binding;

import events.ChatRedirectEvent;

import factory.FragmentViewModelFactory;

import filters.InputChangeWatcher;
import filters.PasswordInputFilter;

import flavor.AppFlavor;

import handlers.PasswordActionListener;
import handlers.ResendDelayTask;
import handlers.ResetPasswordClickListener;
import handlers.ResetPasswordEditorListener;
import handlers.ResetPasswordObserver;
import handlers.ResetRequestCallback;

import imaging.ImageLoader;

import injection.AppInjector;

import observers.ResetPasswordResultHandler;

import rx.Subscription;

import receivers.SmsCodeListener;

import repository.AuthRepository;

import retriever.SmsConsentClient;

import schedulers.WorkSchedulers;

import tasks.SmsTask;

import viewbinding.BindingUtils;

import watchers.PasswordRulesWatcher;

@SuppressLint("NonConstantResourceId")
public class ResetPasswordStep2Fragment extends CommonBaseFragmentMVVM<ResetPasswordStep2ViewModel> {

    /**
     * Null until C0 builds it; all view access in the other methods goes through it.
     */
    public FragmentResetPwdStep2Binding binding;
    public ResetPasswordStep1ViewModel step1ViewModel;
    public LoginViewModel loginViewModel;
    /**
     * Registered in A0 for SMS_RECEIVED, replaced in startSmsRetriever and set to null in D0;
     * unregisterSmsReceiver needs it to still point at the registered instance.
     */
    public SMSReceiver smsReceiver;
    public SmsConsentClient smsRetrieverClient;
    public static final int DEFAULT_REQUEST_FLAG = 0;
    public String savedText;
    /**
     * Filled in P0 by flavor; entry k must match the check for index k in updatePasswordHints (0
     * length, 1 upper case, 2 lower case, 3 digit, 4 symbol).
     */
    public int[] passwordRuleHints;
    public int acceptableColor;
    public int tooWeakColor;
    public int strongColor;

    /**
     * Applied to etPwd in C0 only for flavors other than the username flavor.
     */
    public final PasswordInputFilter inputFilter = PasswordInputFilter.INSTANCE;

    public ActivityResultLauncher resultLauncher = (ActivityResultLauncher) Y0(new IntentResultContract(), new FragmentResultCallback(this, 8));

    @Override
    public final int getLayoutResId() {
        return LayoutIds.fragment_reset_pwd_step2;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return (ResetPasswordStep2ViewModel) new j_2(this, new FragmentViewModelFactory(this))
                .v(ResetPasswordStep2ViewModel.class);
    }

    @Override
    public final boolean[] getChatButtonStates() {
        return new boolean[]{true, false, true, true, true};
    }

    @Override
    public final void A0(Bundle savedInstanceState) {
        super.A0(savedInstanceState);

        // This first receiver listens for the platform SMS_RECEIVED broadcast; it is created even
        // when X() is null but registered only otherwise, and startSmsRetriever later unregisters
        // and replaces it.
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.provider.Telephony.SMS_RECEIVED");
        smsReceiver = new SMSReceiver();
        if (X() != null)
            X().registerReceiver(smsReceiver, filter);

        // The step-one and login view models are obtained here as well, so the observers below
        // also react to state from those flows.
        step1ViewModel = (ResetPasswordStep1ViewModel)
                new j_2(this, new FragmentViewModelFactory(this)).v(ResetPasswordStep1ViewModel.class);
        loginViewModel = (LoginViewModel)
                new j_2(this, new FragmentViewModelFactory(this)).v(LoginViewModel.class);

        acceptableColor = l0().getColor(ColorIds.pwd_strength_acceptable);
        tooWeakColor = l0().getColor(ColorIds.pwd_strength_too_weak);
        strongColor = l0().getColor(ColorIds.pwd_strength_strong);

        // Sixteen observers follow, each given this fragment and a different int from 0 to 15,
        // spread over this view model, the step-one view model and the login view model.
        viewModel.errorEvents.l(this, new ResetPasswordObserver(this, 0));
        viewModel.passwordValidity.l(this, new ResetPasswordObserver(this, 7));
        viewModel.uiState.l(this, new ResetPasswordObserver(this, 8));
        viewModel.resendState.l(this, new ResetPasswordObserver(this, 9));
        viewModel.successEvents.l(this, new ResetPasswordObserver(this, 10));

        step1ViewModel.loadingState.l(this, new ResetPasswordObserver(this, 11));
        step1ViewModel.unusedState.l(this, new ResetPasswordObserver(this, 12));
        step1ViewModel.resetSuccess.l(this, new ResetPasswordObserver(this, 13));
        step1ViewModel.validationErrors.l(this, new ResetPasswordObserver(this, 14));
        step1ViewModel.errorMessage.l(this, new ResetPasswordObserver(this, 15));
        step1ViewModel.errorEvent.l(this, new ResetPasswordObserver(this, 1));
        step1ViewModel.errorCode.l(this, new ResetPasswordObserver(this, 2));

        loginViewModel.validationError.l(this, new ResetPasswordObserver(this, 3));
        loginViewModel.navigationState.l(this, new ResetPasswordObserver(this, 4));
        loginViewModel.termsLiveData.l(this, new ResetPasswordObserver(this, 5));

        viewModel.loading.l(this, new ResetPasswordObserver(this, 6));
    }

    @Override
    public final View C0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the root must be a FrameLayout, because it is
        // cast below and any other root type throws ClassCastException.
        View root = e0().inflate(LayoutIds.fragment_reset_pwd_step2, null, false);

        // every view of the layout must be present, else the lookup throws
        Button btnNext = (Button) findRequiredView(root, ViewIds.btn_next);
        SportsBooksEditText etCode = (SportsBooksEditText) findRequiredView(root, ViewIds.et_code);
        SportsBooksEditText etConfirmPwd = (SportsBooksEditText) findRequiredView(root, ViewIds.etConfirmPwd);
        SportsBooksEditText etPhone = (SportsBooksEditText) findRequiredView(root, ViewIds.et_phone);
        SportsBooksEditText etPwd = (SportsBooksEditText) findRequiredView(root, ViewIds.etPwd);
        FrameLayout rootLayout = (FrameLayout) root;
        // Lookups whose result is dropped have no effect except failing here when that view is
        // missing.
        findRequiredView(root, ViewIds.img_success);
        LinearLayout llCustomerCareErr = (LinearLayout) findRequiredView(root, ViewIds.ll_customer_care_err);
        LinearLayout llPwdRules = (LinearLayout) findRequiredView(root, ViewIds.ll_pwd_rules);
        ProgressBar pbHorizontal = (ProgressBar) findRequiredView(root, ViewIds.pb_horizontal);
        RelativeLayout rlRegaCodeSent = (RelativeLayout) findRequiredView(root, ViewIds.rl_rega_code_sent);
        findRequiredView(root, ViewIds.scrollView);
        TextView tvCustomerEmail = (TextView) findRequiredView(root, ViewIds.tv_customer_email);
        TextView tvCustomerPhone = (TextView) findRequiredView(root, ViewIds.tv_customer_phone);
        findRequiredView(root, ViewIds.tv_desc);
        TextView tvExpiresTime = (TextView) findRequiredView(root, ViewIds.tv_expires_time);
        TextView tvPwdStrength = (TextView) findRequiredView(root, ViewIds.tv_pwd_strength);
        TextView tvPwdStrengthValue = (TextView) findRequiredView(root, ViewIds.tv_pwd_strength_value);
        TextView tvResendResetCode = (TextView) findRequiredView(root, ViewIds.tv_resend_reset_code);
        findRequiredView(root, ViewIds.tv_reset_code_sent);
        TextView tvResetCodeSentDesc = (TextView) findRequiredView(root, ViewIds.tv_reset_code_sent_desc);
        findRequiredView(root, ViewIds.tv_title);
        View vErrorView = findRequiredView(root, ViewIds.v_error);
        SharedSixValueHolder vError = SharedSixValueHolder.b(vErrorView);

        // The argument order must match the FragmentResetPwdStep2Binding constructor; the views
        // whose lookups were dropped are not passed in.
        binding = new FragmentResetPwdStep2Binding(rootLayout, btnNext, etCode, etConfirmPwd, etPhone, etPwd,
                llCustomerCareErr, llPwdRules, pbHorizontal, rlRegaCodeSent, tvCustomerEmail, tvCustomerPhone,
                tvExpiresTime, tvPwdStrength, tvPwdStrengthValue, tvResendResetCode, tvResetCodeSentDesc, vError);

        // resend the reset code
        tvResendResetCode.setOnClickListener(new ResetPasswordClickListener(this, 0));

        // set password visibility toggles
        binding.etPwd.getRightIconImageView().setOnClickListener(v -> {
            // Both eye icons call togglePasswordVisibility, which changes only the field passed to
            // it.
            togglePasswordVisibility(binding.etPwd, binding.etPwd.getRightIconImageView());
        });

        binding.etConfirmPwd.getRightIconImageView().setOnClickListener(v -> {
            togglePasswordVisibility(binding.etConfirmPwd, binding.etConfirmPwd.getRightIconImageView());
        });

        // P0 sets this listener again, with argument 0, after this one with argument 1.
        binding.etConfirmPwd.setOnEditorActionListener(new ResetPasswordEditorListener(this, 1));

        binding.btnNext.setOnClickListener(new ResetPasswordClickListener(this, 3));

        // Both password fields start masked; togglePasswordVisibility treats a non-null
        // transformation as masked.
        binding.etPwd.setTransformationMethod(new PasswordTransformationMethod());
        binding.etConfirmPwd.setTransformationMethod(new PasswordTransformationMethod());

        // The username flavor takes free text in etPhone and the other flavors take digits; P0
        // sets TEXT again for the username flavor together with the username hint.
        if (AppFlavor.isUsernameFlavor()) {
            binding.etPhone.setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            binding.etPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        // Every flavor except the username flavor runs password input through the shared
        // PasswordInputFilter instance.
        if (!AppFlavor.isUsernameFlavor()) {
            binding.etPwd.setFilters(new InputFilter[]{inputFilter});
        }
        // Kenya gets its own code-sent description, and every other flavor gets the generic one.
        binding.tvResetCodeSentDesc.setText(AppFlavor.isKenya()
                ? StringIds2.reset_code_sent_desc_ke
                : StringIds2.reset_code_sent_desc);

        return binding.root;
    }

    /**
     * Wraps BindingUtils.findChildView so that a missing id fails at once with its resource name,
     * such as "Missing required view with ID: <package>:id/et_code", instead of a later null
     * dereference.
     */
    private static View findRequiredView(View root, int id) {
        View child = BindingUtils.findChildView(root, id);
        if (child == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }

    /**
     * Compares the two fields' text with equals, so case and spaces count; on a mismatch the error
     * goes on the confirm field, and on a match no existing error is cleared.
     */
    public static void checkPasswordsMatch(ResetPasswordStep2Fragment fragment) {
        if (!fragment.binding.etPwd.getText().equals(fragment.binding.etConfirmPwd.getText())) {
            fragment.showPasswordError(StringIds2.err_confirm_password_do_not_match);
        }
    }

    @Override
    public final void P0(View view, Bundle savedInstanceState) {
        super.P0(view, savedInstanceState);

        // Each password field gets its own PasswordActionListener, told apart by the int.
        binding.etPwd.setActionListener(new PasswordActionListener(this, 0));
        binding.etConfirmPwd.setActionListener(new PasswordActionListener(this, 1));

        if (AppFlavor.isUsernameFlavor()) {
            binding.etPhone.setHint(StringIds2.label_username);
            binding.etPhone.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        // Flavor checks run in this order and the first match wins; a flavor matching none keeps
        // the empty array, so updatePasswordHints draws no rows and returns false.
        passwordRuleHints = new int[0];
        if (AppFlavor.isUsernameFlavor()) {
            // The username and symbol flavors share rules 0 to 3, and only the symbol flavor adds
            // the index-4 symbol rule, which matches the isSymbolFlavor() passed below.
            passwordRuleHints = new int[]{StringIds2.character_long,
                    StringIds2.capital_letter,
                    StringIds2.lowercase_letter,
                    StringIds2.add_number
            };
        } else if (AppFlavor.isSymbolFlavor()) {
            passwordRuleHints = new int[]{StringIds2.character_long,
                    StringIds2.uppercase_letter,
                    StringIds2.lowercase_letter,
                    StringIds2.add_number,
                    StringIds2.add_symbol
            };
        } else if (AppFlavor.isTanzania()) {
            // Tanzania and Kenya have only a length rule, which updatePasswordHints accepts from 4
            // characters for them instead of 8.
            passwordRuleHints = new int[]{
                    StringIds2.character_long_tz
            };
        } else if (AppFlavor.isKenya()) {
            passwordRuleHints = new int[]{
                    StringIds2.character_long_ke
            };
        }

        int[] rules = passwordRuleHints;
        // The watcher keeps the array chosen above; reassigning passwordRuleHints later would not
        // change what it uses.
        binding.etPwd.addTextWatcher(new PasswordRulesWatcher(this, rules, 4));
        binding.etPwd.addTextWatcher(new InputChangeWatcher(1));

        // Draws the rule rows once for the current text before any typing; isTzYellow is false, so
        // unmet rules get the error tint.
        updatePasswordHints(binding.etPwd.getText(), passwordRuleHints, AppFlavor.isSymbolFlavor(), false);
        // The code-sent panel starts hidden, and showResetCodeSentView reveals it.
        binding.rlRegaCodeSent.setVisibility(View.GONE);
        ((TextView) binding.vError.l).setVisibility(View.VISIBLE);
        binding.etConfirmPwd.setOnEditorActionListener(new ResetPasswordEditorListener(this, 0));

        // For Tanzania the resend link starts hidden.
        if (AppFlavor.isTanzania()) {
            binding.tvResendResetCode.setVisibility(View.GONE);
        }

        // The symbol flavor disables editing of the phone field.
        if (AppFlavor.isSymbolFlavor()) {
            binding.etPhone.setEnabled(false);
        }
    }

    // ke and tz wait 60s, the other flavors 20s
    public final void enableResendAfterDelay() {
        // The link is hidden first, and ResendDelayTask is posted on a Handler bound to the
        // calling thread's Looper, so this must run on a Looper thread such as the main thread; a
        // flavor matching neither pair posts nothing.
        binding.tvResendResetCode.setVisibility(View.GONE);
        if (AppFlavor.isSymbolFlavor() || AppFlavor.isUsernameFlavor()) {
            new Handler().postDelayed(new ResendDelayTask(this, 0), 20000L);
        }
        if (AppFlavor.isKenya() || AppFlavor.isTanzania()) {
            new Handler().postDelayed(new ResendDelayTask(this, 1), 60000L);
        }
    }

    /**
     * A non-null transformation means masked, so it is cleared to reveal the text and the hide
     * icon is shown; otherwise a new PasswordTransformationMethod masks the text again and the
     * show icon is shown.
     */
    public final void togglePasswordVisibility(SettingsEditText et, ImageView img) {
        if (et.getTransformationMethod() != null) {
            et.setTransformationMethod(null);
            img.setImageResource(DrawableIds.ic_pwd_hide);
        } else {
            et.setTransformationMethod(new PasswordTransformationMethod());
            img.setImageResource(DrawableIds.ic_pwd_show);
        }
        // Puts the cursor back at the end of the text after the transformation changes.
        et.setSelection(et.getTxt().length());
    }

    /**
     * Rebuilds the rule list and returns true if at least one rule is unmet. For the symbol flavor
     * with "Abc12345", index 0 passes (8 characters), indexes 1 to 3 pass (A, bc, digits) and
     * index 4 fails (no symbol), so four rows are struck through, one shows the alert icon, and
     * the result is true.
     */
    public final boolean updatePasswordHints(String text, int[] rulesArray, boolean isSymbolRequired, boolean isTzYellow) {
        // Cleared first because each call inflates new rows; without this, rows would pile up on
        // every call.
        if (binding.llPwdRules.getChildCount() > 0) binding.llPwdRules.removeAllViews();
        boolean isPwdIncorrectHint = false;
        for (int index = 0; index < rulesArray.length; index++) {
            View v = LayoutInflater.from(b0()).inflate(LayoutIds.custom_password_hint_item, null);
            ImageView imgView = v.findViewById(ViewIds.img_valid);
            TextView tvTitle = v.findViewById(ViewIds.tv_title);

            // Position alone decides which rule is checked, not the string shown. For index 0,
            // Tanzania and Kenya accept 4 characters, so "abcd" passes there but fails elsewhere,
            // where 8 are needed. Index 4 counts only when isSymbolRequired is true, and the
            // accepted symbols are _ * $ % @ ! ? and -.
            if ((AppFlavor.isTanzania() && index == 0 && text.length() >= 4)
                    || (AppFlavor.isKenya() && index == 0 && text.length() >= 4)
                    || (index == 0 && text.length() >= 8)
                    || (index == 1 && text.matches(".*[A-Z].*"))
                    || (index == 2 && text.matches(".*[a-z].*"))
                    || (index == 3 && text.matches(".*[0-9].*"))
                    || (isSymbolRequired && index == 4 && text.matches(".*[_*$%@!?\\-].*"))) {
                // A met rule gets the valid icon tinted with the strong color and a struck-through
                // title.
                imgView.setImageResource(DrawableIds2.ic_valid);
                ImageLoader.setTint(imgView,
                        ColorStateList.valueOf(
                                ColorStateUtils.getColor(b0(), ColorIds.pwd_strength_strong)));
                tvTitle.setPaintFlags(tvTitle.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                imgView.setImageResource(DrawableIds2.ic_alert_tooltip);
                // When isTzYellow is true, the alert icon keeps the tint it has from the inflated
                // layout.
                if (!isTzYellow) {
                    ImageLoader.setTint(imgView,
                            ColorStateList.valueOf(
                                    ColorStateUtils.getColor(b0(), ColorIds2.rega_input_hint_err)));
                }
                // Clears only the strike-through bit, so the other paint flags stay.
                tvTitle.setPaintFlags(tvTitle.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                isPwdIncorrectHint = true;
            }
            tvTitle.setText(rulesArray[index]);
            binding.llPwdRules.addView(v);
        }
        return isPwdIncorrectHint;
    }

    /**
     * Only one SMSReceiver is kept: the previous one, including the SMS_RECEIVED receiver from A0,
     * is unregistered before a new one is made.
     */
    public final void startSmsRetriever() {
        unregisterSmsReceiver();
        smsReceiver = new SMSReceiver();
        // The listener is attached before registering, so a broadcast that arrives right after
        // registration already reaches it.
        smsReceiver.listener = new SmsCodeListener(this, 14);

        // Listen for the retrieved SMS broadcasts sent by Play Services
        IntentFilter intentFilter = new IntentFilter(
                "com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        // The permission argument limits delivery to broadcasters holding that Play Services
        // permission, and the null handler makes onReceive run on the main thread.
        if (X() != null)
            a1().registerReceiver(smsReceiver, intentFilter,
                    "com.google.android.gms.auth.api.phone.permission.SEND", null);

        // Get a retriever client, used to start listening for a matching
        // SMS message.
        if (X() != null) {
            FragmentActivity activity = X();
            smsRetrieverClient = new SmsConsentClient(activity);
            // Success or failure of starting the retriever goes to shared static listeners, not to
            // this fragment.
            SmsTask task = smsRetrieverClient.startRetriever();

            task.addSuccessListener(SmsRetrieverListeners.successListener);
            task.addFailureListener(SmsRetrieverListeners.failureListener);
        }
    }

    public final void showErrorMessage(String err) {
        ((TextView) binding.vError.l).setVisibility(View.GONE);
        ((TextView) binding.vError.m).setText(err);
        ((RelativeLayout) binding.vError.k).setVisibility(View.VISIBLE);
    }

    /**
     * Always targets the confirm field, so the mismatch message from checkPasswordsMatch appears
     * there.
     */
    public final void showPasswordError(int stringId) {
        binding.etConfirmPwd.setError(o0(stringId));
    }

    /**
     * enableResendAfterDelay hides the link again and schedules ResendDelayTask, while the panel
     * stays visible.
     */
    public final void showResetCodeSentView() {
        binding.tvResendResetCode.setVisibility(View.GONE);
        binding.rlRegaCodeSent.setVisibility(View.VISIBLE);
        enableResendAfterDelay();
    }

    @Override
    public final void D0() {
        super.D0();
        // Unregisters the receiver, drops the references in D0 and calls unregister() on the result launcher.
        unregisterSmsReceiver();
        // Cleared only after unregisterSmsReceiver, which needs the reference to unregister it.
        smsReceiver = null;
        resultLauncher.unregister();
        smsRetrieverClient = null;
    }

    private void unregisterSmsReceiver() {
        // Does nothing while X() returns null or no receiver exists, and the catch lets it run
        // from both startSmsRetriever and D0 without throwing.
        if (smsReceiver != null && X() != null) {
            try {
                X().unregisterReceiver(smsReceiver);
            } catch (IllegalArgumentException ignored) {
                // the receiver was not registered
            }
        }
    }

    /**
     * Checks the code, the phone or username, the password and, except for the username flavor,
     * the confirmation, reporting every failing field rather than stopping at the first. For
     * example, an empty code, a valid phone and a rejected password give errorEvents CODE_CONFIRM
     * and PASSWORD events, then LIVE_CHAT, and no request is made.
     */
    public final void submitReset() {
        //noinspection ConstantConditions
        AppInjector.hideKeyboard(parentLayout);
        AppInjector.clearFocus(parentLayout);
        ((RelativeLayout) binding.vError.k).setVisibility(View.GONE);
        binding.llCustomerCareErr.setVisibility(View.GONE);
        String username = binding.etPhone.getText();
        String pin = binding.etCode.getText();
        String password = binding.etPwd.getText();
        String confirm_password = binding.etConfirmPwd.getText();

        // viewModel.params is created once and reused across submits for validation only; the
        // request gets a fresh object below.
        if (viewModel.params == null)
            viewModel.params = new ResetPasswordParams();
        viewModel.params.setPwd(password);
        viewModel.params.setUsr(username);
        // A non-zero id names the error and 0 means the field passed; the results of validateUsr,
        // validatePwd and validateConfirmPwd are read the same way.
        int codeErrorId = TextUtils.isEmpty(pin) ? InputErrorIds.err_input_empty : 0;
        if (codeErrorId != 0)
            viewModel.errorEvents.q(new ChatRedirectEvent("CODE_CONFIRM", Integer.valueOf(codeErrorId)));
        boolean isValid = codeErrorId == 0;

        // Phone validation
        int phoneErrorId = viewModel.params.validateUsr();
        if (phoneErrorId != 0)
            viewModel.errorEvents.q(new ChatRedirectEvent("PHONE", Integer.valueOf(phoneErrorId)));
        // Using &= keeps isValid false once any check has failed.
        isValid &= phoneErrorId == 0;

        // password validation
        int pwdErrorId = viewModel.params.validatePwd();
        if (pwdErrorId != 0)
            viewModel.errorEvents.q(new ChatRedirectEvent("PASSWORD", Integer.valueOf(pwdErrorId)));
        isValid &= pwdErrorId == 0;

        // The username flavor skips the confirmation check entirely.
        if (!AppFlavor.isUsernameFlavor()) {
            // confirm password validation
            int confPwdErrorId = viewModel.params.validateConfirmPwd(confirm_password);
            if (confPwdErrorId != 0)
                viewModel.errorEvents.q(new ChatRedirectEvent("CONFIRM", Integer.valueOf(confPwdErrorId)));
            isValid &= confPwdErrorId == 0;
        }

        if (!isValid) {
            // After the per-field events, a LIVE_CHAT event carries the view model's simple class
            // name.
            viewModel.errorEvents.q(new ChatRedirectEvent("LIVE_CHAT", viewModel.getClass().getSimpleName()));
        } else {
            // usr and username both receive the same entered value.
            ResetPasswordParams resetPasswordParams = new ResetPasswordParams();
            resetPasswordParams.setUsr(username);
            resetPasswordParams.setUsername(username);
            resetPasswordParams.setPwd(password);
            resetPasswordParams.setOtp(pin);
            AuthRepository authRepository = viewModel.repository;
            String apiVersion = ApiVersionDetector.getApiVersion();
            // The call runs on the background scheduler and results arrive on the main one.
            // ResetRequestCallback 0 fires on subscribe and 1 when the stream ends by success,
            // error or disposal, and ResetPasswordResultHandler gets the outcome along with the
            // params sent.
            Subscription disposable = authRepository.api.resetPasswordStep2(apiVersion, resetPasswordParams)
                    .subscribeOn(WorkSchedulers.background())
                    .observeOn(UiSchedulers.main())
                    .doOnSubscribe(new ResetRequestCallback(viewModel, 0))
                    .doFinally(new ResetRequestCallback(viewModel, 1))
                    .subscribe(new ResetPasswordResultHandler(viewModel, resetPasswordParams, 6));
            // Adding it to the view model's disposables keeps the subscription tracked with the
            // view model.
            viewModel.disposables.add(disposable);
        }
    }
}
