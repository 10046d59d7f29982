/*
 * Sends the results of funds network calls to a presenter's view state, and the type code given at
 * construction picks the path. Type 0 treats a BasicResponse as a cash-out result, type 1 treats a
 * WithdrawConfirm as a withdrawal confirmation, and any other value treats a BasicResponse as a
 * cash-in result. An error either becomes a parsed HTTP error message or goes to the presenter's
 * handleError. Each branch casts target with no instanceof check, so target must be a
 * CashOutPresenter2 for types 0 and 1 and a CashInPresenter for any other type.
 */
package app.funds;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawConfirm;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CashInOutError;

import java.io.IOException;

import app.errors.ViewPresenter;
import retrofit2.HttpException;
import retrofit2.Response;
import rx.Subscriber;
import app.util3.Logger2;

public final class ApiCallSubscriber extends Subscriber {

    public final ViewPresenter target;
    public final int type;

    public ApiCallSubscriber(ViewPresenter target,int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * A null response is ignored, so the view gets no callback at all in that case.
     */
    public final void handleResponse(BasicResponse response){
        switch (type){
            case 0:
                if(response != null){
                    ((CashOutPresenter2) target).viewState.showSuccess(response.getDescription());
                }
                return;
            default:
                if (response != null) {
                    // For cash-in, a res of 0 counts as success. For example, res 0 shows the
                    // description through onRequestedSuccessfully, and res 5 shows the same text
                    // through showErrorMsg.
                    if (response.getRes() == 0) {
                        ((CashInPresenter)target).viewState.onRequestedSuccessfully(response.getDescription());
                    } else {
                        ((CashInPresenter)target).viewState.showErrorMsg(response.getDescription());
                    }
                }
                return;
        }
    }

    @Override
    public final void onCompleted() {

    }

    @Override
    public final void onError(Throwable e) {
        switch (type){
            case 0:
                if (!(e instanceof HttpException)) {
                    ((CashOutPresenter2) target).handleError(e);
                    return;
                }
                try {
                    // Only HTTP errors reach this cast; any other throwable goes to handleError
                    // above.
                    Response<?> response = ((HttpException) e).response();
                    // The error body is read as a string and turned into a CashInOutError with the
                    // presenter's Gson. Only its detail text reaches the view.
                    final CashInOutError errBody =
                            ((CashOutPresenter2) target).api.fromJson(response.errorBody().string(), CashInOutError.class);

                    ((CashOutPresenter2) target).viewState.showErrorMsg(errBody.getDetail());
                } catch (IOException ex) {
                    // A body that cannot be read is logged and the error is passed to handleError.
                    Logger2.log("FNB otp exception exception e=" + ex.toString());
                    ((CashOutPresenter2) target).handleError(e);
                }
                return;
            case 1:
                ((CashOutPresenter2) target).handleError(e);
                return;
            // Cash-in errors go straight to handleError, and no HTTP body is read.
            default:
                ((CashInPresenter) target).handleError(e);
        }
    }

    @Override
    public final void onNext(Object t) {
        switch (type){
            case 0:
                // Type 0 and the default branch both go through handleResponse, which switches on
                // type again to choose the presenter.
                handleResponse((BasicResponse) t);
                return;
            case 1:
                final WithdrawConfirm confirm = (WithdrawConfirm) t;
                if (confirm != null) {
                    // A return code of 0 is success, and any other code shows the description as
                    // an error. For example, code 201 with attempts 2 shows only the error, while
                    // 201 with attempts 3 also fires onTotalAttemptsWasted.
                    if (confirm.getReturnCode() == 0) {
                        ((CashOutPresenter2) target).viewState.showSuccess(confirm.getDescription());
                    } else {
                        ((CashOutPresenter2) target).viewState.showErrorMsg(confirm.getDescription());

                        // code 201 on the third attempt: no attempts are left
                        if(confirm.getReturnCode() == 201 && confirm.getAttempts() == 3){
                            ((CashOutPresenter2) target).viewState.onTotalAttemptsWasted(confirm.getDescription());
                        }
                    }
                }
                return;
            default:
                handleResponse((BasicResponse) t);
        }
    }
}
