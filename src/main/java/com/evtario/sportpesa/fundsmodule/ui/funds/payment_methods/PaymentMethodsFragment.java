/*
 * Shows the user's withdraw payment methods in a list, on top of a common recycler-view fragment
 * base. On creation it asks UserBalancePresenter for the balance. setBalance stores the balance
 * and currency, asks PaymentMethodsPresenter to load the methods and passes the currency to the
 * adapter. Taps in the list come back through FundsCallback: openAmountView pushes
 * WithdrawDepositAmountFragment with the stored balance and currency, while the deposit callbacks
 * do nothing. The not-available placeholder's button pushes FundsFragment at index 0.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.payment_methods;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.evtario.sportpesa.fundsmodule.R;
import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragment;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.commonmodule.utils.dialogs.MCommonDialog;
import com.evtario.sportpesa.fundsmodule.mvp.funds.payment_methods.PaymentMethodsPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.payment_methods.PaymentMethodsView;
import com.evtario.sportpesa.fundsmodule.mvp.user_balance.UserBalancePresenter;
import com.evtario.sportpesa.fundsmodule.mvp.user_balance.UserBalanceView;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsAdapter;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsCallback;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;

import java.util.List;

public class PaymentMethodsFragment extends CommonBaseRViewFragment implements
        PaymentMethodsView,
        UserBalanceView,
        FundsCallback {

	/**
	 * Both presenters are assigned through PaymentMethodsFragment$$PresentersBinder.bind. They are
	 * package-private so that binder, in the same package, can write them.
	 */
	PaymentMethodsPresenter presenter;
	UserBalancePresenter userBalancePresenter;
	@BindView(R.id.toolbar)
	Toolbar toolbar;

	/**
	 * Created lazily in getAdapter. setBalance calls it directly, so the adapter must exist before
	 * the balance arrives.
	 */
	private FundsAdapter adapter;
	/**
	 * Written only in setBalance and forwarded to WithdrawDepositAmountFragment. Both are null
	 * until the first balance callback.
	 */
	private String balance, currency;

	public static PaymentMethodsFragment newInstance() {
		return new PaymentMethodsFragment();
	}

	@Override
	public int getLayoutResourceId() {
		return R.layout.fragment_payment_methods;
	}

	@Override
	public boolean[] viewsVisibilities() {
		// Five flags read by the base fragment; only the last is true on this screen.
		return new boolean[]{false, false, false, false, true};
	}

	@Override
	public void onPullToRefresh() {
		// Passes true here, while the load started from setBalance passes false.
		presenter.getWithdrawPaymentMethods(true);
	}

	@Override
	public BaseRViewAdapter getAdapter() {
		// Built once and reused, so the context and callback are set a single time.
		if (adapter == null) {
			adapter = new FundsAdapter();
			adapter.setCtx(getContext());
			adapter.setCallback(this);
		}

		return adapter;
	}

	@Override
	public int getNotAvailableImgResource() {
		return R.drawable.ic_money;
	}

	@Override
	public int getNotAvailableTitle() {
		return 0;
	}

	@Override
	public int getNotAvailableDesc() {
		return R.string.add_new_payment;
	}


	@Override
	public void onLoadMore() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs after super.onCreate, which must already have bound the presenters. The result
		// comes back in setBalance, which then starts loading the methods.
		userBalancePresenter.getBalance();
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
	                         ViewGroup container,
	                         Bundle savedInstanceState) {
		View v = super.onCreateView(inflater, container, savedInstanceState);
		// toolbar is only usable after super.onCreateView has returned, so the back listener is
		// attached here.
		toolbar.setNavigationOnClickListener(view -> getActivity().onBackPressed());

		return v;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The placeholder button opens FundsFragment with index 0, the same index
		// onBottomButtonsClick uses when isWithdraw is false.
		notAvailableHolder.setCallback(() ->
				fragmentPushListener.pushFragment(FundsFragment.newInstance(0)));
		notAvailableHolder.setButtonText(R.string.go_to_deposit_funds);
	}

	@Override
	public void onBottomButtonsClick(boolean isWithdraw) {
		// Maps the flag to a FundsFragment index: true gives 1 and false gives 0.
		fragmentPushListener.pushFragment(
				FundsFragment.newInstance(isWithdraw ? 1 : 0));
	}

	@Override
	public void openAmountViewFromDeposit(String title,
	                                      String paymentLogo,
	                                      boolean newPayment,
	                                      double minLimit,
	                                      double maxLimit) {
		// do nothing here
	}

	@Override
	public void openWithdrawBankTransfer(String paymentMethod,
	                                     String title,
	                                     double minLimit,
	                                     double maxLimit) {
		// do nothing here
	}

	@Override
	public void openAmountView(String paymentMethod,
	                           String title,
	                           double minLimit,
	                           double maxLimit,
	                           String fee,
	                           double feePercentage) {
		// currency and balance come from the last setBalance and are null if it has not run yet.
		// feePercentage is passed as text, for example 2.5 becomes "2.5". The two booleans are
		// fixed at false and true for this screen.
		fragmentPushListener.pushFragment(
				WithdrawDepositAmountFragment.newInstance(paymentMethod,
						title,
						currency,
						minLimit,
						maxLimit,
						false,
						fee,
						true,
						balance,
						String.valueOf(feePercentage)));
	}

	@Override
	public void openDepositSubmethods(String paymentMethod, List<FundMethod> subMethods) {
		// do nothing here
	}

	@Override
	public void openNetDepositHelp() {
		// Title, message and button label come from string resources; the remaining flags and
		// empty strings are fixed arguments to MCommonDialog.
		new MCommonDialog(getContext())
				.showConfirmDialog(getString(R.string.net_deposit),
						getString(R.string.net_deposit_dialog_help),
						getString(R.string.label_okay),
						true, true,
						false, "", "", "", true);
	}

    @Override
    public void setBalance(String balance, String currency) {
		this.balance = balance;
		this.currency = currency;
	    // Methods are loaded only after the balance is known, so a later openAmountView has both
	    // balance and currency to pass on.
	    presenter.getWithdrawPaymentMethods(false);
	    // The adapter is used without a null check, so getAdapter must already have run.
	    adapter.setCurrency(currency);
    }
}
