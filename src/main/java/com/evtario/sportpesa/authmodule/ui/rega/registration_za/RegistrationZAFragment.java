/*
 * Drives a verification screen for the ID or passport, phone and code fields. It builds a view
 * binding for these fields, shows errors passed to its interface methods beside the fields or in
 * shared error blocks, and moves the code section between its request and sent states. Field
 * styling is always recomputed from the error labels' visibility plus focus and text, so any
 * method that changes an error label calls the matching update method afterwards. O7 builds the
 * layout and a8 wires it. X7 and a8 carry registrationParams across state saves as JSON, Y7 starts
 * SMS listening, and P7 releases the launcher, the timer and the SMS receiver.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_za;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.auth.ErrorView;
import app.auth.RegistrationEventListener2;
import app.auth.RegistrationPresenter;
import app.auth.RegistrationPresenter3;
import authbinding.RegaBinding;
import app.res.LayoutIds;
import app.resources3.StringIds;
import app.res.StringIds2;
import app.res.ViewIds;
import app.velderio.fragments.BaseFragment;
import listeners.DatePickerListener;
import commonres.CommonStringIds;
import messaging.support.AppContainer;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import app.conversation3.EditorActionDispatcher;
import com.google.gson.Gson;
import app.registration.ResultCallbacks;
import app.login.LoginPresenter;
import app.login.ViewListener;
import snackbar.AppSnackbar;
import registration.RegistrationListener;
import registration.RetryCallback;
import smsretriever.SmsRetrieverHelper;
import m4.g_2;
import app.util3.Logger2;
import app.ui.ClickHandler;
import app.ui.ValueUtils;
import jalvedor.JalveDorErrorBinding;
import views.ViewFinder;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.ui.rega.StartPlayingActivity;
import com.evtario.sportpesa.commonmodule.utils.SMSReceiver;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import java.util.List;

import util.CountryCodeProvider;

/**
 * The host context must implement RegistrationListener for L7. The object returned by u6() must be
 * a RegistrationZAActivity for M7 and startSmsRetriever, or the casts there throw
 * ClassCastException.
 */
