/*
 * An RxJava Action0 whose call picks a showLoading value from kind: kinds 0 and 2 pass true, and
 * kind 1 and every other value pass false. ElroRoObserver uses kind 2 on subscribe and kind 3 on
 * terminate. presenter.view is cast to ElroRoContract only when call runs.
 */
package app.elroro.presenter;

import rx.functions.Action0;

// Shows or hides the loading indicator of the presenter's view
public final class ExclusionToggleAction implements Action0 {

    public final int kind;
    public final ElroRoPresenter presenter;

    public ExclusionToggleAction(ElroRoPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        switch (this.kind) {
            case 0: {
                ((ElroRoContract)this.presenter.view)
                    .showLoading(true);
                return;
            }
            case 1: {
                ((ElroRoContract)this.presenter.view)
                    .showLoading(false);
                return;
            }
            case 2: {
                ((ElroRoContract)this.presenter.view)
                    .showLoading(true);
                return;
            }
            // Any kind outside 0 to 2, such as the 3 used for doOnTerminate, lands here and passes
            // false.
            default: {
                ((ElroRoContract)this.presenter.view)
                    .showLoading(false);
                return;
            }
        }
    }
}
