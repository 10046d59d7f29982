/*
 * Packs one argument-free BalanceView call into a ViewCommand, with kind choosing it: 0 calls
 * showSelfExcluded, 1 calls showShutdown and 2 calls showUserBlocked.
 */
package app.presenter;

public final class NoArgViewCommand extends viewstate.ViewCommand {
    public final int kind;

    public NoArgViewCommand(int kind) {
        // Only kind 1 gets OneExecutionStateStrategy; the rest use AddToEndSingleTagStrategy. The
        // tag names follow the same kinds, so kind 3 would be tagged showSelfExcludedErr yet call
        // showUserBlocked.
        super(kind == 1 ? "showTemporalyShutdownActivity" : kind == 2 ? "showUserBlockedErr" : "showSelfExcludedErr", kind == 1 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.kind = kind;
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
                balanceView.showSelfExcluded();
                return;
            case 1:
                balanceView.showShutdown();
                return;
            default:
                balanceView.showUserBlocked();
                return;
        }
    }
}
