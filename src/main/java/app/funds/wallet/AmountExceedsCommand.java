/*
 * Holds an amount and currency so a showAmountExceededError call can be replayed later;
 * applyToView casts the view to WalletListener and hands both fields over unchanged.
 */
package app.funds.wallet;

import mvp.BaseView;
import viewstate.ViewCommand;
import strategy.ErrorScreen;

/**
 * ViewCommand that shows the amount-exceeds error with an amount and a currency.
 */
public final class AmountExceedsCommand extends ViewCommand {

    public final double amount;
    public final String currency;
    public AmountExceedsCommand(double amount, String currency) {
        super("showAmountExceedsErr", ErrorScreen.class);
        this.amount = amount;
        this.currency = currency;
    }

    @Override
    public final void applyToView(BaseView view) {


        // A view that does not implement WalletListener throws ClassCastException here.
        final WalletListener listener =  (WalletListener) view;
        listener.showAmountExceededError(amount, currency);

    }
}
