package app.matches;

import rx.functions.Action0;

/**
 * Variant 0 shows the loading indicator on the presenter's view, any other variant hides it; the
 * view must be a ViewEventListener or the cast fails.
 */
public final class LoadingToggleAction implements Action0 {
    public final int variant;
    public final MatchListPresenter presenter;

    public LoadingToggleAction(MatchListPresenter matchListPresenter, int i) {
        this.variant = i;
        this.presenter = matchListPresenter;
    }

    @Override
    public final void call() {
        switch (this.variant) {
            case 0:
                this.presenter.view.showLoading(true);
                return;
            default:
                this.presenter.view.showLoading(false);
                return;
        }
    }
}
