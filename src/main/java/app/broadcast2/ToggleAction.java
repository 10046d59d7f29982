/*
 * Switches the presenter's loading indicator, serving as the doOnSubscribe and doOnTerminate hooks
 * around the custom-markets requests: kinds 0 and 2 show it, while 1 and any other kind hide it.
 */
package app.broadcast2;

import rx.functions.Action0;

public final class ToggleAction implements Action0 {

    public final SelectedOddsPresenter presenter;
    public final int kind;

    public ToggleAction(SelectedOddsPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public void call() {
        switch (kind) {
            case 0: ((EventListener) presenter.view).showLoading(true); break;
            case 1: ((EventListener) presenter.view).showLoading(false); break;
            case 2: ((EventListener) presenter.view).showLoading(true); break;
            default: ((EventListener) presenter.view).showLoading(false); break;
        }
    }
}
