/*
 * Action0 for MatchListPresenter that drives its loading indicator or its progress state; the mode
 * fixed at construction picks the call and the value.
 */
package app.alleto;

public final class SelectionCallback implements rx.functions.Action0 {
    public final MatchListPresenter owner;
    public final int mode;

    public SelectionCallback(MatchListPresenter owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void call() {
        // Modes 0, 2 and 4 show loading through owner.view, and 1, 3 and 5 hide it. Mode 6 turns
        // progress on with setProgress(true, false, false), and any other mode turns it off.
        switch (this.mode) {
            case 0: {
                owner.view.showLoading(true);
                return;
            }
            case 1: {
                owner.view.showLoading(false);
                return;
            }
            case 2: {
                owner.view.showLoading(true);
                return;
            }
            case 3: {
                owner.view.showLoading(false);
                return;
            }
            case 4: {
                owner.view.showLoading(true);
                return;
            }
            case 5: {
                owner.view.showLoading(false);
                return;
            }
            case 6: {
                owner.setProgress(true, false, false);
                return;
            }
            default: {
                owner.setProgress(false, false, false);
            }
        }
    }
}
