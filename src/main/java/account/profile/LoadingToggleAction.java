/*
 * Rx hook for ProfilePresenter requests that drives the loading indicator through the view as
 * DialogListener. Kinds 0 and 2 show it and every other kind hides it, matching the presenter's
 * subscribe and terminate pairs 0/1 and 2/3.
 */
package account.profile;

public final class LoadingToggleAction implements rx.functions.Action0 {
    public final int kind;
    public final ProfilePresenter presenter;

    public LoadingToggleAction(ProfilePresenter profilePresenter, int kind) {
        this.kind = kind;
        this.presenter = profilePresenter;
    }

    @Override
    public final void call() {
        switch (kind) {
            case 0 -> ((DialogListener) presenter.view).showLoading(true);
            case 1 -> ((DialogListener) presenter.view).showLoading(false);
            case 2 -> ((DialogListener) presenter.view).showLoading(true);
            default -> ((DialogListener) presenter.view).showLoading(false);
        }
    }
}
