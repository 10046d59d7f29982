/*
 * Carries one tax value so a showWithholdingTax call can be replayed; applyToView casts the view
 * to WalletListener and passes the value unchanged, under a fixed tag and ErrorScreen.
 */
package app.funds.wallet;

import mvp.BaseView;
import viewstate.ViewCommand;
import strategy.ErrorScreen;

/**
 * ViewCommand that shows the withholding tax value.
 */
public final class WithholdingTaxCommand extends ViewCommand {

    public final double tax;

    public WithholdingTaxCommand(double tax) {
      super("showKeWithholdingTaxes", ErrorScreen.class);
        this.tax = tax;
    }
    @Override
    public final void applyToView(BaseView view) {
        final WalletListener _walletListener =  (WalletListener) view;
        _walletListener.showWithholdingTax(tax);
    }
}
