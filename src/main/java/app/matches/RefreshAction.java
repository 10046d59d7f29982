/*
 * Switches the presenter's loading state on or off with the captured flags. Variants 0, 2, 4 and 6
 * turn it on; 1, 3, 5 and any value the switch does not list, such as 8 or -1, fall to the off
 * branches. The variant decides only on versus off.
 */
package app.matches;

import rx.functions.Action0;

public final class RefreshAction implements Action0 {
    public final boolean isFeatured;
    public final boolean isLive;
    public final int variant;
    public final MatchListPresenter presenter;

    /**
     * Parameter order is z → isLive, z2 → isFeatured, and setLoading receives them in that order.
     */
    public RefreshAction(MatchListPresenter matchListPresenter, boolean z, boolean z2, int i) {
        this.variant = i;
        this.presenter = matchListPresenter;
        this.isLive = z;
        this.isFeatured = z2;
    }

    @Override
    public final void call() {
        switch (this.variant) {
            case 0:
                this.presenter.setLoading(true, this.isLive, this.isFeatured);
                return;
            case 1:
                this.presenter.setLoading(false, this.isLive, this.isFeatured);
                return;
            case 2:
                this.presenter.setLoading(true, this.isLive, this.isFeatured);
                return;
            case 3:
                this.presenter.setLoading(false, this.isLive, this.isFeatured);
                return;
            case 4:
                this.presenter.setLoading(true, this.isLive, this.isFeatured);
                return;
            case 5:
                this.presenter.setLoading(false, this.isLive, this.isFeatured);
                return;
            case 6:
                this.presenter.setLoading(true, this.isLive, this.isFeatured);
                return;
            default:
                this.presenter.setLoading(false, this.isLive, this.isFeatured);
                return;
        }
    }
}
