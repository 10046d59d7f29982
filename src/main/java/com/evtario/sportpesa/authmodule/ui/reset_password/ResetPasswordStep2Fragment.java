/*
 * Runs the second step of a password reset: the user enters a phone number (or a username on Isle
 * of Man), a code, a new password and its confirmation, and onNextClicked passes the four texts to
 * presenterStep2. Three presenters serve one screen: presenterStep2 submits the inputs,
 * resetCodePresenter requests the code again, and loginPresenter signs in through login(usr, pwd),
 * which ends in SuccessfullySetActivity. setResetPasswordParams fills etPhone and starts a
 * 20-second timer that reveals the request-code link. It dereferences bound views and
 * presenterStep2, so it expects both to be set. onDestroyView drops any pending timer callback.
 */
package com.evtario.sportpesa.authmodule.ui.reset_password;

import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.authmodule.data.params.ResetPasswordParams;
import com.evtario.sportpesa.authmodule.mvp.login.LoginPresenter;
import com.evtario.sportpesa.authmodule.mvp.login.LoginView;
import com.evtario.sportpesa.authmodule.mvp.reset_password.ResetPasswordStep1Presenter;
import com.evtario.sportpesa.authmodule.mvp.reset_password.ResetPasswordStep1View;
import com.evtario.sportpesa.authmodule.mvp.reset_password.ResetPasswordStep2Presenter;
import com.evtario.sportpesa.authmodule.mvp.reset_password.ResetPasswordStep2View;
import com.evtario.sportpesa.authmodule.ui.SuccessfullySetActivity;
import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragment;
import com.evtario.sportpesa.commonmodule.utils.ContextUtils;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

