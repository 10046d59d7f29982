/*
 * RxJava callback that shows or hides the loading state on the presenter's view. The presenter
 * uses case 0 on subscribe and case 1 when the stream terminates.
 */
package app.depositlimit;

public final class ToggleViewAction implements rx.functions.Action0 {

    public final int caseId;
    public final DepositLimitPresenter presenter;

    public ToggleViewAction(DepositLimitPresenter depositLimitPresenter, int n) {
        this.caseId = n;
        this.presenter = depositLimitPresenter;
    }

    @Override
    public final void call() {
        // Cases 0 and 2 show loading; case 1 and every other value hide it.
        switch (caseId) {
            case 0:
                ((DepositLimitView) presenter.view).showLoading(true);
                return;
            case 1:
                ((DepositLimitView) presenter.view).showLoading(false);
                return;
            case 2:
                ((DepositLimitView) presenter.view).showLoading(true);
                return;
            default:
                ((DepositLimitView) presenter.view).showLoading(false);
        }
    }
}
