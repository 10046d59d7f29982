/*
 * Handles clicks on the detailed withdraw screen, with kind picking the behaviour: 0 goes back, 1
 * checks the bank, account and amount fields and starts a withdrawal through the fragment's
 * CashOutPresenter, and any other kind acts on the clicked view's id. The listener keeps no state
 * beyond the fragment and kind, and reads every input from the fragment's binding and fields at
 * click time.
 */
package app.cashout.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import app.dialog3.DialogFactory;
import app.funds.ActionCall;
import app.funds.BalanceView;
import app.funds.CashOutPresenter;
import app.funds.FundsSubscriber;
import app.funds.ids.StringResources;
import app.funds.ids.ViewIds;
import app.funds.ui.DepositInfoFragment;
import app.ui.ValueUtils;

import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.Bank;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.BankTransferParams;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import app.navigation.NavHost;

import app.resources3.StringIds;

import app.util3.Logger2;

public final class ActionClickListener implements View.OnClickListener {

    public final int kind;
    public final DetailedWithdrawFragment fragment;

    public ActionClickListener(DetailedWithdrawFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                ((BaseNavActivity) fragment.navHost).navigateBack();
                return;
            }
            case 1: {
                // Validates the bank, account number and amount, then submits the transfer.
                Logger2.hideKeyboard(fragment.activity);
                // Errors from an earlier attempt are hidden first, so only messages from this
                // attempt's checks remain visible.
                fragment.binding.tvError.setVisibility(View.GONE);
                fragment.binding.tvAccountError.setVisibility(View.GONE);
                CashOutPresenter presenter = fragment.presenter;
                String methodName = fragment.methodName;
                String provider = fragment.provider;
                int bankPosition = fragment.binding.spBanks.getSelectedItemPosition();
                String accountNumber = fragment.binding.etAccountNumber.getText().toString();
                String amountText = fragment.binding.etAmount.getText().toString();
                double minimumAmount = fragment.minimumAmount;
                double maximumAmount = fragment.maximumAmount;
                String methodType = fragment.externalId;
                boolean valid;
                // Position 0 is the spinner's placeholder row, so it counts as no bank chosen.
                if (bankPosition == 0) {
                    presenter.viewState.showRetry();
                    valid = false;
                } else {
                    valid = true;
                }
                // The checks don't stop at the first failure: with position 0 and a blank account,
                // both showRetry and showBalanceEmpty run, and the amount is still checked.
                if (!ValueUtils.isNotBlank(accountNumber)) {
                    presenter.viewState.showBalanceEmpty();
                    valid = false;
                }
                if (ValueUtils.isNotBlank(amountText)) {
                    // parseDouble throws on non-numeric text that isNotBlank lets through; such
                    // text becomes NaN, which fails the range check below.
                    double amount;
                    try {
                        amount = Double.parseDouble(amountText);
                    } catch (NumberFormatException e) {
                        amount = Double.NaN;
                    }
                    // The negated comparisons make NaN fail as well. With minimum 100 and maximum
                    // 5000, 6000 calls setButtonEnabled(true), 50 calls it with false, and NaN
                    // also passes false because NaN > 5000 is false.
                    if (!(amount >= minimumAmount) || !(amount <= maximumAmount)) {
                        presenter.viewState.setButtonEnabled(amount > maximumAmount);
                        valid = false;
                    }
                } else {
                    presenter.viewState.showEmptyMessage();
                    valid = false;
                }
                if (valid) {
                    // Parsing again can't throw here, because text that failed the first parse
                    // left valid false.
                    double amount = Double.parseDouble(amountText);
                    AppPreferences preferences = (AppPreferences) presenter.preferences;
                    // The provider, compared ignoring case with one literal, picks the request:
                    // this branch sends the raw amount text, the method name and type and the bank
                    // code, while the other builds a BankTransferParams with the parsed amount and
                    // the bank's code and name.
                    if (provider.equalsIgnoreCase("flutterwave")) {
                        // The spinner position indexes presenter.banks directly, so that list must
                        // line up with the spinner rows position for position.
                        presenter.depositApi.requestWithdrawIoM(preferences.getUsername(),
                                        preferences.getToken(), methodName, amountText, preferences.getCurrency(),
                                        provider, methodType, accountNumber,
                                        ((Bank) presenter.banks.get(bankPosition)).getCode())
                                .doOnSubscribe(new ActionCall(presenter, 6))
                                .doOnTerminate(new ActionCall(presenter, 7))
                                .subscribe(new FundsSubscriber(presenter, 1));
                    } else {
                        presenter.cashOutRepository.fintegrateBankTransfer(new BankTransferParams(accountNumber, amount,
                                        ((Bank) presenter.banks.get(bankPosition)).getCode(),
                                        ((Bank) presenter.banks.get(bankPosition)).getName(),
                                        preferences.getToken(),
                                        preferences.getUsername(),
                                        preferences.getUsername()))
                                .doOnSubscribe(new ActionCall(presenter, 8))
                                .doOnTerminate(new ActionCall(presenter, 9))
                                .subscribe(new FundsSubscriber(presenter, 2));
                    }
                }
                return;
            }
            default: {
                // Ids other than the two icons fall through and do nothing.
                if (view.getId() == ViewIds.img_info) {
                    NavHost activity = fragment.navHost;
                    // The info screen gets the same method name and provider that the withdrawal
                    // uses.
                    DepositInfoFragment depositInfo = DepositInfoFragment.newInstance(fragment.methodName, fragment.provider, false, true, false);
                    ((BaseNavActivity) activity).openFragment(depositInfo);
                } else if (view.getId() == ViewIds.img_net_deposit) {
                    new DialogFactory(fragment.o7())
                            .showConfirm(
                                    fragment.B7(StringResources.net_deposit),
                                    fragment.B7(StringResources.net_deposit_dialog_help),
                                    fragment.B7(StringIds.label_okay),
                                    true,
                                    false,
                                    "",
                                    "",
                                    "",
                                    true);
                }
                return;
            }
        }
    }
}
