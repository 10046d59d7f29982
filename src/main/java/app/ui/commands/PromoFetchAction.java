/*
 * Rx action, run by PromoLoader on subscribe, that sets the owner's view indicators from three
 * stored flags.
 */
package app.ui.commands;

import app.errors.ErrorView;
import app.errors.LoadingView;
import app.errors.ViewPresenter;

public final class PromoFetchAction implements rx.functions.Action0 {
    public final PromoLoader owner;
    public final boolean dismiss;
    public final boolean showRefreshing;
    public final boolean showLoading;

    public PromoFetchAction(PromoLoader _owner, boolean _dismiss, boolean _showRefreshing, boolean _showLoading) {
        this.owner = _owner;
        this.dismiss = _dismiss;
        this.showRefreshing = _showRefreshing;
        this.showLoading = _showLoading;
    }

    @Override
    public final void call() {
        ViewPresenter presenter = owner;
        // The fields are copied to locals before use; dismiss becomes the argument of the final
        // showLoading call.
        boolean dismiss = this.dismiss;
        boolean showRefreshing = this.showRefreshing;
        boolean showLoading = this.showLoading;
        // Only the two LoadingView calls are guarded by instanceof. The view is then cast to
        // ErrorView without a check, so a view of another type throws ClassCastException before
        // showLoading runs.
        if (presenter.view instanceof LoadingView) {
            ((LoadingView) presenter.view).setLoadingVisible(showLoading);
            ((LoadingView) presenter.view).setSkeletonVisible(showRefreshing);
        }
        ((ErrorView) presenter.view).showLoading(dismiss);
    }
}
