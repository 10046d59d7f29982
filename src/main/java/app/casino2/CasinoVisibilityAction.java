/*
 * Rx callback that loadGames attaches as doOnSubscribe with mode 0 and as doOnTerminate with mode
 * 1, so loading shows while the profile request runs and hides when it ends; it reads owner.view
 * on each call.
 */
package app.casino2;

import rx.functions.Action0;

public final class CasinoVisibilityAction implements Action0 {
    public final CasinoGamesPresenter owner;
    public final int mode;

    public CasinoVisibilityAction(CasinoGamesPresenter owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    // mode 0 turns the loading state on, any other mode turns it off
    @Override public final void call() {
        switch (this.mode) {
            case 0:
                ((CasinoView) this.owner.view).showLoading(true);
                break;
            default:
                ((CasinoView) this.owner.view).showLoading(false);
                break;
        }
    }
}
