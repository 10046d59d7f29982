/*
 * Shows the login dialog and implements LoginView, so LoginPresenter drives the field errors, the
 * remembered username, the alternative-login button state and the success hand-off. Butter Knife
 * wires the views and listener methods. Typing re-validates the inputs, enables or disables the
 * login button and restores the normal layout margins. Clicks pass the credentials to the
 * presenter or open the reset, username-recovery, registration, fingerprint or pattern screens.
 * The two shared layout-param objects are mutated in place to switch between the normal layout and
 * the error-banner layout. onCreate dereferences presenter after super.onCreate, so the presenter
 * must already be set by then.
 */
package com.evtario.sportpesa.authmodule.ui.login;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.R2;
import com.evtario.sportpesa.authmodule.mvp.login.LoginPresenter;
import com.evtario.sportpesa.authmodule.mvp.login.LoginView;
import com.evtario.sportpesa.authmodule.ui.AuthInteractionCallback;
import com.evtario.sportpesa.authmodule.ui.TCDialogFragment;
import com.evtario.sportpesa.authmodule.ui.forgot_user.ForgotUserActivity;
import com.evtario.sportpesa.authmodule.ui.login.fingerprint_auth.FingerprintDialogFragment;
import com.evtario.sportpesa.authmodule.ui.login.pattern_auth.PatternDialogFragment;
import com.evtario.sportpesa.authmodule.ui.registration.RegistrationActivity;
import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMActivity;
import com.evtario.sportpesa.authmodule.ui.reset_password.ResetPasswordActivity;
import com.evtario.sportpesa.authmodule.utils.fingerprint_pattern.FingerPrintUtils;
import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragment;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.commonmodule.utils.TLog;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import static com.evtario.sportpesa.commonmodule.utils.ContextUtils.clearFocusFromAllViews;
import static com.evtario.sportpesa.commonmodule.utils.ContextUtils.dp2pixels;
import static com.evtario.sportpesa.commonmodule.utils.ContextUtils.hideSoftKeyboard;

public class LoginFragment extends CommonBaseDialogFragment implements LoginView {

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    /**
     * Written by LoginFragment$$PresentersBinder.bind. onCreate and every listener use it without
     * a null check.
     */
    public LoginPresenter presenter;

