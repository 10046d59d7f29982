/*
 * An RxJava Action0 that toggles the cash-out view's loading indicator through the presenter's
 * viewState. Types 0 and 2 turn the indicator on, and type 1 or any other value turns it off.
 */
package app.funds;

import rx.functions.Action0;

public final class LoadingStateAction implements Action0 {
    public final CashOutPresenter2 owner;
    public final int type;

    public LoadingStateAction(CashOutPresenter2 owner,int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void call() {
        switch (type){
            case 0:
                owner.viewState.showLoading(true);
                return;
            case 1:
                owner.viewState.showLoading(false);
                return;
            case 2:
                owner.viewState.showLoading(true);
                return;
            default:
                owner.viewState.showLoading(false);
        }
    }
}
