/*
 * Dialog that collects an ID or passport number and a phone number, hands them to
 * requestCodePresenter through validateAndRegister, and reports back to the registration fragment
 * through callback. onCreateView must run first, because it builds binding and errorBanner, which
 * every other method dereferences. Of the ErrorView methods, the inline field errors and the
 * banner keep the dialog open, while hideLoading and showRetry pass control to the fragment and
 * dismiss. The two highlight methods derive each field's pressed and hovered look from its error
 * visibility, focus and content.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_za;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.auth.ErrorView;
import app.auth.RegistrationPresenter3;
import app.velderio.fragments.BaseDialogFragment;
import jalvedor.JalveDorErrorBinding;
import app.connection.state.ConnectionComponents;
import messaging.support.AppContainer;
import app.util3.Logger2;
import app.res.LayoutIds;
import app.res.StringIds2;
import app.res.ViewIds;
import app.ui.ValueUtils;
import views.ViewFinder;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import util.CountryCodeProvider;

@SuppressLint("NonConstantResourceId")
public class RequestCodeZaDialog extends BaseDialogFragment implements ErrorView {

    /**
     * View holder created in onCreateView and null until then.
     */
    public ConnectionComponents binding;

    /**
     * Receives the entered ID and phone when the action button is clicked; nothing in this class
     * assigns it.
     */
    public RegistrationPresenter3 requestCodePresenter;
    public JalveDorErrorBinding errorBanner;
    /**
     * Link back to the registration fragment; hideLoading and showRetry do nothing while it is
     * null.
     */
    public AppContainer callback;

    /**
     * Layout id reported to the base dialog class; onCreateView inflates the same layout itself.
     */
    @Override public final int getLayoutResId(){ return LayoutIds.fragment_request_code_dialog;}

    @Override
    public final void showErrorDialog(int resId) {
        // Show inline phone error
        ((TextView) binding.phoneError).setVisibility(View.VISIBLE);

        ((TextView) binding.phoneError).setText(getString(resId));
        // The highlight is recomputed after the label is shown, so it reads the now-visible error
        // and switches the phone container and hint to the pressed look.
        updatePhoneHighlight();
    }

    @Override
    public final void showErrorMessage(int resId) {
        // Show inline ID error
        ((TextView) binding.idError).setVisibility(View.VISIBLE);

        ((TextView) binding.idError).setText(getString(resId));
        // The ID counterpart of showErrorDialog, ending in updateIdHighlight for the same reason.
        updateIdHighlight();
    }

    /**
     * The title is always the generic registration error string, and the message is shown as
     * given.
     */
    @Override
    public final void showMessage(String message) {
        // General message into the error banner
        ((LinearLayout) errorBanner.errorContainer).setVisibility(View.VISIBLE);
        ((TextView) errorBanner.errorTitle).setVisibility(View.VISIBLE);
        ((TextView) errorBanner.errorTitle).setText(getString(StringIds2.rega_err_title));
        ((TextView) errorBanner.errorMessage).setText(message);
    }

    @Override
    public final void hideLoading() {
        // This is the success path: the fragment gets true plus the ID and phone exactly as typed,
        // then the dialog closes. With no callback the dialog stays open.
        if (callback != null) {
            callback.showAutoFilledFields(true,
                    ((SettingsEditText) binding.idInput).getText().toString(),
                    ((SettingsEditText) binding.phoneInput).getText().toString());
            dismiss();
        }
    }

    @Override
    public final void showRetry() {
        // callback.target must be the RegistrationZAFragment. Its customer-care error is shown and
        // its code views are hidden before the dialog closes.
        if (callback != null) {
            ((RegistrationZAFragment) callback.target).binding.llCustomerCareErr.setVisibility(View.VISIBLE);
            ((RegistrationZAFragment) callback.target).hideCodeViews();
            dismiss();
        }
    }

    /**
     * Handles the close and action buttons, chosen by the clicked view's id.
     */
    public final void onClick(View view) {
        Logger2.logEntry(getView());
        Logger2.logExit(getView());

        int id = view.getId();
        // Close acts only while the dialog is visible, and tells the fragment false with empty
        // values instead of the typed ones.
        if (id == ViewIds.img_close && isVisible()) { // img_close
            callback.showAutoFilledFields(false, "", "");
            dismiss();
        } else if (id == ViewIds.btn_action) {
            // Clear banner and inline errors before submitting
            ((LinearLayout) errorBanner.errorContainer).setVisibility(View.GONE);
            ((TextView) binding.idError).setVisibility(View.GONE);
            ((TextView) binding.phoneError).setVisibility(View.GONE);
            // The errors were hidden first so that only messages from this attempt remain. The raw
            // text is sent, blank fields included, and the presenter does the validating.
            requestCodePresenter.validateAndRegister(((SettingsEditText) binding.idInput).getText().toString(),
                    ((SettingsEditText) binding.phoneInput).getText().toString());
        }
    }


    /**
     * Pressed marks an error and hovered marks focus. Hovered is forced off while the error shows,
     * so the two never hold together. The hint is also hovered when the input holds non-blank text
     * without focus. Example: a phone typed, focus moved away, no error: the container is neither
     * pressed nor hovered, and the hint is hovered.
     */
    public final void updatePhoneHighlight() {
        boolean isError = ((TextView) binding.phoneError).getVisibility() == View.VISIBLE;
        ((ConstraintLayout) binding.phoneContainer).setPressed(isError);
        ((ConstraintLayout) binding.phoneContainer).setHovered(!isError && ((SettingsEditText) binding.phoneInput).hasFocus());
        ((TextView) binding.phoneInputHint).setPressed(isError);
        ((TextView) binding.phoneInputHint).setHovered(!isError && (((SettingsEditText) binding.phoneInput).hasFocus()
                || ValueUtils.isNotBlank(((SettingsEditText) binding.phoneInput).getTxt())));
    }

    /**
     * Same rules as updatePhoneHighlight, applied to the ID container, hint and input.
     */
    public final void updateIdHighlight() {
        boolean isError = ((TextView) binding.idError).getVisibility() == View.VISIBLE;
        ((ConstraintLayout) binding.idContainer).setPressed(isError);
        ((ConstraintLayout) binding.idContainer).setHovered(!isError && ((SettingsEditText) binding.idInput).hasFocus());
        ((TextView) binding.idInputHint).setPressed(isError);
        ((TextView) binding.idInputHint).setHovered(!isError && (((SettingsEditText) binding.idInput).hasFocus()
                || ValueUtils.isNotBlank(((SettingsEditText) binding.idInput).getTxt())));
    }

    /**
     * Views are bound by hand. i is set to each required view's id before its lookup, so if any
     * lookup returns null, control falls out of the nesting and the exception below names that
     * view.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent; the binding root built from it is what this method returns as
        // the dialog content.
        View view = getLayoutInflater().inflate(LayoutIds.fragment_request_code_dialog, null, false);
        int i = ViewIds.btn_action;

        Button findView = (Button) ViewFinder.findChildViewById(view, ViewIds.btn_action);
        if (findView != null) {
            i = ViewIds.cl_input_phone;
            ConstraintLayout findView2 = (ConstraintLayout) ViewFinder.findChildViewById(view, ViewIds.cl_input_phone);
            if (findView2 != null) {
                i = ViewIds.cl_za_id_or_passport;
                ConstraintLayout findView5 = (ConstraintLayout) ViewFinder.findChildViewById(view, ViewIds.cl_za_id_or_passport);
                if (findView5 != null) {
                    i = ViewIds.et_id_or_passport;
                    SettingsEditText findView6 = (SettingsEditText) ViewFinder.findChildViewById(view, ViewIds.et_id_or_passport);
                    if (findView6 != null) {
                        i = ViewIds.et_phone;
                        SettingsEditText findView7 = (SettingsEditText) ViewFinder.findChildViewById(view, ViewIds.et_phone);
                        if (findView7 != null) {
                            // The layout root must be a FrameLayout; it fills two slots of
                            // ConnectionComponents.
                            FrameLayout frameLayout = (FrameLayout) view;
                            i = ViewIds.img_close;
                            ImageView findView8 = (ImageView) ViewFinder.findChildViewById(view, ViewIds.img_close);
                            if (findView8 != null) {
                                i = ViewIds.ll_bg;
                                LinearLayout findView9 = (LinearLayout) ViewFinder.findChildViewById(view, ViewIds.ll_bg);
                                if (findView9 != null) {
                                    i = ViewIds.rl_dialog;
                                    RelativeLayout findView10 = (RelativeLayout) ViewFinder.findChildViewById(view, ViewIds.rl_dialog);
                                    if (findView10 != null) {
                                        i = ViewIds.tv_country_code;
                                        TextView findView11 = (TextView) ViewFinder.findChildViewById(view, ViewIds.tv_country_code);
                                        if (findView11 != null) {
                                            i = ViewIds.tv_desc;
                                            TextView findView12 = (TextView) ViewFinder.findChildViewById(view, ViewIds.tv_desc);
                                            if (findView12 != null) {
                                                i = ViewIds.tv_id_passport_err;
                                                TextView findView14 = (TextView) ViewFinder.findChildViewById(view, ViewIds.tv_id_passport_err);
                                                if (findView14 != null) {
                                                    i = ViewIds.tv_input_hint_phone;
                                                    TextView findView15 = (TextView) ViewFinder.findChildViewById(view, ViewIds.tv_input_hint_phone);
                                                    if (findView15 != null) {
                                                        i = ViewIds.tv_input_hint_za_id_or_passport;
                                                        TextView findView16 = (TextView) ViewFinder.findChildViewById(view, ViewIds.tv_input_hint_za_id_or_passport);
                                                        if (findView16 != null) {
                                                            i = ViewIds.tv_phone_err;
                                                            TextView findView17 = (TextView) ViewFinder.findChildViewById(view, ViewIds.tv_phone_err);
                                                            if (findView17 != null) {
                                                                i = ViewIds.tv_title;
                                                                TextView findView18 = (TextView) ViewFinder.findChildViewById(view, ViewIds.tv_title);
                                                                if (findView18 != null) {
                                                                    i = ViewIds.v_error;
                                                                    View findView19 = ViewFinder.findChildViewById(view, ViewIds.v_error);
                                                                    if (findView19 != null) {
                                                                        JalveDorErrorBinding jalveDorErrorBinding = JalveDorErrorBinding.bind(findView19);
                                                                        binding = new ConnectionComponents(frameLayout, findView, findView2, findView5, findView6, findView7, frameLayout, findView8, findView9, findView10, findView11, findView12, findView14, findView15, findView16, findView17, findView18, jalveDorErrorBinding, 4);
                                                                        // The banner that showMessage writes to is the
                                                                        // v_error view bound into binding.
                                                                        errorBanner = jalveDorErrorBinding;
                                                                        // Back press and outside touches cannot dismiss the
                                                                        // dialog, so it closes only through close,
                                                                        // hideLoading or showRetry.
                                                                        getDialog().setCancelable(false);
                                                                        getDialog().setCanceledOnTouchOutside(false);
                                                                        // Fields are pre-filled only when both keys exist,
                                                                        // and each one only when its value is non-blank, so
                                                                        // a blank argument leaves that field as the layout
                                                                        // set it.
                                                                        if (getArguments() != null && getArguments().containsKey("id") && getArguments().containsKey("content")) {
                                                                            String id2 = getArguments().getString("id");
                                                                            String content = getArguments().getString("content");
                                                                            if (ValueUtils.isNotBlank(id2)) {
                                                                                ((SettingsEditText) binding.idInput).setText(id2);
                                                                            }
                                                                            if (ValueUtils.isNotBlank(content)) {
                                                                                ((SettingsEditText) binding.phoneInput).setText(content);
                                                                            }
                                                                        }
                                                                        ((ImageView) binding.closeButton).setOnClickListener(new ForwardClickListener(this, 0));
                                                                        ((Button) binding.actionButton).setOnClickListener(new ForwardClickListener(this, 1));
                                                                        // Reaching this return means every lookup succeeded;
                                                                        // the lines after the nesting run only when one
                                                                        // failed.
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // i still holds the id whose lookup returned null; for example, a missing tv_desc makes
        // the message name tv_desc's resource.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Clearing focus on pause leaves neither input focused while the dialog is in the background;
     * onResume chooses one again.
     */
    @Override
    public final void onPause() {
        super.onPause();
        ((SettingsEditText) binding.idInput).clearFocus();
        ((SettingsEditText) binding.phoneInput).clearFocus();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Focus the ID input while it is blank, otherwise the phone input, and bring up the keyboard
        SettingsEditText inputToFocus = (SettingsEditText) (
                !ValueUtils.isNotBlank(((SettingsEditText) binding.idInput).getTxt())
                ? binding.idInput : binding.phoneInput);
        inputToFocus.setVisibility(View.GONE);
        inputToFocus.setVisibility(View.VISIBLE);
        // The chosen field is focused and clicked, and the keyboard request is posted on that
        // field with a 200 ms delay instead of being made at once.
        inputToFocus.requestFocus();
        inputToFocus.performClick();
        // The InputMethodManager comes from the host activity; requireActivity throws
        // IllegalStateException if the dialog is not attached.
        InputMethodManager inputMethodManager = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputToFocus.postDelayed(() -> {
            inputMethodManager.showSoftInput(inputToFocus, 2);
        }, 200L);
    }

    /**
     * Runs after onCreateView, so binding is ready; this wires the listeners and sets the starting
     * look.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String code = CountryCodeProvider.getDialingCode();
        // The country-code label is filled and shown only for a non-blank dialing code, with a "+"
        // prefix; otherwise it keeps the visibility the layout gave it.
        if (ValueUtils.isNotBlank(code)) {
            ((TextView) binding.countryCodeText).setText("+" + code);
            ((TextView) binding.countryCodeText).setVisibility(View.VISIBLE);
        }

        ((SettingsEditText) binding.idInput).setOnFocusChangeListener(new FocusChangeListener(this, 0));
        // No keyboard suggestions for the ID or passport number
        ((SettingsEditText) binding.idInput).setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        ((SettingsEditText) binding.phoneInput).setOnFocusChangeListener(new FocusChangeListener(this, 1));

        ((SettingsEditText) binding.idInput).addTextChangedListener(new InputTextWatcher(this, 0));
        ((SettingsEditText) binding.phoneInput).addTextChangedListener(new InputTextWatcher(this, 1));

        // Set the initial highlights
        updatePhoneHighlight();
        updateIdHighlight();

        ((Button) binding.actionButton).setEnabled(ValueUtils.isNotBlank(((SettingsEditText) binding.idInput).getText().toString()) && ValueUtils.isNotBlank(((SettingsEditText) binding.phoneInput).getText().toString()));

        // One kind-2 watcher is shared by both inputs and is added after the per-field kind 0 and
        // 1 watchers. Just before this, the action button starts enabled only when both inputs
        // hold non-blank text.
        InputTextWatcher watcher = new InputTextWatcher(this, 2);
        ((SettingsEditText) binding.idInput).addTextChangedListener(watcher);
        ((SettingsEditText) binding.phoneInput).addTextChangedListener(watcher);
    }

}
