/*
 * Switches the presenter's loading indicator on or off as an RxJava Action0, so it can be hooked
 * into an Observable's subscribe and terminate events.
 */
package app.update;

import rx.functions.Action0;

// Variants 0 and 2 show the loading indicator, the others hide it.
public final class ToggleViewAction implements Action0 {
    public final int variant;
    public final UpdatePresenter presenter;

    @Override
    public final void call() {
        switch (variant) {
            case 0:
                ((UpdateView) presenter.view).showLoading(true);
                break;
            case 1:
                ((UpdateView) presenter.view).showLoading(false);
                break;
            case 2:
                ((UpdateView) presenter.view).showLoading(true);
                break;
            default:
                ((UpdateView) presenter.view).showLoading(false);
                break;
        }
    }

    public ToggleViewAction(UpdatePresenter presenter, int variant) {
        this.variant = variant;
        this.presenter = presenter;
    }
}
