/*
 * Shows a message that no deposit or withdrawal option is available. The "any_bool" argument, read
 * in onCreate, chooses the withdraw or deposit case. Only the withdraw case loads the user balance
 * and shows the embedded balance view. onCreateView checks the two required views and builds the
 * binding, and onViewCreated then sets the message and the balance visibility from the flag.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.fundsmodule.ui.user_balance.UserBalanceViewModel;

import android.support.v4.media.session.ViewModelProviderWrapper;
import fundsbinding.ResponsibleGamingBinding;
import fundsres.IdRes;
import fundsres.LayoutRes;
import fundsres.StringRes;
import views.ViewFinder;
import viewmodelfactory.FragmentViewModelFactory;

public class NoDepositWithdrawAvailableFragment extends CommonBaseFragmentMVVM<UserBalanceViewModel> {
    public ResponsibleGamingBinding binding;
    /**
     * Stays false when arguments or the key are missing, giving the deposit wording with the
     * balance hidden.
     */
    public boolean isWithdraw = false;

    @Override
    public final BaseViewModel createViewModel() {
        return (UserBalanceViewModel) new ViewModelProviderWrapper(this,
                new FragmentViewModelFactory(this)).get(UserBalanceViewModel.class);
    }

    @Override
    public final int getLayoutResId() {
        return LayoutRes.fragment_no_deposit_withdraw_available;
    }

    @Override
    public final boolean[] getChatButtonStates() {
        return new boolean[]{
                false,
                false,
                false,
                false,
                false
        };
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (mArguments != null &&
                mArguments.containsKey("any_bool")) {
            isWithdraw = mArguments.getBoolean("any_bool");
            // Only withdrawals show the balance view, so the balance is loaded only in that case.
            if(isWithdraw)
                ((UserBalanceViewModel) viewModel).loadBalance();
        }
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(LayoutRes.fragment_no_deposit_withdraw_available, null, false);
        // missingId holds the ID looked up last, so the throw below names the view that was
        // absent.
        int missingId = IdRes.balance_view;
        View balanceView = ViewFinder.findChildViewById(view, missingId);
        if (balanceView != null) {
            // The balance_view child gets its own nested binding, passed into the outer one, where
            // onViewCreated reaches its content.
            ResponsibleGamingBinding balanceBinding = ResponsibleGamingBinding.bind(balanceView);
            FrameLayout rootLayout = (FrameLayout) view;
            missingId = IdRes.tv_description;
            TextView tvDescription = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (tvDescription != null) {
                binding = new ResponsibleGamingBinding(rootLayout, balanceBinding, rootLayout, tvDescription, 4);
                return binding.getRoot();
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Needs the binding set by onCreateView, which runs before this method; both the text and
        // the balance visibility follow isWithdraw from onCreate.
        super.onViewCreated(view, savedInstanceState);

        ((TextView) binding.textView).setText(getString(isWithdraw ?
                StringRes.no_available_withdraw : StringRes.no_available_deposit));

        ((RelativeLayout) ((ResponsibleGamingBinding) binding.content).content)
                .setVisibility(isWithdraw ? View.VISIBLE : View.GONE);
    }

}
