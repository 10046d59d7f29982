/*
 * Runs the account-verification step of registration, where the user enters a phone number and a
 * code, and fills the code in automatically when a matching SMS arrives. onCreate connects the
 * screen's view model and a LoginViewModel to observers. onStart registers an SMS broadcast
 * receiver and then starts the retriever. onViewCreated restores RegistrationParams from saved
 * state and uses them to choose between a read-only summary and an editable code field. The same
 * params are written back in onSaveInstanceState under the key "rinstance". Nearly every method
 * reads binding, so they may only run after onCreateView has set it.
 */
package com.evtario.sportpesa.authmodule.ui.rega.verifyaccount;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.media.session.j_2;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.ui.login.LoginViewModel;
import com.evtario.sportpesa.authmodule.ui.rega.registration_ke.RegistrationKEActivity;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.commonmodule.utils.SMSReceiver;

import d.d_2;

import views.RegaPhoneView;

import app.res.StringIds;
import app.res.LayoutIds;
import app.res.StringIds2;

import databinding.RegaVerifyAccountBinding;

import listeners.FocusListener;
import listeners.InputTextWatcher;
import listeners.StateObserver;

import smsretriever.SmsRetrieverHelper;

import actions.EditorActionListener;

import observers.NavigationObserver;

import config.CountryCodeProvider;

import app.text.StringUtils;

import c8.n_2;

import viewmodel.FragmentViewModelFactory;

@SuppressLint("NonConstantResourceId")
public class VerifyAccountFragment extends CommonBaseFragmentMVVM<VerifyAccountViewModel> implements RegaPhoneView {

    /**
     * Stays null until onCreateView runs, so any view callback that fires earlier would fail.
     */
    public RegaVerifyAccountBinding binding;

    public static final int STATE_INITIAL = 0;

    public LoginViewModel loginViewModel;

    public SmsRetrieverHelper smsRetriever;
    public SMSReceiver smsReceiver;
    public RegistrationParams registrationParams;
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created; its results go to onAutoReceiveCodeRequestResult.
     */
    public ActivityResultLauncher resultLauncher =
            registerForActivityResult(new d_2(), this::onAutoReceiveCodeRequestResult);

    @Override
    public final boolean[] getChatButtonStates() {
        // Builds a new five-flag array on each call, with only the second flag false.
        return new boolean[]{true, false, true, true, true};
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((RegistrationKEActivity) getActivity()).inject(this);
        // Obtained the same way createViewModel obtains the screen's own model, but for
        // LoginViewModel.
        loginViewModel = (LoginViewModel) new j_2(this, new FragmentViewModelFactory(this)).v(LoginViewModel.class);
        // Each StateObserver gets an index from 0 to 3 naming which LiveData it handles, so
        // reordering these indexes would swap the handlers.
        viewModel.loadingState.observe(this, new StateObserver(this, 0));
        viewModel.phoneErrorMessage.observe(this, new StateObserver(this, 1));
        viewModel.codeErrorMessage.observe(this, new StateObserver(this, 2));
        viewModel.verificationState.observe(this, new StateObserver(this, 3));
        loginViewModel.navigationState.observe(this, new NavigationObserver(this, 1));
    }

    @Override
    public final BaseViewModel createViewModel() {
        return (VerifyAccountViewModel) new j_2(this, new FragmentViewModelFactory(this)).v(VerifyAccountViewModel.class);
    }

    @Override
    public final int getLayoutResId() {
        return LayoutIds.fragment_rega_verify_account;
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the container's layout params are not applied here; the
        // binding is kept for every later method.
        View view = getLayoutInflater().inflate(LayoutIds.fragment_rega_verify_account, null, false);
        binding = RegaVerifyAccountBinding.bind(view);

        return binding.getRoot();

    }


    private void onAutoReceiveCodeRequestResult(ActivityResult result) {
        // Only RESULT_OK restarts the retriever; a null or cancelled result is ignored.
        if (result != null && result.getResultCode() == Activity.RESULT_OK)
            startSmsRetriever();
    }



    @Override
    public final void onStart() {
        super.onStart();
        // The receiver is registered before the retriever starts, so a broadcast that arrives
        // quickly is not missed.
        registerSmsReceiver();
        startSmsRetriever();
    }

