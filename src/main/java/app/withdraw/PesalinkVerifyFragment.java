/*
 * Lets the user check a Pesalink withdrawal before it is sent. onCreate loads the amount, the
 * title and a parcel-wrapped PesalinkData from the arguments, and onCreateView binds the layout's
 * views. onViewCreated then fills in name, bank, account number and amount, and wires three
 * ClickHandlers: 0 on the toolbar back arrow, 1 on confirm and 2 on cancel. Confirm sends the
 * request through CashInPresenter. The fragment, as its MessageView, then pushes
 * WithdrawConfirmFragment on success or shows the error on the UI thread.
 */
package app.withdraw;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.velderio.fragments.BaseFragment;

import app.resources3.DrawableRes;

import app.connection.state.ConnectionComponents;

import app.funds.ids.LayoutIds;
import app.funds.ids.ViewIds;

import app.util3.Logger2;

import app.funds.CashInPresenter;
import app.funds.MessageView;

import app.help.UiUpdateTask;

import views.ViewFinder;

import com.evtario.sportpesa.fundsmodule.data.models.cash_out.PesalinkData;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import org.parceler.Parcels;

@SuppressLint("NonConstantResourceId")
public class PesalinkVerifyFragment extends BaseFragment implements MessageView {

	/**
	 * Constant 0 that ClickHandler reads for each index.
	 */
	public static final int defaultStep = 0;
	public PesalinkData pesalinkData;
	public String title;
	public String amount;

	/**
	 * Used by ClickHandler for the confirm click; it is not assigned in this class, so it must be
	 * set before that click.
	 */
	public CashInPresenter presenter;

	/**
	 * Assigned in onCreateView and read by onViewCreated, which must therefore run after it, as
	 * the fragment lifecycle orders.
	 */
	public ConnectionComponents binding;

	@Override
	public final int getLayoutId() {
		return LayoutIds.fragment_withdraw_verify_acc;
	}

