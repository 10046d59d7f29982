/*
 * Rx Action0 that JackpotWidgetPresenter hooks to the subscribe and terminate events of the
 * summary request.
 */
package jackpot.widget;

// Toggles the loading indicator: variant 0 shows it, any other variant hides it
public final class LoadingToggleAction implements rx.functions.Action0 {
    public final int variant;
    public final JackpotWidgetPresenter presenter;

    public LoadingToggleAction(JackpotWidgetPresenter presenter, int variant) {
        this.variant = variant;
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        // presenter.d is read when call runs, not when the action is built, so whichever view is
        // current at that moment receives the call.
        switch (variant) {
            case 0:
                ((JackpotView) presenter.d).showLoading(true);
                return;
            default:
                ((JackpotView) presenter.d).showLoading(false);
        }
    }

}
