/*
 * Toggles the loading indicator for requests started by a DepositProvidersSubscriber, reaching the
 * view through that subscriber's presenter; kind 0 shows the indicator and every other kind hides
 * it.
 */
package app.deposit;

import rx.functions.Action0;

public final class ProgressAction implements Action0 {
    public final int kind;
    public final DepositProvidersSubscriber presenter;


    public ProgressAction(DepositProvidersSubscriber presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override public final void call() {
        switch (kind) {
            case 0: {
                ((NavigationListener) presenter.presenter.view).showLoading(true);
                return;
            }
            default: {
                ((NavigationListener) presenter.presenter.view).showLoading(false);
            }
        }
    }
}
