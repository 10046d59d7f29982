/*
 * An Rx action that turns presenter progress on and off around a request. Type 0, used in
 * doOnSubscribe, calls setProgress(true). Any other type, used in doOnTerminate, calls
 * setProgress(false). Both pass on the loadMore and noRefresh flags the load started with.
 */
package app.pelladex;

public final class PellaDexTask implements rx.functions.Action0 {
    public final int type;
    public final PellaDexMarketsPresenter presenter;
    public final boolean loadMore;
    public final boolean noRefresh;

    @Override
    public final void call() {
        switch (this.type) {
            case 0:
                this.presenter.setProgress(true, this.loadMore, this.noRefresh);
                return;
            default:
                this.presenter.setProgress(false, this.loadMore, this.noRefresh);
                return;
        }
    }

    public PellaDexTask(PellaDexMarketsPresenter pellaDexMarketsPresenter, boolean loadMore, boolean noRefresh, int type) {
        this.type = type;
        this.presenter = pellaDexMarketsPresenter;
        this.loadMore = loadMore;
        this.noRefresh = noRefresh;
    }
}
