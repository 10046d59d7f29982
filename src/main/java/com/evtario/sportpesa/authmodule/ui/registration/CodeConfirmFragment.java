/*
 * Android screen where the user enters the registration code received by SMS, together with their
 * phone number (and, in the South Africa configuration, an ID number), and then continues
 * registration. Three presenters back it: CodeConfirmPresenter runs the second registration step,
 * RequestCodePresenter asks for a new code, and LoginPresenter signs in when login is called.
 * Results come back through the view interface methods implemented below. The host must implement
 * RegistrationCallback, and outside callers drive the screen through setRegistrationParams,
 * onNextClicked and onBackClicked. A broadcast receiver living from onCreate to onDestroy fills
 * the code field from incoming SMS, and one shared Handler schedules the 20-second resets of the
 * request-code links.
 */
package com.evtario.sportpesa.authmodule.ui.registration;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.R2;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.mvp.login.LoginPresenter;
import com.evtario.sportpesa.authmodule.mvp.login.LoginView;
import com.evtario.sportpesa.authmodule.mvp.registration.CodeConfirmPresenter;
import com.evtario.sportpesa.authmodule.mvp.registration.CodeConfirmView;
import com.evtario.sportpesa.authmodule.mvp.registration.RequestCodePresenter;
import com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView;
import com.evtario.sportpesa.authmodule.ui.SuccessfullySetActivity;
import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragment;
import com.evtario.sportpesa.commonmodule.utils.ContextUtils;
import com.evtario.sportpesa.commonmodule.utils.SMSReceiver;
import com.evtario.sportpesa.commonmodule.utils.SmsResultReader;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import java.util.List;

