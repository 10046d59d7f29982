/*
 * Shows a dialog form with an ID-or-passport field and a phone field, builds its view binding by
 * hand, and passes both texts to RequestCodeViewModel on submit. onCreateView inflates
 * fragment_request_code, resolves every required view id and may prefill both fields from the "id"
 * and "content" arguments. onCreate subscribes to the view model's idErrors and phoneErrors
 * streams. Clicks go through RequestCodeClickListener instances tagged 0 to 3, and onViewClicked
 * hides old error views before each submission so that only fresh validation results stay visible.
 */
package com.evtario.sportpesa.authmodule.ui.requestcode;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.media.session.j_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SharedSixValueHolder;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragmentMVVM;

import databinding.RequestCodeBinding;

import holders.DataHolder;

import injection.AppInjector;

import n3.e_2;

import requestcodeui.RequestCodeClickListener;
import requestcodeui.RequestCodeObserver;

import app.res.LayoutIds;
import app.res.ViewIds;

import textutil.StringUtils;

import viewmodel.FragmentViewModelFactory;

@SuppressLint("NonConstantResourceId")
public class RequestCodeFragment extends CommonBaseDialogFragmentMVVM<RequestCodeViewModel> {

    /**
     * Set in onCreateView and read by onViewClicked, J0 and updateSubmitButton, so none of them
     * may run before the view has been created.
     */
    public RequestCodeBinding binding;
    public DataHolder dataHolder;
    /**
     * Created in onCreateView from e0(); onViewClicked hides the view it exposes as a
     * RelativeLayout on every submit.
     */
    public SharedSixValueHolder dialogHelper;

    public static final int DEFAULT_ARG = 0;

    @Override
    public final BaseViewModel createViewModel() {
        // Builds the view model through a FragmentViewModelFactory bound to this fragment and
        // casts the result to RequestCodeViewModel.
        return (RequestCodeViewModel) new j_2(this, new FragmentViewModelFactory(this)).v(RequestCodeViewModel.class);
    }

    @Override
    public final int getLayoutResId() {
        return LayoutIds.fragment_request_code;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Observer tag 0 handles ID errors and tag 1 handles phone errors; both are registered
        // after super.onCreate, before any submission can post to these streams.
        viewModel.idErrors.l(this, new RequestCodeObserver(this, 0));
        viewModel.phoneErrors.l(this, new RequestCodeObserver(this, 1));
    }

