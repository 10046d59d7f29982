package app.transactions2;

/**
 * Rx callback that switches the presenter's progress state: kind 0 calls setProgress(true, false,
 * false) and any other kind calls setProgress(false, false, false). The presenter passes kind 0 to
 * doOnSubscribe and kind 1 to doOnTerminate around its balance request.
 */
public final class PresenterCallback implements rx.functions.Action0 {

    public final TransactionsPresenter presenter;
    public final int kind;


    public PresenterCallback(TransactionsPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }


    @Override
    public void call() {
        switch (kind) {
            // showProgressBar
            case 0: presenter.setProgress(true, false, false); break;
            // hideProgressBar
            default: presenter.setProgress(false, false, false); break;
        }
    }
}
