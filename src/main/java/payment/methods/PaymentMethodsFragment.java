/*
 * Shows payment methods through a lazily built FundsAdapter and opens deposit and withdraw screens
 * through the navigation host. showBalance stores the currency and token that those screens
 * receive. Both presenter fields are assigned from outside, as PresenterFactory does, and onCreate
 * already uses userBalancePresenter. The layout is inflated by hand and its toolbar and
 * not-available view are bound into an AppComponent.
 */
package payment.methods;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import adapters.BaseListAdapter;

import app.cashout.ui.DetailedWithdrawFragment;
import app.dialog3.DialogFactory;
import app.funds.ids.LayoutIds;
import app.funds.ids.StringResources;
import app.funds.ids.ViewIds;
import app.funds2.FundsAdapter;
import app.funds2.FundsFragment;
import app.funds2.FundsView;
import app.presenter.BalancePresenter;
import app.presenter.BalanceView;
import app.push2.PushManager;
import app.resources3.DrawableRes;
import app.resources3.StringIds;
import app.view.commands2.LiveView;
import app.withdraw.FundsAmountFragment;

import bindings.AppComponent;

import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import app.velderio.fragments.BaseFragment2;

import java.util.List;

import listeners.DatePickerListener;

import ui.actions.ClickHandler;

import views.ViewFinder;

@SuppressLint("NonConstantResourceId")
public class PaymentMethodsFragment extends BaseFragment2 implements LiveView,
		FundsView, BalanceView {

	/**
	 * Returned by getSubtitleRes in place of a string resource id.
	 */
	public static final int NO_ID = 0;

	public app.view.commands2.BalancePresenter presenter;

	public BalancePresenter userBalancePresenter;
	public FundsAdapter delegate;

	public AppComponent layoutBinding;

	public String token, currency;

	@Override
	public int getLayoutId() {
		return LayoutIds.fragment_payment_methods;
	}

	@Override
	public BaseListAdapter getAdapter() {
		// Built on the first call and cached, with this fragment as its listener; requireContext
		// throws if the fragment is not attached yet.
		if (delegate == null) {
			delegate = new FundsAdapter();
			delegate.setContext(requireContext());
			delegate.listener = this;
		}
		return delegate;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// userBalancePresenter must already be assigned when onCreate runs, or this line throws
		// NullPointerException.
		userBalancePresenter.refreshBalance();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = getLayoutInflater().inflate(LayoutIds.fragment_payment_methods, null, false);
		FrameLayout pushView = (FrameLayout) view;
		// id is overwritten before each lookup, so the exception below names whichever view was
		// missing: the toolbar, or v_not_available once the toolbar was found.
		int id = ViewIds.toolbar;
		Toolbar toolbar = (Toolbar) ViewFinder.findView(view, id);
		if (toolbar != null) {
			id = ViewIds.v_not_available;
			View viewWithId = ViewFinder.findView(view, id);
			if (viewWithId != null) {
				PushManager v_token_expired = PushManager.bindWithLayout(viewWithId);
				layoutBinding =
						new AppComponent(pushView, pushView, toolbar, v_token_expired, 5);
				((Toolbar) layoutBinding.toolbar).setNavigationOnClickListener(new ClickHandler(this, 2));
				return layoutBinding.getRoot();
			}
		}
		// Reached when either lookup returns null; getResourceName turns the missing id into its
		// full resource name for the message.
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
	}


	@Override
	public boolean[] getFeatureFlags() {
		return new boolean[] { false, false,
				false, false, false };
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The empty-state action is wired after the base class has set up emptyState.
		emptyState.retryListener = new DatePickerListener(this, 9);
		emptyState.setActionText(StringResources.go_to_deposit_funds);
	}

	public int getButtonTextRes() {
		return StringResources.add_new_payment;
	}

	@Override
	public int getIconRes() {
		return DrawableRes.ic_money;
	}

	@Override
	public int getSubtitleRes() {
		return NO_ID;
	}

	@Override
	public void refreshSetting() {
		presenter.updateSetting(true);
	}

	/**
	 * Navigates instead of toggling anything in place: loading true passes 1 to
	 * FundsFragment.newInstance, false passes 0.
	 */
	@Override
	public void setLoading(boolean loading) {
		((BaseNavActivity) navHost).showFragment(FundsFragment.newInstance(loading ? 1 : 0));
	}

	@Override
	public void showEmptyState() {
		// Shows a net deposit help dialog whose confirm button uses the okay label; the remaining
		// arguments are fixed literals.
		new DialogFactory(requireContext())
				.showConfirm(getString(StringResources.net_deposit),
						getString(StringResources.net_deposit_dialog_help),
						getString(StringIds.label_okay), true, false, "", "", "", true);
	}

	/**
	 * Passes the token stored by showBalance, which is still null if showBalance has not run yet.
	 */
	@Override
	public void showMethodDetails( Object fundDetails) {
		((BaseNavActivity) navHost).showFragment(DetailedWithdrawFragment.newInstance(fundDetails, false,token));
	}

	@Override
	public void showWithdrawMethods(String token,  List mPaymentMethods) {

	}

	@Override
	public void showFundMethod( FundMethod method) {

	}

	/**
	 * The amount and other hints are ignored; the deposit amount screen gets the token and
	 * currency stored by showBalance.
	 */
	@Override
	public void showPaymentDetails( Object params, String amountHint,
									String othHint) {
		((BaseNavActivity) navHost).showFragment( FundsAmountFragment.newDepositInstance(params, false,true,token,currency));
	}

	public void updateHintTexts() {

	}

	@Override
	public void showBalance(String currency, String token) {
		// Stores both values for later navigation and hands the token to the adapter; delegate
		// must already exist through getAdapter, or the last line throws NullPointerException.
		this.currency = currency;
		this.token = token;
		presenter.updateSetting(false);
		delegate.token = this.token;
	}

}
