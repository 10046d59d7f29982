/*
 * Sends a pair of ints to a `PesalinkCashOutView`, and `kind` chooses between a range display and
 * a counter update. The strategy is `AddToEndStrategy` for every kind.
 */
package app.funds;

import mvp.BaseView;
import viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;

public final class IntPairViewCommand extends ViewCommand {
    public final int first;
    public final int kind;
    public final int second;

    public IntPairViewCommand(int first, int second, int kind) {
        // Only kind 1 gets the `showErrorMsg` tag. The strategy is always `AddToEndStrategy`.
        super(kind != 1 ? "onAmountErr" : "showErrorMsg", AddToEndStrategy.class);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void apply(BaseView view) {
        if (this.kind != 0) {
            applyTo((PesalinkCashOutView) view);
        } else {
            applyTo((PesalinkCashOutView) view);
        }
    }

    public final void applyTo(PesalinkCashOutView pesalinkCashOutView) {
        // Only kind 0 calls `showRange`. Every nonzero kind, negatives included, calls
        // `updateCounter`, and both calls pass `first` before `second`.
        if (this.kind != 0) {
            pesalinkCashOutView.updateCounter(this.first, this.second);
        } else {
            pesalinkCashOutView.showRange(this.first, this.second);
        }
    }
}
