/*
 * Handles the OTP screen's clicks. Mode 0 goes back through the host activity. Any other mode
 * hides the error box and the keyboard, then submits the typed OTP and the withdrawal amount
 * through the fragment's CashOutPresenter2. The submission takes one of two request paths by
 * provider, each bracketed by LoadingStateAction calls and ending in an ApiCallSubscriber.
 */
package app.withdraw;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.t_2;

import app.features.RegionFlags;
import app.funds.ApiCallSubscriber;
import app.funds.CashOutPresenter2;
import app.funds.LoadingStateAction;
import app.funds.PaymentListener;
import app.funds.api.FundsRequests;
import app.util3.Logger2;
import schedulers.IoScheduler;
import mainthread.MainScheduler;
import app.resources3.StringIds;
import app.ui.ValueUtils;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.OtpCodeCashOut;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;

/**
 * Click actions for the {@link WithdrawConfirmFragment}
 */
public final class WithdrawConfirmClickListener implements View.OnClickListener
{
	public final int mode;
	public final WithdrawConfirmFragment fragment;

	public WithdrawConfirmClickListener(WithdrawConfirmFragment fragment, int mode)
	{
		this.mode = mode;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v)
	{
		switch (mode)
		{
			case 0: {
				t_2 hostFragment = fragment;

				int id = WithdrawConfirmFragment.VIEW_ID_DEFAULT;

				hostFragment.u6().onBackPressed();
				break;
			}
			default: {
				((ConstraintLayout) fragment.binding.clErrContainer).setVisibility(View.GONE);
				Logger2.hideKeyboard(fragment.getView());
				CashOutPresenter2 presenter = fragment.presenter;
				String otp = ((EditText) fragment.binding.etOtp).getText().toString();
				// provider must be non-null once the OTP is filled, or the equals call below
				// throws.
				String provider = fragment.provider;
				String amount = fragment.amount;
				// A blank OTP sends the empty-input error to the presenter's view and makes no
				// request.
				if (!ValueUtils.isNotBlank(otp)) {
					((PaymentListener) presenter.view).notifyErrorCode(StringIds.err_input_empty);
				} else if (provider.equals("fnlewallet")) {
					// One provider keyword uses the repository's OTP cash-out call; the username
					// fills two of its argument slots.
					presenter.repository.otpFnbEWalletCodeCashOut(new OtpCodeCashOut(
									((AppPreferences) presenter.prefs).getUsername(), amount, otp,
									((AppPreferences) presenter.prefs).getUsername(),
									((AppPreferences) presenter.prefs).getToken()))
									.doOnSubscribe(new LoadingStateAction(presenter, 0))
									.doOnTerminate(new LoadingStateAction(presenter, 1))
									.subscribe(new ApiCallSubscriber(presenter, 0));
				} else {
					// Only one provider keyword is sent as its own channel; every other provider
					// sends default.
					String channel = !provider.equals("pesalink") ? "default" : "pesalink";
					FundsRequests requests = presenter.service;
					String apiVersion = ApiVersionDetector.getApiVersion();
					String token = ((AppPreferences) presenter.prefs).getUsername();
					String accountId = ((AppPreferences) presenter.prefs).getToken();
					// The final argument is 24 when RegionFlags.usesLatestConfirmVersion() is true
					// and 22 otherwise. The request subscribes on the IO scheduler and delivers
					// results on the main one.
					requests.api.confirmWithdraw(apiVersion, token, accountId, otp, amount, channel,
									RegionFlags.usesLatestConfirmVersion() ? 24 : 22)
									.subscribeOn(IoScheduler.get())
									.observeOn(MainScheduler.get())
									.doOnSubscribe(new LoadingStateAction(presenter, 2))
									.doOnTerminate(new LoadingStateAction(presenter, 3))
									.subscribe(new ApiCallSubscriber(presenter, 1));
				}
			}
		}
	}
}
