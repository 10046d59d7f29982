package app.funds;

import mvp.BaseView;
import viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import java.util.List;

/**
 * The strategy is always `AddToEndStrategy`. Only kind 1 is tagged `setPendingWithdraws`. `value` is passed to
 * the view without copying or a null check.
 */
public final class ListViewCommand extends ViewCommand {
    public final int kind;
    public final List value;

    public ListViewCommand(List value, int kind) {
        super(kind != 1 ? "setBanksList" : "setPendingWithdraws", AddToEndStrategy.class);
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void apply(BaseView view) {
        if (this.kind != 0) {
            applyTo((BalanceView) view);
        } else {
            applyTo((BalanceView) view);
        }
    }

    public final void applyTo(BalanceView balanceView) {
        // Any non-zero kind calls `showItems`, and kind 0 calls `showHistory`.
        if (this.kind != 0) {
            balanceView.showItems(this.value);
        } else {
            balanceView.showHistory(this.value);
        }
    }
}
