/*
 * Holds a cash-out's bank, branch, account, email and amount as a view command; apply passes them
 * on unchanged to a PesalinkCashOutView.
 */
package app.funds;

import mvp.BaseView;
import viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;

/**
 * Replays `showPaymentDetails` with the six values it was recorded with.
 */
public final class PaymentDetailsCommand extends ViewCommand {
    public final String bankCode;
    public final String bankName;
    public final String bankBranch;
    public final String bankAccount;
    public final String email;
    /**
     * A boxed Double, so the amount may be null and reaches the view as null.
     */
    public final Double amount;

    public PaymentDetailsCommand(String bankCode, String bankName, String bankBranch,
                                 String bankAccount, String email, Double amount) {
        // Under Moxy's AddToEndStrategy each call is appended to the view state's queue, so
        // repeated calls are all kept and replayed in order.
        super("showPaymentDetails", AddToEndStrategy.class);
        this.bankCode = bankCode;
        this.bankName = bankName;
        this.bankBranch = bankBranch;
        this.bankAccount = bankAccount;
        this.email = email;
        this.amount = amount;
    }

    /**
     * The view is cast to PesalinkCashOutView, so applying this to any other view type throws
     * ClassCastException.
     */
    @Override
    public final void apply(BaseView view) {
        ((PesalinkCashOutView) view).showPaymentDetails(bankCode, bankName, bankBranch,
                bankAccount, email, amount);
    }
}
