/*
 * Receives the result of a transfer started by WalletPresenter and reports it to the presenter's
 * view and analytics. WalletPresenter passes kind 0 for its money-to-chips call and kind 1 for
 * chips-to-money. Both kinds hand any error to the presenter's handleError. A successful response
 * logs an analytics event with the requested amount and shows a dialog built from three values of
 * the response. The first two of those values swap places between the two kinds.
 */
package app.funds.wallet;

import android.os.Bundle;

import com.evtario.sportpesa.fundsmodule.data.models.casino.TransferParams;
import com.evtario.sportpesa.fundsmodule.data.models.casino.TransferResponse;

public final class TransferSubscriber extends rx.Subscriber {

    public final WalletPresenter presenter;
    public final TransferParams params;
    public final int kind;

    public TransferSubscriber(WalletPresenter presenter, TransferParams params, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.params = params;
    }

    /**
     * Completion needs no action; all handling happens in onNext and onError.
     */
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
    public void onNext(Object o) {
        // Each emission is cast to TransferResponse whatever the kind, so the source must emit
        // that type.
        switch (kind) {
            case 0:
                handleTransferResponse((TransferResponse)o);
                break;
            default:
                handleTransferResponse((TransferResponse) o);

        }
    }

    public void handleTransferResponse(TransferResponse result) {
        switch (kind) {
            case 0:
                // A null response is ignored: no event is logged, and neither a dialog nor an
                // error is shown.
                if (result != null) {
                    if (result.isSuccess()) {
                        Bundle bundle = new Bundle();
                        // The amount comes from the params captured at construction, not from the
                        // response, so it is the amount that was requested.
                        bundle.putDouble("Transfer_amount", params.amount);
                        presenter.analytics.logEventWithParams("Transfer_Sp_to_Chips", bundle);
                        // For money-to-chips, the from balance goes first and the to balance
                        // second.
                        presenter.getView().showThreeStringDialog(result.getFromBalance(), result.getToBalance(), result.getTaxApplied());
                    } else {
                        // A failed response shows its own message through displayError, and no
                        // analytics event is logged.
                        presenter.getView().displayError(result.getMessage());
                    }
                }
                break;
            default:
                if (result != null) {
                    if (result.isSuccess()) {
                        Bundle bundle = new Bundle();
                        bundle.putDouble("Transfer_amount", params.amount);
                        presenter.analytics.logEventWithParams("Transfer_chips_to_Sp", bundle);
                        // This kind passes the to balance first and the from balance second, the
                        // reverse of kind 0.
                        presenter.getView().showThreeStringDialog(result.getToBalance(), result.getFromBalance(), result.getTaxApplied());
                    } else {
                        presenter.getView().displayError(result.getMessage());
                    }
                }
                break;

        }
    }
}
