/*
 * Runs a registration step where the user may enter a referral number, checks it with the view
 * model's RegistrationParams and passes the outcome on through the view model's LiveData or the
 * host activity. onCreate registers with RegistrationTZActivity and attaches CalrotroObserver 0 to
 * stepEvents and 1 to referralValue. onCreateView builds the RegaPhoneBinding, and onViewCreated
 * restores username and title, shows the country prefix and wires the input, next, skip and help
 * listeners. onNextClick hides the keyboard, then validates and publishes for the next button, or
 * records a skip and opens the next step for any other view.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_tz.calrotro;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.j_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.r2_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.datepicker.i_2;
import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.RegistrationTZActivity;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import viewmodel.FragmentViewModelFactory;

import callbacks.RegaPhoneView;
import callbacks.ActivityCallback;

import resources.ViewIds;
import app.resources2.LayoutIds;

import injection.AppInjector;

import bindings.RegaPhoneBinding;

import app.text.StringUtils;
import utils.InputValidator;

import events.ChatRedirectEvent;

import locale.CountryCodeProvider;

import lookup.ViewLookup;

import editor.EditorActionListener;

import rafikiactions.CalrotroClickListener;
import rafikiactions.CalrotroObserver;

/**
 * Registration step that takes a referral ("calrotro") number. Next validates the entry and then
 * either posts error events or publishes the accepted referral. Skip goes straight to the next
 * step without validating.
 */
