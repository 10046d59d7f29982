/*
 * Runs around the reset requests' subscribe and terminate hooks: modes 0, 2 and 4 show the
 * AuthView's loading indicator and every other mode hides it, giving the show/hide pairs 0/1, 2/3
 * and 4/5 used by ResetPasswordPresenter.
 */
package app.broadcast;

import rx.functions.Action0;

public final class ToggleCallback implements Action0 {

    public final int mode;

    /**
     * Its view is read each time call runs, not when the callback is built.
     */
    public final ResetPasswordPresenter owner;


    @Override
    public final void call() {

        switch (mode) {

            case 0:

                ((AuthView) this.owner.view).showLoading(true);
                break;

            case 1:

                ((AuthView) this.owner.view).showLoading(false);
                break;

            case 2:

                ((AuthView) this.owner.view).showLoading(true);
                break;

            case 3:

                ((AuthView) this.owner.view).showLoading(false);
                break;

            case 4:

                ((AuthView) this.owner.view).showLoading(true);
                break;

            default:

                ((AuthView) this.owner.view).showLoading(false);
                break;
        }
    }


    public ToggleCallback(ResetPasswordPresenter ref, int mode) {

        this.mode = mode;
        this.owner = ref;
    }
}
