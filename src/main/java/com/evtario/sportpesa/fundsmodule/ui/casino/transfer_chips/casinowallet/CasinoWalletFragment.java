/*
 * Shows the casino wallet screen: a FrameLayout root holding a transfer-chips container, a tab
 * layout, a toolbar and a header title. Two view models back it. createViewModel supplies the
 * CasinoWalletViewModel, and A0 adds a ChipsBalanceViewModel, each built through a
 * FragmentViewModelFactory on this fragment. C0 inflates the layout, requires all four child
 * views, and stores them in the binding. It then wires toolbar navigation and observes the wallet
 * model's balanceLiveData with a CasinoWalletAction before returning the root.
 */
package com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.casinowallet;

import android.os.Bundle;
import android.support.v4.media.session.j_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.SharedSixValueHolder;

import bh.IdRes;
import bh.LayoutRes;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.fundsmodule.ui.casino.chips_balance.ChipsBalanceViewModel;

import i1.FragmentViewModelFactory;

import kh.ChipsFormatter;

import lh.CasinoWalletAction;

import n3.e_2;

import ve.ObserverAdapter;

import zl.a_2;

public final class CasinoWalletFragment extends CommonBaseFragmentMVVM<CasinoWalletViewModel> {
    public static final int NO_FLAGS = 0;
    public SharedSixValueHolder binding;
    public ChipsBalanceViewModel chipsBalanceViewModel;
    public TransferChipsFragment transferChipsFragment;
    public ChipsFormatter listener;

    @Override
    public final void A0(Bundle bundle) {
        super.A0(bundle);
        b1().getBoolean("any_bool", true);

        FragmentViewModelFactory casinoFactory = new FragmentViewModelFactory(this);
        // A second view model, kept beside the one createViewModel returns and built with the same
        // factory type on this fragment.
        chipsBalanceViewModel = (ChipsBalanceViewModel) new j_2(this, casinoFactory).v(ChipsBalanceViewModel.class);
    }

    public static final CasinoWalletFragment newInstance(ChipsFormatter listener) {
        CasinoWalletFragment fragment = new CasinoWalletFragment();
        Bundle args = new Bundle();

        args.putBoolean("any_bool", false);
        // The listener is held only in this field and not in the arguments Bundle, so only
        // instances made through newInstance have it set.
        fragment.listener = listener;
        fragment.i1(args);

        return fragment;
    }

    @Override
    public final BaseViewModel createViewModel() {
        FragmentViewModelFactory factory = new FragmentViewModelFactory(this);
        return (CasinoWalletViewModel) new j_2(this, factory).v(CasinoWalletViewModel.class);
    }

    @Override
    public final int getLayoutResId() {
        return LayoutRes.fragment_casino_wallet;
    }

    @Override
    public final boolean[] getChatButtonStates() {
        // Five flags, all false.
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public final View C0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        a_2.k(inflater, "inflater");
        // The inflater and container parameters go unused. The layout is inflated with no parent
        // and attach false, so the returned view is the layout's own root.
        View view = e0().inflate(LayoutRes.fragment_casino_wallet, null, false);
        // Holds the id of the view being looked up, reported if that view is missing
        int container_transfer_chips = IdRes.container_transfer_chips;
        // The four required views are checked in turn, and the first null result skips the rest
        // and reaches the exception below. For example, a null toolbar leaves
        // IdRes.toolbar_casino_wallet in the variable, so the message names that id.
        FrameLayout containerTransferChips = (FrameLayout) e_2.m(view, container_transfer_chips);
        if (containerTransferChips != null) {
            // The inflated root must be a FrameLayout, because it fills two slots of the binding.
            FrameLayout tcRoot2 = (FrameLayout) view;
            container_transfer_chips = IdRes.tab_layout_transfer;
            TabLayout tabLayoutTransfer = (TabLayout) e_2.m(view, container_transfer_chips);
            if (tabLayoutTransfer != null) {
                container_transfer_chips = IdRes.toolbar_casino_wallet;
                Toolbar toolbarCasinoWallet = (Toolbar) e_2.m(view, container_transfer_chips);
                if (toolbarCasinoWallet != null) {
                    container_transfer_chips = IdRes.tv_header_title;
                    TextView headerTitle = (TextView) e_2.m(view, container_transfer_chips);
                    if (headerTitle != null) {
                        // After the binding is built, navigation clicks and balance updates from
                        // CasinoWalletViewModel are wired before the root is returned.
                        this.binding = new SharedSixValueHolder(tcRoot2, containerTransferChips, tcRoot2, tabLayoutTransfer, toolbarCasinoWallet, headerTitle, 22);
                        ((Toolbar) this.binding.l).setNavigationOnClickListener(new com.google.android.material.textfield.b_2(this, 25));

                        ((CasinoWalletViewModel) this.viewModel).balanceLiveData.l(r0(), new ObserverAdapter(new CasinoWalletAction(this, 1), 1));
                        SharedSixValueHolder binding2 = this.binding;
                        if (binding2 == null) {
                            a_2.M("binding");
                            binding2 = null;
                        }
                        FrameLayout root = binding2.f();
                        a_2.j(root, "binding.root");

                        return root;
                    }
                }
            }
        }
        // getResourceName turns the id of the failed lookup into a readable name for the exception
        // message.
        String resourceName = view.getResources().getResourceName(container_transfer_chips);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
