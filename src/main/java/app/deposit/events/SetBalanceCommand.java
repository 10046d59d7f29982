/*
 * View-state command that replays a balance update on a view. It records the six arguments of
 * onAmountsChanged and, when applied, passes them back in the same order to the view as an
 * AmountListener. It is registered under the name "setBalance" with the ActivityScreen class.
 */
package app.deposit.events;

import mvp.BaseView;
import viewstate.ViewCommand;
import strategy.ActivityScreen;

import java.math.BigDecimal;

public final class SetBalanceCommand extends ViewCommand {
    public final BigDecimal balance;
    public final boolean cashWithdrawable;
    public final boolean bonusAvailable;
    public final boolean withdrawable;
    public final boolean freeBet;
    public final BigDecimal bonusBalance;

    public SetBalanceCommand(BigDecimal balance, boolean cashWithdrawable, boolean bonusAvailable, boolean withdrawable, boolean freeBet, BigDecimal bonusBalance) {
        super("setBalance", ActivityScreen.class);
        this.balance = balance;
        this.cashWithdrawable = cashWithdrawable;
        this.bonusAvailable = bonusAvailable;
        this.withdrawable = withdrawable;
        this.freeBet = freeBet;
        this.bonusBalance = bonusBalance;
    }

    /**
     * The view must implement AmountListener, or the cast fails. The fields are passed back in the
     * exact constructor order.
     */
    @Override
    public final void apply(BaseView baseView) {
        ((AmountListener) baseView).onAmountsChanged(this.balance, this.cashWithdrawable, this.bonusAvailable, this.withdrawable, this.freeBet, this.bonusBalance);
    }
}