    /**
     * For any clicked view the keyboard is hidden and a touch is dispatched on parentLayout; only
     * the img_close and btn_action ids lead to further work.
     */
    public final void onViewClicked(View v) {
        AppInjector.hideKeyboard(parentLayout);
        AppInjector.dispatchTouchEvent(parentLayout);
        int id = v.getId();
        // Closing needs both the close id and a true v0(); if v0() is false, a tap on img_close
        // does nothing more, because the else-if below tests a different id.
        if (id == ViewIds.img_close && v0()) {
            q1(false, false);
        } else if (id == ViewIds.btn_action) {
            ((RelativeLayout) dialogHelper.k).setVisibility(View.GONE);
            binding.tvIdPassportErr.setVisibility(View.GONE);
            ((TextView) binding.tvPhoneErr).setVisibility(View.GONE);
            // The texts are passed raw, without trimming, and the view model does all of the
            // validation.
            viewModel.submitRequest(((EditText) binding.etIdOrPassport).getText().toString(),
                    ((EditText) binding.etPhone).getText().toString());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the inflated root must be a FrameLayout, or the cast below
        // throws ClassCastException.
        View view = e0().inflate(LayoutIds.fragment_request_code, null, false);
        // i always holds the id of the latest lookup, so a null result falls out of the nested ifs
        // to the exception at the end, which names that id; for example, a missing tv_phone stops
        // the chain there and reports tv_phone.
        int i = ViewIds.btn_action;
        Button btnAction = (Button) e_2.m(view, i);
        if (btnAction != null) {
            i = ViewIds.et_id_or_passport;
            EditText etIdOrPassport = (EditText) e_2.m(view, i);
            if (etIdOrPassport != null) {
                i = ViewIds.et_phone;
                EditText etPhone = (EditText) e_2.m(view, i);
                if (etPhone != null) {
                    FrameLayout root = (FrameLayout) view;
                    i = ViewIds.img_close;
                    ImageView imgClose = (ImageView) e_2.m(view, i);
                    if (imgClose != null) {
                        i = ViewIds.ll_bg;
                        LinearLayout llBg = (LinearLayout) e_2.m(view, i);
                        if (llBg != null) {
                            i = ViewIds.rl_dialog;
                            RelativeLayout rlDialog = (RelativeLayout) e_2.m(view, i);
                            if (rlDialog != null) {
                                i = ViewIds.tv_desc;
                                TextView tvDesc = (TextView) e_2.m(view, i);
                                if (tvDesc != null) {
                                    i = ViewIds.tv_id_passport_err;
                                    TextView tvIdPassportErr = (TextView) e_2.m(view, i);
                                    if (tvIdPassportErr != null) {
                                        i = ViewIds.tv_identification_number;
                                        TextView tvIdentificationNumber = (TextView) e_2.m(view, i);
                                        if (tvIdentificationNumber != null) {
                                            i = ViewIds.tv_phone;
                                            TextView tvPhone = (TextView) e_2.m(view, i);
                                            if (tvPhone != null) {
                                                i = ViewIds.tv_phone_err;
                                                TextView tvPhoneErr = (TextView) e_2.m(view, i);
                                                if (tvPhoneErr != null) {
                                                    i = ViewIds.tv_title;
                                                    TextView tvTitle = (TextView) e_2.m(view, i);
                                                    if (tvTitle != null) {
                                                        i = ViewIds.v_error;
                                                        View vError = e_2.m(view, i);
                                                        if (vError != null) {
                                                            SharedSixValueHolder.b(vError);
                                                            // root fills both the root slot and its own view
                                                            // slot; vError is null-checked but not stored in the
                                                            // binding.
                                                            binding = new RequestCodeBinding(root, btnAction, etIdOrPassport, etPhone, root, imgClose, llBg, rlDialog, tvDesc, tvIdPassportErr, tvIdentificationNumber, tvPhone, tvPhoneErr, tvTitle);
                                                            dialogHelper = SharedSixValueHolder.k(e0());
                                                            o0.setCancelable(false);
                                                            o0.setCanceledOnTouchOutside(false);
                                                            // Prefilling needs both the "id" and "content" keys;
                                                            // with only one of them present, neither field is
                                                            // set.
                                                            if (m != null) {
                                                                Bundle arguments = m;
                                                                if (arguments.containsKey("id")
                                                                        && arguments.containsKey("content")) {
                                                                    String id = arguments.getString("id");
                                                                    String content = arguments.getString("content");
                                                                    // Each value is written only if it is non-empty; for
                                                                    // example, id "123" with content "" fills the ID
                                                                    // field and leaves the phone field as inflated.
                                                                    if (StringUtils.isNotEmpty(id)) {
                                                                        ((EditText) binding.etIdOrPassport).setText(id);
                                                                    }
                                                                    if (StringUtils.isNotEmpty(content)) {
                                                                        ((EditText) binding.etPhone).setText(content);
                                                                    }
                                                                }
                                                            }
                                                            ((EditText) binding.etIdOrPassport).setOnClickListener(new RequestCodeClickListener(this, 0));
                                                            ((EditText) binding.etPhone).setOnClickListener(new RequestCodeClickListener(this, 1));
                                                            ((ImageView) binding.imgClose).setOnClickListener(new RequestCodeClickListener(this, 2));
                                                            ((Button) binding.btnAction).setOnClickListener(new RequestCodeClickListener(this, 3));

                                                            // Both layout variants share the same root view
                                                            FrameLayout rootView;
                                                            switch (binding.layoutType) {
                                                                case 0:
                                                                    rootView = binding.root;
                                                                    break;
                                                                default:
                                                                    rootView = binding.root;
                                                                    break;
                                                            }
                                                            return rootView;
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
        // Reached only when a lookup returned null; getResourceName turns i into its resource name
        // for the exception message.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }



    /**
     * Clears focus from both input fields after setting J.
     */
    @Override
    public final void J0() {
        J = true;
        ((EditText) binding.etIdOrPassport).clearFocus();
        ((EditText) binding.etPhone).clearFocus();
    }



    /**
     * Enables btn_action only when both fields hold at least one character; for example, ID "123"
     * with an empty phone field leaves the button disabled.
     */
    public final void updateSubmitButton() {
        ((Button) binding.btnAction).setEnabled(
                ((EditText) binding.etIdOrPassport).getText().length() > 0 &&
                        ((EditText) binding.etPhone).getText().length() > 0
        );
    }

}
