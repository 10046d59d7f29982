/*
 * Works like PresenterCallback but passes flag as the third setProgress argument;
 * ResponseSubscriber gives it refresh, which the balance constructor fixes to true, so the
 * pending-withdraws request calls setProgress(true, false, true) and then setProgress(false,
 * false, true).
 */
package app.view.commands;

import rx.functions.Action0;

final public class PresenterFlagCallback implements Action0 {
    public final int type;
    public final BalancePresenter presenter;
    public final boolean flag;

    public PresenterFlagCallback(BalancePresenter presenter, boolean flag, int type) {
        this.type = type;
        this.presenter = presenter;
        this.flag = flag;
    }

    @Override
    public final void call() {
        switch (type) {
            case 0:
                presenter.setProgress(true, false, flag);
                break;
            default:
                presenter.setProgress(false, false, flag);
                break;
        }
    }
}
