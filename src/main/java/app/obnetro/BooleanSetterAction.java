/*
 * Runs as an RxJava Action0 that calls showLoading on the presenter's current view, passing true
 * or false depending on the index fixed at construction.
 */
package app.obnetro;

import jalvedor.JalveDorPresenter;

import rx.functions.Action0;

public final class BooleanSetterAction implements Action0 {
    /**
     * Selector read by call(). No range is enforced, so negative or large values fall through to
     * the default branch.
     */
    public final int index;
    public final JalveDorPresenter owner;

    public BooleanSetterAction(JalveDorPresenter owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void call() {
        // The owner's view is read and cast on each call, so it must already be a JalveDorView when
        // the action runs.
        JalveDorView view;
        // Indexes 0, 2, 4, 5 and 7 pass true. Indexes 1, 3, 6 and every other value pass false, so
        // index 8 or -1 ends up calling showLoading(false).
        switch(this.index) {
            case 0:
                view = (JalveDorView)this.owner.view;
                view.showLoading(true);
                break;
            case 1:
                view = (JalveDorView)this.owner.view;
                view.showLoading(false);
                break;
            case 2:
                view = (JalveDorView)this.owner.view;
                view.showLoading(true);
                break;
            case 3:
                view = (JalveDorView)this.owner.view;
                view.showLoading(false);
                break;
            case 4:
                view = (JalveDorView)this.owner.view;
                view.showLoading(true);
                break;
            case 5:
                view = (JalveDorView)this.owner.view;
                view.showLoading(true);
                break;
            case 6:
                view = (JalveDorView)this.owner.view;
                view.showLoading(false);
                break;
            case 7:
                view = (JalveDorView)this.owner.view;
                view.showLoading(true);
                break;
            default:
                view = (JalveDorView)this.owner.view;
                view.showLoading(false);
        }
    }
}