@SuppressLint("NonConstantResourceId")
public class RegaCalrotroFragment
        extends CommonBaseFragmentMVVM<RegaCalrotroViewModel> implements RegaPhoneView {
    /**
     * Bundle keys for username and title, written in onSaveInstanceState and read back in
     * onViewCreated.
     */
    private static final String KEY_USERNAME = "kusername";
    private static final String KEY_TITLE = "title";
    /**
     * Assigned in onCreateView and null before it, so refreshButtonStates, onViewCreated and
     * onNextClick must only run once the view exists.
     */
    public RegaPhoneBinding binding;

    /**
     * Both values are read from the preferences in onCreate; isDarkTheme is true only for the
     * exact, case-sensitive theme string "t_dark".
     */
    public String cdnUrl;
    public boolean isDarkTheme;

    /**
     * Assigned in onAttach by casting the context, so the host must implement ActivityCallback or
     * attaching throws a ClassCastException.
     */
    public ActivityCallback listener;
    /**
     * Within this file, username and title are assigned only when restored from saved state, and
     * they are passed unchanged to openNextStep on skip.
     */
    public String username;
    public String title;
    public static final int INITIAL_VALUE = 0;

    @Override
    public final int getLayoutResId() {
        // The same layout that onCreateView inflates itself.
        return LayoutIds.fragment_rega_calrotro_tz;
    }

    @Override
    public final BaseViewModel createViewModel() {
        // Passes this fragment and a FragmentViewModelFactory built for it to j_2, then asks v for
        // RegaCalrotroViewModel.
        return (RegaCalrotroViewModel) new j_2(this,
                new FragmentViewModelFactory(this))
                .v(RegaCalrotroViewModel.class);
    }

    @Override
    public final void onStateChanged() {
        // Any state change re-derives the pressed and hovered looks of the input and hint.
        refreshButtonStates();
    }

    @Override
    public final boolean[] getChatButtonStates() {
        // A new five-flag array on each call, with only the second flag false.
        return new boolean[]{true, false, true, true, true};
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast assumes the host is RegistrationTZActivity; a different activity throws
        // ClassCastException, while a detached fragment skips registration.
        if (getActivity() != null) {
            ((RegistrationTZActivity) getActivity()).setListener(this);
        }

        ((RegaCalrotroViewModel) viewModel).stepEvents.l(this, new CalrotroObserver(this, 0));
        ((RegaCalrotroViewModel) viewModel).referralValue.l(this, new CalrotroObserver(this, 1));

        // The preferences field is typed PreferencesStore, so this cast requires the injected
        // store to be an AppPreferences.
        AppPreferences preferences = (AppPreferences) ((RegaCalrotroViewModel) viewModel).preferences;
        cdnUrl = preferences.getAppConfig().getCdnService();
        isDarkTheme = preferences.getTheme().equals("t_dark");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        // Inflated with no parent, so the container argument is not used.
        View view = getLayoutInflater().inflate(LayoutIds.fragment_rega_calrotro_tz, null, false);
        // id is overwritten before each lookup, so if any lookup returns null, id names that view.
        // For example, a missing et_calrotro_number stops the chain with id still holding it, and
        // the exception at the end reports its resource name.
        int id = ViewIds.btn_next_step;
        Button nextStepButton = (Button) ViewLookup.findChildViewById(view, id);
        if (nextStepButton != null) {
            id = ViewIds.cl_input_calrotro;
            ConstraintLayout inputLayout = (ConstraintLayout) ViewLookup.findChildViewById(view, id);
            if (inputLayout != null) {
                id = ViewIds.et_calrotro_number;
                SettingsEditText calrotroInput = (SettingsEditText) ViewLookup.findChildViewById(view, id);
                if (calrotroInput != null) {
                    // The layout root must be a FrameLayout; it is passed to the binding twice, as
                    // root and as a separate argument.
                    FrameLayout root = (FrameLayout) view;
                    id = ViewIds.img_help_rfiki_btn;
                    ImageView helpImageView = (ImageView) ViewLookup.findChildViewById(view, id);
                    if (helpImageView != null) {
                        id = ViewIds.tv_country_code;
                        TextView countryCodeView = (TextView) ViewLookup.findChildViewById(view, id);
                        if (countryCodeView != null) {
                            id = ViewIds.tv_input_hint_calrotro;
                            TextView inputHintView = (TextView) ViewLookup.findChildViewById(view, id);
                            if (inputHintView != null) {
                                id = ViewIds.tv_calrotro;
                                TextView calrotroView = (TextView) ViewLookup.findChildViewById(view, id);
                                if (calrotroView != null) {
                                    id = ViewIds.tv_calrotro_err;
                                    TextView calrotroErrorView = (TextView) ViewLookup.findChildViewById(view, id);
                                    if (calrotroErrorView != null) {
                                        id = ViewIds.tv_skip_step;
                                        TextView skipStepView = (TextView) ViewLookup.findChildViewById(view, id);
                                        if (skipStepView != null) {
                                            binding = new RegaPhoneBinding(root, nextStepButton, inputLayout,
                                                    calrotroInput, root, helpImageView, countryCodeView,
                                                    inputHintView, calrotroView, calrotroErrorView, skipStepView, 1);

                                            return binding.getRoot();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Both keys are always written, even when the values are null.
        outState.putString(KEY_USERNAME, username);
        outState.putString(KEY_TITLE, title);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A key that is absent leaves the field as it was; since onSaveInstanceState writes both
        // keys, both are present whenever the state came from this fragment.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(KEY_USERNAME)) {
                this.username = savedInstanceState.getString(KEY_USERNAME);
            }

            if (savedInstanceState.containsKey(KEY_TITLE)) {
                this.title = savedInstanceState.getString(KEY_TITLE);
            }
        }

        String countryCode = CountryCodeProvider.getCountryCode();

        // The prefix is shown only for a non-empty code, so a code "12" displays "+12". Otherwise
        // the view keeps the visibility set in its layout.
        if (StringUtils.isNotEmpty(countryCode)) {
            binding.countryCodeView.setText("+" + countryCode);
            binding.countryCodeView.setVisibility(View.VISIBLE);
        }

        ((SettingsEditText) binding.calrotroInput).setOnFocusChangeListener(new i_2(this, 10));
        ((SettingsEditText) binding.calrotroInput).setOnEditorActionListener(new EditorActionListener(this, 8));
        ((SettingsEditText) binding.calrotroInput).addTextChangedListener(new r2_2(this, 4));

        ((Button) binding.nextStepButton).setOnClickListener(new CalrotroClickListener(this, 0));
        ((TextView) binding.skipStepView).setOnClickListener(new CalrotroClickListener(this, 1));
        ((ImageView) binding.helpImageView).setOnClickListener(new CalrotroClickListener(this, 2));
    }

    /*
        Refresh pressed/hovered state of the input and its hint based on error visibility and focus
     */
    public final void refreshButtonStates() {
        // The error label's visibility alone decides error mode. An error sets both views pressed
        // and clears both hovered states.
        boolean isErr = ((TextView) binding.calrotroErrorView).getVisibility() == View.VISIBLE;

        ((ConstraintLayout) binding.inputLayout).setPressed(isErr);
        ((ConstraintLayout) binding.inputLayout).setHovered(!isErr
                && ((SettingsEditText) binding.calrotroInput).hasFocus());

        ((TextView) binding.inputHintView).setPressed(isErr);
        ((TextView) binding.inputHintView).setHovered(!isErr &&
                (((SettingsEditText) binding.calrotroInput).hasFocus() ||
                        StringUtils.isNotEmpty(((SettingsEditText) binding.calrotroInput).getTxt())));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        // Throws ClassCastException if the host context does not implement ActivityCallback.
        listener = (ActivityCallback) context;
    }

    /**
     * Handles the next button and any other view passed in. The view's id picks between the
     * validate path and the skip path.
     */
    public final void onNextClick(View nextButton) {
        // Focus is cleared before the keyboard is hidden, so the token comes from whatever view
        // still holds focus, or from the clicked view.
        AppInjector.clearFocus(parentLayout);

        Context ctx = getContext();

        if (ctx != null) {
            InputMethodManager inputManager =
                    (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);

            if (inputManager != null) {
                // Casting the context to Activity assumes the fragment's context is an Activity.
                View focused = ((Activity) ctx).getCurrentFocus();
                inputManager.hideSoftInputFromWindow((focused != null ? focused
                        : nextButton).getWindowToken(), 0);
            }
        }

        if ((SettingsEditText) binding.calrotroInput == null) {
            return;
        }

        // Only btn_next_step validates; every other id is treated as a skip and never touches the
        // entered text.
        if (nextButton.getId() == ViewIds.btn_next_step) {
            RegaCalrotroViewModel calrotroViewModel =
                    (RegaCalrotroViewModel) viewModel;
            // Read once and reused below, both for the empty check and for the length check.
            String referral = ((SettingsEditText) binding.calrotroInput).getTxt();

            // Stored before validating. validateCalrotroNumber takes no argument, so it works on
            // what the params hold.
            calrotroViewModel.registrationParams.setReferral(referral);

            // Zero means the entry was accepted; any other value is an error code that is
            // forwarded to stepEvents.
            int calrotroResult = calrotroViewModel.registrationParams.validateCalrotroNumber();

            // A non-zero result produces two events in this order: first a CALROTRO event carrying
            // the code, then a LIVE_CHAT event carrying the view model's class name.
            if (calrotroResult != 0) {
                calrotroViewModel.stepEvents
                        .q(new ChatRedirectEvent("CALROTRO", Integer.valueOf(calrotroResult)));
            }

            boolean isValidInput = calrotroResult == 0;

            if (!isValidInput) {
                calrotroViewModel.stepEvents
                        .q(new ChatRedirectEvent("LIVE_CHAT",
                                        calrotroViewModel.getClass().getSimpleName()));
            } else {
                // An empty entry that validates to zero is logged as a skip, but it still goes on
                // through the publish path below.
                if (StringUtils.isNotEmpty(referral)) {
                    calrotroViewModel.trackStep("step3_rafikinumber");
                } else {
                    calrotroViewModel.trackStep("step3_skip_rafikinumber");
                }

                // A local number gets the country code prefixed
                if (referral.length() == InputValidator.LOCAL_NUMBER_LENGTH.intValue()) {
                    // Unlike the displayed prefix, this has no "+": with code "12" and a local
                    // entry "345", the stored and published value is "12345".
                    String validCalrotro = CountryCodeProvider.getCountryCode() + referral;
                    calrotroViewModel.registrationParams.setReferral(validCalrotro);
                    calrotroViewModel.referralValue.q(validCalrotro);
                } else {
                    // The typed value is stored again and published unchanged, so referralValue
                    // observers always receive what the params now hold.
                    calrotroViewModel.registrationParams.setReferral(referral);
                    calrotroViewModel.referralValue.q(referral);
                }
            }
        } else {
            ((RegaCalrotroViewModel) viewModel).trackStep("step3_skip_rafikinumber");

            // Open next step on skip click
            listener.openNextStep(username, title, null);
        }
    }
}