    public final void registerSmsReceiver() {
        // Keeps a repeated onStart from registering a second receiver; onDestroy clears the field
        // so a new instance can register again.
        if (smsReceiver != null) return;
        smsReceiver = new SMSReceiver();
        // Puts the received text into the code field, moves focus to the code container and
        // restyles it to match.
        smsReceiver.listener = s -> {
            binding.etCode.setText(s);
            binding.clRegaCode.requestFocus();
            updateCodeInputState();
        };
        IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        // Registration is skipped while the fragment is detached; the permission argument accepts
        // broadcasts only from senders holding SmsRetriever.SEND_PERMISSION.
        if (getActivity() != null)
            requireContext().registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION,
                    null);
    }

    public final void startSmsRetriever() {
        if (getContext() == null) return;
        // A new helper is built on every call and replaces any earlier one.
        smsRetriever = new SmsRetrieverHelper(getContext());
        smsRetriever.start();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        requireContext().unregisterReceiver(smsReceiver);
        resultLauncher.unregister();
        smsRetriever = null;
        smsReceiver = null;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Reads back the string stored under the same key by onSaveInstanceState and converts it
        // with the same n_2 helper.
        if (savedInstanceState != null && savedInstanceState.containsKey("rinstance")){
            registrationParams = (RegistrationParams) new n_2()
                    .d(savedInstanceState.getString("rinstance"), RegistrationParams.class);
        }

        // Index 0 ties these listeners to the code field, and index 1 below ties them to the phone
        // field.
        binding.etCode.setOnFocusChangeListener(new FocusListener(this, 0));
        binding.etCode.addTextChangedListener(new InputTextWatcher(this, 0));

        String countryCode = CountryCodeProvider.getCountryCode();
        //if a valid country code was returned, show it
        if (StringUtils.isNotEmpty(countryCode)) {
            // For example, a provider value of "12" displays as "+12"; an empty value leaves the
            // view unchanged.
            binding.tvCountryCode.setText("+" + countryCode);
            binding.tvCountryCode.setVisibility(View.VISIBLE);
        }

        binding.etPhone.setOnFocusChangeListener(new FocusListener(this, 1));
        binding.etPhone.setOnEditorActionListener(new EditorActionListener(this, 11));
        binding.etPhone.addTextChangedListener(new InputTextWatcher(this, 1));
        // Each tap replaces registrationParams with whatever loginViewModel returns, and
        // onSaveInstanceState persists that value.
        binding.btnComplete.setOnClickListener(v -> registrationParams = loginViewModel.encapsulateData());

        // When params exist, the code field becomes read-only and shows the user name, its
        // container is hidden, and an explanatory message appears instead.
        if (registrationParams != null) {
            binding.tvUWillReceive.setVisibility(View.VISIBLE);
            binding.etCode.setEditable(false);
            binding.etCode.setText(registrationParams.getUsr());
            binding.clRegaCode.setVisibility(View.GONE);

            String vMessage = "[" + registrationParams.getUsr() + "].";
            String tvMessage = getString(StringIds2.ull_receive_code);
            int color = getResources().getColor(StringIds2.phone_info_txt);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(tvMessage);
            builder.append(vMessage);
            // highlight the user name that follows the message
            int start = tvMessage.length();
            // For example, a 20-character message with user "ab" gives vMessage "[ab]." of length
            // 5, so the bold colored span covers characters 20 to 25, brackets and period
            // included.
            int end = vMessage.length() + start;
            builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvUWillReceive.setText(builder);

            ((VerifyAccountViewModel) viewModel).registrationParams = registrationParams;

        } else {
            binding.tvUWillReceive.setVisibility(View.GONE);
            binding.etCode.setEditable(true);
            binding.clRegaCode.setVisibility(View.VISIBLE);
        }

        binding.clVerifyAccount.requestLayout();
    }

    @Override
    public final void onResume() {
        super.onResume();
        showKeyboardOnInput();
    }

    public final void showKeyboardOnInput() {
        // Targets the code field when it is flagged with an error, and the phone field otherwise.
        View input = binding.etCode.hasError ? binding.etCode : binding.etPhone;
        input.setVisibility(View.GONE);
        input.setVisibility(View.VISIBLE);
        input.requestFocus();
        input.performClick();
        // Calls getActivity without a null check, so this must only run while the fragment is
        // attached, as it is in onResume.
        InputMethodManager imm = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Waits 200 ms before asking for the keyboard so the request comes after the focus change
        // above.
        input.postDelayed(() -> imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT), 200L);
    }

    @Override
    public final void updateViewStates() {
        updateCodeInputState();
        updatePhoneInputState();
    }

    public final void updateCodeInputState() {
        // Error state comes from the error label's visibility: pressed marks an error, and hovered
        // marks focus without an error; the hint is also hovered when the field already holds
        // text.
        boolean hasError = binding.tvCodeErr.getVisibility() == View.VISIBLE;
        binding.clRegaCode.setPressed(hasError);
        binding.clRegaCode.setHovered(!hasError && binding.etCode.hasFocus());
        binding.tvInputHintRegaCode.setPressed(hasError);
        binding.tvInputHintRegaCode.setHovered(!hasError && (binding.etCode.hasFocus()
                || StringUtils.isNotEmpty(binding.etCode.getTxt())));
    }

    public final void updatePhoneInputState() {
        boolean hasError = binding.tvPhoneErr.getVisibility() == View.VISIBLE;
        binding.clInputPhone.setPressed(hasError);
        binding.clInputPhone.setHovered(!hasError && binding.etPhone.hasFocus());
        binding.tvInputHintPhone.setPressed(hasError);
        binding.tvInputHintPhone.setHovered(!hasError && (binding.etPhone.hasFocus()
                || StringUtils.isNotEmpty(binding.etPhone.getTxt())));
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        // Writes only when params exist; otherwise the key is absent and onViewCreated keeps the
        // editable layout.
        if (registrationParams !=null ) outState.putString("rinstance", new n_2().i(registrationParams));
    }


}
