/*
 * Shows the OTP entry screen for a withdrawal and reacts to the outcome of confirming it.
 * newInstance stores title, provider id and amount as arguments, M7 copies them into fields, and
 * O7 inflates the layout, binds its views and wires the toolbar, OTP field and confirm button. The
 * PaymentListener callbacks show errors or messages on the UI thread, go back after a payment id,
 * or open WithdrawSuccessFragment. Y7 registers an SMS receiver and starts a retriever task; P7
 * releases the receiver, the result launcher and the helper.
 */
package app.withdraw;

import android.annotation.SuppressLint;
import android.content.IntentFilter;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.SharedTextWatcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.t_2;

import app.velderio.fragments.BaseFragment;
import app.binding2.PickerRowBinding;
import app.callbacks.TaskCallbacks;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import app.events4.AppComponent;
import uilisteners.EditTextFocusListener;
import app.funds.CashOutPresenter2;
import app.funds.PaymentListener;
import app.funds.ids.LayoutIds;
import app.funds.ids.StringResources;
import app.funds.ids.ViewIds;
import app.help.UiUpdateTask;
import app.navigation.NavHost;
import listeners.DatePickerListener;
import app.registration.ResultCallbacks;
import app.resources3.DrawableRes;
import app.runnables.ErrorResRunnable;
import smsretriever.SmsRetrieverHelper;
import m4.g_2;
import views.ViewFinder;
import com.evtario.sportpesa.commonmodule.utils.SMSReceiver;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

/**
 * UI for entering withdrawal OTPs
 */
