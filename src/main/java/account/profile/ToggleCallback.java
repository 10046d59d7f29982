/*
 * An rx Action0 that, on each call, casts owner.view to ProfileEditListener and calls showLoading
 * with true for modes 0 and 2, and with false for mode 1 and any other value.
 */
package account.profile;

public final class ToggleCallback implements rx.functions.Action0 {

    public final int mode;
    public final ProfilePresenter2 owner;

    public ToggleCallback(ProfilePresenter2 presenter2, int mode) {
        this.mode = mode;
        this.owner = presenter2;
    }

    @Override
    public final void call() {
        switch (mode) {
            case 0: ((ProfileEditListener) owner.view).showLoading(true); break;
            case 1: ((ProfileEditListener) owner.view).showLoading(false); break;
            case 2: ((ProfileEditListener) owner.view).showLoading(true); break;
            default: ((ProfileEditListener) owner.view).showLoading(false); break;
        }
    }
}
