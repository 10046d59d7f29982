/*
 * Handles the results of CashOutPresenter's requests, with caseIndex choosing how each item and
 * error is read. Case 0 expects a balance, case 1 a withdrawal response, case 2 a basic request
 * response, and any other index a WithdrawRequest whose withdraws list fills the view. For cases 1
 * and 2, errors are parsed from the HTTP error body into view messages; case 0 and other indices
 * pass errors straight to the presenter's handleError. Completion is ignored, so every visible
 * effect comes from onNext or onError.
 */
package app.funds;

import app.text.StringUtils;

import app.features.RegionFlags;
import app.funds.ids.StringResources;
import app.ui.ValueUtils;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawResponse;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CashInOutError;
import com.evtario.sportpesa.fundsmodule.data.params.WithdrawRequest;

import java.io.IOException;

import rx.Subscriber;

import retrofit2.HttpException;

import app.util3.Logger2;

public final class FundsSubscriber extends Subscriber {
    public final int caseIndex;
    public final CashOutPresenter presenter;

    @Override public final void onCompleted() {
    }

    @Override public final void onError(Throwable throwable) {
        switch (caseIndex) {
            case 0:
                presenter.handleError(throwable);
                break;
            case 1:
                if (!(throwable instanceof HttpException)) {
                    presenter.handleError(throwable);
                    break;
                }
                try {
                    // Non-HTTP errors are passed to handleError before the cast.
                    HttpException exception = (HttpException) throwable;

                    // With a readable body, the parsed return code chooses the message. 1304 shows
                    // withdrawal_net_deposit_zero_desc, 1301 and 1302 show the server's
                    // description, and any other code, e.g. 1300, shows
                    // withdraw_not_completed_desc.
                    if (exception.response() != null && exception.response().errorBody() != null) {
                        String errorBodyString = exception.response().errorBody().string();
                        StringBodyException errorBody
                                = new StringBodyException(exception, errorBodyString);

                        // Gson returns null for an empty body, and that case goes to handleError
                        // wrapped together with the body text.
                        APIError apiError = presenter.errorParser.fromJson(errorBodyString, APIError.class);

                        if (apiError != null) {
                            if (apiError.getReturnCode() == 1304) {
                                presenter.view.showCount(StringResources.withdrawal_net_deposit_zero_desc);
                            } else if (apiError.getReturnCode() == 1301
                                    || apiError.getReturnCode() == 1302) {
                                presenter.view.showError(apiError.getDescription());
                            } else {
                                presenter.view.showCount(StringResources.withdraw_not_completed_desc);
                            }
                        } else {
                            presenter.handleError(errorBody);
                        }
                    } else {
                        presenter.handleError(throwable);
                    }
                } catch (IOException e) {
                    // Only an IOException from reading the body is caught, and it is only logged,
                    // so neither the view nor handleError sees it.
                    Logger2.log(StringUtils.builder("Voucher exception e=")
                            .append(e.toString()).toString());
                }
                break;
            case 2:
                if (!(throwable instanceof HttpException)) {
                    presenter.handleError(throwable);
                    break;
                }
                try {
                    HttpException exception = (HttpException) throwable;

                    if (exception != null && exception.response() != null
                            && exception.response().errorBody() != null) {
                        String errorBodyString = exception.response().errorBody().string();
                        StringBodyException errorBody
                                = new StringBodyException(exception, errorBodyString);

                        CashInOutError model = presenter.errorParser.fromJson(errorBodyString, CashInOutError.class);

                        // A nonzero errDescription is shown through showCount. Otherwise detail
                        // goes to showError without the blank check that case 1's caller path has
                        // no counterpart for.
                        if (model != null) {
                            int errDescription = model.getErrDescription();
                            if (errDescription != 0) {
                                presenter.view.showCount(errDescription);
                            } else {
                                presenter.view.showError(model.getDetail());
                            }
                        } else {
                            presenter.handleError(errorBody);
                        }
                    } else {
                        // When there is no response or no body, the HttpException itself goes to
                        // handleError.
                        presenter.handleError(exception);
                    }
                } catch (IOException e) {
                    Logger2.log(StringUtils.builder("Voucher exception e=")
                            .append(e.toString()).toString());
                }
                break;
            default:
                presenter.handleError(throwable);
                break;
        }
    }

    @Override public final void onNext(Object object) {
        switch (caseIndex) {
            case 0:
                BalanceResponse response = (BalanceResponse) object;
                // A null balance is ignored, which leaves the view as it was.
                if (response != null) {
                    presenter.view.showBalance(response);
                }
                break;
            case 1:
                // Any non-null withdrawal response turns refreshing on; its content is not read.
                if ((WithdrawResponse) object != null)
                    presenter.view.setRefreshing(true);
                break;
            case 2:
                BasicResponse requestResponse = (BasicResponse) object;
                if (requestResponse != null) {
                    // res 0 turns refreshing off, and in ZA res 10 hides the error. Any other res,
                    // e.g. 3, shows the response's description as an error.
                    if (requestResponse.getRes() == 0) {
                        presenter.view.setRefreshing(false);
                    } else if (RegionFlags.isZa() && requestResponse.getRes() == 10) {
                        presenter.view.hideError();
                    } else {
                        presenter.view.showError(requestResponse.getDescription());
                    }
                }
                break;
            default:
                // A non-empty withdraws list is shown as items; otherwise the view shows its empty
                // message.
                WithdrawRequest model = (WithdrawRequest) object;
                if (ValueUtils.isNotEmpty(model.getWithdraws())) {
                    presenter.view.showItems(model.getWithdraws());
                } else {
                    presenter.view.showEmptyMessage();
                }
                break;
        }
    }

    /**
     * caseIndex must match the type that the observed request emits, because onNext casts each
     * item without checking.
     */
    public FundsSubscriber(CashOutPresenter presenter, int caseIndex) {
        super();
        this.caseIndex = caseIndex;
        this.presenter = presenter;
    }
}