@SuppressLint ("NonConstantResourceId")
public class WithdrawConfirmFragment
				extends BaseFragment
				implements PaymentListener
{
	public static final int VIEW_ID_DEFAULT = 0;
	// Set from the arguments in M7 and used as the prefix of the toolbar title.
	public String title;

	/**
	 * Provider to route withdrawal via
	 */
	public String provider;
	// Kept as the text passed in the arguments and sent unchanged with the OTP.
	public String amount;
	// Assigned in O7 only once every required view has been found.
	public PickerRowBinding binding;
	public CashOutPresenter2 presenter;
	// Replaced on each registerSmsReceiver call and set to null in P7.
	public SMSReceiver smsReceiver;
	// Created by startSmsConsent only when u6() is non-null, and cleared in P7.
	public SmsRetrieverHelper smsConsentClient;
	public ActivityResultLauncher resultLauncher;


	public WithdrawConfirmFragment()
	{
		// The launcher is created once per instance, in the constructor, with a
		// StartActivityForResult contract; P7 unregisters it.
		this.resultLauncher = j8(new StartActivityForResult(),
						new DatePickerListener(this, 11));
	}

	// The id argument is read back into provider by M7.
	public static WithdrawConfirmFragment newInstance(String title, String id, String amount) {
		Bundle args = new Bundle();
		WithdrawConfirmFragment fragment = new WithdrawConfirmFragment();
		args.putString("title", title);
		args.putString("id", id);
		args.putString("amount", amount);
		fragment.t8(args);
		return fragment;
	}

	@Override
	public final void notifyErrorCode(int errResId) {
        // The resource id is handed to ErrorResRunnable through runOnUiThread, so the view work
        // happens on the UI thread.
        u6().runOnUiThread(new ErrorResRunnable(this, errResId,5));
	}

	@Override
	public final void notifyMessage(String msg) {
		u6().runOnUiThread(
				new UiUpdateTask(this, msg, 10)
		);
	}

	@Override
	public final void notifyPaymentId(String id) {
		// The id is shown as a message, and then this screen is left.
		AppComponent.showMessage(o7(), id);
		((BaseNavActivity)navHost).navigateBack();
	}

	@Override
	public final void notifyRedirectUrl(String onApiSuccessUrl) {
		NavHost navHost = this.navHost;
		t_2 successFragment = new WithdrawSuccessFragment();
		Bundle args = new Bundle();
		// The success screen receives the int argument id set to 3.
		args.putInt("id", 3);
		successFragment.t8(args);
		((BaseNavActivity)navHost).openFragment(successFragment);
    }

	public final void registerSmsReceiver() {
		// The old receiver is passed to unregisterSmsReceiver before it is replaced.
		unregisterSmsReceiver(smsReceiver);
		smsReceiver = new SMSReceiver();
		// The listener is attached before registration, so a broadcast that arrives right away
		// already has a handler.
		smsReceiver.listener = new TaskCallbacks(this, 10);
		IntentFilter filter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
		if (u6() != null) {
			// The permission argument restricts which senders can deliver the broadcast.
			// Registration is skipped when u6() is null.
			l8().registerReceiver(smsReceiver,
							filter,
							"com.google.android.gms.auth.api.phone.permission.SEND",
							null);
		}
	}

	public final void startSmsConsent()
	{
		if (u6() != null) {
			FragmentActivity activity = u6();
			// Each call builds a new helper that replaces the earlier one; the task outcome goes
			// only to the two shared ResultCallbacks.
			smsConsentClient = new SmsRetrieverHelper(activity);
			g_2 task = smsConsentClient.startRetriever();
			task.addSuccessListener(ResultCallbacks.CALLBACK_3);
			task.addFailureListener(ResultCallbacks.CALLBACK_4);
		}
	}


	@Override public final int getLayoutId() { return LayoutIds.fragment_withdraw_confirm; }

	@Override
	public final boolean[] getRequiredPermissions() {
		// Five flags, with only index 1 set.
		return new boolean[] {false, true, false, false, false};
	}

	@Override
	public final void M7(Bundle savedInstanceState) {
		super.M7(savedInstanceState);

		BaseBundle args = this.m;

		// The fields change only when the arguments contain both title and amount; provider is
		// read from id without a check of its own.
		if (args != null
						&& args.containsKey("title")
						&& args.containsKey("amount")) {
			title = args.getString("title");
			provider = args.getString("id");
			amount = args.getString("amount");
		}
	}

	@Override
	public final View O7(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View view = r7().inflate(LayoutIds.fragment_withdraw_confirm, null, false);
		// id always holds the last id tried, so the exception below names the first view that was
		// not found.
		int id = ViewIds.btn_confirm_withdraw;
		Button confirmButton = (Button) ViewFinder.findChildViewById(view, id);
		if (confirmButton != null) {
			id = ViewIds.cl_err_container;
			ConstraintLayout errContainer = (ConstraintLayout) ViewFinder.findChildViewById(view, id);
			if (errContainer != null) {
				id = ViewIds.et_otp;
				EditText otpInput = (EditText) ViewFinder.findChildViewById(view, id);
				if (otpInput != null) {
					// The root view is cast to FrameLayout and passed to the binding twice.
					FrameLayout root = (FrameLayout) view;
					id = ViewIds.img_check;
					ImageView checkImage = (ImageView) ViewFinder.findChildViewById(view, id);
					if (checkImage != null) {
						id = ViewIds.ll_otp;
						LinearLayout otpLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
						if (otpLayout != null) {
							id = ViewIds.tb_withdraw_confirm;
							Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(view, id);
							if (toolbar != null) {
								id = ViewIds.tv_amount_label;
								TextView amountLabel = (TextView) ViewFinder.findChildViewById(view, id);
								if (amountLabel != null) {
									id = ViewIds.tv_confirm_txt;
									TextView confirmText = (TextView) ViewFinder.findChildViewById(view, id);
									if (confirmText != null) {
										id = ViewIds.tv_error;
										TextView errorText = (TextView) ViewFinder.findChildViewById(view, id);
										if (errorText != null) {
											// binding is stored only after all nine lookups
											// succeed. The toolbar title is title, a space, and
											// the localized withdraw string.
											View rootLayout = (binding = new PickerRowBinding(root, confirmButton,
													errContainer, otpInput, root, checkImage, otpLayout, toolbar,
													amountLabel, confirmText, errorText)).getRoot();
											((Toolbar)binding.tbWithdrawConfirm).setTitle(title + " " + B7(StringResources.withdraw));
											((Toolbar)binding.tbWithdrawConfirm).setNavigationIcon(DrawableRes.ic_back_white);
											((Toolbar)binding.tbWithdrawConfirm)
															.setNavigationOnClickListener(
																			new WithdrawConfirmClickListener(this, 0));
											((EditText)binding.etOtp).setOnFocusChangeListener(new EditTextFocusListener(this, 13));
											((EditText)binding.etOtp)
															.addTextChangedListener(
																			new SharedTextWatcher(this, 9));
											((Button)binding.btnConfirmWithdraw)
															.setOnClickListener(
																			new WithdrawConfirmClickListener(this, 1));
											return rootLayout;
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached when any lookup returned null; getResourceName turns the id into its resource
		// name for the message.
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public final void P7() {
		super.P7();
		// This pairs with registerSmsReceiver; the field is nulled so the next registration starts
		// from no receiver.
		unregisterSmsReceiver(smsReceiver);
		smsReceiver = null;
		resultLauncher.unregister();
		smsConsentClient = null;
	}

	@Override
	public final void Y7() {
		super.Y7();
		// The receiver is registered before the retriever starts, so a message delivered after the
		// task begins already has a listener.
		registerSmsReceiver();
		startSmsConsent();
	}
}
