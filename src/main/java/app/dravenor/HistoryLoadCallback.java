/*
 * Rx callback that reports load progress back to DraveNorPresenter. The presenter registers mode 0
 * with doOnSubscribe and mode 1 with doOnTerminate, so setProgress gets true when the history
 * request starts and false when it completes or fails. Both calls pass the same showLoader and
 * forceReload flags.
 */
package app.dravenor;

public final class HistoryLoadCallback implements rx.functions.Action0 {

    public final DraveNorPresenter owner;
    public final boolean showLoader, forceReload;
    public final int mode;

    public HistoryLoadCallback(
        DraveNorPresenter owner,
        boolean showLoader,
        boolean forceReload,
        int mode) {

        this.mode = mode;
        this.owner = owner;
        this.showLoader = showLoader;
        this.forceReload = forceReload;
    }

    @Override
    public final void call() {
        switch (mode) {
            case 0: {
                owner.setProgress(true, showLoader, forceReload);
                break;
            }
            case 1:
            default: {
                owner.setProgress(false, showLoader, forceReload);
                break;
            }
        }
    }

}
