/*
 * Handles the amount screen's clicks, and mode picks the action: 0 goes back, 1 validates and
 * submits the entered amount, 2 routes by view id to an info screen or a help dialog, and any
 * other value shows that help dialog. In mode 1 the input is parsed once. The path then splits
 * into a default-account lookup, a withdrawal request or a deposit submission, each issued through
 * the fragment's DepositPresenter. Withdrawals are range-checked here against minAmount and
 * maxAmount; deposits hand the limits on to submitDeposit.
 */
package app.withdraw;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.t_2;

import app.velderio.fragments.BaseFragment;
import app.dialog3.DialogFactory;
import app.features.RegionFlags;
import app.funds.DepositPresenter;
import app.funds.PesalinkCashOutView;
import app.funds.PresenterCallAction;
import app.funds.WithdrawResponseObserver;
import app.funds.api.FundsRequests;
import app.funds.ids.StringResources;
import app.funds.ids.ViewIds;
import app.funds.ui.DepositInfoFragment;
import app.util3.Logger2;
import schedulers.IoScheduler;
import mainthread.MainScheduler;
import app.navigation.NavHost;
import app.resources3.StringIds;
import app.ui.ValueUtils;
import app.withdrawal.WithdrawProvider;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.OtpFnbEWalletParams;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

/**
 * Click listener for FundsAmountFragment's deposit components
 */
public final class DepositClickListener implements View.OnClickListener{
	public final int mode;
	public final FundsAmountFragment fragment;