    @BindView(R2.id.et_phone_auth)
    public SettingsEditText etPhone;
    @BindView(R2.id.et_password_auth)
    public SettingsEditText etPwd;
    @BindView(R2.id.btn_login)
    public Button btnLogin;
    @BindView(R2.id.cb_remember_auth)
    CheckBox cbRemember;
    @BindView(R2.id.img_fingerprint_pattern)
    ImageView imgFingerprintPattern;
    @BindView(R2.id.tv_forgot_you_usr)
    TextView tvForgotUsername;
    @BindView(R2.id.ll_button_login)
    LinearLayout llBtnLogin;
    @BindView(R2.id.ll_excluded_err)
    LinearLayout llExcludedErr;
    @BindView(R2.id.ll_inputs)
    LinearLayout llInputs;
    @BindView(R2.id.tv_mail)
    TextView tvMail;
    /**
     * Colour applied to the clickable e-mail part of the blocked-user message.
     */
    @BindColor(R2.color.mdtp_accent_color_focused)
    int redErrClr;
    /**
     * The message is userBlocked + customerCareEmail + userBlocked2, in that order; see
     * showUserBlockedErr.
     */
    @BindString(R2.string.label_blocked_part1)
    String userBlocked;
    @BindString(R2.string.label_blocked_part2)
    String userBlocked2;
    @BindString(R2.string.customer_care_email)
    String customerCareEmail;
    @BindView(R2.id.tv_log_err)
    TextView tvLogErr;
    @BindView(R2.id.view_separator)
    View vSeparator;
    @BindView(R2.id.view_separor_forgot)
    View vSeparatorforgot;
    /**
     * Shared objects reused by every layout switch. params is applied to both llBtnLogin and
     * cbRemember, and params2 to llInputs. Each switch sets new margins and re-applies them.
     */
    private LinearLayout.LayoutParams params, params2;

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_login;
    }


    /**
     * Computed once in onCreate from the device and passed to the presenter.
     */
    private boolean fingerprintAvailable;
    /**
     * Set only when the host context implements AuthInteractionCallback.
     */
    private AuthInteractionCallback authResponseCallback;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // The views bound above are used right after this call, so the base class must have
        // inflated and bound them by then.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params2 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        // In the Isle of Man configuration the phone field becomes a plain-text username field and
        // the forgot-username link is shown.
        if (CommonConfig.isIsleOfMan()) {
            etPhone.setHint(R.string.label_username);
            etPhone.setInputType(InputType.TYPE_CLASS_TEXT);
            vSeparatorforgot.setVisibility(View.VISIBLE);
            tvForgotUsername.setVisibility(View.VISIBLE);
            tvForgotUsername.setEnabled(true);
        }

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables the link that onViewClicked disables before opening ForgotUserActivity, so it
        // works again once the user comes back.
        if (CommonConfig.isIsleOfMan()) {
            tvForgotUsername.setEnabled(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fingerprintAvailable = FingerPrintUtils.isAvailableFingerPrint(getContext());
        // Hands the fingerprint capability to the presenter right after the base onCreate.
        presenter.setButtonStates(fingerprintAvailable);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host is not an AuthInteractionCallback, the field stays null. onAuthorizedSuccess
        // then skips the forward.
        if (context instanceof AuthInteractionCallback) {
            authResponseCallback = (AuthInteractionCallback) context;
        }
    }


    @OnEditorAction(R2.id.et_password_auth)
    boolean onPwdInputAction(int actionId) {
        // Returning true consumes the Done action after hiding the keyboard. Other actions return
        // false and keep their default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard();
            return true;
        }
        return false;
    }

    @OnClick(R2.id.img_show_pwd)
    public void showHidePassword(ImageView img) {
        // A non-null transformation method means the password is masked. This branch reveals it
        // and swaps the icon; the else branch masks it again.
        if (etPwd.getTransformationMethod() != null) {
            etPwd.setTransformationMethod(null);
            img.setImageResource(R.drawable.ic_pwd_hide);
        } else {
            etPwd.setTransformationMethod(new PasswordTransformationMethod());
            img.setImageResource(R.drawable.ic_pwd_show);
        }
        // Puts the cursor back at the end of the text after the display mode changes.
        etPwd.setSelection(etPwd.getTxt().length());
    }

    @OnTextChanged(R2.id.et_phone_auth)
    void onChangePhoneText() {
        // Here the password only has to pass isStringOk. The password listener uses
        // presenter.validatePassword instead.
        btnLogin.setEnabled(
                presenter.validateUser(etPhone.getTxt())
                        && PrimitiveTypeUtils.isStringOk(etPwd.getTxt()));
        // Typing clears any error banner and restores the default spacing. Buttons get 10/18/10/0
        // dp margins and inputs 17/36/8/0 dp, against 7 and 18 dp top margins in the banner
        // layout.
        llExcludedErr.setVisibility(View.GONE);

        params.setMargins(dp2pixels(getContext(), 10), dp2pixels(getContext(), 18),
                dp2pixels(getContext(), 10), 0);
        llBtnLogin.setLayoutParams(params);
        cbRemember.setLayoutParams(params);

        params2.setMargins(dp2pixels(getContext(), 17), dp2pixels(getContext(), 36),
                dp2pixels(getContext(), 8), 0);
        llInputs.setLayoutParams(params2);

        // Fingerprint is checked before pattern. In either case the shortcut icon is hidden and
        // the plain button background restored when the presenter reports that the typed name
        // belongs to a different user.
        if (presenter.isFingerprintAvailableAndConfigured()) {
            imgFingerprintPattern.setImageResource(R.drawable.ic_fingerprint);
            btnLogin.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_login_with_fingerprint_pattern));
            imgFingerprintPattern.setVisibility(View.VISIBLE);

            if (presenter.isFingerprintDifferentUser(etPhone.getTxt())) {
                imgFingerprintPattern.setVisibility(View.GONE);
                btnLogin.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_login));
            }

        } else if (presenter.isPatternConfigured()) {
            imgFingerprintPattern.setImageResource(R.drawable.ic_pattern);
            btnLogin.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_login_with_fingerprint_pattern));
            imgFingerprintPattern.setVisibility(View.VISIBLE);

            if (presenter.isPatternDifferentUser(etPhone.getTxt())) {
                imgFingerprintPattern.setVisibility(View.GONE);
                btnLogin.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_login));
            }
        }
    }

    @OnFocusChange(R2.id.et_password_auth) // if focus is loosed but invalid password
    @OnTextChanged(R2.id.et_password_auth)
    void onChangePwdInputText() {
        // Same margin reset as the phone listener, but it also runs when the password field gains
        // or loses focus.
        btnLogin.setEnabled(
                presenter.validateUser(etPhone.getTxt())
                        && presenter.validatePassword(etPwd.getTxt()));
        llExcludedErr.setVisibility(View.GONE);

        params.setMargins(dp2pixels(getContext(), 10), dp2pixels(getContext(), 18),
                dp2pixels(getContext(), 10), 0);
        llBtnLogin.setLayoutParams(params);
        cbRemember.setLayoutParams(params);

        params2.setMargins(dp2pixels(getContext(), 17), dp2pixels(getContext(), 36),
                dp2pixels(getContext(), 8), 0);
        llInputs.setLayoutParams(params2);
    }

    @OnClick({
            R2.id.img_close,
            R2.id.btn_login,
            R2.id.tv_forgot_you_pwd,
            R2.id.tv_forgot_you_usr,
            R2.id.btn_register,
            R2.id.img_fingerprint_pattern
    })
    public void onViewClicked(View view) {
        // The ids are compared with R.id values, because the annotation above uses R2 constants.
        final int id = view.getId();
        if (id == R.id.img_close) {
            // Dismissing is skipped when the dialog is not visible.
            if (isVisible()) dismiss();
        } else if (id == R.id.btn_login) {
            hideKeyboard();

            // The presenter needs the username and password set before login is called; "password"
            // is passed as the login-method argument.
            this.presenter.setUsr(this.etPhone.getTxt());
            this.presenter.setPwd(this.etPwd.getTxt());
            this.presenter.login(this.cbRemember.isChecked(), "password");
        } else if (id == R.id.tv_forgot_you_pwd) {
            startActivity(ResetPasswordActivity.getIntent(getContext()));
        } else if (id == R.id.tv_forgot_you_usr) {
            // Disabled so repeated taps cannot open the screen twice; onResume turns it back on.
            tvForgotUsername.setEnabled(false);
            startActivity(ForgotUserActivity.getIntent(getContext()));
        } else if (id == R.id.btn_register) {
            // Isle of Man builds open a separate registration activity.
            if (!CommonConfig.isIsleOfMan()) {
                startActivity(RegistrationActivity.getIntent(getContext()));
            } else {
                startActivity(RegistrationIoMActivity.getIntent(getContext()));
            }

        } else if (id == R.id.img_fingerprint_pattern) {
            // The login dialog closes first, then the fingerprint or pattern dialog opens with the
            // same precedence as the text listener.
            dismiss();

            if (presenter.isFingerprintAvailableAndConfigured()) {
                FingerprintDialogFragment fingerprintFragment =
                                FingerprintDialogFragment.newInstance(2);
                fingerprintFragment.setCancelable(true);
                fingerprintFragment.show(getFragmentManager(), "");
            } else if (presenter.isPatternConfigured()) {
                PatternDialogFragment patternFragment =
                                PatternDialogFragment.newInstance(2);
                patternFragment.setCancelable(true);
                patternFragment.show(getFragmentManager(), "");
            }
        }
    }

    private void hideKeyboard() {
        // Clears focus from all views before hiding the keyboard, so no field keeps the input
        // connection.
        clearFocusFromAllViews(flParent);
        hideSoftKeyboard(flParent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears focus from both fields when the fragment pauses.
        this.etPhone.clearFocus();
        this.etPwd.clearFocus();
    }

    @Override
    public void showUsrError(int resId) {
        etPhone.setError(getString(resId));
    }

    @Override
    public void showPwdError(int resId) {
        etPwd.setError(getString(resId));
    }

    @Override
    public void setRememberedUsername(String usr) {
        // usr must be non-null, because its length places the cursor at the end. Ticking the
        // checkbox shows that the name was remembered.
        etPhone.setText(usr);
        etPhone.setSelection(usr.length());
        cbRemember.setChecked(true);
    }

    @Override
    public void onAuthorizedSuccess(String usr, boolean otpActive,
                                    String sessionToken, boolean otpForced) {
        // Closes the dialog if it is visible; the callback is still forwarded when it is not.
        if (isVisible()) {
            this.dismiss();
        }
        if (authResponseCallback != null) {
            authResponseCallback.onAuthSuccess(usr, otpActive, sessionToken, otpForced);
        }
    }

    @Override
    public void clearPassword() {
        etPwd.setText("");
    }

    @Override
    public void setLoginButtonStates(boolean fingerprintAvailable, boolean fingerprintConfigured,
                                     boolean patternConfigured) {
        // Fingerprint needs both availability and configuration. This branch keeps the icon's
        // current image, while the pattern branch sets the pattern icon. With neither, the
        // separator and icon are hidden and the plain button background is used.
        if (fingerprintAvailable && fingerprintConfigured) {
            vSeparator.setVisibility(View.VISIBLE);
            imgFingerprintPattern.setVisibility(View.VISIBLE);
            btnLogin.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_login_with_fingerprint_pattern));
        } else if (patternConfigured) {
            vSeparator.setVisibility(View.VISIBLE);
            imgFingerprintPattern.setImageResource(R.drawable.ic_pattern);
            imgFingerprintPattern.setVisibility(View.VISIBLE);
            btnLogin.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_login_with_fingerprint_pattern));
        } else {
            vSeparator.setVisibility(View.GONE);
            imgFingerprintPattern.setVisibility(View.GONE);
            btnLogin.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_login));
        }
    }

    @Override
    public void showTermsAndConditionsDialog(String title, String firstText, String secondText) {
        // The dialog is cancelable and shown with an empty tag.
        TCDialogFragment tcDialogFragment =
                        TCDialogFragment.newInstance(title, firstText, secondText);
        tcDialogFragment.setCancelable(true);
        tcDialogFragment.show(getFragmentManager(), "");
    }

    @Override
    public void showSelfExcludedErr() {
        // Self-exclusion shows the banner with the mail row and tightens the spacing. The buttons'
        // top margin drops from 18 to 7 dp and the inputs' from 36 to 18 dp.
        tvMail.setVisibility(View.VISIBLE);
        llExcludedErr.setVisibility(View.VISIBLE);

        params.setMargins(dp2pixels(getContext(), 10), dp2pixels(getContext(), 7),
                dp2pixels(getContext(), 10), 0);
        llBtnLogin.setLayoutParams(params);
        cbRemember.setLayoutParams(params);

        params2.setMargins(dp2pixels(getContext(), 17), dp2pixels(getContext(), 18),
                dp2pixels(getContext(), 8), 0);
        llInputs.setLayoutParams(params2);
    }

    public void contactCustomerServiceClick() {
        // message/rfc822 limits the chooser to e-mail apps. If no app can handle it, the exception
        // is only logged.
        Intent email = new Intent(Intent.ACTION_SEND);
        email.setType("message/rfc822");
        email.putExtra(Intent.EXTRA_EMAIL, new String[]{"care@helpdesk.example"});
        email.putExtra(Intent.EXTRA_SUBJECT, "Customer Care");
        try {
            startActivity(Intent.createChooser(email, "Send mail..."));
        } catch (ActivityNotFoundException m) {
            TLog.e("Email err");
        }
    }

    @Override
    public void showUserBlockedErr() {
        // Characters to be clickable with different font color
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                contactCustomerServiceClick();
            }
        };

        // The mail row is hidden because the address appears inline in the message.
        tvMail.setVisibility(View.GONE);
        SpannableStringBuilder txt1 = new SpannableStringBuilder(userBlocked);
        txt1.append(customerCareEmail);
        txt1.append(userBlocked2);

        // The span covers only the e-mail part. With a 20-character userBlocked and a 15-character
        // address, start is 20 and end is 35. EXCLUSIVE_EXCLUSIVE keeps text inserted at either
        // edge outside the span.
        int start = userBlocked.length();
        int end = userBlocked.length() + customerCareEmail.length();
        txt1.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txt1.setSpan(new StyleSpan(Typeface.BOLD), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txt1.setSpan(new ForegroundColorSpan(redErrClr), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvLogErr.setText(txt1);

        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpan.
        tvLogErr.setMovementMethod(LinkMovementMethod.getInstance());
        llExcludedErr.setVisibility(View.VISIBLE);

        // Same tightened spacing as the self-excluded banner.
        params.setMargins(dp2pixels(getContext(), 10), dp2pixels(getContext(), 7),
                dp2pixels(getContext(), 10), 0);
        llBtnLogin.setLayoutParams(params);
        cbRemember.setLayoutParams(params);

        params2.setMargins(dp2pixels(getContext(), 17), dp2pixels(getContext(), 18),
                dp2pixels(getContext(), 8), 0);
        llInputs.setLayoutParams(params2);
    }

    @Override
    public void showResetPassword(String username, int messageRes) {
        // ResetPasswordActivity receives the username under "id" and the resolved message text
        // under "content".
        Intent resetPwd = new Intent(getActivity(), ResetPasswordActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", username);
        bundle.putString("content", getString(messageRes));
        resetPwd.putExtras(bundle);
        startActivity(resetPwd);
    }

}
