/*
 * Serves WalletPresenter as a doOnSubscribe or doOnTerminate hook that shows or hides the view's
 * loading indicator. Flags 0, 2 and 4 show it. Flags 1 and 3, and any value outside 0 to 4, hide
 * it. The presenter therefore pairs each even flag on subscribe with the next odd flag on
 * terminate.
 */
package app.funds.wallet;

public final class FlagSetterAction implements rx.functions.Action0 {

    public final WalletPresenter presenter;
    public final int flag;

    public FlagSetterAction(WalletPresenter presenter,int flag) {
        this.flag = flag;
        this.presenter = presenter;
    }
    @Override
    public void call() {
        // The view is fetched from the presenter when the hook fires, not when the action is
        // built.
        switch (flag) {
            case 0:
                presenter.getView().showLoading(true);
                break;
            case 1:
                presenter.getView().showLoading(false);
                break;
            case 2:
                presenter.getView().showLoading(true);
                break;
            case 3:
                presenter.getView().showLoading(false);
                break;
            case 4:
                presenter.getView().showLoading(true);
                break;
            default:
                presenter.getView().showLoading(false);
        }
    }
}
