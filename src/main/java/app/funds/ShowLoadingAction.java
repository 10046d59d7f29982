/*
 * An RxJava Action0 for the cash-in presenter: type 0 turns its view's loading indicator on, and
 * any other type turns it off.
 */
package app.funds;

import rx.functions.Action0;

public final class ShowLoadingAction implements Action0 {
    public final CashInPresenter owner;
    public final int type;

    public ShowLoadingAction(CashInPresenter owner,int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void call() {
        switch (type){
            case 0:
                owner.viewState.showLoading(true);
                return;
            default:
                owner.viewState.showLoading(false);
                return;
        }
    }
}
