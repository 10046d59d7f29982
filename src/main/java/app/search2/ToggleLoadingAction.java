/*
 * Rx action that shows or hides the loading indicator on the presenter's view, depending on type.
 * Types 0, 2 and 4 show it, and types 1, 3 and every other value hide it.
 */
package app.search2;

import rx.functions.Action0;

public final class ToggleLoadingAction implements Action0 {
    public final MatchListPresenter presenter;
    public final int type;

    public ToggleLoadingAction(MatchListPresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public void call() {
        switch (type) {
            case 0:
                ((Listener) presenter.view).showLoading(true);
                break;
            case 1:
                ((Listener) presenter.view).showLoading(false);
                break;
            case 2:
                ((Listener) presenter.view).showLoading(true);
                break;
            case 3:
                ((Listener) presenter.view).showLoading(false);
                break;
            case 4:
                ((Listener) presenter.view).showLoading(true);
                break;
            // Any value outside 0 to 4, including negative ones, lands here and hides the
            // indicator.
            default:
                ((Listener) presenter.view).showLoading(false);
        }
    }
}
