/*
 * Progress hook for the balance request: type 0 calls setProgress(true, false, false) and any
 * other type setProgress(false, false, false), attached as doOnSubscribe and doOnTerminate actions
 * in BalancePresenter.
 */
package app.view.commands;

import rx.functions.Action0;

final public class PresenterCallback implements Action0 {
    public final int type;
    public final BalancePresenter presenter;

    public PresenterCallback(BalancePresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        switch (type) {
            case 0:
                presenter.setProgress(true, false, false);
                break;
            default:
                presenter.setProgress(false, false, false);
                break;
        }
    }
}
