/*
 * Turns the results of the two cash-out requests of DraveNorPresenter2 into HistoryView calls on
 * the presenter's view state. Type 0 reads an options response and stores the offered operations
 * in the presenter's cashOutOptions, which the later cash-out request sends back. Other types read
 * the cash-out response and may replace that list. Request failures go to the presenter's static
 * handleCashOutError.
 */
package app.dravenor;

import com.evtario.sportpesa.data.models.bet_history.CashOutError;
import com.evtario.sportpesa.data.models.bet_history.CashOutOperation;
import com.evtario.sportpesa.data.models.bet_history.CashOutOperationResponse;
import com.evtario.sportpesa.data.models.bet_history.CashOutOptionsResponse;
import com.evtario.sportpesa.data.models.bet_history.CashOutResponse;

import app.ui.ValueUtils;

import java.util.Collections;

public final class CashOutSubscriber extends rx.Subscriber {

    public final String action;
    public final DraveNorPresenter2 presenter;
    // 0 handles the cash out options response, any other value the cash out response
    public final int type;

    public CashOutSubscriber(DraveNorPresenter2 presenter, String action, int type) {
        this.type = type;
        this.presenter = presenter;
        this.action = action;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        DraveNorPresenter2.handleCashOutError(presenter, e, action);
    }

    @Override
    public void onNext(Object o) {
        switch (type) {
            case 0: {
                CashOutOptionsResponse response = (CashOutOptionsResponse) o;
                // An empty or missing operation list is reported as onCashOutError with no error
                // object.
                if (ValueUtils.isNotEmpty(response.getCashoutOperation())) {
                    presenter.cashOutOptions = response.getCashoutOperation();
                    // Only the first offered operation is confirmed or rejected, though the whole
                    // list stays stored.
                    CashOutOperation operation = (CashOutOperation) (ValueUtils.isNotEmpty(response.getCashoutOperation()) ?
                            response.getCashoutOperation().get(0) : Collections.EMPTY_LIST);
                    // A zero value means nothing can be paid out, so it is shown as a failure with
                    // code 400 and the response's attempt count.
                    if (operation.getValueOperation().doubleValue() == 0.0) {
                        CashOutError error = new CashOutError();
                        error.setErrorCode(400);
                        ((HistoryView) presenter.viewState).onCashOutFailed(error, action, response.getAttemptsToGetCancel());
                    } else {
                        ((HistoryView) presenter.viewState).onCashOutConfirmed(operation, action, response.getAttemptsToGetCancel());
                    }
                } else {
                    ((HistoryView) presenter.viewState).onCashOutError(null, action);
                }
                return;
            }
            default: {
                CashOutResponse response = (CashOutResponse) o;
                // Without operations, an error is shown only if its code is non-zero and its
                // message is not blank. Otherwise the response produces no view call.
                if (ValueUtils.isNotEmpty(response.getCashoutOperations())) {
                    CashOutOperationResponse operationResponse = response.getCashoutOperations()
                            .get(0);
                    // A non-zero new option replaces the stored options with just that option, so
                    // a following cashOut call sends it. A zero value is shown as still requested,
                    // with the current option.
                    if (operationResponse.getNewOption().getValueOperation().doubleValue() != 0.0) {
                        presenter.cashOutOptions = Collections.singletonList(operationResponse.getNewOption());
                        ((HistoryView) presenter.viewState).onCashOutSuccess(operationResponse);
                    } else {
                        ((HistoryView) presenter.viewState).onCashOutRequested(operationResponse.getCurrentOption(), action);
                    }
                } else if (response.getError().getErrorCode().intValue() != 0
                        && ValueUtils.isNotBlank(response.getError().getErrorMessage())) {
                    ((HistoryView) presenter.viewState).onCashOutError(response.getError(), action);
                }
                return;
            }
        }
    }
}
