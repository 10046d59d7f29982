/*
 * Action0 that calls showLoading on the presenter's view, with true for mode 0 and false for any
 * other mode.
 */
package app.alleto;

public final class ToggleCallback implements rx.functions.Action0 {
    public final JalveDorPresenter owner;
    public final int mode;

    public ToggleCallback(JalveDorPresenter owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void call() {
        switch (this.mode) {
            case 0: {
                owner.view.showLoading(true);
                return;
            }
            default: {
                owner.view.showLoading(false);
                return;
            }
        }
    }
}
