/*
 * Rx action that switches the loading indicator on the view of the owning subscriber's presenter.
 * Type 0 shows the indicator, and any other type hides it.
 */
package app.search2;

import rx.functions.Action0;

public final class LiveLoadingAction implements Action0 {
    public final SportLoadSubscriber owner;
    public final int type;

    public LiveLoadingAction(SportLoadSubscriber owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void call() {
        switch (type) {
            case 0:
                ((Listener) owner.presenter.view).showLoading(true);
                break;
            default:
                ((Listener) owner.presenter.view).showLoading(false);
        }
    }
}
