/*
 * Shows or hides the presenter's loading indicator when an Rx stream starts or ends, with the
 * action chosen by kind.
 */
package app.luckynumbers;

import rx.functions.Action0;

public final class ToggleRunnable implements Action0 {
    /**
     * The presenter passes 0 and 1 for the logged-in request and 2 and 3 for the guest one, and
     * any value above 3 also hides.
     */
    public final int kind;
    public final LuckyNumbersPresenter owner;

    public ToggleRunnable(LuckyNumbersPresenter o, int kind) {
        this.kind = kind;
        owner = o;
    }

    // Kinds 0 and 2 show the loading state, the others hide it
    @Override
    public final void call() {
        switch (kind) {
            case 0:
                ((LuckyNumbersView) owner.view).showLoading(true);
                break;
            case 1:
                ((LuckyNumbersView) owner.view).showLoading(false);
                break;
            case 2:
                ((LuckyNumbersView) owner.view).showLoading(true);
                break;
            default:
                ((LuckyNumbersView) owner.view).showLoading(false);
        }
    }
}