	@Override
	public final boolean[] getFlags() {
		return new boolean[] {false, true, false, false, false};
	}


	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		Bundle args = getArguments();
		// All three fields are filled only when both amount and title are present; otherwise
		// pesalinkData stays null and onViewCreated throws on its first getName call. The "object"
		// key itself is not checked.
		if (args != null && args.containsKey("amount") && args.containsKey("title")) {
			amount = args.getString("amount");
			title = args.getString("title");
			pesalinkData = (PesalinkData) Parcels.unwrap(args.getParcelable("object"));
		}

	}

	// Looks the layout's views up by hand; the first missing one is reported by its resource name
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
		View view = getLayoutInflater().inflate(LayoutIds.fragment_withdraw_verify_acc, null, false);
		// Each lookup writes its id here before its null check, which is how the code after the
		// block knows which id to name.
		int id;
		lookup: {
			id = ViewIds.btn_cancel;
			Button cancelButton = (Button) ViewFinder.findById(view, id);
			if (cancelButton == null) {
				break lookup;
			}
			id = ViewIds.btn_confirm;
			Button confirmButton = (Button) ViewFinder.findById(view, id);
			if (confirmButton == null) {
				break lookup;
			}
			// The cast assumes the inflated root is a FrameLayout; any other root type throws
			// ClassCastException here.
			FrameLayout root = (FrameLayout) view;
			id = ViewIds.ll_buttons;
			LinearLayout buttonsLayout = (LinearLayout) ViewFinder.findById(view, id);
			if (buttonsLayout == null) {
				break lookup;
			}
			id = ViewIds.tb_withdraw_verify;
			Toolbar toolbar = (Toolbar) ViewFinder.findById(view, id);
			if (toolbar == null) {
				break lookup;
			}
			id = ViewIds.tv_account_number;
			TextView accountNumberText = (TextView) ViewFinder.findById(view, id);
			if (accountNumberText == null) {
				break lookup;
			}
			id = ViewIds.tv_account_number_label;
			TextView accountNumberLabel = (TextView) ViewFinder.findById(view, id);
			if (accountNumberLabel == null) {
				break lookup;
			}
			id = ViewIds.tv_amount;
			TextView amountText = (TextView) ViewFinder.findById(view, id);
			if (amountText == null) {
				break lookup;
			}
			id = ViewIds.tv_amount_err;
			TextView amountErrorText = (TextView) ViewFinder.findById(view, id);
			if (amountErrorText == null) {
				break lookup;
			}
			id = ViewIds.tv_amount_label;
			TextView amountLabel = (TextView) ViewFinder.findById(view, id);
			if (amountLabel == null) {
				break lookup;
			}
			id = ViewIds.tv_balance;
			TextView balanceText = (TextView) ViewFinder.findById(view, id);
			if (balanceText == null) {
				break lookup;
			}
			id = ViewIds.tv_bank;
			TextView bankText = (TextView) ViewFinder.findById(view, id);
			if (bankText == null) {
				break lookup;
			}
			id = ViewIds.tv_bank_label;
			TextView bankLabel = (TextView) ViewFinder.findById(view, id);
			if (bankLabel == null) {
				break lookup;
			}
			id = ViewIds.tv_current_balance_title;
			TextView currentBalanceTitle = (TextView) ViewFinder.findById(view, id);
			if (currentBalanceTitle == null) {
				break lookup;
			}
			id = ViewIds.tv_name;
			TextView nameText = (TextView) ViewFinder.findById(view, id);
			if (nameText == null) {
				break lookup;
			}
			id = ViewIds.tv_name_label;
			TextView nameLabel = (TextView) ViewFinder.findById(view, id);
			if (nameLabel == null) {
				break lookup;
			}
			id = ViewIds.tv_verify_label;
			TextView verifyLabel = (TextView) ViewFinder.findById(view, id);
			if (verifyLabel == null) {
				break lookup;
			}
			// The same root view fills both the first and the fourth argument.
			binding = new ConnectionComponents(root, cancelButton, confirmButton, root, buttonsLayout, toolbar,
					accountNumberText, accountNumberLabel, amountText, amountErrorText, amountLabel, balanceText,
					bankText, bankLabel, currentBalanceTitle, nameText, nameLabel, verifyLabel, 8);
			return binding.getRoot();
		}
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		// Focus is cleared from the root view before the keyboard is hidden, so no field keeps
		// focus once the view is gone.
		Logger2.clearFocus(rootView);
		Logger2.hideKeyboard(rootView);
	}


	@Override
	public final void onViewCreated(View view, Bundle bundle) {
		// Cancel and the toolbar back arrow end the same way, since ClickHandler pops the fragment
		// for both index 0 and index 2.
		super.onViewCreated(view, bundle);
		((Toolbar) binding.toolbar).setTitle(title);
		((Toolbar) binding.toolbar).setNavigationIcon(DrawableRes.ic_back_white);
		((Toolbar) binding.toolbar).setNavigationOnClickListener(new ClickHandler(this, 0));
		((TextView) binding.nameText).setText(pesalinkData.getName());
		((TextView) binding.bankText).setText(pesalinkData.getBankName());
		((TextView) binding.accountNumberText).setText(pesalinkData.getAccountNumber());
		((TextView) binding.amountText).setText(amount);
		((Button) binding.confirmButton).setOnClickListener(new ClickHandler(this, 1));
		((Button) binding.cancelButton).setOnClickListener(new ClickHandler(this, 2));
	}

	/**
	 * The message string is ignored; the next screen gets this fragment's title, the fixed string
	 * "pesalink" and the same amount.
	 */
	@Override
	public final void onRequestedSuccessfully(String s) {
		((BaseNavActivity) navHost)
				.pushFragment(WithdrawConfirmFragment.newInstance(title, "pesalink", amount));
	}

	@Override
	public final void showErrorMsg(String s) {
		// runOnUiThread runs the task at once when already on the main thread and posts it
		// otherwise, so the error can be delivered from any thread.
		requireActivity().runOnUiThread(new UiUpdateTask(this, s, 11));
	}

}
