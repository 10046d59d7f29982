/*
 * Runs the first step of a password reset: it builds a VerifyIdZaBinding by hand, wires the next
 * button, the PIN editor action and the already-have link, and observes four view model streams.
 * onCreate reads the "id" and "content" arguments and then registers observers tagged 0 to 3 for
 * validation errors, the token-reset flag, success and failure. onViewCreated asks for the SMS
 * read and receive permissions if either one is missing. onAttach keeps the hosting context as a
 * ResetPasswordListener when it implements that interface, and showErrorMessage fills and reveals
 * the error block.
 */
package com.evtario.sportpesa.authmodule.ui.reset_password.step1;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.media.session.j_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import bindings.VerifyIdZaBinding;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.commonmodule.utils.views.date.SportsBooksEditText;

import editoraction.EditorActionListener;

import n3.e_2;

import permissioncheck.ColorStateUtils;

import permissionrequest.PermissionRequester;

import app.res.LayoutIds;
import app.res.StringIds2;
import app.res.ViewIds;

import resetlistener.ResetPasswordListener;

import resetui.ResetPasswordClickListener;
import resetui.ResetPasswordObserver;

import viewmodel.FragmentViewModelFactory;

@SuppressLint("NonConstantResourceId")
public class ResetPasswordStep1Fragment extends CommonBaseFragmentMVVM<ResetPasswordStep1ViewModel> {

    /**
     * Stays null when the attaching context does not implement ResetPasswordListener, so any code
     * that uses it must allow for null.
     */
    public ResetPasswordListener listener;
    public VerifyIdZaBinding binding;
    /**
     * Taken from the "id" argument in onCreate; it stays null when there are no arguments or no
     * "id" key.
     */
    public String userId;
    public String title;
    public String content;

    public static final int DEFAULT_ARG = 0;

    @Override
    public final int getLayoutResId() {
        return LayoutIds.fragment_reset_pwd_step1;
    }

    @Override
    public final boolean[] getChatButtonStates() {
        // Returns five flags as a new array on each call; only the second flag is false.
        return new boolean[]{true, false, true, true, true};
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (m != null) {
            userId = m.getString("id");
            content = m.getString("content");
        }

        // Tags 0 to 3 map to validationErrors, isResetWithToken, resetSuccess and resetFailure;
        // the view model sets isResetWithToken in its constructor, before this observer is
        // attached.
        viewModel.validationErrors.l(this, new ResetPasswordObserver(this, 0));
        viewModel.isResetWithToken.l(this, new ResetPasswordObserver(this, 1));
        viewModel.resetSuccess.l(this, new ResetPasswordObserver(this, 2));
        viewModel.resetFailure.l(this, new ResetPasswordObserver(this, 3));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // title is set again on every view creation; the permission request below uses request
        // code 0 and asks for both SMS permissions even when only one is missing.
        title = o0(StringIds2.reset_pwd_title);

        // Ask for the SMS permissions when either one is not granted yet
        if (ColorStateUtils.checkPermission(b0(), Manifest.permission.READ_SMS)
                != PackageManager.PERMISSION_GRANTED
                || ColorStateUtils.checkPermission(b0(), Manifest.permission.RECEIVE_SMS)
                != PackageManager.PERMISSION_GRANTED)
            PermissionRequester.request(X(), new String[]{Manifest.permission.READ_SMS,
                    Manifest.permission.RECEIVE_SMS}, 0);

        ((TextView) binding.tvAlreadyHave).setOnClickListener(new ResetPasswordClickListener(this, 0));
        ((SportsBooksEditText) binding.etPin).setOnEditorActionListener(new EditorActionListener(this, 12));
        ((Button) binding.btnNext).setOnClickListener(new ResetPasswordClickListener(this, 1));
    }

    /**
     * res and msg are string resource ids for the title and the description; the error block
     * becomes visible only after both texts are set, and this method never hides it again.
     */
    public final void showErrorMessage(int res, int msg) {
        ((TextView) binding.tvTitleErr).setText(o0(res));
        ((TextView) binding.tvDescErr).setText(o0(msg));
        ((LinearLayout) binding.llErr).setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // If the context lacks the interface, the field keeps its previous value.
        if (context instanceof ResetPasswordListener) {
            listener = (ResetPasswordListener) context;
        }
    }

    @Override
    public final BaseViewModel createViewModel() {
        // Builds the view model through a FragmentViewModelFactory bound to this fragment and
        // casts the result to ResetPasswordStep1ViewModel.
        return (ResetPasswordStep1ViewModel) new j_2(this, new FragmentViewModelFactory(this))
                .v(ResetPasswordStep1ViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // i tracks the id being looked up, so a null result drops out of the nested ifs to the
        // exception naming that id; the inflated root must be a FrameLayout.
        View view = e0().inflate(LayoutIds.fragment_reset_pwd_step1, null, false);
        int i = ViewIds.btn_next;
        Button btnNext = (Button) e_2.m(view, i);
        if (btnNext != null) {
            i = ViewIds.et_phone;
            SportsBooksEditText etPhone = (SportsBooksEditText) e_2.m(view, i);
            if (etPhone != null) {
                i = ViewIds.et_pin;
                SportsBooksEditText etPin = (SportsBooksEditText) e_2.m(view, i);
                if (etPin != null) {
                    i = ViewIds.et_za_id;
                    SportsBooksEditText etZaId = (SportsBooksEditText) e_2.m(view, i);
                    if (etZaId != null) {
                        FrameLayout root = (FrameLayout) view;
                        i = ViewIds.ll_err;
                        LinearLayout llErr = (LinearLayout) e_2.m(view, i);
                        if (llErr != null) {
                            i = ViewIds.tv_already_have;
                            TextView tvAlreadyHave = (TextView) e_2.m(view, i);
                            if (tvAlreadyHave != null) {
                                i = ViewIds.tv_desc;
                                TextView tvDesc = (TextView) e_2.m(view, i);
                                if (tvDesc != null) {
                                    i = ViewIds.tv_desc_err;
                                    TextView tvDescErr = (TextView) e_2.m(view, i);
                                    if (tvDescErr != null) {
                                        i = ViewIds.tv_title;
                                        TextView tvTitle = (TextView) e_2.m(view, i);
                                        if (tvTitle != null) {
                                            i = ViewIds.tv_title_err;
                                            TextView tvTitleErr = (TextView) e_2.m(view, i);
                                            if (tvTitleErr != null) {
                                                // root fills both the root slot and its own view
                                                // slot, and the trailing 3 is passed to the binding
                                                // as given; binding is assigned before the return,
                                                // which onViewCreated needs when it attaches
                                                // listeners.
                                                binding = new VerifyIdZaBinding(root, btnNext, etPhone, etPin, etZaId, root, llErr, tvAlreadyHave, tvDesc, tvDescErr, tvTitle, tvTitleErr, 3);

                                                // The fragment's view is whatever
                                                // binding.onLoginSuccess() returns.
                                                return binding.onLoginSuccess();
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
        // Reached only when some lookup returned null.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
