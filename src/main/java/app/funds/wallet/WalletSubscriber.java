/*
 * Passes the balance and debit info responses of WalletPresenter to its view. Kind 0 expects a
 * BalanceResponse and opens the amount dialog with the balance and the stored currency. Any other
 * kind expects a WalletDebitInfoResponse, caches it on the presenter and shows the withholding
 * tax. Both kinds send errors to the presenter's handleError.
 */
package app.funds.wallet;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.fundsmodule.data.models.casino.WalletDebitInfoResponse;

public final class WalletSubscriber extends rx.Subscriber {

    public final int kind;
    public final WalletPresenter presenter;

    public WalletSubscriber(WalletPresenter presenter,int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        switch (kind) {
            case 0:
                presenter.handleError(e);
                break;
            default:
                presenter.handleError(e);
        }
    }

    @Override
    public void onNext(Object object) {
        switch (kind) {
            case 0:
                BalanceResponse balance = (BalanceResponse) object;
                // A null balance is skipped and the view is left unchanged.
                if (balance != null) {
                    presenter.getView().showAmountDialog(balance.getBalance(), presenter.preferences.getCurrency2());
                }
                break;
            default:
                WalletDebitInfoResponse walletDebitInfoResult = (WalletDebitInfoResponse) object;
                if (walletDebitInfoResult != null) {
                    // The response is cached before the view calls, and transferFunds later reads
                    // this field to choose which dialog to show.
                    presenter.walletDebitInfo = walletDebitInfoResult;
                    // The tax is rounded up to a whole number; for example, 12.01 is shown as
                    // 13.0.
                    presenter.getView().showWithholdingTax(Math.ceil(presenter.walletDebitInfo.getTaxApplied()));
                    // A failed response is still cached and its tax still shown; the error view is
                    // added on top.
                    if (!presenter.walletDebitInfo.isSuccess()) {
                        presenter.getView().showDebitInfoError();
                    }
                }
        }
    }
}
