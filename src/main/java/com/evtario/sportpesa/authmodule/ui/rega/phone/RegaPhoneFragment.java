/*
 * Runs the phone-number step of registration. When it is created, it registers itself with
 * whichever registration activity hosts it and attaches three observers to the view model's
 * streams. onCreateView builds the binding from nine required views, and onViewCreated,
 * updateInputState and focusPhoneInput all read that binding, so they need onCreateView to have
 * finished first. Saved state keeps an id and a flag across recreation, and the input's look is
 * recomputed from the error view's visibility, the field's focus and the field's text whenever an
 * error is shown or the next step is registered.
 */
package com.evtario.sportpesa.authmodule.ui.rega.phone;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.j_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.r2_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.datepicker.i_2;
import com.evtario.sportpesa.authmodule.ui.rega.registration_ke.RegistrationKEActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.RegistrationTZActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.RegistrationZAActivity;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import regacallbacks.ActivityCallback;
import regacallbacks.RegaPhoneView;

import authres.LayoutIds;
import app.res.ViewIds;

import uitasks.KeyboardRunnable;

import authbindings.RegaPhoneBinding;

import appsettings.CountryCodeProvider;

import commonutils.StringUtils;

import regaphone.RegaPhoneClickListener;
import regaphone.RegaPhoneObserver;
import vmfactory.FragmentViewModelFactory;
import viewlookup.ViewLookup;
import editoractions.EditorActionListener;

/**
 * The host activity must implement ActivityCallback, because onAttach casts the context to it.
 */
