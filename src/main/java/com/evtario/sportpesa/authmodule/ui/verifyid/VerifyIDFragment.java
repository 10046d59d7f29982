/*
 * Builds the identity-check screen: three radio buttons, three name labels, an id-number row and a
 * notice text. onCreate subscribes VerifyIdObserver codes 0 to 4 to the view model's five LiveData
 * fields, in the order status, error, pending, success, failure. onCreateView checks eight child
 * views before building the binding. onViewCreated then gives rb1, rb2 and rb3
 * VerifyIdClickListener codes 0, 1 and 2. Attaching requires the host context to implement
 * VerifyIdListener.
 */
package com.evtario.sportpesa.authmodule.ui.verifyid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.j_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;

import verifyidsupport.VerifyIdClickListener;
import verifyidsupport.VerifyIdObserver;

import vmfactory.FragmentViewModelFactory;

import viewlookup.ViewLookup;

import authres.LayoutIds;
import app.res.ViewIds;

import authbindings.FragmentRegaVerifyIdBinding;

import regcallbacks.VerifyIdListener;

@SuppressLint("NonConstantResourceId")
public class VerifyIDFragment extends CommonBaseFragmentMVVM<VerifyIDViewModel> {
    public static final int DEFAULT_CODE = 0;
    /**
     * Set in onCreateView; onViewCreated reads rb1 to rb3 from it, so it is null until the view
     * has been created.
     */
    public FragmentRegaVerifyIdBinding binding;

    @Override
    public final int getLayoutResId() {
        return LayoutIds.fragment_rega_verify_id;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return (VerifyIDViewModel) new j_2(this, new FragmentViewModelFactory(this))
                .v(VerifyIDViewModel.class);
    }

    /**
     * Five flags in a fixed order; only the second one is false.
     */
    @Override
    public final boolean[] getChatButtonStates() {
        return new boolean[] {true, false, true, true, true};
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The codes map to the fields as statusResult 0, errorResult 1, pendingResult 2,
        // successResult 3 and failureResult 4; each VerifyIdObserver receives one of them.
        viewModel.statusResult.l(this, new VerifyIdObserver(this, DEFAULT_CODE));
        viewModel.errorResult.l(this, new VerifyIdObserver(this, 1));
        viewModel.pendingResult.l(this, new VerifyIdObserver(this, 2));
        viewModel.successResult.l(this, new VerifyIdObserver(this, 3));
        viewModel.failureResult.l(this, new VerifyIdObserver(this, 4));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = getLayoutInflater().inflate(LayoutIds.fragment_rega_verify_id, null, false);
        // The cast runs before any lookup, so a layout whose root is not a FrameLayout fails with
        // ClassCastException rather than with the missing-view error.
        FrameLayout root = (FrameLayout) v;
        // id of the view being looked up, reported when it is missing
        int missingId = ViewIds.ll_id_number;
        LinearLayout llIdNumber = (LinearLayout) ViewLookup.findChildById(v, missingId);
        if (llIdNumber != null) {
            missingId = ViewIds.rb1;
            RadioButton rb1 = (RadioButton) ViewLookup.findChildById(v, missingId);
            if (rb1 != null) {
                missingId = ViewIds.rb2;
                RadioButton rb2 = (RadioButton) ViewLookup.findChildById(v, missingId);
                if (rb2 != null) {
                    missingId = ViewIds.rb3;
                    RadioButton rb3 = (RadioButton) ViewLookup.findChildById(v, missingId);
                    if (rb3 != null) {
                        missingId = ViewIds.tv_name1;
                        TextView tvName1 = (TextView) ViewLookup.findChildById(v, missingId);
                        if (tvName1 != null) {
                            missingId = ViewIds.tv_name2;
                            TextView tvName2 = (TextView) ViewLookup.findChildById(v, missingId);
                            if (tvName2 != null) {
                                missingId = ViewIds.tv_name3;
                                TextView tvName3 = (TextView) ViewLookup.findChildById(v, missingId);
                                if (tvName3 != null) {
                                    missingId = ViewIds.tv_u_will_receive;
                                    TextView tvUWillReceive = (TextView) ViewLookup.findChildById(v, missingId);
                                    if (tvUWillReceive != null) {
                                        // The root appears twice in the constructor call, and
                                        // binding is assigned and returned in a single expression.
                                        return (binding = new FragmentRegaVerifyIdBinding(root, root, llIdNumber,
                                                rb1, rb2, rb3, tvName1, tvName2, tvName3, tvUWillReceive)).getRoot();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when one of the eight lookups returned null.
        String resourceName = v.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The click codes follow the button order: rb1 is 0, rb2 is 1, rb3 is 2.
        super.onViewCreated(view, savedInstanceState);

        ((RadioButton) binding.rb1).setOnClickListener(new VerifyIdClickListener(this, 0));
        ((RadioButton) binding.rb2).setOnClickListener(new VerifyIdClickListener(this, 1));
        ((RadioButton) binding.rb3).setOnClickListener(new VerifyIdClickListener(this, 2));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The unchecked cast makes attaching fail with ClassCastException when the host doesn't
        // implement VerifyIdListener.
        VerifyIdListener listener = (VerifyIdListener) context;
    }
}