@SuppressLint("NonConstantResourceId")
public class RegistrationZAFragment extends BaseFragment implements RegistrationEventListener2,
        ViewListener, ErrorView, RetryCallback, DatePickerListener.SmsRetrieverOwner {

    public static final int INITIAL_STATE = 0;

    public RegistrationPresenter presenter;

    public RegistrationPresenter3 credentialsSubmitter;

    /**
     * Used by handleCredentials. Nothing in this class assigns it, so it must be set from outside
     * before that call, or the call throws NullPointerException.
     */
    public LoginPresenter loginPresenter;

    public RegaBinding binding;
    /**
     * Assigned from the context in L7. showRegistrationSummary forwards to it, so L7 has to run
     * first.
     */
    public RegistrationListener listener;
    /**
     * Kept so that unregisterSmsReceiver can release it. Each registerSmsReceiver call replaces it
     * with a new instance.
     */
    public SMSReceiver smsReceiver;
    public SmsRetrieverHelper smsRetrieverHelper;
    /**
     * Restored in a8 and saved in X7. showOptionsDialog reads the username from it and needs it to
     * be non-null.
     */
    public RegistrationParams registrationParams;
    /**
     * Holds the timer created by the latest showCodeSentState call. It stays null until the first
     * such call, which is why P7 checks it before clearing.
     */
    public Handler handler;
    public ActivityResultLauncher resultLauncher;
    {
        // This is built in an instance initializer, so the launcher exists from construction
        // onward, before any lifecycle override runs. P7 unregisters it.
        resultLauncher = j8(new StartActivityForResult(), new DatePickerListener(this,
                3));
    }

    @Override public void applyStatusZero(int titleId) {

    }

    @Override public void showUsernameError(String msg) {
        // Passes the message to the two-argument showErrorDialog, not to the single-int overload
        // in this class that marks the phone field.
        showErrorDialog(msg, 0);
    }

    @Override public void showErrorMessage(int msgId) {
        // Focus moves to the ID field first and the error label is shown next. updateIdFieldStates
        // runs last because it reads that label's visibility to decide the pressed border; calling
        // it earlier would style the field as error-free.
        focusField((SettingsEditText) binding.etZaIdOrPassport);
        ((TextView) binding.tvZaIdOrPassportErr).setVisibility(View.VISIBLE);
        ((TextView) binding.tvZaIdOrPassportErr).setText(B7(msgId));
        updateIdFieldStates();
    }

    @Override public void showIdNumberError(int msgId) {
        // Same steps as showErrorMessage, on the same field and label.
        focusField((SettingsEditText) binding.etZaIdOrPassport);
        ((TextView) binding.tvZaIdOrPassportErr).setVisibility(View.VISIBLE);
        ((TextView) binding.tvZaIdOrPassportErr).setText(B7(msgId));
        updateIdFieldStates();
    }

    @Override public void showPersistentMessage(String msg) {
        FrameLayout rootLayout = this.parentLayout;
        // When parentLayout is null nothing is shown and the message is dropped without any error.
        if (rootLayout != null) {
            AppSnackbar messageBar = Logger2.makeMessageBar(rootLayout, msg, -2);
            // The ClickHandler is built around this very bar, so its action is tied to the
            // instance being shown.
            messageBar.setAction(CommonStringIds.action_dismiss, new ClickHandler(messageBar, 1));
            messageBar.show();
        }
    }

    @Override public void showCustomerCareError(String msg) {
        // This block becomes visible here and in showRetry. Only hideServerError hides it again.
        binding.llCustomerCareErr.setVisibility(View.VISIBLE);
        binding.tvCustomerCareErr.setText(msg);
    }

    @Override public void showErrorDialog(int msgId) {
        // Marks the phone field. Focus comes first, then the error label, then
        // updatePhoneFieldStates, which must come last because it reads the label's visibility.
        focusField((SettingsEditText) binding.etPhone);
        ((TextView) binding.tvPhoneErr).setVisibility(View.VISIBLE);
        ((TextView) binding.tvPhoneErr).setText(B7(msgId));
        updatePhoneFieldStates();
    }

    @Override public void showPhoneError(int msgId) {

    }

    /**
     * showMobileError and showMessage fill the same shared error block and differ only in the
     * title string. Whichever of them runs last decides the title and the message on screen.
     */
    @Override public void showMobileError(String msg) {
        ((TextView) ((JalveDorErrorBinding) binding.vError).tvErrorTitle).setText(B7(StringIds2.err_phone_id_not_match_title));
        ((TextView) ((JalveDorErrorBinding) binding.vError).tvErrorMessage).setText(msg);
        ((LinearLayout) ((JalveDorErrorBinding) binding.vError).llError).setVisibility(View.VISIBLE);
    }

    @Override public void showMessage(String msg) {
        ((TextView) ((JalveDorErrorBinding) binding.vError).tvErrorTitle).setText(B7(StringIds2.rega_err_title));
        ((TextView) ((JalveDorErrorBinding) binding.vError).tvErrorMessage).setText(msg);
        ((LinearLayout) ((JalveDorErrorBinding) binding.vError).llError).setVisibility(View.VISIBLE);
    }

    @Override public void showUsernameAndPasswordError(String username, String password) {
        // The two strings go as given into the phone and email labels, with no formatting or
        // checks.
        binding.tvCustomerPhone.setText(username);
        binding.tvCustomerEmail.setText(password);
    }

    @Override public void setLoginButtonStates(boolean loading, boolean enabled, boolean hideText) {

    }

    @Override public void showRegistrationSummary(RegistrationParams params, List list) {
        // Needs listener from L7; before L7 has run this throws NullPointerException.
        listener.onRegistrationWarnings(params, list);
    }

    @Override public void showTermsAndConditionsDialog(String username, String email, String fullName) {

    }

    @Override public void onRegisteredSuccess(String username) {
        // Passes true as the last argument, while showOptionsDialog passes whether its phone
        // argument is null.
        Intent intent = StartPlayingActivity.newIntent(o7(),
                username, true);
        y8(intent);
    }

    @Override public void a8(View view, Bundle savedInstanceState) {
        super.a8(view, savedInstanceState);
        // Restores only when the key exists, so a first creation, or a save made while
        // registrationParams was null, leaves the field as it was.
        if (savedInstanceState != null && savedInstanceState.containsKey("rinstance")) {
            registrationParams = (RegistrationParams) new Gson().fromJson(savedInstanceState.getString("rinstance"),
                    RegistrationParams.class);
        }
        //get country code
        String code = CountryCodeProvider.getCountryCode();
        // A blank country code leaves tvCountryCode as the layout set it. Otherwise the code is
        // shown with a plus sign in front, so "12" becomes "+12".
        if (ValueUtils.isNotBlank(code)) {
            binding.tvCountryCode.setText("+" + code);
            binding.tvCountryCode.setVisibility(View.VISIBLE);
        }

        ((SettingsEditText) binding.etZaIdOrPassport).setOnFocusChangeListener(new RegistrationZaFocusListener(this,
                0));
        ((SettingsEditText) binding.etPhone).setOnFocusChangeListener(new RegistrationZaFocusListener(this,
                1));
        binding.etCode.setOnFocusChangeListener(new RegistrationZaFocusListener(this,
                2));
        ((SettingsEditText) binding.etZaIdOrPassport).addTextChangedListener(new ErrorClearingWatcher(this,
                0));
        ((SettingsEditText) binding.etPhone).addTextChangedListener(new ErrorClearingWatcher(this,
                1));
        // Only the code field gets an editor action listener; the ID and phone fields get none
        // here.
        binding.etCode.setOnEditorActionListener(new EditorActionDispatcher(this,
                8));
        binding.etCode.addTextChangedListener(new ErrorClearingWatcher(this,
                2));
        // The no-suggestions flag is added to the layout's input type, so the keyboard type for
        // this field is kept.
        binding.etCode.setInputType(binding.etCode.getInputType() | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    @Override public void onRetry() {
        // Recomputes the styling of all three fields from their current error labels, focus and
        // text. No error label is shown or hidden here.
        updateIdFieldStates();
        updatePhoneFieldStates();
        updateCodeFieldStates();
    }

    @Override public void showCodeError(int msgId) {
        // Counterpart for the code field. The label is shown before updateCodeFieldStates runs, so
        // the pressed border follows it.
        focusField(binding.etCode);
        binding.tvCodeErr.setVisibility(View.VISIBLE);
        binding.tvCodeErr.setText(B7(msgId));
        updateCodeFieldStates();
    }

    /**
     * Hides both code links and the sent notice, so none of the code section's three views shows.
     * showRetry uses this beside the customer care error.
     */
    public final void hideCodeViews() {
        ((TextView) binding.tvForgotRegaCode).setVisibility(View.GONE);
        ((TextView) binding.tvRequestRegaCode).setVisibility(View.GONE);
        ((LinearLayout) binding.llRegaCodeSent).setVisibility(View.GONE);
    }

    @Override public void hideLoading() {
        // Switches to the sent state, which also restarts the 20-second timer in
        // showCodeSentState.
        showCodeSentState();
    }

    @Override public void showRetry() {
        hideCodeViews();
        binding.llCustomerCareErr.setVisibility(View.VISIBLE);
    }

    /**
     * Among the three code views only the sent notice is shown, and a delayed ErrorStateRunnable
     * is scheduled on a fresh handler.
     */
    public final void showCodeSentState() {
        ((TextView) binding.tvForgotRegaCode).setVisibility(View.GONE);
        ((TextView) binding.tvRequestRegaCode).setVisibility(View.GONE);
        ((LinearLayout) binding.llRegaCodeSent).setVisibility(View.VISIBLE);
        // A new Handler is created on every call, so the field only keeps the latest one. Runnables
        // posted on the previous one are removed first.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        handler = new Handler();

        // The delay is 20000 ms, that is 20 seconds. Earlier callbacks were just removed, so calls
        // at 0 s and at 5 s leave a single runnable, due at 25 s.
        handler.postDelayed(new ErrorStateRunnable(this,
                1), 20000);
    }

    /**
     * Reverses the visibility set by showCodeSentState but does not touch the handler, so a
     * pending timer still fires.
     */
    public final void showCodeRequestState() {
        ((TextView) binding.tvForgotRegaCode).setVisibility(View.VISIBLE);
        ((TextView) binding.tvRequestRegaCode).setVisibility(View.VISIBLE);
        ((LinearLayout) binding.llRegaCodeSent).setVisibility(View.GONE);
    }

    /**
     * Clears both server error areas: the shared block filled by showMobileError or showMessage,
     * and the customer care block shown by showCustomerCareError or showRetry.
     */
    public final void hideServerError() {
        ((LinearLayout) ((JalveDorErrorBinding) binding.vError).llError).setVisibility(View.GONE);
        binding.llCustomerCareErr.setVisibility(View.GONE);
    }

    @Override public void M7(Bundle savedInstanceState) {
        // Registers this fragment for retry callbacks with the activity. The cast throws
        // ClassCastException when u6() returns anything other than a RegistrationZAActivity.
        super.M7(savedInstanceState);
        ((RegistrationZAActivity) u6()).addRetryCallback(this);
    }

    public final void focusField(SettingsEditText view) {
        // With null, the ID field is chosen when its editable flag is true and the code field
        // otherwise; the phone field is never picked by default.
        if (view == null) {
            SettingsEditText etZaIdOrPassport = (SettingsEditText) binding.etZaIdOrPassport;
            view = etZaIdOrPassport.editable ? etZaIdOrPassport : binding.etCode;
        }
        view.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
        view.requestFocus();
        view.performClick();

        // getSystemService is called on the result of u6(), so this throws NullPointerException if
        // that result is null.
        InputMethodManager imm = (InputMethodManager) u6().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The runnable is posted on the view itself and runs 200 ms later, after requestFocus and
        // performClick have already run.
        view.postDelayed(new ShowKeyboardRunnable(imm,
                view, 1), 200);
    }

    @Override public void handleCredentials(String username, String password) {
        // Username and password are set before login so that the login call uses them. login
        // receives null, the literal "password" and true.
        loginPresenter.setUsername(username);
        loginPresenter.setPassword(password);
        loginPresenter.login(null, "password",
                true);
    }

    @Override public void showNewLabel() {

    }

    @Override public void showDialogWithFields(String username, String amount, String phone,
            String paymentType) {

    }

    @Override public void showOptionsDialog(String phone, boolean isCashout, String email,
            boolean isFromPayManager) {
        // registrationParams must be non-null here. The last argument is true exactly when phone
        // is null: a null phone gives true, and any string gives false.
        Intent intent = StartPlayingActivity.newIntent(o7(),
                registrationParams.getUsr(), phone == null);
        y8(intent);
    }

    @Override public void showInfoDialog(String msgTitle, String msgBody) {

    }

    @Override public void W7() {
        super.W7();
        // Focus goes to the default field before onRetry, so hasFocus can already be true for that
        // field when onRetry recomputes the hover styling.
        focusField(null);
        onRetry();
    }

    @Override public void X7(Bundle outState) {
        super.X7(outState);
        // Nothing is written when registrationParams is null, which is why a8 checks for the key
        // before it reads.
        if (registrationParams != null) {
            outState.putString("rinstance", new Gson().toJson(registrationParams));
        }
    }

    @Override public void P7() {
        super.P7();
        // The launcher is unregistered and pending timer callbacks are removed, so the
        // ErrorStateRunnable posted by showCodeSentState cannot run after this point.
        resultLauncher.unregister();
        if (handler != null) handler.removeCallbacksAndMessages(null);
        smsRetrieverHelper = null;
        // unregisterSmsReceiver runs before smsReceiver is nulled because it does nothing when the
        // field is null. Swapping these two lines would leave the receiver registered.
        unregisterSmsReceiver();
        smsReceiver = null;
    }

    @Override public int getLayoutResId() {
        return LayoutIds.fragment_rega_verify_account_za;
    }

    @Override public void L7(Context context) {
        super.L7(context);
        // Throws ClassCastException unless the context implements RegistrationListener.
        listener = (RegistrationListener) context;
    }

    @Override public boolean[] getStepFlags() {
        return new boolean[]{true, false, true, true, true};
    }

    @Override public View O7(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // The layout, the same one getLayoutResId returns, is inflated with no parent and without
        // attaching. Its root becomes the returned view; the inflater and container parameters
        // play no part here.
        View view = r7().inflate(LayoutIds.fragment_rega_verify_account_za, null, false);
        // Each required view is looked up in turn, and id always holds the ID of the view just
        // checked. So when a lookup fails, the throw at the end names that exact view.
        int id = ViewIds.btn_next_step;
        Button btnNextStep = (Button) ViewFinder.find(view,
                id);
        if (btnNextStep != null) {
            id = ViewIds.cl_input_phone;
            ConstraintLayout clInputPhone = (ConstraintLayout) ViewFinder.find(view,
                    id);
            if (clInputPhone != null) {
                id = ViewIds.cl_rega_code;
                ConstraintLayout clRegaCode = (ConstraintLayout) ViewFinder.find(view,
                        id);
                if (clRegaCode != null) {
                    id = ViewIds.cl_za_id_or_passport;
                    ConstraintLayout clZaIdOrPassport = (ConstraintLayout) ViewFinder.find(view,
                            id);
                    if (clZaIdOrPassport != null) {
                        id = ViewIds.et_code;
                        SettingsEditText etCode = (SettingsEditText) ViewFinder.find(view,
                                id);
                        if (etCode != null) {
                            id = ViewIds.et_phone;
                            SettingsEditText etPhone = (SettingsEditText) ViewFinder.find(view,
                                    id);
                            if (etPhone != null) {
                                id = ViewIds.et_za_id_or_passport;
                                SettingsEditText etZaIdOrPassport = (SettingsEditText) ViewFinder.find(view,
                                        id);
                                if (etZaIdOrPassport != null) {
                                    // The root must be a FrameLayout, or this cast throws
                                    // ClassCastException.
                                    FrameLayout rootView = (FrameLayout) view;
                                    id = ViewIds.ll_customer_care_err;
                                    LinearLayout llCustomerCareErr = (LinearLayout) ViewFinder.find(view,
                                            id);
                                    if (llCustomerCareErr != null) {
                                        id = ViewIds.ll_forgot_rega_code;
                                        RelativeLayout llForgotRegaCode = (RelativeLayout) ViewFinder.find(view,
                                                id);
                                        if (llForgotRegaCode != null) {
                                            id = ViewIds.ll_rega_code_sent;
                                            LinearLayout llRegaCodeSent = (LinearLayout) ViewFinder.find(view,
                                                    id);
                                            if (llRegaCodeSent != null) {
                                                id = ViewIds.tv_code_err;
                                                TextView tvCodeErr = (TextView) ViewFinder.find(view,
                                                        id);
                                                if (tvCodeErr != null) {
                                                    id = ViewIds.tv_country_code;
                                                    TextView tvCountryCode = (TextView) ViewFinder.find(view,
                                                            id);
                                                    if (tvCountryCode != null) {
                                                        id = ViewIds.tv_customer_care_err;
                                                        TextView tvCustomerCareErr = (TextView) ViewFinder.find(view,
                                                                id);
                                                        if (tvCustomerCareErr != null) {
                                                            id = ViewIds.tv_customer_email;
                                                            TextView tvCustomerEmail = (TextView) ViewFinder.find(view,
                                                                    id);
                                                            if (tvCustomerEmail != null) {
                                                                id = ViewIds.tv_customer_phone;
                                                                TextView tvCustomerPhone = (TextView) ViewFinder.find(view,
                                                                        id);
                                                                if (tvCustomerPhone != null) {
                                                                    id = ViewIds.tv_fill_rega_code;
                                                                    // tv_fill_rega_code, and later tv_rega_code_sent,
                                                                    // must exist but are not kept in the binding.
                                                                    if (ViewFinder.find(view, id) != null) {
                                                                        id = ViewIds.tv_forgot_rega_code;
                                                                        TextView tvForgotRegaCode = (TextView) ViewFinder.find(view,
                                                                                id);
                                                                        if (tvForgotRegaCode != null) {
                                                                            id = ViewIds.tv_identification_number;
                                                                            TextView tvIdentificationNumber = (TextView) ViewFinder.find(view,
                                                                                    id);
                                                                            if (tvIdentificationNumber != null) {
                                                                                id = ViewIds.tv_input_hint_phone;
                                                                                TextView tvInputHintPhone = (TextView) ViewFinder.find(view,
                                                                                        id);
                                                                                if (tvInputHintPhone != null) {
                                                                                    id = ViewIds.tv_input_hint_rega_code;
                                                                                    TextView tvInputHintRegaCode = (TextView) ViewFinder.find(view,
                                                                                            id);
                                                                                    if (tvInputHintRegaCode != null) {
                                                                                        id = ViewIds.tv_input_hint_za_id_or_passport;
                                                                                        TextView tvInputHintZaIdOrPassport = (TextView) ViewFinder.find(view,
                                                                                                id);
                                                                                        if (tvInputHintZaIdOrPassport != null) {
                                                                                            id = ViewIds.tv_phone_err;
                                                                                            TextView tvPhoneErr = (TextView) ViewFinder.find(view,
                                                                                                    id);
                                                                                            if (tvPhoneErr != null) {
                                                                                                id = ViewIds.tv_rega_code_sent;
                                                                                                if (ViewFinder.find(view, id) != null) {
                                                                                                    id = ViewIds.tv_request_rega_code;
                                                                                                    TextView tvRequestRegaCode = (TextView) ViewFinder.find(view,
                                                                                                            id);
                                                                                                    if (tvRequestRegaCode != null) {
                                                                                                        id = ViewIds.tv_u_will_receive;
                                                                                                        TextView tvUWillReceive = (TextView) ViewFinder.find(view,
                                                                                                                id);
                                                                                                        if (tvUWillReceive != null) {
                                                                                                            id = ViewIds.tv_verify_account;
                                                                                                            TextView tvVerifyAccount = (TextView) ViewFinder.find(view,
                                                                                                                    id);
                                                                                                            if (tvVerifyAccount != null) {
                                                                                                                id = ViewIds.tv_za_id_or_passport_err;
                                                                                                                TextView inputHintZaIdOrPassport = (TextView) ViewFinder.find(view,
                                                                                                                        id);
                                                                                                                if (inputHintZaIdOrPassport != null) {
                                                                                                                    id = ViewIds.v_error;
                                                                                                                    View vError = ViewFinder.find(view,
                                                                                                                            id);
                                                                                                                    if (vError != null) {
                                                                                                                        // The error include is bound with
                                                                                                                        // JalveDorErrorBinding.bind before the full binding
                                                                                                                        // is assembled.
                                                                                                                        JalveDorErrorBinding errBinding = JalveDorErrorBinding.bind(vError);
                                                                                                                        RegaBinding binding = new RegaBinding(rootView,
                                                                                                                                btnNextStep,
                                                                                                                                clInputPhone,
                                                                                                                                clRegaCode,
                                                                                                                                clZaIdOrPassport,
                                                                                                                                etCode,
                                                                                                                                etPhone,
                                                                                                                                etZaIdOrPassport,
                                                                                                                                llCustomerCareErr,
                                                                                                                                llForgotRegaCode,
                                                                                                                                llRegaCodeSent,
                                                                                                                                tvCodeErr,
                                                                                                                                tvCountryCode,
                                                                                                                                tvCustomerCareErr,
                                                                                                                                tvCustomerEmail,
                                                                                                                                tvCustomerPhone,
                                                                                                                                tvForgotRegaCode,
                                                                                                                                tvIdentificationNumber,
                                                                                                                                tvInputHintPhone,
                                                                                                                                tvInputHintRegaCode,
                                                                                                                                tvInputHintZaIdOrPassport,
                                                                                                                                tvPhoneErr,
                                                                                                                                tvRequestRegaCode,
                                                                                                                                tvUWillReceive,
                                                                                                                                tvVerifyAccount,
                                                                                                                                inputHintZaIdOrPassport,
                                                                                                                                errBinding);
                                                                                                                        // The next button uses kind 0 of
                                                                                                                        // RegistrationZaClickListener and the request-code
                                                                                                                        // link uses kind 1.
                                                                                                                        btnNextStep.setOnClickListener(new RegistrationZaClickListener(this,
                                                                                                                                0));
                                                                                                                        ((TextView) binding.tvRequestRegaCode).setOnClickListener(new RegistrationZaClickListener(this,
                                                                                                                                1));
                                                                                                                        // binding is set only here, so every method that
                                                                                                                        // touches it must run after O7; if called earlier,
                                                                                                                        // those methods throw NullPointerException.
                                                                                                                        this.binding = binding;
                                                                                                                        // Both cases return the same root view.
                                                                                                                        switch (binding.variant) {
                                                                                                                            case 0:
                                                                                                                                return binding.rootView;
                                                                                                                            default: return binding.rootView;
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, with et_phone missing, id is
        // ViewIds.et_phone and the message ends with that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public final void registerSmsReceiver() {
        // Any previous receiver is unregistered first, so repeated calls, one for each Y7, do not
        // leave an older receiver registered.
        unregisterSmsReceiver();
        smsReceiver = new SMSReceiver();
        smsReceiver.listener = new AppContainer(this);
        // Listens for the Google Play services SMS retrieved broadcast. The permission passed at
        // registration limits delivery to senders that hold it.
        IntentFilter filter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");

        // When u6() returns null, the new receiver is created but not registered. A later
        // unregister then lands in the caught IllegalArgumentException.
        if(u6() != null) {
            String permission = "com.google.android.gms.auth.api.phone.permission.SEND";
            l8().registerReceiver(smsReceiver, filter, permission, null);
        }
    }

    private void unregisterSmsReceiver() {
        if (smsReceiver != null) {
            try {
                // The field keeps its value after this call; callers null it themselves where
                // needed, as P7 does.
                l8().unregisterReceiver(smsReceiver);
            } catch (IllegalArgumentException e) {
                // The receiver was not registered.
            }
        }
    }

    @Override public void Y7() {
        super.Y7();
        // The receiver is registered before the retriever starts, so a broadcast from the new
        // retrieval already has a receiver waiting.
        registerSmsReceiver();
        startSmsRetriever();
    }

    public final void startSmsRetriever() {
        // Does nothing when u6() returns null. Otherwise each call builds a new helper that
        // replaces the previous one in smsRetrieverHelper.
        if(u6() != null) {
            RegistrationZAActivity activity = (RegistrationZAActivity) u6();
            smsRetrieverHelper = new SmsRetrieverHelper(activity);
            g_2 task = smsRetrieverHelper.startRetriever();
            // Success goes to CALLBACK_1 and failure to CALLBACK_2, both attached to the object
            // that startRetriever returns.
            task.addSuccessListener(ResultCallbacks.CALLBACK_1);
            task.addFailureListener(ResultCallbacks.CALLBACK_2);
        }
    }

    /**
     * Marks the field pressed while its error is shown, otherwise hovered
     * while it has focus or holds text.
     */
    public final void updatePhoneFieldStates() {
        // Pressed and hovered are never both true, because each hover needs the error label
        // hidden. Example: label hidden, field unfocused, text "123" gives a container that is not
        // hovered and a hint that is, because only the hint counts text.
        final boolean SHOW_BORDER = ((TextView) binding.tvPhoneErr).getVisibility() == View.VISIBLE;
        ((ConstraintLayout) binding.clInputPhone).setPressed(SHOW_BORDER);
        ((ConstraintLayout) binding.clInputPhone).setHovered(!SHOW_BORDER && ((SettingsEditText) binding.etPhone).hasFocus());
        ((TextView) binding.tvInputHintPhone).setPressed(SHOW_BORDER);
        ((TextView) binding.tvInputHintPhone).setHovered(!SHOW_BORDER && (((SettingsEditText) binding.etPhone).hasFocus()
                || ValueUtils.isNotBlank(((SettingsEditText) binding.etPhone).getTxt())));
    }

    /**
     * Marks the field pressed while its error is shown, otherwise hovered
     * while it has focus or holds text.
     */
    public final void updateIdFieldStates() {
        // Same rule as the phone field. With the error label visible, both views are pressed and
        // neither is hovered, whatever the focus or text.
        final boolean SHOW_BORDER = ((TextView) binding.tvZaIdOrPassportErr).getVisibility() == View.VISIBLE;
        ((ConstraintLayout) binding.clZaIdOrPassport).setPressed(SHOW_BORDER);
        ((ConstraintLayout) binding.clZaIdOrPassport).setHovered(!SHOW_BORDER && ((SettingsEditText) binding.etZaIdOrPassport).hasFocus());
        ((TextView) binding.tvInputHintZaIdOrPassport).setPressed(SHOW_BORDER);
        ((TextView) binding.tvInputHintZaIdOrPassport).setHovered(!SHOW_BORDER && (((SettingsEditText) binding.etZaIdOrPassport).hasFocus()
                || ValueUtils.isNotBlank(((SettingsEditText) binding.etZaIdOrPassport).getTxt())));
    }

    /**
     * Same rule for the code field. Pressed follows the code error label; the container hovers on
     * focus alone, and the hint hovers on focus or non-blank text.
     */
    public final void updateCodeFieldStates() {
        final boolean SHOW_BORDER = binding.tvCodeErr.getVisibility() == View.VISIBLE;
        ((ConstraintLayout) binding.clRegaCode).setPressed(SHOW_BORDER);
        ((ConstraintLayout) binding.clRegaCode).setHovered(!SHOW_BORDER && binding.etCode.hasFocus());
        ((TextView) binding.tvInputHintRegaCode).setPressed(SHOW_BORDER);
        ((TextView) binding.tvInputHintRegaCode).setHovered(!SHOW_BORDER && (binding.etCode.hasFocus()
                || ValueUtils.isNotBlank(binding.etCode.getTxt())));
    }

    /** The fields changed from outside (SMS autofill): their borders and hints are brought up to date. */
    public final void validateFields() {
        // Each updater touches only its own field's views, so the order of these calls does not
        // change the result.
        updatePhoneFieldStates();
        updateIdFieldStates();
        updateCodeFieldStates();
    }

    /** The code field changed from outside (SMS consent): its border and hint are brought up to date. */
    public final void refreshState() {
        // Only the code field is refreshed; the phone and ID styling stay as last computed.
        updateCodeFieldStates();
    }
}