@SuppressLint("NonConstantResourceId")
public class RegaPhoneFragment extends
        CommonBaseFragmentMVVM<RegaPhoneViewModel> implements RegaPhoneView {

    /**
     * Set in onAttach from the attaching context and not changed anywhere in this class.
     */
    public ActivityCallback host;
    public RegaPhoneBinding binding;
    /**
     * savedId and savedFlag are written to the bundle under "id" and "any_bool" and read back in
     * onViewCreated.
     */
    public String savedId;
    public boolean savedFlag;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final int getLayoutResId() {
        return LayoutIds.fragment_rega_phone;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return (RegaPhoneViewModel) new j_2(this, new FragmentViewModelFactory(this))
                .v(RegaPhoneViewModel.class);
    }

    @Override
    public final boolean[] getChatButtonStates() {
        return new boolean[]{true, false, true, true, true};
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Exactly one branch runs, chosen by the runtime type X() returns, and the fragment is
        // passed to that activity's createIntent; any other host type gets no call.
        if (X() instanceof RegistrationKEActivity) {
            ((RegistrationKEActivity) X()).createIntent(this);
        } else if (X() instanceof RegistrationZAActivity) {
            ((RegistrationZAActivity) X()).createIntent(this);
        } else if (X() instanceof RegistrationTZActivity) {
            ((RegistrationTZActivity) X()).createIntent(this);
        }

        // Each stream gets its own RegaPhoneObserver built over this fragment and told apart only
        // by the index passed with it: 0, 1 or 2.
        viewModel.inputVisibility.l(this, new RegaPhoneObserver(this, 0));
        viewModel.hintState.l(this, new RegaPhoneObserver(this, 1));
        viewModel.nextEvent.l(this, new RegaPhoneObserver(this, 2));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The passed inflater and container are ignored, and the layout is inflated with no
        // parent, so the root gets no layout params from a container.
        View view = getLayoutInflater().inflate(LayoutIds.fragment_rega_phone, null, false);
        // id is reassigned before each lookup, so when a lookup returns null it still holds the
        // missing view's id, and the code after the nested checks can name that view.
        int id = ViewIds.btn_next_step;
        Button btnNextStep = (Button) ViewLookup.findChildViewById(view, id);
        if (btnNextStep != null) {
            id = ViewIds.cl_input_phone;
            ConstraintLayout clInputPhone = (ConstraintLayout) ViewLookup.findChildViewById(view, id);
            if (clInputPhone != null) {
                id = ViewIds.et_phone;
                SettingsEditText etPhone = (SettingsEditText) ViewLookup.findChildViewById(view, id);
                if (etPhone != null) {
                    // The layout's root must be a FrameLayout, or this cast throws
                    // ClassCastException.
                    FrameLayout root = (FrameLayout) view;
                    id = ViewIds.ll_login;
                    LinearLayout llLogin = (LinearLayout) ViewLookup.findChildViewById(view, id);
                    if (llLogin != null) {
                        id = ViewIds.tv_country_code;
                        TextView tvCountryCode = (TextView) ViewLookup.findChildViewById(view, id);
                        if (tvCountryCode != null) {
                            id = ViewIds.tv_input_hint_phone;
                            TextView tvInputHintPhone = (TextView) ViewLookup.findChildViewById(view, id);
                            if (tvInputHintPhone != null) {
                                id = ViewIds.tv_login_link;
                                TextView tvLoginLink = (TextView) ViewLookup.findChildViewById(view, id);
                                if (tvLoginLink != null) {
                                    id = ViewIds.tv_phone;
                                    TextView tvPhone = (TextView) ViewLookup.findChildViewById(view, id);
                                    if (tvPhone != null) {
                                        id = ViewIds.tv_phone_err;
                                        TextView tvPhoneErr = (TextView) ViewLookup.findChildViewById(view, id);
                                        if (tvPhoneErr != null) {
                                            binding = new RegaPhoneBinding(root, btnNextStep, clInputPhone, etPhone,
                                                    root, llLogin, tvCountryCode, tvInputHintPhone, tvLoginLink,
                                                    tvPhone, tvPhoneErr, 0);
                                            // The next-step button gets index 0 of
                                            // RegaPhoneClickListener, and the login link gets
                                            // index 1 in onViewCreated.
                                            btnNextStep.setOnClickListener(new RegaPhoneClickListener(this, 0));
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
        // Reached only when a lookup failed. If tv_login_link were absent, the message would end
        // with the full resource name of that id, in the package:id/entry form.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void L0() {
        // The phone field is refocused and the keyboard task is scheduled only after the
        // superclass call.
        super.L0();
        focusPhoneInput();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Only these two values are written, under the same keys that onViewCreated checks.
        outState.putString("id", savedId);
        outState.putBoolean("any_bool", savedFlag);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each key is checked on its own, so a bundle that lacks a key leaves the current field
        // value in place instead of overwriting it with null or false.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("id")) {
                savedId = savedInstanceState.getString("id", null);
            }
            if (savedInstanceState.containsKey("any_bool")) {
                savedFlag = savedInstanceState.getBoolean("any_bool", false);
            }
        }

        // A code of "254" shows "+254". When isNotEmpty rejects the code, the country-code view
        // keeps the visibility and text it has in the layout.
        String code = CountryCodeProvider.getCountryCode();
        if (StringUtils.isNotEmpty(code)) {
            binding.countryCode.setText("+" + code);
            binding.countryCode.setVisibility(View.VISIBLE);
        }

        ((SettingsEditText) binding.phoneInput).setOnFocusChangeListener(new i_2(this, 9));

        ((SettingsEditText) binding.phoneInput)
                .setOnEditorActionListener(new EditorActionListener(this, 7));

        ((SettingsEditText) binding.phoneInput).addTextChangedListener(new r2_2(this, 3));
        ((TextView) binding.loginLink).setOnClickListener(new RegaPhoneClickListener(this, 1));
    }

    /**
     * Shows the error look on both the container and the hint while the error text is visible.
     * Without an error, the container is hovered only while the field has focus, and the hint is
     * hovered while the field has focus or holds text. For example, with no error, an unfocused
     * field and the text "712", the container is neither pressed nor hovered, and the hint is
     * hovered.
     */
    public final void updateInputState() {
        boolean showHint = ((TextView) binding.phoneError).getVisibility() == View.VISIBLE;

        ((ConstraintLayout) binding.inputContainer).setPressed(showHint);
        ((ConstraintLayout) binding.inputContainer)
                .setHovered(!showHint && ((SettingsEditText) binding.phoneInput).hasFocus());

        ((TextView) binding.inputHint).setPressed(showHint);
        ((TextView) binding.inputHint).setHovered(!showHint
                && (((SettingsEditText) binding.phoneInput).hasFocus()
                || StringUtils.isNotEmpty(((SettingsEditText) binding.phoneInput).getTxt())));
    }

    /**
     * Needs binding to be set, because it dereferences binding.phoneInput first.
     */
    public final void focusPhoneInput() {
        // Re-show the field before focusing it
        ((SettingsEditText) binding.phoneInput).setVisibility(View.GONE);
        ((SettingsEditText) binding.phoneInput).setVisibility(View.VISIBLE);
        ((SettingsEditText) binding.phoneInput).requestFocus();
        ((SettingsEditText) binding.phoneInput).performClick();

        // The input method service is looked up through X(), and a KeyboardRunnable built with
        // this fragment, the manager and index 2 is posted on the field to run 200 ms later.
        final InputMethodManager inputMgr = (InputMethodManager)
                X().getSystemService(Context.INPUT_METHOD_SERVICE);

        // Keyboard handling runs once the view has settled
        ((SettingsEditText) binding.phoneInput).postDelayed(
                new KeyboardRunnable(this, inputMgr, 2),
                200);
    }

    @Override
    public final void showErrorCode(int code) {
        // Runs after the superclass has handled the code, so updateInputState reads the error view
        // as that call left it.
        super.showErrorCode(code);
        updateInputState();
    }

    @Override
    public final void registerNextStep() {
        // Only recomputes the input's look; anything else for the next step happens elsewhere.
        updateInputState();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the attaching context does not implement ActivityCallback.
        this.host = (ActivityCallback) context;
    }
}
