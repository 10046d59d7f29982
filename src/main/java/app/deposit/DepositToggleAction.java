/*
 * Shows or hides the loading indicator on the presenter's view when the Rx chain it is attached to
 * subscribes or terminates. The presenter passes an even kind to doOnSubscribe and the next odd
 * kind to doOnTerminate, e.g. 0 and 1 for the isIom request, or 14 and 15 for each network lookup.
 */
package app.deposit;

import rx.functions.Action0;

public final class DepositToggleAction implements Action0 {
    public final int kind;
    public final DepositPresenter presenter;

    public DepositToggleAction(DepositPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    /**
     * Even kinds 0 to 14 call showLoading(true); odd kinds, and any value outside 0 to 14 such as
     * 15 or a negative number, call showLoading(false).
     */
    @Override public final void call() {
        switch (kind) {
            case 0: {
                ((NavigationListener) presenter.view).showLoading(true);
                return;
            }
            case 1: {
                ((NavigationListener) presenter.view).showLoading(false);
                return;
            }
            case 2: {
                ((NavigationListener) presenter.view).showLoading(true);
                return;
            }
            case 3: {
                ((NavigationListener) presenter.view).showLoading(false);
                return;
            }
            case 4: {
                ((NavigationListener) presenter.view).showLoading(true);
                return;
            }
            case 5: {
                ((NavigationListener) presenter.view).showLoading(false);
                return;
            }
            case 6: {
                ((NavigationListener) presenter.view).showLoading(true);
                return;
            }
            case 7: {
                ((NavigationListener) presenter.view).showLoading(false);
                return;
            }
            case 8: {
                ((NavigationListener) presenter.view).showLoading(true);
                return;
            }
            case 9: {
                ((NavigationListener) presenter.view).showLoading(false);
                return;
            }
            case 10: {
                ((NavigationListener) presenter.view).showLoading(true);
                return;
            }
            case 11: {
                ((NavigationListener) presenter.view).showLoading(false);
                return;
            }
            case 12: {
                ((NavigationListener) presenter.view).showLoading(true);
                return;
            }
            case 13: {
                ((NavigationListener) presenter.view).showLoading(false);
                return;
            }
            // Calls are not counted: when several lookups using kinds 14 and 15 run at once, the
            // first one to terminate hides the indicator while the others continue.
            case 14: {
                ((NavigationListener) presenter.view).showLoading(true);
                return;
            }
            default: {
                ((NavigationListener) presenter.view).showLoading(false);
            }
        }
    }
}
