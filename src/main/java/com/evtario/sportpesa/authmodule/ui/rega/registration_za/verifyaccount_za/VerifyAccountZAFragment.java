/*
 * Drives a South African registration step where the user enters an ID or passport number, a phone
 * number and a one-time code. The setup method builds the views and wires listeners. A second
 * method subscribes to live data on three view models and hands each stream to a
 * VerifyAccountObserver, which is told apart by an index from 0 to 7. Pairs of methods register an
 * SMS broadcast receiver and start the SMS retriever, then undo both. Focus, text and error
 * changes all end in updatePhoneFieldState, updateIdFieldState or updateCodeFieldState. Those
 * methods show error and focus through the pressed and hovered flags.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_za.verifyaccount_za;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.session.j_2;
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
import androidx.appcompat.widget.SharedSixValueHolder;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.ui.login.LoginViewModel;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.RegistrationZAActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.requestcode.RequestCodeZaViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.commonmodule.utils.SMSReceiver;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import countries.CountryCodeProvider;

import app.binding2.DraveNorItemBinding;

import editor.EditorActionListener;

import factories.FragmentViewModelFactory;

import json.JsonSerializer;

import keyboard.ShowKeyboardRunnable;

import listeners.ActivityResultHandler;
import listeners.TaskListeners;

import registration.ActivityCallback;
import registration.RegaPhoneView;

import app.resources2.LayoutIds;
import resources.ViewIds;

import sms.SmsCodeRetriever;

import m4.g_2;

import app.text.StringUtils;

import verifyaccount.CommonTextInputWatcher;
import verifyaccount.RequestCodeDialogCallback;
import verifyaccount.VerifyAccountClickListener;
import verifyaccount.VerifyAccountObserver;
import verifyaccount.VerifyAccountRunnable;

import viewbinding.ViewBindings;

/**
 * Field states use a fixed visual code: pressed means an error message is visible, and hovered
 * means focus or content without an error.
 */
