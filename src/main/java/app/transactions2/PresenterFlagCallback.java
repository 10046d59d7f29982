/*
 * Rx callback like PresenterCallback, except that it forwards a caller-supplied flag as the third
 * argument of setProgress. loadTransactions wires kind 0 to doOnSubscribe and kind 1 to
 * doOnTerminate, passing its showError value as the flag.
 */
package app.transactions2;

public final class PresenterFlagCallback implements rx.functions.Action0 {

    public final TransactionsPresenter presenter;
    public final boolean silent;
    public final boolean flag;
    public final int kind;


    public PresenterFlagCallback(TransactionsPresenter presenter, boolean flag, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        // silent is fixed to false here, so setProgress always receives false as its second
        // argument.
        this.silent = false;
        this.flag = flag;
    }


    @Override
    public void call() {
        switch (kind) {
            // showProgressBar
            case 0: presenter.setProgress(true, silent, flag); break;
            // hideProgressBar
            default: presenter.setProgress(false, silent, flag); break;
        }
    }
}
