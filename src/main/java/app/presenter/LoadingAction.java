/*
 * An Action0 that switches the owning presenter's loading indicator: kinds 0 and 2 call
 * showLoading(true), kind 1 and any other value call showLoading(false).
 */
package app.presenter;

import rx.functions.Action0;

public final class LoadingAction implements Action0 {
    public final int kind;
    public final BalancePresenter owner;

    public LoadingAction(BalancePresenter presenter, int kind) {
        this.kind = kind;
        this.owner = presenter;
    }

    @Override
    public final void call() {
        // owner.view is read and cast to BalanceView at call time, not at construction.
        switch (this.kind) {
            case 0:
                ((BalanceView) this.owner.view).showLoading(true);
                return;
            case 1:
                ((BalanceView) this.owner.view).showLoading(false);
                return;
            case 2:
                ((BalanceView) this.owner.view).showLoading(true);
                return;
            default:
                ((BalanceView) this.owner.view).showLoading(false);
                return;
        }
    }
}