	public DepositClickListener(FundsAmountFragment fragment, int mode)
	{
		this.mode = mode;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		switch (mode)
		{
			// navHost is cast to BaseNavActivity, so the host must be that type or the click
			// throws.
			case 0: {
				BaseFragment baseFragment = fragment;
				int initMarker = FundsAmountFragment.DEFAULT_VALUE;
				((BaseNavActivity)(baseFragment).navHost).navigateBack();
				break;
			}
			case 1: {
				int initMarker = FundsAmountFragment.DEFAULT_VALUE;
				// The keyboard is hidden on every mode-1 click, even when the input is blank and
				// nothing else happens.
				Logger2.hideKeyboard(fragment.getView());
				if (ValueUtils.isNotBlank(fragment.getAmountInput())) {
					// The warning is cleared before parsing. An entry that Double.parseDouble
					// rejects, such as 12..5, leaves through the catch and sends no request.
					fragment.setWarningVisible(false);
					double amount;
					try {
						amount = Double.parseDouble(fragment.getAmountInput());
					} catch (NumberFormatException e) {
						break;
					}
					// The lookup runs only when all of these hold: the region supports it, the
					// fragment enabled it, the keyword matches case-insensitively, and the amount
					// lies within the inclusive limits. Otherwise a withdraw screen falls through
					// to the checks below, even for that same keyword.
					boolean defaultAccountSupported = RegionFlags.supportsDefaultAccount();
					if (defaultAccountSupported && fragment.defaultAccountEnabled
							&& fragment.methodKeyword.equalsIgnoreCase("pesalink")
							&& amount >= fragment.minAmount && amount <= fragment.maxAmount) {
						DepositPresenter presenter = fragment.presenter;
						FundsRequests requests = presenter.depositApi;
						String token = ((AppPreferences) presenter.preferences).getUsername();
						String accountId = ((AppPreferences) presenter.preferences).getToken();
						// Unlike the withdrawal calls below, this chain sets its own schedulers:
						// it subscribes on the IO scheduler and observes on the main one.
						requests.api.getDefaultAccountData(token, accountId).subscribeOn(IoScheduler.get()).observeOn(MainScheduler.get())
								.doOnSubscribe(new PresenterCallAction(presenter, 25))
								.doOnTerminate(new PresenterCallAction(presenter, 26))
								.subscribe(new WithdrawResponseObserver(presenter, 8));
					} else if (fragment.isWithdraw) {
						// Limits are inclusive. With minAmount 10 and maxAmount 500, the values 10
						// and 500 proceed, while 9.99 and 500.01 go to showLimitError.
						if (amount >= fragment.minAmount && amount <= fragment.maxAmount) {
							if (RegionFlags.usesDirectPayments()) {
								DepositPresenter presenter = fragment.presenter;
								String amountText = fragment.getAmountInput();
								String methodKeyword = fragment.methodKeyword;
								String providerName = fragment.methodName;
								String paymentAccount = fragment.methodId;
								// The raw input text is sent, not the parsed amount, together with
								// methodName and methodId.
								presenter.depositApi.requestWithdrawIoM(
										((AppPreferences) presenter.preferences).getUsername(),
										((AppPreferences) presenter.preferences).getToken(), providerName,
										amountText, ((AppPreferences) presenter.preferences).getUsername(),
										methodKeyword, paymentAccount, null, null)
										.doOnSubscribe(new PresenterCallAction(presenter, 9))
										.doOnTerminate(new PresenterCallAction(presenter, 10))
										.subscribe(new WithdrawResponseObserver(presenter, 6));
							} else {
								DepositPresenter presenter = fragment.presenter;
								String methodKeyword = fragment.methodKeyword;
								String amountText = fragment.getAmountInput();
								// The input is read again here; if it is blank now, the view's
								// loading state is simply switched off.
								if (!ValueUtils.isNotBlank(amountText)) {
									((PesalinkCashOutView) presenter.view).setLoadingState(false);
								} else if (methodKeyword.equals("fnlewallet")) {
									presenter.cashOutRepository.otpFnbEWallet(new OtpFnbEWalletParams(amountText,
											((AppPreferences) presenter.preferences).getToken(),
											((AppPreferences) presenter.preferences).getUsername()))
											.doOnSubscribe(new PresenterCallAction(presenter, 5))
											.doOnTerminate(new PresenterCallAction(presenter, 6))
											.subscribe(new WithdrawResponseObserver(presenter, 12));
								} else {
									// The version is v4 where RegionFlags.isZa() holds and v2
									// elsewhere. For the channel, two keywords share one value,
									// the keyword checked in the default-account branch maps to
									// itself, and all others send default.
									presenter.depositApi.requestWithdraw(RegionFlags.isZa() ? "v4" : "v2",
											((AppPreferences) presenter.preferences).getUsername(),
											((AppPreferences) presenter.preferences).getToken(),
											methodKeyword.equals("huduma_agent") || methodKeyword.equals("ara_digital_bank")
													? "selcom"
													: !methodKeyword.equals("pesalink") ? "default" : "pesalink",
											amountText, WithdrawProvider.findCode(methodKeyword))
											.doOnSubscribe(new PresenterCallAction(presenter, 7))
											.doOnTerminate(new PresenterCallAction(presenter, 8))
											.subscribe(new WithdrawResponseObserver(presenter, 13));
								}
							}
						} else {
							// true selects the over-maximum message. With limits 10 to 500, an
							// amount of 600 passes true and 5 passes false.
							fragment.showLimitError(amount > fragment.maxAmount);
						}
					} else {
						DepositPresenter presenter = fragment.presenter;
						// This runs before any keyword check, so it also runs when the length
						// check below then shows an error.
						presenter.openScreenWithExtra("deposit_purchase", "userId",
								((AppPreferences) presenter.preferences).getUser().getUserId());
						// Keywords are compared case-sensitively. The submitDeposit variants below
						// differ only in what fills the fourth, fifth and seventh arguments.
						if (!fragment.methodKeyword.equals("voucher") && !fragment.methodKeyword.equals("1voucher")
								&& !fragment.methodKeyword.equals("easyload")) {
							if (!fragment.methodKeyword.equals("safaricom") && !fragment.methodKeyword.equals("MPesa")
									&& !fragment.methodKeyword.equals("airtel")) {
								if (!fragment.methodKeyword.equals("vodacom")
										&& !fragment.methodKeyword.equals("airtel_money")
										&& !fragment.methodKeyword.equals("tigopesa")
										&& !fragment.methodKeyword.equals("halopesa")
										&& !fragment.methodKeyword.equals("zantel")) {
									// Only in direct-payment regions, and only when the keyword
									// matches case-insensitively, is methodName stored as
									// pendingReference before submitting.
									if (RegionFlags.usesDirectPayments()
											&& fragment.methodKeyword.equalsIgnoreCase("adyen")) {
										fragment.presenter.pendingReference = fragment.methodName;
									}
									DepositPresenter currentPresenter = fragment.presenter;
									String amountText = fragment.getAmountInput();
									double minAmount = fragment.minAmount;
									double maxAmount = fragment.maxAmount;
									String methodKeyword = fragment.methodKeyword;
									currentPresenter.submitDeposit(amountText, minAmount, maxAmount, methodKeyword,
											fragment.methodId, fragment.currency, fragment.network,
											methodKeyword);
								} else {
									// For this group of five keywords, the fourth argument is the
									// findCode result, the fifth is null and the network is empty.
									fragment.presenter.submitDeposit(fragment.getAmountInput(), fragment.minAmount,
											fragment.maxAmount, WithdrawProvider.findCode(fragment.methodKeyword),
											null, fragment.currency, "", fragment.methodKeyword);
								}
							} else {
								DepositPresenter currentPresenter = fragment.presenter;
								String amountText = fragment.getAmountInput();
								double minAmount = fragment.minAmount;
								double maxAmount = fragment.maxAmount;
								// For this group of three keywords, the fourth argument is the
								// findCode result and the keyword fills the fifth.
								String providerName = WithdrawProvider.findCode(fragment.methodKeyword);
								String methodKeyword = fragment.methodKeyword;
								currentPresenter.submitDeposit(amountText, minAmount, maxAmount, providerName, methodKeyword,
										fragment.currency, "", methodKeyword);
							}
						} else if (fragment.methodName.equalsIgnoreCase("easyload")
								&& ((EditText) fragment.binding.etAmount).getText().length() != 14
								|| fragment.methodName.equalsIgnoreCase("1voucher")
								&& ((EditText) fragment.binding.etAmount).getText().length() != 16) {
							// This branch is taken when methodName names one of the two code types
							// and the raw field length is wrong: the first type needs exactly 14
							// characters and the second 16. For example, 15 characters for the
							// first type shows its digits error and submits nothing.
							fragment.showError(fragment.B7(fragment.methodName.equalsIgnoreCase("easyload")
									? StringResources.easyload_min_digits
									: StringResources.voucher1_min_digits));
						} else {
							DepositPresenter currentPresenter = fragment.presenter;
							String amountText = fragment.getAmountInput();
							double minAmount = fragment.minAmount;
							double maxAmount = fragment.maxAmount;
							String methodKeyword = fragment.methodKeyword;
							currentPresenter.submitDeposit(amountText, minAmount, maxAmount, methodKeyword, methodKeyword,
									fragment.currency, "", methodKeyword);
						}
					}
				}
				break;
			}
			case 2: {
				// Any other view id does nothing in mode 2.
				if (v.getId() == ViewIds.tv_link_info) {
					NavHost navHost = fragment.navHost;
					DepositInfoFragment infoFragment = DepositInfoFragment.newInstance(fragment.methodName,
							fragment.methodKeyword, false, fragment.isWithdraw, false);
					((BaseNavActivity) navHost).openFragment(infoFragment);
				} else if (v.getId() == ViewIds.img_net_deposit) {
					new DialogFactory(fragment.o7())
							.showConfirm(fragment.B7(StringResources.net_deposit),
									fragment.B7(StringResources.net_deposit_dialog_help),
									fragment.B7(StringIds.label_okay),
									true, false,
									"",
									"",
									"",
									true);
				}
				break;
			}
			// Any mode other than 0, 1 or 2 shows the net-deposit help dialog without checking
			// which view was clicked.
			default: {
				t_2 hostFragment = fragment;
				int initMarker = FundsAmountFragment.DEFAULT_VALUE;
				new DialogFactory(hostFragment.o7())
						.showConfirm(hostFragment
										.B7(StringResources.net_deposit)
								, hostFragment.B7(StringResources.net_deposit_dialog_help)
								, hostFragment.B7(StringIds.label_okay)
								, true, false,
								"",
								"",
								"",
								true);
			}
		}
	}
}
