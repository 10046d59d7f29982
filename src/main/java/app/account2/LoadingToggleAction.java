/*
 * Rx callback that toggles the owner's loading indicator: kind 0 shows it and any other kind hides
 * it.
 */
package app.account2;

import rx.functions.Action0;

public final class LoadingToggleAction implements Action0 {
    public final UsernameSubmitPresenter owner;
    public final int kind;

    /**
     * UsernameSubmitPresenter uses kind 0 on subscribe and kind 1 on terminate.
     */
    public LoadingToggleAction(UsernameSubmitPresenter usernameSubmitPresenter, int i) {
        this.kind = i;
        this.owner = usernameSubmitPresenter;
    }

    @Override
    public void call() {
        switch (this.kind) {
            case 0:
                ((AccountView) this.owner.view).showLoading(true);
                return;
            default:
                ((AccountView) this.owner.view).showLoading(false);
                return;
        }
    }
}
