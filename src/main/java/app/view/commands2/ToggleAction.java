/*
 * Rx action that BalancePresenter runs around its withdrawal-limits request. Kind 0, used on
 * subscribe, calls setProgress(true, false, flag); any other kind, used after termination, calls
 * setProgress(false, false, flag).
 */
package app.view.commands2;

import rx.functions.Action0;

public final class ToggleAction implements Action0 {
    public final int kind;
    public final boolean flag;
    public final BalancePresenter presenter;

    public ToggleAction(BalancePresenter balancePresenter, boolean flag, int kind) {
        this.kind = kind;
        presenter = balancePresenter;
        this.flag = flag;
    }

    @Override
    public final void call() {
        switch (this.kind) {
            case 0: {
                this.presenter.setProgress(true, false, this.flag);
                break;
            }
            default: {
                this.presenter.setProgress(false, false, this.flag);
            }
        }
    }
}
