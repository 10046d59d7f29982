/*
 * An rx Action0 that, on each call, reads owner.view, casts it to ProfileFormListener and calls
 * showLoading, passing true for modes 0 and 2 and false for mode 1 and every other value.
 */
package account.profile;

public final class AltToggleCallback implements rx.functions.Action0 {

    public final int mode;
    public final ProfileSubmitPresenter owner;

    public AltToggleCallback(ProfileSubmitPresenter submitPresenter, int mode) {
        this.mode = mode;
        this.owner = submitPresenter;
    }

    @Override
    public final void call() {
        switch (mode) {
            case 0: ((ProfileFormListener) owner.view).showLoading(true); break;
            case 1: ((ProfileFormListener) owner.view).showLoading(false); break;
            case 2: ((ProfileFormListener) owner.view).showLoading(true); break;
            default: ((ProfileFormListener) owner.view).showLoading(false); break;
        }
    }
}
