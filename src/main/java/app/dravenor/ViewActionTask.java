/*
 * Runs as an RxJava Action0 whose kind picks the effect. Kinds 0, 1 and 2 call setProgress(false,
 * false, false) on the presenter. Kinds 3 and 5 call showLoading(true) on the presenter's view,
 * and 4 and every other kind call showLoading(false).
 */
package app.dravenor;

import rx.functions.Action0;

public final class ViewActionTask implements Action0 {
    public final app.dravenor.DraveNorPresenter2 owner;
    public final int kind;

    @Override
    public final void call() {
        switch (kind) {
            case 0:
                this.owner.setProgress(false, false, false);
                break;
            case 1:
                this.owner.setProgress(false, false, false);
                break;
            case 2:
                this.owner.setProgress(false, false, false);
                break;
            // The cast assumes owner.view is a HistoryView. Otherwise a ClassCastException is
            // thrown when the action runs.
            case 3:
                ((app.dravenor.HistoryView) this.owner.view).showLoading(true);
                break;
            case 4:
                ((app.dravenor.HistoryView) this.owner.view).showLoading(false);
                break;
            case 5:
                ((app.dravenor.HistoryView) this.owner.view).showLoading(true);
                break;
            default:
                ((app.dravenor.HistoryView) this.owner.view).showLoading(false);
                break;
        }
    }

    public ViewActionTask(app.dravenor.DraveNorPresenter2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
