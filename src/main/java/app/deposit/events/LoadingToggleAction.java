/*
 * Action0 callbacks that BalancePresenter attaches with doOnSubscribe and doOnTerminate to show
 * and then clear loading state around a balance request. Operations 0 and 1 drive the view's
 * loading indicator (used by loadUserData), while 2 and 3 call the presenter's setProgress (used
 * by fetchBalance).
 */
package app.deposit.events;

import rx.functions.Action0;

public final class LoadingToggleAction implements Action0 {
    public final int operation;
    public final BalancePresenter presenter;

    public LoadingToggleAction(BalancePresenter presenter, int operation) {
        this.operation = operation;
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        // Any operation other than 0, 1 or 2 takes the default branch and turns progress off, so 3
        // and higher all act alike.
        switch (this.operation) {
            case 0:
                AmountListener amountListener = (AmountListener) this.presenter.view;
                amountListener.showLoading(true);
                return;
            case 1:
                AmountListener amountListener2 = (AmountListener) this.presenter.view;
                amountListener2.showLoading(false);
                return;
            case 2:
                this.presenter.setProgress(true, false, false);
                return;
            default:
                this.presenter.setProgress(false, false, false);
                return;
        }
    }
}
