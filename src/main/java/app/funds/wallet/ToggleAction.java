/*
 * Serves ChipsTransferPresenter as a loading-indicator hook: kind 0 shows the indicator and any
 * other kind hides it, so the presenter passes 0 to doOnSubscribe and 1 to doOnTerminate.
 */
package app.funds.wallet;

public final class ToggleAction implements rx.functions.Action0 {

    public final ChipsTransferPresenter presenter;
    public final int kind;

    public ToggleAction(ChipsTransferPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public void call() {
        switch (kind) {
            case 0:
                presenter.getView().showLoading(true);
                break;
            default:
                presenter.getView().showLoading(false);
        }
    }
}
