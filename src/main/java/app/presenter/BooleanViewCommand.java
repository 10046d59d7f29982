/*
 * Packs one boolean BalanceView call into a ViewCommand whose apply casts the view to BalanceView
 * and forwards value. kind chooses the call and the tag and strategy passed to super: 0 gives
 * loadingCommand, CommandReplaceStrategy and showLoading; 1 gives showSkeletonView,
 * AddToEndSingleTagStrategy and showSkeleton; 2 gives showUserDormantDialog,
 * OneExecutionStateStrategy and showDormant.
 */
package app.presenter;

import app.errors.CommandReplaceStrategy;

public final class BooleanViewCommand extends viewstate.ViewCommand {
    public final int kind;
    public final boolean value;

    public BooleanViewCommand(boolean value, int kind) {
        // A kind above 2 gets kind 0's tag and strategy, yet applyToView sends it to showDormant.
        super(kind == 1 ? "showSkeletonView" : kind == 2 ? "showUserDormantDialog" : "loadingCommand", kind == 1 ? moxy.viewstate.strategy.AddToEndSingleTagStrategy.class : kind == 2 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : CommandReplaceStrategy.class);
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void apply(mvp.BaseView baseView) {
        switch (this.kind) {
            case 0:
                applyToView((BalanceView) baseView);
                return;
            case 1:
                applyToView((BalanceView) baseView);
                return;
            default:
                applyToView((BalanceView) baseView);
                return;
        }
    }

    public final void applyToView(BalanceView balanceView) {
        switch (this.kind) {
            case 0:
                balanceView.showLoading(this.value);
                return;
            case 1:
                balanceView.showSkeleton(this.value);
                return;
            default:
                balanceView.showDormant(this.value);
                return;
        }
    }
}
