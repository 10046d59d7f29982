/*
 * Shows a deposit-funds dialog with a close button and a go-to-funds button. onAttach keeps the
 * host as a DepositFundsListener when it implements one. onCreateView inflates the layout, checks
 * each required child view, wraps them in a binding and attaches click listeners. onClick tells
 * the two buttons apart by view id, and the funds button then opens funds page 0 on the host
 * activity.
 */
package com.evtario.sportpesa.gamesmodule.ui.deposit_funds;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.j_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SharedSevenViewBinding;

import callbacks.DepositFundsListener;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragmentMVVM;
import com.evtario.sportpesa.ui.main.MainActivity;

import app.resources3.ViewIds;
import commonres.CommonLayouts;

import factory.FragmentViewModelFactory;

import listeners.ClickListener;

import viewbinding.ViewBindings;

@SuppressLint({"NonConstantResourceId", "SetTextI18n"})
public class DepositFundsDialogFragment extends CommonBaseDialogFragmentMVVM<BaseViewModel> {

    public SharedSevenViewBinding binding;

    // Null unless the attached context implements DepositFundsListener; onClick casts it to
    // MainActivity.
    public DepositFundsListener listener;

    @Override
    public final int getLayoutResId() {
        return CommonLayouts.fragment_deposit_funds;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return new j_2(this, new FragmentViewModelFactory(this)).v(BaseViewModel.class);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof DepositFundsListener) {
            listener = (DepositFundsListener) context;
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = e0().inflate(CommonLayouts.fragment_deposit_funds, null, false);
        FrameLayout rootLayout = (FrameLayout) root;
        // viewId is reassigned before each lookup, so when one returns null the exception below
        // names exactly that view. For example, if tv_desc is absent the message cites tv_desc,
        // and tv_title is never looked up.
        int viewId = ViewIds.img_close;
        ImageView imgClose = ViewBindings.findChildViewById(root, viewId);
        if (imgClose != null) {
            viewId = ViewIds.ll_go_funds;
            LinearLayout llGoFunds = ViewBindings.findChildViewById(root, viewId);
            if (llGoFunds != null) {
                viewId = ViewIds.rl_dialog;
                RelativeLayout rlDialog = ViewBindings.findChildViewById(root, viewId);
                if (rlDialog != null) {
                    viewId = ViewIds.tv_desc;
                    TextView tvDesc = ViewBindings.findChildViewById(root, viewId);
                    if (tvDesc != null) {
                        viewId = ViewIds.tv_title;
                        TextView tvTitle = ViewBindings.findChildViewById(root, viewId);
                        if (tvTitle != null) {
                            binding = new SharedSevenViewBinding(rootLayout, rootLayout, imgClose, llGoFunds, rlDialog, tvDesc, tvTitle, 10);
                            ((ImageView) binding.k).setOnClickListener(new ClickListener(this, 0));
                            ((LinearLayout) binding.l).setOnClickListener(new ClickListener(this, 1));

                            return binding.f();
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing, so the layout and the ids checked above
        // must stay in step.
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(viewId)));
    }

    public final void onClick(View v) {
        int id = v.getId();
        if(id == ViewIds.img_close) {
            if(v0()) {
                q1(false, false);
            }
        } else if(id == ViewIds.ll_go_funds) {
            if(v0()) {
                q1(false, false);
            }
            ((MainActivity) listener).openFundsPage(0);
        }
    }
}
