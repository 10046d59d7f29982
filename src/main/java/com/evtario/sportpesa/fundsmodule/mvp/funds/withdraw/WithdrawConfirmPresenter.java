/*
 * Confirms a pending withdrawal with the one-time code the user typed and reports the outcome to
 * WithdrawConfirmView. confirmWithdraw rejects an empty code locally, then picks one of two remote
 * calls by provider name: the FNB eWallet OTP call through CashOutRepository, or the general
 * confirm call through FMAuthRepository. Both calls send the stored username and access token from
 * CommonPreferences, and they switch the loading indicator through the view state. Results and
 * errors arrive in anonymous Subscribers that turn them into view commands. Errors the presenter
 * does not decode itself go to the base presenter's handleResponseError.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw;

import com.google.gson.Gson;
import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.commonmodule.utils.TLog;
import com.evtario.sportpesa.fundsmodule.R;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawConfirm;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CashInOutError;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.OtpCodeCashOut;
import com.evtario.sportpesa.fundsmodule.data.repository.FMAuthRepository;
import com.evtario.sportpesa.fundsmodule.data.repository.cash_out.CashOutRepository;
import com.evtario.sportpesa.fundsmodule.di.FundsDaggerWrapper;
import com.evtario.sportpesa.fundsmodule.utils.FundsProvider;

import rx.Observable;
import rx.Subscriber;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

public class WithdrawConfirmPresenter extends BaseMvpPresenter<WithdrawConfirmView> {

    /**
     * These fields are filled by the constructor's graph injection; they are package-private so
     * WithdrawConfirmPresenter_MembersInjector, in the same package, can assign them.
     */
    @Inject CashOutRepository cashOutRepository;
    @Inject FMAuthRepository authRepository;
    @Inject CommonPreferences pref;
    @Inject Gson gson;

    /**
     * This is the attempt count at which a 201 reply also triggers onTotalAttemptsWasted; it is
     * compared with ==, so only a reply reporting exactly 3 attempts does.
     */
    private static final int TOTAL_ATTEMPTS_LIMIT = 3;

    public WithdrawConfirmPresenter() {
        // Injection runs inside the constructor, so the repositories, preferences and Gson are
        // assigned before confirmWithdraw can be called.
        FundsDaggerWrapper.getAppGraph().inject(this);
    }

    /**
     * provider must be non-null, because the branch choice calls provider.equals on it and a null
     * would throw NullPointerException.
     */
    public void confirmWithdraw(String code, String provider, String transactionId) {
        // A code that isStringOk rejects stops here with the input-empty message, and no request
        // is sent.
        if (!PrimitiveTypeUtils.isStringOk(code)) {
            getViewState().showErrorMsg(R.string.err_input_empty);
            return;
        }

        // An exact, case-sensitive match on the FNB eWallet provider name selects the OTP cash-out
        // endpoint; every other name falls through to the general confirm call.
        if (provider.equals(FundsProvider.FNB_EWALLET.getProviderName())) {
            // The stored username fills both the first and the fourth OtpCodeCashOut arguments.
            Observable fnbCallback = cashOutRepository.otpFnbEWalletCodeCashOut(
                    new OtpCodeCashOut(
                            pref.getUsername(),
                            transactionId,
                            code,
                            pref.getUsername(),
                            pref.getAccessToken()
                    )
            ).a(() -> {
                // The indicator goes through getViewState() rather than straight to a view, so the
                // command passes through the view-state buffer.
                getViewState().showLoadingIndicator(true);
            }).b(() -> {
                getViewState().showLoadingIndicator(false);
            });

            fnbCallback.subscribe(new Subscriber<BasicResponse>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    // Assumes an HttpException has an error body holding a CashInOutError;
                    // other throwables go through the shared base handler.
                    if (!(e instanceof HttpException)) {
                        handleResponseError(e);
                        return;
                    }
                    try {
                        HttpException httpException = (HttpException) e;
                        Response<?> response = httpException.response();
                        // Gson returns null for an empty error body, which sends the error to the
                        // base handler instead of showing a blank detail.
                        CashInOutError err = gson.fromJson(
                                response.errorBody().string(),
                                CashInOutError.class
                        );
                        if (err != null) {
                            getViewState().showErrorMsg(err.getDetail());
                        } else {
                            handleResponseError(e);
                        }
                    } catch (IOException e1) {
                        // When the body can't be read, the error is only logged, and the view gets
                        // no error message.
                        TLog.e("FNB otp exception exception e=" + e1.toString());
                    }

                }

                @Override
                public void onNext(BasicResponse resp) {
                    // A null reply is ignored; otherwise the server's description becomes the
                    // success text.
                    if (resp != null) {
                        getViewState().showSuccess(resp.getDescription());
                    }
                }
            });

        } else {
            // Only the exact provider name "pesalink" keeps its own type; any other name,
            // including "PesaLink" in a different case, becomes "default".
            final String WITHDRAW_TYPE = provider.equals("pesalink") ? "pesalink" : "default";
            // The API version is "v4" when CommonConfig reports South Africa and "v2" otherwise;
            // the final argument 22 is passed unchanged on every call.
            Observable callback = authRepository.confirmWithdraw(
                    CommonConfig.isSouthAfrica() ? "v4" : "v2",
                    pref.getUsername(),
                    pref.getAccessToken(),
                    code,
                    transactionId,
                    WITHDRAW_TYPE,
                    22
            ).a(() -> {
                getViewState().showLoadingIndicator(true);
            }).b(() -> {
                getViewState().showLoadingIndicator(false);
            });
            callback.subscribe(new Subscriber<WithdrawConfirm>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    // This branch does not parse error bodies: every failure goes to the base
                    // handler.
                    handleResponseError(e);
                }

                @Override
                public void onNext(WithdrawConfirm resp) {
                    if (resp != null) {
                        // Return code 0 is the only success; any other code shows the server's
                        // description as an error.
                        if (resp.getReturnCode() == 0) {
                            getViewState().showSuccess(resp.getDescription());
                        } else {
                            getViewState().showErrorMsg(resp.getDescription());

                            // For example, code 201 with 2 attempts shows only the error. With 3
                            // attempts, the same description is shown as an error and then passed
                            // to onTotalAttemptsWasted. Any other non-zero code never triggers it.
                            if (resp.getReturnCode() == 201
                                    && resp.getAttempts() == TOTAL_ATTEMPTS_LIMIT) {
                                getViewState().onTotalAttemptsWasted(resp.getDescription());
                            }
                        }
                    }
                }
            });
        }
    }
}