public class CodeConfirmFragment extends CommonBaseFragment implements
        LoginView, CodeConfirmView, RequestCodeView,
        SmsResultReader {
    @BindView(R2.id.et_code)
    public SettingsEditText etCode;
    @BindView(R2.id.et_phone)
    public SettingsEditText etPhone;
    @BindView(R2.id.ll_id_number)
    LinearLayout llIdNumber;
    @BindView(R2.id.et_id_number)
    public SettingsEditText etIdNumber;
    @BindView(R2.id.v_separator_id_number)
    View vSeparatorIdNumber;
    @BindView(R2.id.tv_u_will_receive)
    TextView tvUwillReceive;
    @BindView(R2.id.tv_forgot_rega_code)
    TextView tvForgotRegaCode;
    @BindView(R2.id.tv_request_rega_code)
    TextView tvRequestRegaCode;
    @BindView(R2.id.ll_rega_code_sent)
    LinearLayout llRegaCodeSent;
    @BindView(R2.id.v_error)
    ViewGroup vError;
    @BindView(R2.id.tv_err_title)
    TextView tvErrorTitle;
    @BindView(R2.id.tv_error)
    TextView tvErrorDesc;
    @BindView(R2.id.ll_customer_care_err)
    LinearLayout llCustomerCareErr;
    @BindView(R2.id.tv_customer_care_err)
    TextView tvCustomerCareErr;

    @BindString(R2.string.title_register)
    String registerTitle;

    /**
     * These are the params carried over from the earlier registration step. When null, the user
     * must type the phone and ID, which sends both initRegaCode and onViewClick down their
     * manual-entry branches.
     */
    private RegistrationParams form;

    @InjectPresenter
    public CodeConfirmPresenter presenter;

    @InjectPresenter
    LoginPresenter loginPresenter;

    @InjectPresenter
    RequestCodePresenter requestCodePresenter;

    /**
     * This holds the host activity, cast in onAttach. onRegaSecondStepSuccess forwards to it.
     */
    private RegistrationCallback callback;
    /**
     * The receiver is given this fragment as its SmsResultReader, so codes it reads arrive in
     * saveSmsResult.
     */
    private SMSReceiver receiver;
    /**
     * The handler is created lazily on the first delay. Every pending reset goes through this one
     * instance, so a single removeCallbacksAndMessages(null) cancels all of them.
     */
    private Handler handler;

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_rega_code_confirm;
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{true, false, true, true, true};
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //register for incoming sms while fragment is running
        IntentFilter intFilter = new IntentFilter();
        // This is the raw action string for incoming SMS broadcasts. Because the receiver is
        // registered in onCreate rather than onResume, it stays active while the fragment is
        // paused.
        intFilter.addAction("android.provider.Telephony.SMS_RECEIVED");
        receiver = new SMSReceiver(this);
        // The receiver is registered on the activity, so onDestroy must unregister it on that same
        // activity.
        getActivity().registerReceiver(receiver, intFilter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host does not implement RegistrationCallback, this throws a ClassCastException at
        // attach time.
        this.callback = (RegistrationCallback) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The ID-number row and its separator show only in the South Africa configuration.
        // Elsewhere they are GONE, so they take up no space at all.
        llIdNumber.setVisibility(CommonConfig.isSouthAfrica() ? View.VISIBLE : View.GONE);
        vSeparatorIdNumber.setVisibility(CommonConfig.isSouthAfrica() ? View.VISIBLE : View.GONE);

        // On a fresh fragment, form is still null at this point, so South Africa shows the
        // request-code links immediately.
        initRegaCode();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //unregister SMS incoming receiver
        getActivity().unregisterReceiver(receiver);
    }

    @Override
    public void onDestroyView() {
        // Pending resets are cancelled before super tears the view down, so no delayed runnable
        // touches views that are being destroyed.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    public static CodeConfirmFragment newInstance() {
        return new CodeConfirmFragment();
    }

    /**
     * This only acts in the South Africa configuration. Without params it shows the request links
     * at once. With params it hides them and posts a runnable that shows them again after 20000
     * ms. Each call with params posts another runnable, so two calls schedule two resets.
     */
    private void initRegaCode() {
        if (CommonConfig.isSouthAfrica()) {
            tvErrorTitle.setVisibility(View.VISIBLE);
            if (this.form == null) {
                showRequestRegaCodeView();
            } else {
                tvForgotRegaCode.setVisibility(View.GONE);
                tvRequestRegaCode.setVisibility(View.GONE);
                //after 20 seconds, show option to request rega code
                if (this.handler == null) this.handler = new Handler();
                // This is a plain strong reference despite its name. The fragment stays reachable
                // until the posted runnable runs or the handler's callbacks are removed.
                CodeConfirmFragment fragmentWeakReference = this;
                handler.postDelayed(() -> fragmentWeakReference.showRequestRegaCodeView(), 20000);
            }
        }
    }

    /**
     * This is the default state: both links are visible and the sent confirmation is hidden.
     */
    private void showRequestRegaCodeView() {
        tvForgotRegaCode.setVisibility(View.VISIBLE);
        tvRequestRegaCode.setVisibility(View.VISIBLE);
        llRegaCodeSent.setVisibility(View.GONE);
    }

    /**
     * This is the sent state, which reverts to the default state 20000 ms later through the shared
     * handler.
     */
    private void showRequestRegaCodeSentView() {
        tvForgotRegaCode.setVisibility(View.GONE);
        tvRequestRegaCode.setVisibility(View.GONE);
        llRegaCodeSent.setVisibility(View.VISIBLE);
        //after 20 seconds, hide view, and show default view again
        if (this.handler == null) this.handler = new Handler();
        CodeConfirmFragment fragmentWeakReference = this;
        handler.postDelayed(() -> fragmentWeakReference.showRequestRegaCodeView(), 20000);
    }

    /**
     * Links and confirmation are hidden together, leaving the customer-care panel as the only
     * route.
     */
    private void hideEverythingAboutCodeView() {
        tvForgotRegaCode.setVisibility(View.GONE);
        tvRequestRegaCode.setVisibility(View.GONE);
        llRegaCodeSent.setVisibility(View.GONE);
    }

    /**
     * This touches bound views, so it must run after onViewCreated. A non-null form locks the
     * phone field (and the ID field in South Africa) to the earlier values and hands the form to
     * the presenter. A null form unlocks the fields but leaves any earlier form in place. In both
     * cases, initRegaCode then refreshes the link state.
     */
    public void setRegistrationParams(RegistrationParams form) {
        if (form != null) {
            this.form = form;
            tvUwillReceive.setVisibility(View.VISIBLE);
            etPhone.enableInput(false);
            etPhone.setText(form.getUsr());
            if (CommonConfig.isSouthAfrica()) {
                etIdNumber.enableInput(false);
                etIdNumber.setText(form.getIdNumber());
            }
            this.presenter.setRegistrationParams(form);
        } else {
            tvUwillReceive.setVisibility(View.GONE);
            etPhone.enableInput(true);
            if (CommonConfig.isSouthAfrica()) etIdNumber.enableInput(true);
        }
        initRegaCode();
    }

    /**
     * The form, both fields and any pending resets are cleared. Input enablement and link
     * visibility stay as they were.
     */
    public void onBackClicked() {
        this.form = null;
        this.etPhone.setText("");
        this.etIdNumber.setText("");
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        this.llCustomerCareErr.setVisibility(View.GONE);
    }

    @OnClick(R2.id.tv_request_rega_code)
    void onViewClick() {
        // When there are no params and both fields are editable, a dialog collects the ID and
        // phone first. Otherwise the presenter requests a code directly using the current field
        // text.
        if (form == null && etIdNumber.isEnable() && etPhone.isEnable()) {
            RequestCodeFragment requestCodeFragment = RequestCodeFragment.newInstance(
                    etIdNumber.getTxt(),
                    etPhone.getTxt()
            );
            if (requestCodeFragment.isAdded())
                return;

            requestCodeFragment.setCancelable(false);
            // On success the dialog reports the ID and phone it used. Writing them into the
            // now-locked fields means onNextClicked later sends the same values.
            requestCodeFragment.setRequestListener(new RequestCodeFragment.RequestResponseListener() {
                @Override
                public void onDismiss(boolean requestCodeSuccessful, String idNumber, String phoneNum) {
                    if (requestCodeSuccessful) {
                        etPhone.enableInput(false);
                        etPhone.setText(phoneNum);
                        if (CommonConfig.isSouthAfrica()) {
                            etIdNumber.enableInput(false);
                            etIdNumber.setText(idNumber);
                        }
                        // showRequestRegaCodeSentView already schedules the reset. This posts a
                        // second one on the same handler, so the view resets at 20 s either way.
                        showRequestRegaCodeSentView();
                        //after 20 seconds, show option to request rega code
                        if (handler == null) handler = new Handler();
                        handler.postDelayed(() -> resetRequestView(), 20000);
                    }
                }

                @Override
                public void showCustomerCareError() {
                    // The customer-care panel replaces the request links and the confirmation.
                    llCustomerCareErr.setVisibility(View.VISIBLE);
                    hideEverythingAboutCodeView();
                }

                private void resetRequestView() {
                    showRequestRegaCodeView();
                }
            });
            // The dialog is shown as a child of this fragment with an empty tag.
            requestCodeFragment.show(getChildFragmentManager(), "");
            return;
        }

        //just request code since we have all params
        this.requestCodePresenter.requestCode(
                etIdNumber.getTxt(),
                etPhone.getTxt()
        );
    }

    @OnClick({R2.id.tv_customer_phone, R2.id.tv_customer_email})
    void onCustomerCareClick(TextView tv) {
        // The tapped view's own text becomes the dial or mail target, so the layout must show the
        // raw phone number and address.
        if (tv.getId() == R.id.tv_customer_phone) {
            startActivity(new Intent(Intent.ACTION_DIAL,
                    Uri.fromParts("tel", tv.getText().toString(), null)));
        } else if (tv.getId() == R.id.tv_customer_email) {
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO,
                    Uri.fromParts("mailto", tv.getText().toString(), null));
            // The chooser lets the user pick a mail app and is titled with the customer-care
            // label.
            startActivity(Intent.createChooser(emailIntent, getString(R.string.label_customer_care)));
        }
    }

    @OnEditorAction(R2.id.et_code)
    boolean onInputAction(int actionId) {
        // Only Done is consumed, by hiding the keyboard. Returning false for any other action
        // leaves the default IME handling in place.
        switch (actionId) {
            case EditorInfo.IME_ACTION_DONE:
                hideKeyboard();
                return true;
        }
        return false;
    }

    @Override
    public void saveSmsResult(String codeResult) {
        // The code read by the SMS receiver overwrites whatever the user has typed.
        this.etCode.setText(codeResult);
    }

    private void hideKeyboard() {
        ContextUtils.clearFocusFromAllViews(flParent);
        ContextUtils.hideSoftKeyboard(flParent);
    }

    public void onNextClicked() {
        // This returns quietly while the views are unbound, either before binding or after unbind
        // has nulled them.
        if (etPhone == null || etCode == null || etIdNumber == null)
            return;
        vError.setVisibility(View.GONE);
        llCustomerCareErr.setVisibility(View.GONE);
        hideKeyboard();

        // Outside South Africa the hidden ID field still supplies its text, which may be empty.
        this.presenter.registerStep2(
                etPhone.getTxt(),
                etCode.getTxt(),
                etIdNumber.getTxt()
        );
    }

    /**
     * This and the other empty overrides below satisfy view interfaces whose callbacks change
     * nothing on this screen.
     */
    @Override
    public void showUsrError(int resMsg) {

    }

    @Override
    public void showCodeConfirmErr(int resMsg) {
        this.etCode.setError(getString(resMsg));
    }

    @Override
    public void showPhoneErr(int resMsg) {
        this.etPhone.setError(getString(resMsg));
    }

    @Override
    public void showPwdError(int resMsg) {

    }

    @Override
    public void showTermsAndConditionsDialog(String code, String title, String desc) {

    }

    @Override
    public void setLoginButtonStates(boolean buttonEnabled, boolean userRemembered, boolean pwdReset) {

    }

    @Override
    public void setRememberedUsername(String usr) {

    }

    @Override
    public void login(String usr, String pwd) {
        // The credentials are set on loginPresenter before login runs with the arguments null and
        // "password".
        this.loginPresenter.setUsr(usr);
        this.loginPresenter.setPwd(pwd);
        this.loginPresenter.login(null, "password");
    }

    @Override
    public void onRegisteredSuccess() {
        // This finishes the whole host activity, not just this fragment.
        getActivity().finish();
    }

    @Override
    public void clearPassword() {

    }

    @Override
    public void onRegaSecondStepSuccess(RegistrationParams form, List<String> verificationServices) {
        // The form and verification services go to the host for the next registration step.
        callback.onRegaSecondStepSuccess(form, verificationServices);
    }

    @Override
    public void showRegistrationError() {
        // The mismatch title and description come from fixed strings. The String overload below
        // keeps the title but shows the passed message instead.
        tvErrorTitle.setText(getString(R.string.err_phone_id_not_match_title));
        tvErrorDesc.setText(getString(R.string.err_phone_id_not_match_desc));
        vError.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRegistrationError(String errMsg) {
        tvErrorTitle.setText(getString(R.string.err_phone_id_not_match_title));
        tvErrorDesc.setText(errMsg);
        vError.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCustomerCareErr(String customerCarePhone) {
        // This shows the customer-care panel with the given phone text, leaving the other panels
        // as they are.
        this.llCustomerCareErr.setVisibility(View.VISIBLE);
        this.tvCustomerCareErr.setText(customerCarePhone);

    }

    @Override
    public void showIdNumberErr(int errResId) {
        this.etIdNumber.setError(getString(errResId));
    }

    @Override
    public void showError(String errStr) {
        // The generic registration-error title is shown in the same panel used by the mismatch
        // errors.
        tvErrorTitle.setText(getString(R.string.rega_err_title));
        tvErrorDesc.setText(errStr);
        vError.setVisibility(View.VISIBLE);
    }

    /**
     * This switches to the sent state, which reverts to the default after 20000 ms.
     */
    @Override
    public void requestCodeCalledSuccessfully() {
        //code sent successfully
        showRequestRegaCodeSentView();
    }

    @Override
    public void showCustomerCareError() {
        // This has the same effect as the dialog listener's version, but for the direct request
        // path.
        hideEverythingAboutCodeView();
        llCustomerCareErr.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAuthorizedSuccess(String tempChallengeKey, boolean userNeedsCs, String verificationContact, boolean userNeedsPin) {
        // All four arguments are ignored. Success opens a confirmation activity titled with the
        // bound register string.
        startActivity(SuccessfullySetActivity.getIntent(getContext(), registerTitle));
    }
}