public class ResetPasswordStep2Fragment extends CommonBaseFragment implements LoginView,
        ResetPasswordStep1View, ResetPasswordStep2View {

    /**
     * These fields are filled by the presenters binder, not in this class; they are
     * package-private so that the binder can assign them.
     */
    LoginPresenter loginPresenter;
    ResetPasswordStep2Presenter presenterStep2;
    ResetPasswordStep1Presenter resetCodePresenter;

    @BindView(R.id.et_phone) SettingsEditText etPhone;
    @BindView(R.id.et_code) SettingsEditText etCode;
    @BindView(R.id.et_pwd) SettingsEditText etPwd;
    @BindView(R.id.et_confirm_pwd) SettingsEditText etConfirmPwd;
    @BindView(R.id.v_error) ViewGroup vError;
    @BindView(R.id.tv_err_title) TextView tvTitleErr;
    @BindView(R.id.tv_error) TextView tvDescErr;
    @BindView(R.id.ll_confirm_pwd) LinearLayout llConfirmPwd;
    @BindView(R.id.tv_forgot_rega_code) TextView tvForgotRegaCode;
    @BindView(R.id.tv_request_rega_code) TextView tvRequestRegaCode;
    @BindView(R.id.ll_rega_code_sent) LinearLayout llRegaCodeSent;
    @BindView(R.id.ll_customer_care_err) LinearLayout llCustomerCareErr;

    /**
     * Injected at view-binding time and used as the title passed to SuccessfullySetActivity.
     */
    @BindString(R.string.reset_pwd_title) String resetPwdTitle;

    /**
     * Set only on South Africa when the params carry a usable value; otherwise it keeps its
     * earlier value, which may be null, and is passed as-is to registerStep1.
     */
    private String zaId;
    /**
     * Holds the pending request-code callback; it is replaced on each initRegaCode so that only
     * the newest timer is left.
     */
    private Handler handler;

    public static ResetPasswordStep2Fragment newInstance() {
        return new ResetPasswordStep2Fragment();
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_reset_pwd_step2;
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[] {true, false, true, true, true};
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The Isle of Man changes below use bound views, so they run after the base call.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The first field then takes plain-text input instead of a phone number, and the
        // confirm-password row is hidden.
        if (CommonConfig.isIsleOfMan()) {
            etPhone.setHint(R.string.label_username);
            etPhone.setInputType(InputType.TYPE_CLASS_TEXT);
            llConfirmPwd.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The screen starts with the code-sent notice hidden and the error title shown;
        // showRequestError hides the title again, and showResetPassword sets it per message.
        llRegaCodeSent.setVisibility(View.GONE);
        tvTitleErr.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
    }

    /**
     * Called from setResetPasswordParams and after each successful resend, so the link comes back
     * 20 s after the latest send.
     */
    private void initRegaCode() {
        tvForgotRegaCode.setVisibility(View.GONE);
        tvRequestRegaCode.setVisibility(View.GONE);

        // offer to request the code again after 20 seconds
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler = new Handler();
        // Earlier pending callbacks are dropped above, and the current one is dropped when the
        // view is destroyed.
        handler.postDelayed(this::showRequestRegaCodeView, 20000L);
    }

    /**
     * Only IME_ACTION_DONE is consumed, by returning true; any other action returns false so that
     * the default editor handling runs.
     */
    @OnEditorAction(R.id.et_confirm_pwd)
    boolean onPwdInputAction(int actionId) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard();
            return true;
        }
        return false;
    }

    @OnClick({R.id.img_show_pwd, R.id.img_show_confirm_pwd})
    public void showHidePassword(ImageView imageView) {
        // Both eye icons share this handler. The clicked icon's id picks the field, and any id
        // other than img_show_pwd means the confirm field.
        SettingsEditText editText = imageView.getId() == R.id.img_show_pwd ?
                etPwd : etConfirmPwd;
        showHidePassword(editText, imageView);
    }

    /**
     * A non-null transformation means the text is masked, so clearing it reveals the password and
     * shows the hide icon; otherwise masking is restored and the show icon returns.
     */
    void showHidePassword(SettingsEditText editText, ImageView imageView) {
        if (editText.getTransformationMethod() != null) {
            editText.setTransformationMethod(null);
            imageView.setImageResource(R.drawable.ic_pwd_hide);
        } else {
            editText.setTransformationMethod(new PasswordTransformationMethod());
            imageView.setImageResource(R.drawable.ic_pwd_show);
        }

        // Puts the cursor after the last character, for example at position 8 for an 8-character
        // password.
        editText.setSelection(editText.getTxt().length());
    }

    private void hideKeyboard() {
        ContextUtils.clearFocusFromAllViews(flParent);
        ContextUtils.hideSoftKeyboard(flParent);
    }

    /**
     * Both error areas are hidden before submitting, so only errors from this attempt are shown.
     * The raw texts go to registerStep2 unchecked, and the results come back through this
     * fragment's view callbacks.
     */
    public void onNextClicked() {
        hideKeyboard();
        vError.setVisibility(View.GONE);
        llCustomerCareErr.setVisibility(View.GONE);
        presenterStep2.registerStep2(etPhone.getTxt(), etCode.getTxt(),
       etPwd.getTxt(), etConfirmPwd.getTxt());
    }

    @OnClick(R.id.tv_request_rega_code)
    void onViewClick() {
        llCustomerCareErr.setVisibility(View.GONE);
        vError.setVisibility(View.GONE);
        // Requests a new code for the entered phone, with an empty second argument, the stored
        // zaId and true. When the resend succeeds, resendCalledSuccessfully shows the sent notice
        // and restarts the timer.
        resetCodePresenter.registerStep1(etPhone.getTxt(), "", zaId, true);
    }

    private void showRequestRegaCodeView() {
        tvForgotRegaCode.setVisibility(View.VISIBLE);
        tvRequestRegaCode.setVisibility(View.VISIBLE);
        llRegaCodeSent.setVisibility(View.GONE);
    }

    /**
     * After 20 s, showRequestRegaCodeView hides this notice again and brings the link back.
     */
    private void showRequestRegaCodeSentView() {
        tvForgotRegaCode.setVisibility(View.GONE);
        tvRequestRegaCode.setVisibility(View.GONE);
        llRegaCodeSent.setVisibility(View.VISIBLE);
        initRegaCode();
    }

    /**
     * The null checks guard only the field fill: presenterStep2 receives params even when params
     * is null, and the timer starts on every call.
     */
    public void setResetPasswordParams(ResetPasswordParams params) {
        if (etPhone != null && params != null) {
            etPhone.setText(params.getUsr());
            // An earlier zaId is not cleared when this check fails.
            if (CommonConfig.isSouthAfrica() && PrimitiveTypeUtils.isStringOk(params.getZaID())) {
                zaId = params.getZaID();
            }
        }

        presenterStep2.setResetPasswordParams(params);
        initRegaCode();
    }

    @Override
    public void showCodeConfirmErr(int errorRes) {
        etCode.setError(getString(errorRes));
    }

    @Override
    public void login(String usr, String pwd) {
        loginPresenter.setUsr(usr);
        loginPresenter.setPwd(pwd);
        loginPresenter.login(null, "password");
    }

    @Override
    public void showIdNumberErr(int errorRes) {
        // not used here
    }

    @Override
    public void showPhoneErr(int errorRes) {
        etPhone.setError(getString(errorRes));
    }

    @Override
    public void showDoesntExistUserError() {
        // not used here
    }

    @Override
    public void showUsrError(int errorRes) {
        // Username errors go to the same first field, which holds the username on Isle of Man and
        // the phone number elsewhere.
        showPhoneErr(errorRes);
    }

    @Override
    public void showPwdError(int errorRes) {
        etPwd.setError(getString(errorRes));
    }

    @Override
    public void showConfirmPwdError(int errorRes) {
        etConfirmPwd.setError(getString(errorRes));
    }

    @Override
    public void showTermsAndConditionsDialog(String usr, String pwd, String tncLink) {
        // not used here
    }

    @Override
    public void onAuthorizedSuccess(String username, boolean isThirdParty, String termsAndCondUrl, boolean newPassword) {
        // All four parameters are ignored; every successful sign-in opens SuccessfullySetActivity
        // titled with resetPwdTitle.
        startActivity(SuccessfullySetActivity.getIntent(getContext(), resetPwdTitle));
    }

    @Override
    public void showRequestError(String message) {
        // A request error shows only the message as the description, with the title hidden.
        tvTitleErr.setVisibility(View.GONE);
        tvDescErr.setText(message);
        vError.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErr(int tvTitle, int tvDesc) {
        // not used here
    }

    @Override
    public void onResetPwdStep1Success(ResetPasswordParams params) {

    }

    @Override
    public void setLoginButtonStates(boolean isBtnEnabled, boolean isLoading, boolean isForSwap) {
        // not used here
    }

    @Override
    public void setRememberedUsername(String username) {
        // not used here
    }

    @Override
    public void showResetPassword(String message, int tvTitle) {
        // Whichever part is missing (a blank message or a zero resource id) is hidden. Each part is
        // shown again when it is given.
        if (PrimitiveTypeUtils.isStringOk(message)) {
            tvTitleErr.setText(message);
            tvTitleErr.setVisibility(View.VISIBLE);
        } else {
            tvTitleErr.setVisibility(View.GONE);
        }
        if (tvTitle != 0) {
            tvDescErr.setText(getString(tvTitle));
            tvDescErr.setVisibility(View.VISIBLE);
        } else {
            tvDescErr.setVisibility(View.GONE);
        }

        vError.setVisibility(View.VISIBLE);
    }

    @Override
    public void resendCalledSuccessfully() {
        showRequestRegaCodeSentView();
    }

    @Override
    public void openSuccessfulActivity() {}

    @Override
    public void showCustomerCareError() {
        // The code link and its label are hidden so the user is pointed to customer care. A timer
        // that is still pending can show them again when it fires.
        llCustomerCareErr.setVisibility(View.VISIBLE);
        tvForgotRegaCode.setVisibility(View.GONE);
        tvRequestRegaCode.setVisibility(View.GONE);
    }

    @Override
    public void startAgain() {
        // Opens ResetPasswordActivity to restart the flow; this fragment itself is left as it is
        // here.
        startActivity(ResetPasswordActivity.getIntent(getContext()));
    }

    @Override
    public void configureView(boolean isFirstPage) {

    }

    @Override
    public void clearPassword() {

    }
}
