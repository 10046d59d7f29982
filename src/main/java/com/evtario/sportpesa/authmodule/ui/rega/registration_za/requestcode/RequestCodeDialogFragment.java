/*
 * Shows a dialog that collects an ID or passport number and a phone number, then asks
 * RequestCodeZaViewModel to send a code. onCreateView inflates the layout, checks every required
 * child, builds the binding and fills both fields from prefill values when they are present.
 * onViewCreated attaches the focus and text listeners and sets the starting field and button
 * states. A0 connects the view model's idNumberError and phoneError to InputErrorObserver
 * instances, and the two update methods turn error visibility, focus and content into pressed and
 * hovered flags. onClick either reports a cancelled result to callback or clears every error view
 * and starts the request.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_za.requestcode;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.j_2;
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

import androidx.appcompat.widget.SharedSixValueHolder;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragmentMVVM;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import viewmodel.FragmentViewModelFactory;

import dialogbindings.RequestCodeDialogBinding;

import authres.LayoutIds;
import app.res.ViewIds;

import requestcodehandlers.FocusChangeListener;
import requestcodehandlers.InputErrorObserver;
import requestcodehandlers.PhoneTextWatcher;
import requestcodehandlers.RegaTypeClickListener;
import requestcodehandlers.ShowKeyboardRunnable;

import injector.AppInjector;

import requestcodecallback.RequestCodeDialogCallback;

import util.CountryCodeProvider;

import app.text.StringUtils;

import viewutil.ViewLookup;

@SuppressLint("NonConstantResourceId")
public class RequestCodeDialogFragment extends CommonBaseDialogFragmentMVVM<RequestCodeZaViewModel> {

    /**
     * Set in onCreateView and read by every later method, so those methods need the view to exist
     * first.
     */
    public RequestCodeDialogBinding binding;
    /**
     * onClick calls this without a null check when the close icon is tapped, so it must be
     * assigned before then.
     */
    public RequestCodeDialogCallback callback;
    /**
     * The same object the binding holds as its error include; onClick hides its k view before each
     * request, so an earlier error does not stay visible.
     */
    public SharedSixValueHolder errorBinding;
    public static final int defaultCode = 0;

    /**
     * Obtains a RequestCodeZaViewModel through a FragmentViewModelFactory created for this
     * fragment.
     */
    @Override
    public final BaseViewModel createViewModel() {
        return (RequestCodeZaViewModel) new j_2(
                this
                , new FragmentViewModelFactory(this))
                .v(RequestCodeZaViewModel.class);
    }

    @Override
    public final int getLayoutResId() {
        return LayoutIds.fragment_request_code_dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = e0().inflate(LayoutIds.fragment_request_code_dialog, null, false);
        // viewId always holds the id of the lookup being tried, so a failed check makes the
        // exception below name the missing view; for example, a layout without tv_phone_err fails
        // with that resource name.
        int viewId = ViewIds.btn_action;
        Button btnAction = (Button) ViewLookup.findChildView(view, viewId);
        if (btnAction != null) {
            viewId = ViewIds.cl_input_phone;
            ConstraintLayout clInputPhone = (ConstraintLayout) ViewLookup.findChildView(view, viewId);
            if (clInputPhone != null) {
                viewId = ViewIds.cl_za_id_or_passport;
                ConstraintLayout clZaIdOrPassport = (ConstraintLayout) ViewLookup.findChildView(view, viewId);
                if (clZaIdOrPassport != null) {
                    viewId = ViewIds.et_id_or_passport;
                    SettingsEditText etIdOrPassport = (SettingsEditText) ViewLookup.findChildView(view, viewId);
                    if (etIdOrPassport != null) {
                        viewId = ViewIds.et_phone;
                        SettingsEditText etPhone = (SettingsEditText) ViewLookup.findChildView(view, viewId);
                        if (etPhone != null) {
                            FrameLayout root = (FrameLayout) view;
                            viewId = ViewIds.img_close;
                            ImageView imgClose = (ImageView) ViewLookup.findChildView(view, viewId);
                            if (imgClose != null) {
                                viewId = ViewIds.ll_bg;
                                LinearLayout llBg = (LinearLayout) ViewLookup.findChildView(view, viewId);
                                if (llBg != null) {
                                    viewId = ViewIds.rl_dialog;
                                    RelativeLayout rlDialog = (RelativeLayout) ViewLookup.findChildView(view, viewId);
                                    if (rlDialog != null) {
                                        viewId = ViewIds.tv_country_code;
                                        TextView tvCountryCode = (TextView) ViewLookup.findChildView(view, viewId);
                                        if (tvCountryCode != null) {
                                            viewId = ViewIds.tv_desc;
                                            TextView tvDesc = (TextView) ViewLookup.findChildView(view, viewId);
                                            if (tvDesc != null) {
                                                viewId = ViewIds.tv_id_passport_err;
                                                TextView tvIdPassportErr = (TextView) ViewLookup.findChildView(view, viewId);
                                                if (tvIdPassportErr != null) {
                                                    viewId = ViewIds.tv_input_hint_phone;
                                                    TextView tvInputHintPhone = (TextView) ViewLookup.findChildView(view, viewId);
                                                    if (tvInputHintPhone != null) {
                                                        viewId = ViewIds.tv_input_hint_za_id_or_passport;
                                                        TextView tvInputHintZaIdOrPassport = (TextView) ViewLookup.findChildView(view, viewId);
                                                        if (tvInputHintZaIdOrPassport != null) {
                                                            viewId = ViewIds.tv_phone_err;
                                                            TextView tvPhoneErr = (TextView) ViewLookup.findChildView(view, viewId);
                                                            if (tvPhoneErr != null) {
                                                                viewId = ViewIds.tv_title;
                                                                TextView tvTitle = (TextView) ViewLookup.findChildView(view, viewId);
                                                                if (tvTitle != null) {
                                                                    viewId = ViewIds.v_error;
                                                                    View vError = ViewLookup.findChildView(view, viewId);
                                                                    if (vError != null) {
                                                                        // The error include is bound from its own view; the
                                                                        // same instance is the one
                                                                        // onClick hides.
                                                                        SharedSixValueHolder errorView = SharedSixValueHolder.b(vError);
                                                                        binding = new RequestCodeDialogBinding(root, btnAction,
                                                                                clInputPhone, clZaIdOrPassport, etIdOrPassport,
                                                                                etPhone, root, imgClose, llBg, rlDialog,
                                                                                tvCountryCode, tvDesc, tvIdPassportErr,
                                                                                tvInputHintPhone, tvInputHintZaIdOrPassport,
                                                                                tvPhoneErr, tvTitle, errorView, 3);
                                                                        errorBinding = errorView;
                                                                        o0.setCancelable(false);
                                                                        o0.setCanceledOnTouchOutside(false);
                                                                        // Prefill runs only when both the id and content
                                                                        // keys are present, and each value is written only
                                                                        // if it is non-empty. So an empty id leaves the ID
                                                                        // field blank, while a non-empty content value still
                                                                        // fills the phone field.
                                                                        if (m != null && m.containsKey("id") && m.containsKey("content")) {
                                                                            String id = m.getString("id");
                                                                            String phone = m.getString("content");
                                                                            if (StringUtils.isNotEmpty(id))
                                                                                ((SettingsEditText) binding.etIdOrPassport).setText(id);
                                                                            if (StringUtils.isNotEmpty(phone))
                                                                                ((SettingsEditText) binding.etPhone).setText(phone);
                                                                        }
                                                                        ((ImageView) binding.imgClose).setOnClickListener(new RegaTypeClickListener(this, 0));
                                                                        ((Button) binding.btnAction).setOnClickListener(new RegaTypeClickListener(this, 1));
                                                                        // The click listeners are attached in this method,
                                                                        // but the focus and text listeners wait for
                                                                        // onViewCreated.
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
        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // When the provider returns an empty code, the label keeps the visibility the layout gives
        // it; otherwise a code of 44 shows as +44 and the label is made visible.
        String country = CountryCodeProvider.getCountryCode();
        if (StringUtils.isNotEmpty(country)) {
            ((TextView) binding.tvCountryCode).setText("+" + country);
            ((TextView) binding.tvCountryCode).setVisibility(View.VISIBLE);
        }

        ((SettingsEditText) binding.etIdOrPassport).setOnFocusChangeListener(new FocusChangeListener(this, 0));
        ((SettingsEditText) binding.etIdOrPassport).setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        ((SettingsEditText) binding.etPhone).setOnFocusChangeListener(new FocusChangeListener(this, 1));

        ((SettingsEditText) binding.etIdOrPassport).addTextChangedListener(new PhoneTextWatcher(this, 0));
        ((SettingsEditText) binding.etPhone).addTextChangedListener(new PhoneTextWatcher(this, 1));

        // The starting states are computed after the per-field listeners are attached and before
        // the shared watcher is added, and they use any text prefilled in onCreateView.
        updatePhoneFieldState();
        // The action button starts enabled only when both fields already hold text, for example
        // after both prefill values were written.
        updateIdFieldState();
        ((Button) binding.btnAction).setEnabled(StringUtils.isNotEmpty(((SettingsEditText) binding.etIdOrPassport).getText().toString())
                && StringUtils
                .isNotEmpty(((SettingsEditText) binding.etPhone).getText().toString()));

        // One watcher instance, index 2, is shared by both fields and added only after the
        // starting button state is set.
        PhoneTextWatcher tw = new PhoneTextWatcher(this, 2);
        ((SettingsEditText) binding.etIdOrPassport).addTextChangedListener(tw);
        ((SettingsEditText) binding.etPhone).addTextChangedListener(tw);
    }

    @Override
    public final void A0(Bundle savedInstanceState) {
        super.A0(savedInstanceState);
        // Index 0 handles idNumberError and index 1 handles phoneError, and this fragment is
        // passed with each as the lifecycle owner.
        viewModel.idNumberError.l(this, new InputErrorObserver(this, 0));
        viewModel.phoneError.l(this, new InputErrorObserver(this, 1));
    }

    /**
     * A visible error text marks both the container and the hint as pressed and clears hovered on
     * both. With no error, the container is hovered only while the field has focus, and the hint
     * stays hovered while the field has focus or holds text. Example: an unfocused field with text
     * and no error gives the container hovered false and the hint hovered true.
     */
    public final void updateIdFieldState() {
        boolean state = ((TextView) binding.tvIdPassportErr).getVisibility() == View.VISIBLE;
        ((ConstraintLayout) binding.clZaIdOrPassport).setPressed(state);
        ((ConstraintLayout) binding.clZaIdOrPassport).setHovered(!state && ((SettingsEditText) binding.etIdOrPassport).hasFocus());
        ((TextView) binding.tvInputHintZaIdOrPassport).setPressed(state);
        ((TextView) binding.tvInputHintZaIdOrPassport).setHovered(state ? false
                : ((SettingsEditText) binding.etIdOrPassport).hasFocus()
                || StringUtils.isNotEmpty(((SettingsEditText) binding.etIdOrPassport).getTxt()));
    }

    /**
     * Applies the same rules as updateIdFieldState, using the phone container, the phone hint and
     * tvPhoneErr.
     */
    public final void updatePhoneFieldState() {
        boolean state = ((TextView) binding.tvPhoneErr).getVisibility() == View.VISIBLE;
        ((ConstraintLayout) binding.clInputPhone).setPressed(state);
        ((ConstraintLayout) binding.clInputPhone).setHovered(!state && ((SettingsEditText) binding.etPhone).hasFocus());
        ((TextView) binding.tvInputHintPhone).setPressed(state);
        ((TextView) binding.tvInputHintPhone).setHovered(state ? false
                : ((SettingsEditText) binding.etPhone).hasFocus()
                || StringUtils.isNotEmpty(((SettingsEditText) binding.etPhone).getTxt()));
    }

    /**
     * Clears focus from both input fields after setting J.
     */
    @Override
    public final void J0() {
        J = true;
        ((SettingsEditText) binding.etIdOrPassport).clearFocus();
        ((SettingsEditText) binding.etPhone).clearFocus();
    }

    @Override
    public final void L0() {
        super.L0();
        // Picks the phone field once an ID has been entered and the ID field otherwise, so a
        // prefilled ID sends the user straight to the phone number.
        SettingsEditText et = (SettingsEditText)
                (StringUtils.isNotEmpty(((SettingsEditText) binding.etIdOrPassport).getTxt()) ? binding.etPhone
                        : binding.etIdOrPassport);
        // Visibility goes to GONE and straight back to VISIBLE before focusing, so the field
        // always ends up visible.
        et.setVisibility(View.GONE);
        et.setVisibility(View.VISIBLE);
        et.requestFocus();
        et.performClick();
        // X() supplies the input method service that the runnable uses.
        InputMethodManager imm =
                (InputMethodManager) X().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard request runs 200 ms later from the field's message queue, after the focus
        // request and click above.
        et.postDelayed(new ShowKeyboardRunnable(imm, et, 0), 200);
    }

    public final void onClick(View v) {
        // Every click first hides the keyboard and clears focus on parentLayout, before the view
        // id is examined.
        AppInjector.hideKeyboard(parentLayout);
        AppInjector.clearFocus(parentLayout);
        int ids = v.getId();
        // The close branch also requires v0() to return true; the callback gets false with two
        // empty strings.
        if (ids == ViewIds.img_close && v0()) {
            callback.onResult(false, "", "");
            q1(false, false);

        } else if (ids == ViewIds.btn_action) {
            ((RelativeLayout) errorBinding.k).setVisibility(View.GONE);
            ((TextView) binding.tvIdPassportErr).setVisibility(View.GONE);
            ((TextView) binding.tvPhoneErr).setVisibility(View.GONE);
            // The raw field text is passed on unchanged, because validation happens in
            // requestCode. Any failures come back through the errors observed in A0, after the
            // three error views above have been hidden.
            viewModel.requestCode(((SettingsEditText) binding.etIdOrPassport).getText().toString(),
                    ((SettingsEditText) binding.etPhone).getText().toString());
        }
    }
}
