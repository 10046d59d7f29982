/*
 * Runs as an RxJava hook around a LoginPresenter request and sets the view's loading indicator
 * according to mode.
 */
package app.login;

import rx.functions.Action0;

// Modes 0 and 2 show the loading state, modes 1 and 3 hide it.
public final class ToggleAction implements Action0 {

    public final int mode;
    public final LoginPresenter target;

    public ToggleAction(LoginPresenter target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void call() {
        // Unknown modes fall into the hiding branch.
        switch (mode) {
            case 0:
            case 2:
                ((ViewListener) target.view).showLoading(true);
                return;
            case 1:
            case 3:
            default:
                ((ViewListener) target.view).showLoading(false);
        }
    }
}
