/*
 * Rx action that BalanceCheckSubscriber runs around the payment-methods request: kind 0 turns the
 * loading indicator on through the presenter's view state, and any other kind turns it off.
 */
package app.view.commands2;

import rx.functions.Action0;

public final class SetFlagAction
        implements Action0 {
    public final int kind;
    public final BalanceCheckSubscriber subscriber;

    public SetFlagAction(BalanceCheckSubscriber balanceCheckSubscriber, int kind) {
        this.kind = kind;
        this.subscriber = balanceCheckSubscriber;
    }

    /**
     * The presenter's viewState must implement LiveView or the cast fails.
     */
    @Override
    public final void call() {
        switch (this.kind) {
            case 0: {
                ((LiveView) this.subscriber.presenter.viewState).showLoading(true);
                break;
            }
            default: {
                ((LiveView) this.subscriber.presenter.viewState).showLoading(false);
            }
        }
    }
}
