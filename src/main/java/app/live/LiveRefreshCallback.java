/*
 * Rx action that reports request progress to LiveEventPresenter.setProgress, passing the stored
 * showProgress and forceReload flags. In loadMarkets, kind 0 is attached on subscribe and marks
 * progress as started, and kind 1 is attached on terminate and marks it as finished.
 */
package app.live;

public final class LiveRefreshCallback implements rx.functions.Action0 {

    public final boolean showProgress;
    public final LiveEventPresenter presenter;
    public final boolean forceReload;
    public final int kind;

    public LiveRefreshCallback(LiveEventPresenter liveEventPresenter, boolean z, boolean z2, int i) {
        this.kind = i;
        this.presenter = liveEventPresenter;
        this.showProgress = z;
        this.forceReload = z2;
    }

    @Override
    public final void call() {
        switch (kind) {
            case 0:
                presenter.setProgress(true, this.showProgress, this.forceReload);
                break;
            default:
                presenter.setProgress(false, this.showProgress, this.forceReload);
                break;
        }
    }
}
