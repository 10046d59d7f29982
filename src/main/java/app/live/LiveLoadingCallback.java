/*
 * Rx action that switches loading state on LiveEventPresenter according to kind. Kinds 0 and 1
 * turn the presenter's progress on and off, with both extra flags false. Kinds 2 and 4 show the
 * GamesView progress bar, and kind 3 and any other kind hide it.
 */
package app.live;

public final class LiveLoadingCallback implements rx.functions.Action0 {

    public final LiveEventPresenter presenter;
    public final int kind;

    public LiveLoadingCallback(LiveEventPresenter liveEventPresenter, int i) {
        this.kind = i;
        this.presenter = liveEventPresenter;
    }

    @Override
    public final void call() {
        switch (kind) {
            case 0:
                presenter.setProgress(true, false, false);
                break;
            case 1:
                presenter.setProgress(false, false, false);
                break;
            case 2:
                ((GamesView) this.presenter.view).showProgressBar(true);
                break;
            case 3:
                ((GamesView) this.presenter.view).showProgressBar(false);
                break;
            case 4:
                ((GamesView) this.presenter.view).showProgressBar(true);
                break;
            default:
                ((GamesView) this.presenter.view).showProgressBar(false);
        }
    }
}
