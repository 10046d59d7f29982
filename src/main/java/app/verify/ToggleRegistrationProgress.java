/*
 * The same loading toggle as ToggleRegistrationLoading, but for an IdPhoneSubmitPresenter: mode 0
 * calls showLoading(true), and any other mode calls showLoading(false).
 */
package app.verify;

public final class ToggleRegistrationProgress implements rx.functions.Action0 {

    public final int mode;
    public final IdPhoneSubmitPresenter owner;

    public ToggleRegistrationProgress(IdPhoneSubmitPresenter owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    /**
     * owner.view is read when call() runs, so it acts on whatever view the owner holds at that
     * moment.
     */
    @Override
    public void call() {
        switch (mode) {
            case 0: {
                owner.view.showLoading(true);
                break;
            }

            default: {
                owner.view.showLoading(false);
            }
        }
    }
}