@SuppressLint("NonConstantResourceId")
public class VerifyAccountZAFragment extends CommonBaseFragmentMVVM<VerifyAccountZAViewModel>
        implements RegaPhoneView {

    public DraveNorItemBinding binding;
    public RequestCodeZaViewModel requestCodeViewModel;
    /**
     * Replaced by a new Handler on every showCodeSentMessage call.
     */
    public Handler handler;
    /**
     * Set by startSmsRetriever and nulled by D0, so a later start builds a new client.
     */
    public SmsCodeRetriever smsRetrieverClient;
    /**
     * Nulled by D0 after unregistering, so unregisterSmsReceiver skips it until
     * registerSmsReceiver creates another.
     */
    public SMSReceiver smsReceiver;
    /**
     * Assigned in z0 from the passed context.
     */
    public ActivityCallback host;
    /**
     * Kept across state saves as JSON under the key "rinstance", written in M0 and read back in
     * P0.
     */
    public RegistrationParams registrationParams;
    public static final int DEFAULT_STATE = 0;
    public LoginViewModel loginViewModel;

    /**
     * Built as part of the fragment object itself, with a StartActivityForResult contract. Results
     * go to ActivityResultHandler with code 6, and D0 calls unregister on it.
     */
    public ActivityResultLauncher activityLauncher = (ActivityResultLauncher) Y0(
            new StartActivityForResult(),
            new ActivityResultHandler(this, 6)
    );

    @Override
    public final BaseViewModel createViewModel() {
        // Uses the same FragmentViewModelFactory pattern that A0 repeats for the request-code and
        // login view models.
        return (VerifyAccountZAViewModel) new j_2(this, new FragmentViewModelFactory(this))
                .v(VerifyAccountZAViewModel.class);
    }

    @Override
    public final int getLayoutResId() {
        // C0 inflates this same layout id directly rather than reading it from here.
        return LayoutIds.fragment_rega_verify_account_za;
    }

    @Override
    public final void z0(Context context) {
        super.z0(context);
        // The cast throws ClassCastException if the context does not implement ActivityCallback.
        host = (ActivityCallback) context;
    }

    @Override
    public final void A0(Bundle savedInstanceState) {
        // The superclass setup runs first. The cast of X() to RegistrationZAActivity then ties
        // this fragment to that activity type, and a different host would throw
        // ClassCastException.
        super.A0(savedInstanceState);
        ((RegistrationZAActivity) X()).setCurrentFragment(this);

        // Both extra view models come from the same factory type as the screen's own model, each
        // keyed by its class.
        requestCodeViewModel = (RequestCodeZaViewModel) new j_2(this,
                new FragmentViewModelFactory(this)).v(RequestCodeZaViewModel.class);

        loginViewModel = (LoginViewModel) new j_2(this,
                new FragmentViewModelFactory(this)).v(LoginViewModel.class);

        ((VerifyAccountZAViewModel) viewModel).phoneResult.l(this, new VerifyAccountObserver(this, 0));
        ((VerifyAccountZAViewModel) viewModel).codeResult.l(this, new VerifyAccountObserver(this, 1));
        ((VerifyAccountZAViewModel) viewModel).idResult.l(this, new VerifyAccountObserver(this, 2));
        ((VerifyAccountZAViewModel) viewModel).navigationEvent.l(this, new VerifyAccountObserver(this, 3));
        // Indexes 4 to 6 watch the request-code and login models, so one observer class serves all
        // eight streams, chosen only by the integer.
        requestCodeViewModel.idNumberError.l(this, new VerifyAccountObserver(this, 4));
        requestCodeViewModel.phoneError.l(this, new VerifyAccountObserver(this, 5));
        loginViewModel.navigationState.l(this, new VerifyAccountObserver(this, 6));
        ((VerifyAccountZAViewModel) viewModel).loadingState.l(this, new VerifyAccountObserver(this, 7));
    }

    @Override
    public final View C0(LayoutInflater inflater,
                         ViewGroup container,
                         Bundle savedInstanceState) {
        // Inflated with no parent and attach false, so the root is returned to the caller instead
        // of being added to a container here.
        View view = e0().inflate(LayoutIds.fragment_rega_verify_account_za, null, false);
        int id = ViewIds.btn_next_step;
        // Each lookup that fails leaves the missing view's id in "id"
        missingView:
        {
            // Lookups run in a fixed order, and the first missing view stops the rest, so the
            // exception names only the first one absent.
            Button button = (Button) ViewBindings.findChildViewById(view, id);
            if (button == null) {
                break missingView;
            }
            id = ViewIds.cl_input_phone;
            ConstraintLayout inputPhone = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (inputPhone == null) {
                break missingView;
            }
            id = ViewIds.cl_rega_code;
            ConstraintLayout regaCode = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (regaCode == null) {
                break missingView;
            }
            id = ViewIds.cl_za_id_or_passport;
            ConstraintLayout zaId = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (zaId == null) {
                break missingView;
            }
            id = ViewIds.et_code;
            SettingsEditText et_code = (SettingsEditText) ViewBindings.findChildViewById(view, id);
            if (et_code == null) {
                break missingView;
            }
            id = ViewIds.et_phone;
            SettingsEditText et_phone = (SettingsEditText) ViewBindings.findChildViewById(view, id);
            if (et_phone == null) {
                break missingView;
            }
            id = ViewIds.et_za_id_or_passport;
            SettingsEditText et_zaId = (SettingsEditText) ViewBindings.findChildViewById(view, id);
            if (et_zaId == null) {
                break missingView;
            }
            // The root cast throws ClassCastException if the layout's top view is not a
            // FrameLayout.
            FrameLayout root = (FrameLayout) view;
            id = ViewIds.ll_customer_care_err;
            LinearLayout llError = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (llError == null) {
                break missingView;
            }
            id = ViewIds.ll_forgot_rega_code;
            RelativeLayout forgotRegaCode = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (forgotRegaCode == null) {
                break missingView;
            }
            id = ViewIds.ll_rega_code_sent;
            LinearLayout ll_rega_code_sent = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (ll_rega_code_sent == null) {
                break missingView;
            }
            id = ViewIds.tv_code_err;
            TextView tv_code_err = (TextView) ViewBindings.findChildViewById(view, id);
            if (tv_code_err == null) {
                break missingView;
            }
            id = ViewIds.tv_country_code;
            TextView tv_country_code = (TextView) ViewBindings.findChildViewById(view, id);
            if (tv_country_code == null) {
                break missingView;
            }
            id = ViewIds.tv_customer_care_err;
            TextView tv_customer_care_err = (TextView) ViewBindings.findChildViewById(view, id);
            if (tv_customer_care_err == null) {
                break missingView;
            }
            id = ViewIds.tv_customer_email;
            TextView tv_customer_email = (TextView) ViewBindings.findChildViewById(view, id);
            if (tv_customer_email == null) {
                break missingView;
            }
            id = ViewIds.tv_customer_phone;
            TextView tv_customer_phone = (TextView) ViewBindings.findChildViewById(view, id);
            if (tv_customer_phone == null) {
                break missingView;
            }
            id = ViewIds.tv_fill_rega_code;
            // Only its presence is checked; this view is not passed into the binding.
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = ViewIds.tv_forgot_rega_code;
            TextView tv_forgot_rega_code = (TextView) ViewBindings.findChildViewById(view, id);
            if (tv_forgot_rega_code == null) {
                break missingView;
            }
            id = ViewIds.tv_identification_number;
            TextView tv_identification_number = (TextView) ViewBindings.findChildViewById(view, id);
            if (tv_identification_number == null) {
                break missingView;
            }
            id = ViewIds.tv_input_hint_phone;
            TextView tv_input_hint_phone = (TextView) ViewBindings.findChildViewById(view, id);
            if (tv_input_hint_phone == null) {
                break missingView;
            }
            id = ViewIds.tv_input_hint_rega_code;
            TextView tv_input_hint_rega_code = (TextView) ViewBindings.findChildViewById(view, id);
            if (tv_input_hint_rega_code == null) {
                break missingView;
            }
            id = ViewIds.tv_input_hint_za_id_or_passport;
            TextView tv_input_hint_za_id_or_passport = (TextView) ViewBindings.findChildViewById(view, id);
            if (tv_input_hint_za_id_or_passport == null) {
                break missingView;
            }
            id = ViewIds.tv_phone_err;
            TextView tv_phone_err = (TextView) ViewBindings.findChildViewById(view, id);
            if (tv_phone_err == null) {
                break missingView;
            }
            id = ViewIds.tv_rega_code_sent;
            // Like tv_fill_rega_code, this view is required to exist but is not kept.
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = ViewIds.tv_request_rega_code;
            TextView tv_request_rega_code = (TextView) ViewBindings.findChildViewById(view, id);
            if (tv_request_rega_code == null) {
                break missingView;
            }
            id = ViewIds.tv_u_will_receive;
            TextView tv_u_will_receive = (TextView) ViewBindings.findChildViewById(view, id);
            if (tv_u_will_receive == null) {
                break missingView;
            }
            id = ViewIds.tv_verify_account;
            TextView tv_verify_account = (TextView) ViewBindings.findChildViewById(view, id);
            if (tv_verify_account == null) {
                break missingView;
            }
            id = ViewIds.tv_za_id_or_passport_err;
            TextView tv_za_id_or_passport_err = (TextView) ViewBindings.findChildViewById(view, id);
            if (tv_za_id_or_passport_err == null) {
                break missingView;
            }
            id = ViewIds.v_error;
            View errorView = ViewBindings.findChildViewById(view, id);
            if (errorView == null) {
                break missingView;
            }
            SharedSixValueHolder errorLayout = SharedSixValueHolder.b(errorView);
            // The arguments are positional and most are TextViews, so swapping two of them still
            // compiles but wires the wrong views.
            binding = new DraveNorItemBinding(root, button, inputPhone, regaCode, zaId,
                    et_code, et_phone, et_zaId, llError, forgotRegaCode, ll_rega_code_sent,
                    tv_code_err, tv_country_code, tv_customer_care_err, tv_customer_email,
                    tv_customer_phone, tv_forgot_rega_code, tv_identification_number,
                    tv_input_hint_phone, tv_input_hint_rega_code, tv_input_hint_za_id_or_passport,
                    tv_phone_err, tv_request_rega_code, tv_u_will_receive, tv_verify_account,
                    tv_za_id_or_passport_err, errorLayout);
            // Both click listeners share one class and differ only by the index, 0 for the
            // next-step button and 1 for the request-code link.
            button.setOnClickListener(new VerifyAccountClickListener(this, 0));
            ((TextView) binding.requestCodeLink).setOnClickListener(new VerifyAccountClickListener(this, 1));
            return root;
        }
        // Reached only through a break. getResourceName turns the numeric id into its resource
        // name for the message.
        String missingId =
                view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void P0(View view, Bundle savedInstanceState) {
        super.P0(view, savedInstanceState);
        // Restore instance
        if (null != savedInstanceState
                && savedInstanceState.containsKey("rinstance")) {
            // Runs only when the saved bundle has the key. Otherwise registrationParams keeps
            // whatever value it already had.
            registrationParams = (RegistrationParams) new JsonSerializer().fromJson(savedInstanceState.getString("rinstance"), RegistrationParams.class);
        }

        String countryCode = CountryCodeProvider.getCountryCode();
        // An empty country code leaves the prefix view at its layout visibility. A code such as
        // "27" is shown as "+27".
        if (StringUtils.isNotEmpty(countryCode)) {
            binding.tvCountryCode.setText("+" + countryCode);
            binding.tvCountryCode.setVisibility(View.VISIBLE);
        }

        // Setup value changes
        ((SettingsEditText) binding.etZaIdOrPassport).setOnFocusChangeListener((v, hasFocus) -> updateIdFieldState());
        ((SettingsEditText) binding.etPhone).setOnFocusChangeListener((v, hasFocus) -> updatePhoneFieldState());
        // Each focus change re-derives the pressed and hovered flags, so the highlight follows the
        // focused field.
        binding.etCode.setOnFocusChangeListener((v, focus) -> updateCodeFieldState());
        ((SettingsEditText) binding.etZaIdOrPassport).addTextChangedListener(new CommonTextInputWatcher(this, 0));
        ((SettingsEditText) binding.etPhone).addTextChangedListener(new CommonTextInputWatcher(this, 1));
        // The code field alone gets an editor-action listener, with index 10. All three fields get
        // text watchers indexed 0 to 2.
        binding.etCode.setOnEditorActionListener(new EditorActionListener(this, 10));
        binding.etCode.addTextChangedListener(new CommonTextInputWatcher(this, 2));
        // The no-suggestions flag is added to the layout's input type, so the keyboard type for
        // this field is kept.
        binding.etCode.setInputType(binding.etCode.getInputType() | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    @Override
    public final void N0() {
        J = true;
        // The receiver is set up before listening starts, so a broadcast that returns quickly
        // already has a receiver.
        registerSmsReceiver();
        startSmsRetriever();
    }

    @Override
    public final void D0() {
        J = true;
        // Teardown releases the launcher and receiver, then drops both SMS objects so the next N0
        // call builds fresh ones.
        activityLauncher.unregister();
        unregisterSmsReceiver();
        smsRetrieverClient = null;
        smsReceiver = null;
    }

    @Override
    public final void L0() {
        super.L0();
        // A null argument makes focusField choose the ID field if it is active, or else the code
        // field. The states are refreshed afterwards so the new focus shows.
        focusField(null);
        refreshFieldStates();
    }

    @Override
    public final void M0(Bundle outState) {
        // Nothing is written when registrationParams is null, so P0 then finds no "rinstance" key.
        if (null != registrationParams) {
            outState.putString("rinstance", new JsonSerializer().toJson(registrationParams));
        }
    }

    private void unregisterSmsReceiver() {
        // Skips the call when there is no receiver or X() is null. Context.unregisterReceiver
        // throws IllegalArgumentException for a receiver that is not registered, and the catch
        // absorbs it.
        if (smsReceiver != null && X() != null) {
            try {
                a1().unregisterReceiver(smsReceiver);
            } catch (IllegalArgumentException e) {
                // The receiver was not registered.
            }
        }
    }

    public final void registerSmsReceiver() {
        // Unregistering first means repeated calls leave at most one registered receiver from this
        // fragment.
        unregisterSmsReceiver();
        smsReceiver = new SMSReceiver();
        smsReceiver.listener = new RequestCodeDialogCallback(this);

        // The action and the sender permission belong to the Google Play services SMS Retriever
        // API. Only a broadcaster that holds that permission reaches this receiver.
        IntentFilter filter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        // The new receiver object is created even when X() is null, but in that case it is never
        // registered.
        if (X() != null) {
            a1().registerReceiver(smsReceiver, filter,
                    "com.google.android.gms.auth.api.phone.permission.SEND", null);
        }
    }


    public final void startSmsRetriever() {
        // With X() null, no listening starts and smsRetrieverClient keeps its previous value.
        if (X() != null) {
            RegistrationZAActivity activity = (RegistrationZAActivity) X();
            smsRetrieverClient = new SmsCodeRetriever(activity);
            g_2 task = smsRetrieverClient.startListening();
            // The success and failure callbacks are shared static listeners from TaskListeners,
            // not tied to this fragment instance.
            task.addSuccessListener(TaskListeners.successListener);
            task.addFailureListener(TaskListeners.failureListener);
        }
    }

    /**
     * Despite its general name, this method always targets the phone field. The error is made
     * visible before updatePhoneFieldState runs, so that call sees the error and sets pressed.
     */
    public final void showFieldError(int errorStringId) {
        focusField((SettingsEditText) binding.etPhone);
        ((TextView) binding.tvPhoneErr).setVisibility(View.VISIBLE);
        ((TextView) binding.tvPhoneErr).setText(o0(errorStringId));
        updatePhoneFieldState();
    }

    /**
     * Example with no error, no focus and text "0821": the container is not hovered, the hint is
     * hovered because text is present, and neither is pressed.
     */
    public final void updatePhoneFieldState() {
        boolean hasError = ((TextView) binding.tvPhoneErr).getVisibility() == View.VISIBLE;
        ((ConstraintLayout) binding.clInputPhone).setPressed(hasError);
        ((ConstraintLayout) binding.clInputPhone).setHovered(!hasError && ((SettingsEditText) binding.etPhone).hasFocus());
        ((TextView) binding.tvInputHintPhone).setPressed(hasError);
        ((TextView) binding.tvInputHintPhone).setHovered(!hasError && (((SettingsEditText) binding.etPhone).hasFocus()
                || StringUtils.isNotEmpty(((SettingsEditText) binding.etPhone).getTxt())));
    }

    /**
     * Follows the same rules as the phone field, driven by tvZaIdOrPassportErr visibility, focus
     * and text.
     */
    public final void updateIdFieldState() {
        boolean hasError = ((TextView) binding.tvZaIdOrPassportErr).getVisibility() == View.VISIBLE;
        ((ConstraintLayout) binding.clZaIdOrPassport).setPressed(hasError);
        ((ConstraintLayout) binding.clZaIdOrPassport).setHovered(!hasError && ((SettingsEditText) binding.etZaIdOrPassport).hasFocus());
        ((TextView) binding.tvInputHintZaIdOrPassport).setPressed(hasError);
        ((TextView) binding.tvInputHintZaIdOrPassport).setHovered(!hasError && (((SettingsEditText) binding.etZaIdOrPassport).hasFocus()
                || StringUtils.isNotEmpty(((SettingsEditText) binding.etZaIdOrPassport).getTxt())));
    }

    /**
     * Follows the same rules for the registration-code field and its tvCodeErr message.
     */
    public final void updateCodeFieldState() {
        boolean hasError = binding.tvCodeErr.getVisibility() == View.VISIBLE;
        ((ConstraintLayout) binding.clRegaCode).setPressed(hasError);
        ((ConstraintLayout) binding.clRegaCode).setHovered(!hasError && binding.etCode.hasFocus());
        ((TextView) binding.tvInputHintRegaCode).setPressed(hasError);
        ((TextView) binding.tvInputHintRegaCode).setHovered(!hasError && (binding.etCode.hasFocus()
                || StringUtils.isNotEmpty(binding.etCode.getTxt())));
    }

    @Override
    public final void refreshFieldStates() {
        updateIdFieldState();
        updatePhoneFieldState();
        updateCodeFieldState();
    }

    @Override
    public final boolean[] getChatButtonStates() {
        return new boolean[]{true, false, true, true, true};
    }

    public final void focusField(SettingsEditText editText) {
        if (null == editText) {
            // A null argument picks the ID field when its isActive flag is set, and the code field
            // otherwise.
            SettingsEditText idField = (SettingsEditText) binding.etZaIdOrPassport;
            editText = idField.isActive
                    ? idField
                    : binding.etCode;
        }
        editText.setVisibility(View.GONE);
        editText.setVisibility(View.VISIBLE);
        // The field is re-shown, focused and clicked before the keyboard request is queued.
        editText.requestFocus();
        editText.performClick();

        // X() is used with no null check here, unlike in the SMS methods. The keyboard is shown
        // 200 ms later through a runnable posted on the field.
        InputMethodManager imm = (InputMethodManager) X().getSystemService(Context.INPUT_METHOD_SERVICE);
        editText.postDelayed(new ShowKeyboardRunnable(imm, editText, 1), 200L);
    }

    /**
     * Hides the request-code hint, the request-code link and the code-sent panel together.
     */
    public final void hideErrorViews() {
        ((TextView) binding.requestCodeHint).setVisibility(View.GONE);
        ((TextView) binding.requestCodeLink).setVisibility(View.GONE);
        ((LinearLayout) binding.llRegaCodeSent).setVisibility(View.GONE);
    }

    /**
     * Hides both the RelativeLayout held inside vError and errorDetails.
     */
    public final void hideErrorBanner() {
        ((RelativeLayout) ((SharedSixValueHolder) binding.vError).k).setVisibility(View.GONE);
        binding.errorDetails.setVisibility(View.GONE);
    }

    public final void showCodeSentMessage() {
        ((TextView) binding.requestCodeHint).setVisibility(View.GONE);
        ((TextView) binding.requestCodeLink).setVisibility(View.GONE);
        ((LinearLayout) binding.llRegaCodeSent).setVisibility(View.VISIBLE);
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one. After 20000 ms, which is 20 seconds, VerifyAccountRunnable with
        // index 1 runs.
        handler = new Handler();
        handler.postDelayed(
                new VerifyAccountRunnable(this, 1),
                20000L
        );
    }

    /**
     * Reverses exactly the three visibility changes made by showCodeSentMessage.
     */
    public final void hideCodeSentMessage() {
        ((TextView) binding.requestCodeHint).setVisibility(View.VISIBLE);
        ((TextView) binding.requestCodeLink).setVisibility(View.VISIBLE);
        ((LinearLayout) binding.llRegaCodeSent).setVisibility(View.GONE);
    }
}
