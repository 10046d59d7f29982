/*
 * Rx hook for AvatarPresenter's profile request that drives the loading indicator through the
 * presenter's view as ProfileListener: kind 0 shows it, every other kind hides it.
 */
package account.profile;

public final class AvatarLoadingAction implements rx.functions.Action0 {
    public final int kind;
    public final AvatarPresenter presenter;

    public AvatarLoadingAction(AvatarPresenter avatarPresenter, int kind) {
        this.kind = kind;
        this.presenter = avatarPresenter;
    }

    @Override
    public final void call() {
        switch (kind) {
            case 0 -> ((ProfileListener) presenter.view).showLoading(true);
            default -> ((ProfileListener) presenter.view).showLoading(false);
        }
    }
}
