/*
 * Drives the withdraw and deposit amount screen. Each public request method checks its input,
 * builds an observable from the auth, cash-in or cash-out repository using the stored username and
 * access token, and subscribes to it, turning results into view state commands. Country checks
 * from CommonConfig pick API versions and branches, and FundsProvider names pick which repository
 * call a deposit or withdraw uses. Failures go through two private parsers for HTTP error bodies,
 * which fall back to the inherited handleResponseError. For South Africa the constructor also
 * listens to the static PS_PEGB_STATUS and forwards each value to the view.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw;

import android.os.Handler;

import com.google.gson.Gson;
import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.commonmodule.utils.TLog;
import com.evtario.sportpesa.fundsmodule.R;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawResponse;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CashInOutError;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CreditDebitCardsResponse;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.CashOutPesalinkError;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.PesalinkData;
import com.evtario.sportpesa.fundsmodule.data.params.WithdrawRequest;
import com.evtario.sportpesa.fundsmodule.data.params.cash_in.CashInParams;
import com.evtario.sportpesa.fundsmodule.data.params.cash_in.VoucherParams;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.OtpFnbEWalletParams;
import com.evtario.sportpesa.fundsmodule.data.repository.FMAuthRepository;
import com.evtario.sportpesa.fundsmodule.data.repository.cash_in.CashInRepository;
import com.evtario.sportpesa.fundsmodule.data.repository.cash_out.CashOutRepository;
import com.evtario.sportpesa.fundsmodule.di.FundsDaggerWrapper;
import com.evtario.sportpesa.fundsmodule.utils.FundsProvider;

import rx.Observable;
import e.h.a_2;
import rx.Subscriber;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

public class WithdrawDepositAmountPresenter extends BaseMvpPresenter<WithdrawDepositAmountView> {

    /**
     * Error code in a cash-in/out error body that selects the too-many-attempts message, with the
     * detail text passed as its format argument.
     */
    private static final String RECENT_VOUCHER_ERR = "recent_voucher";
    /**
     * Public and static, so it is shared by every instance of this presenter; in this class it is
     * only read, by the South Africa subscription in the constructor.
     */
    public static a_2<Boolean> PS_PEGB_STATUS = a_2.c();

    @Inject public CommonPreferences pref;
    @Inject public FMAuthRepository authRepository;
    @Inject public CashInRepository cashInRepository;
    @Inject public CashOutRepository cashOutRepository;
    /**
     * Package-private rather than public, so the injector in the same package can still assign it;
     * used only to parse HTTP error bodies.
     */
    @Inject Gson gson;

    public WithdrawDepositAmountPresenter() {
        // Must run first: the Kenya branch below reads pref, and every request method reads the
        // injected repositories.
        FundsDaggerWrapper.getAppGraph().inject(this);

        if (CommonConfig.isKenya()) {
            AppConfigResponse appConfig = pref.getAppConfig();
            // With no stored app config, the Hakikisha flag and the Safaricom numbers are not
            // pushed to the view.
            if (appConfig != null) {
                getViewState().setIsHakikishaEnabled(appConfig.isHakikishaEnabled());

                getViewState().setSafaricomPhones(appConfig.getSafariComNumber1(),
                        appConfig.getSafariComNumber2());
            }
        }

        if (CommonConfig.isSouthAfrica()) {
            // Added to compositeSubscription so onDestroy can release it. Errors and completion
            // are ignored, and after an error no further statuses arrive.
            compositeSubscription.a(Observable.subscribe(new Subscriber<Boolean>() {
                @Override public void onCompleted() { }

                @Override public void onError(Throwable e) { }

                @Override public void onNext(Boolean status) {
                    // The status is passed to the view after a short delay
                    final Boolean delayedStatus = status;
                    // The Handler binds to the looper of the thread that calls onNext. Each status
                    // reaches the view 500 ms later; the subscription is released in onDestroy.
                    new Handler().postDelayed(new Runnable() {
                        @Override public void run() {
                            notifyPegbStatus(delayedStatus);
                        }
                    }, 500);
                }

                private void notifyPegbStatus(Boolean status) {
                    getViewState().onPegbWebViewStatus(status);
                }
            }, PS_PEGB_STATUS));
        }
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // The subject is static, so this presenter's subscription to it is released with it.
        compositeSubscription.unsubscribe();
    }

    /**
     * Withdraw flow outside Isle of Man. An empty amount shows the amount error with false, the
     * not-too-high case. FNB eWallet goes to the cash-out OTP call and returns early; every other
     * provider uses the auth repository withdraw endpoint.
     */
    public void requestWithdraw(String provider, String amount) {
        if (!PrimitiveTypeUtils.isStringOk(amount)) {
            getViewState().showEnterAmountErr(false);
            return;
        }
        // provider must not be null, since equals is called on it.
        if (provider.equals(FundsProvider.FNB_EWALLET.getProviderName())) {
            Observable<BasicResponse> observable =
                    cashOutRepository.otpFnbEWallet(new OtpFnbEWalletParams(amount,
                            pref.getAccessToken(),
                            pref.getUsername()))
                            .a(() -> getViewState().showLoadingIndicator(true)) // OnStart of Obs
                            .b(() -> getViewState().showLoadingIndicator(false)); // OnStop of Obs
            Observable.subscribe(new Subscriber<BasicResponse>() {
                @Override public void onCompleted() { }

                @Override public void onError(Throwable e) {
                    // Cash-out errors carry a JSON body that handleCashInOutErr tries to read
                    // before it falls back.
                    handleCashInOutErr(e);
                }

                @Override public void onNext(BasicResponse response) {
                    if (response != null) {
                        // Success shows the description text the server returned for the OTP
                        // request.
                        getViewState().fnbEWalletSentSuccess(response.getDescription());
                    }
                }
            }, observable);
            return;
        }
        // Only the exact string pesalink selects the pesalink type; a different case such as
        // Pesalink sends default.
        String pesalinkType = provider.equals("pesalink") ? "pesalink":"default";
        // South Africa uses API version v4, every other country v2.
        String version = CommonConfig.isSouthAfrica() ? "v4":"v2";
        Observable<BasicResponse> observable = authRepository.requestWithdraw(version,
                pref.getUsername(),
                pref.getAccessToken(),
                pesalinkType,
                amount)
                .a(() -> getViewState().showLoadingIndicator(true)) // OnStart of Obs
                .b(() -> getViewState().showLoadingIndicator(false)); // OnStop of Obs
        Observable.subscribe(new Subscriber<BasicResponse>() {
            @Override public void onCompleted() { }

            @Override public void onError(Throwable e) {
                handleResponseError(e);
            }

            @Override public void onNext(BasicResponse response) {
                if (response != null) {
                    // res 0 is success. In South Africa res 10 opens the dedicated withdraw error;
                    // any other code, or 10 outside South Africa, shows the server description. A
                    // null response shows nothing.
                    if (response.getRes() == 0) {
                        getViewState().onRequestedSuccessfully(response.getDescription());
                    } else if (CommonConfig.isSouthAfrica() && response.getRes() == 10) {
                        getViewState().openWithdrawErr();
                    } else {
                        getViewState().showErrorMsg(response.getDescription());
                    }
                }
            }
        }, observable);
    }

    /**
     * Isle of Man bank withdrawal: sends holder, account and bank code with the amount and the
     * stored currency. The amount is not checked here. Any error, HTTP or network, becomes
     * onWithdrawErr without reading the body.
     */
    public void requestWithdrawIoM(String accHolder, String bankAcc, String bankCode,
                                   final String amount) {
        Observable<WithdrawResponse> withdrawResponse = authRepository.requestWithdrawIoM(
                pref.getUsername(),
                pref.getAccessToken(),
                bankCode,
                accHolder,
                pref.getCurrency(),
                bankAcc,
                amount
        ).a(() -> getViewState().showLoadingIndicator(true)) // OnStart of Obs
         .b(() -> getViewState().showLoadingIndicator(false)); // OnStop of Obs

        Observable.subscribe(new Subscriber<WithdrawResponse>() {
            @Override public void onCompleted() { }

            @Override public void onError(Throwable e) {
                getViewState().onWithdrawErr();
            }

            @Override public void onNext(WithdrawResponse response) {
                if (response != null) {
                    // The response contents are not inspected; any non-null body counts as
                    // success.
                    getViewState().onWithdrawSuccess();
                }
            }
        }, withdrawResponse);
    }

    /**
     * Parses a cash-in or cash-out HTTP error body into CashInOutError and picks the most specific
     * message: a resource id first, then detail (the recent_voucher code gets the
     * too-many-attempts message), then details, else the generic handler. An IOException while
     * reading the body is only logged, and the view then gets no message.
     */
    private void handleCashInOutErr(Throwable ex) {
        try {
            // Errors that are not an HttpException go straight to the generic handler.
            if (!(ex instanceof HttpException)) {
                handleResponseError(ex);
                return;
            }
            HttpException error = (HttpException) ex;
            // With no response or error body there is nothing to parse, so the original exception
            // goes to the generic handler.
            if (error.response() == null || error.response().errorBody() == null) {
                handleResponseError(ex);
                return;
            }
            // string() reads the body once and closes it, so the text is captured here and carried
            // in StringBodyException for the generic handler.
            String stringError = error.response().errorBody().string();
            StringBodyException stringBodyException = new StringBodyException(error, stringError);

            // try to convert error to CashInOutError
            CashInOutError cashInError = gson.fromJson(stringError, CashInOutError.class);
            // Gson gives null when the body holds no JSON value; then the raw-body exception goes
            // to the generic handler below.
            if (cashInError != null) {
                // check error description
                int errDescriptionId = cashInError.getErrDescription();
                // A non-zero value is treated as a string resource id and takes priority over any
                // detail text.
                if (errDescriptionId != 0) {
                    getViewState().showErrorMsg(errDescriptionId);
                    return;
                }

                // check for error details
                if (PrimitiveTypeUtils.isStringOk(cashInError.getDetail())) {
                    // handle details for specific case
                    String errorCode = cashInError.getCode();
                    // A null code is treated as not matching.
                    if (RECENT_VOUCHER_ERR.equals(errorCode)) {
                        getViewState().showErrorMsg(R.string.too_many_attempts_minutes,
                                cashInError.getDetail());
                        return;
                    }

                    getViewState().showErrorMsg(cashInError.getDetail());
                    return;
                } else if (PrimitiveTypeUtils.isStringOk(cashInError.getDetails())) {
                    // details is only consulted when detail is empty; if detail is empty and
                    // details has text, that text is shown.
                    getViewState().showErrorMsg(cashInError.getDetails());
                    return;
                }
                // Parsed but with no usable message, so the raw body still reaches the generic
                // handler.
                handleResponseError(stringBodyException);
                return;
            }
            handleResponseError(stringBodyException);
        } catch (IOException e) {
            TLog.e("Voucher exception e=" + e.toString());
        }
    }

    /**
     * Loads pending withdrawals. API version: South Africa is checked first and gets v4, Isle of
     * Man v3, otherwise v2. refreshView only affects the loader state at start; on stop all three
     * flags are false. When isListOk rejects the list, the no-pending state is shown.
     */
    public void getPendingWithdraw(final boolean refreshView) {
        String version = CommonConfig.isSouthAfrica() ? "v4":CommonConfig.isIsleOfMan() ? "v3":"v2";
        Observable<WithdrawRequest> obsWithdraw =
                authRepository.getPendingWithdraws(version,
                        pref.getUsername(),
                        pref.getAccessToken()
                )
                .a(() -> setViewLoaderState(true, false, refreshView)) // OnStart of Obs
                .b(() -> setViewLoaderState(false, false, false)); // OnStop of Obs
        Observable.subscribe(new Subscriber<WithdrawRequest>() {
            @Override public void onCompleted() { }

            @Override public void onError(Throwable e) {
                handleResponseError(e);
            }

            @Override public void onNext(WithdrawRequest response) {
                if (PrimitiveTypeUtils.isListOk(response.getWithdraws())) {
                    getViewState().setPendingWithdraws(response.getWithdraws());
                } else {
                    getViewState().showNoPendingWithdraw();
                }
            }
        }, obsWithdraw);
    }

    /**
     * Fetches the default Pesalink account data and opens the verify view with it. Errors go to
     * handleVerifyPesalinkAccErr, which shows a verify-specific message when the body carries one.
     */
    public void verifyAccount() {
        Observable<PesalinkData> obsPesalink = authRepository.getDefaultAccountData(
                pref.getUsername(),
                pref.getAccessToken()
        ).a(() -> getViewState().showLoadingIndicator(true)) // OnStart of Obs
         .b(() -> getViewState().showLoadingIndicator(false)); // OnStop of Obs
        Observable.subscribe(new Subscriber<PesalinkData>() {
            @Override public void onCompleted() { }

            @Override public void onError(Throwable e) {
                handleVerifyPesalinkAccErr(e);
            }

            @Override public void onNext(PesalinkData response) {
                if (response != null) {
                    getViewState().openVerifyView(response);
                }
            }
        }, obsPesalink);
    }

    /**
     * Deposit entry point. After the amount check, Isle of Man sends every provider to
     * requestDepositIoM. Elsewhere each of seven cash-in providers uses its own repository call,
     * and any other provider falls through to the versioned auth repository deposit at the end.
     * bank and accountHolder are used only by the auth repository deposit calls.
     */
    public void requestDeposit(final String amount, double minAmount, double maxAmount,
                               final String provider, final String bank,
                               final String accountHolder) {
        // VOUCHER1 and EASYLOAD skip the min and max checks and need only a non-empty amount;
        // VOUCHER is not in this set, so its amount is bounds-checked.
        boolean isVoucher = (provider.equals(FundsProvider.VOUCHER1.getProviderName())
                || provider.equals(FundsProvider.EASYLOAD.getProviderName()));
        // A max of 0 means no upper bound. Example: max 1000 and amount 1500 gives true.
        boolean isAmountHigher = (maxAmount != 0 && PrimitiveTypeUtils.isStringOk(amount)
                && Double.parseDouble(amount) > maxAmount);
        // check for voucher
        if (!PrimitiveTypeUtils.isStringOk(amount) || (!isVoucher && (isAmountHigher
                || (minAmount != 0 && Double.parseDouble(amount) < minAmount)))) {
            // Example, non-voucher with min 10 and max 1000: 1500 shows the error with true, 5
            // shows it with false, 500 passes. An empty amount shows it with false. A zero bound
            // turns off that side of the check.
            getViewState().showEnterAmountErr(isAmountHigher);
            return;
        }

        // Isle of Man is checked before the provider dispatch, so there every provider, including
        // the cash-in ones, goes to requestDepositIoM.
        if (CommonConfig.isIsleOfMan()) {
            Observable<Response<ResponseBody>> responseObservable =
                    authRepository.requestDepositIoM(
                            pref.getUsername(),
                            pref.getAccessToken(),
                            provider,
                            bank,
                            accountHolder,
                            amount,
                            22
                    ).a(() -> getViewState().showLoadingIndicator(true)) // OnStart of Obs
                     .b(() -> getViewState().showLoadingIndicator(false)); // OnStop of Obs
            Observable.subscribe(new Subscriber<Response<ResponseBody>>() {
                @Override public void onCompleted() { }

                @Override public void onError(Throwable e) {
                    handleResponseError(e);
                }

                @Override public void onNext(Response<ResponseBody> response) {
                    // A successful HTTP code shows the mobile money instructions; any other code
                    // goes to the generic handler.
                    if (response.isSuccessful()) {
                        getViewState().showMobileMoneyInstructions();
                    } else {
                        // With a Response wrapper, Retrofit's RxJava adapter delivers non-2xx
                        // replies through onNext. Wrapping one in an HttpException reuses the
                        // normal error path.
                        handleResponseError(new HttpException(response));
                    }
                }
            }, responseObservable);
            return;
        }

        // Each of these seven providers has an early-returning branch below. This list must stay
        // in step with those branches: a provider listed here without a branch would return
        // without sending any request.
        if (provider.equals(FundsProvider.USSD.getProviderName())
                || provider.equals(FundsProvider.CREDIT_DEBIT_CARDS.getProviderName())
                || provider.equals(FundsProvider.ELECTRONIC_FUNDS_TRANSFER.getProviderName())
                || provider.equals(FundsProvider.CAPITEC.getProviderName())
                || provider.equals(FundsProvider.VOUCHER1.getProviderName())
                || provider.equals(FundsProvider.EASYLOAD.getProviderName())
                || provider.equals(FundsProvider.VOUCHER.getProviderName())) {

                    // USSD and voucher deposits use handleCashInOutErr so their JSON error details
                    // reach the view; card, Capitec and EFT use the generic handler.
                    if (provider.equals(FundsProvider.USSD.getProviderName())) {
                        CashInParams params = new CashInParams(pref.getAccessToken(), amount,
                                pref.getUsername());
                        Observable<ResponseBody> ussdObs = cashInRepository.cashIn(params)
                                .a(() -> getViewState().showLoadingIndicator(true)) // OnStart of Obs
                                .b(() -> getViewState().showLoadingIndicator(false)); // OnStop of Obs
                        Observable.subscribe(new Subscriber<ResponseBody>() {
                            @Override public void onCompleted() { }

                            @Override public void onError(Throwable e) {
                                handleCashInOutErr(e);
                            }

                            @Override public void onNext(ResponseBody responseBody) {
                                if (responseBody != null) {
                                    getViewState().onUssdSentSuccess();
                                }
                            }
                        }, ussdObs);
                        return;
                    }
                    // Card, Capitec and EFT all return a CreditDebitCardsResponse and pass it to
                    // the same view command, with the web URL from the stored app config.
                    if (provider.equals(FundsProvider.CREDIT_DEBIT_CARDS.getProviderName())) {
                        CashInParams cardParams = new CashInParams(pref.getAccessToken(), amount,
                                pref.getUsername());
                        Observable<CreditDebitCardsResponse> creditDebitCardsObs =
                                cashInRepository.card(cardParams)
                                        .a(() -> getViewState().showLoadingIndicator(true)) // OnStart of Obs
                                        .b(() -> getViewState().showLoadingIndicator(false)); // OnStop of Obs
                        Observable.subscribe(new Subscriber<CreditDebitCardsResponse>() {
                            @Override public void onCompleted() { }

                            @Override public void onError(Throwable e) {
                                handleResponseError(e);
                            }

                            @Override public void onNext(CreditDebitCardsResponse cashInResponse) {
                                if (cashInResponse != null) {
                                    getViewState().onCreditDebitCardsSentSuccess(cashInResponse,
                                            pref.getAppConfig().getWebUrl());
                                }
                            }
                        }, creditDebitCardsObs);
                        return;
                    }
                    if (provider.equals(FundsProvider.CAPITEC.getProviderName())) {
                        CashInParams cashInParams = new CashInParams(pref.getAccessToken(), amount,
                                pref.getUsername());
                        Observable<CreditDebitCardsResponse> creditDebitCardsObs =
                                cashInRepository.capitec(cashInParams)
                                        .a(() -> getViewState().showLoadingIndicator(true)) // OnStart of Obs
                                        .b(() -> getViewState().showLoadingIndicator(false)); // OnStop of Obs
                        Observable.subscribe(new Subscriber<CreditDebitCardsResponse>() {
                            @Override public void onCompleted() { }

                            @Override public void onError(Throwable e) {
                                handleResponseError(e);
                            }

                            @Override public void onNext(CreditDebitCardsResponse cashInResponse) {
                                if (cashInResponse != null) {
                                    getViewState().onCreditDebitCardsSentSuccess(cashInResponse,
                                            pref.getAppConfig().getWebUrl());
                                }
                            }
                        }, creditDebitCardsObs);
                        return;
                    }
                    if (provider.equals(FundsProvider.ELECTRONIC_FUNDS_TRANSFER.getProviderName())) {
                        CashInParams eftParams = new CashInParams(pref.getAccessToken(), amount,
                                pref.getUsername());
                        Observable<CreditDebitCardsResponse> eftObs = cashInRepository.eft(eftParams)
                                .a(() -> getViewState().showLoadingIndicator(true)) // OnStart of Obs
                                .b(() -> getViewState().showLoadingIndicator(false)); // OnStop of Obs
                        Observable.subscribe(new Subscriber<CreditDebitCardsResponse>() {
                            @Override public void onCompleted() { }

                            @Override public void onError(Throwable e) {
                                handleResponseError(e);
                            }

                            @Override public void onNext(CreditDebitCardsResponse response) {
                                if (response != null) {
                                    getViewState().onCreditDebitCardsSentSuccess(response,
                                            pref.getAppConfig().getWebUrl());
                                }
                            }
                        }, eftObs);
                        return;
                    }
                    if (provider.equalsIgnoreCase(FundsProvider.VOUCHER1.getProviderName())
                            || provider.equalsIgnoreCase(FundsProvider.EASYLOAD.getProviderName())
                            || provider.equals(FundsProvider.VOUCHER.getProviderName())) {
                        // Voucher deposits send only the username and the amount; no access token
                        // is included.
                        VoucherParams voucherParams = new VoucherParams(pref.getUsername(), amount);
                        Observable<ResponseBody> voucher = cashInRepository.voucher(voucherParams)
                                .a(() -> getViewState().showLoadingIndicator(true)) // OnStart of Obs
                                .b(() -> getViewState().showLoadingIndicator(false)); // OnStop of Obs
                        Observable.subscribe(new Subscriber<ResponseBody>() {
                            @Override public void onCompleted() { }

                            @Override public void onError(Throwable e) {
                                handleCashInOutErr(e);
                            }

                            @Override public void onNext(ResponseBody response) {
                                if (response != null) {
                                    getViewState().onVoucherSentSuccess();
                                }
                            }
                        }, voucher);
                    }
            // Reached after any of the seven branches, so those providers never reach the generic
            // deposit below.
            return;
        }

        // API version: v4 for South Africa, v2 for Tanzania, v1 for every other country.
        String version = "v1";
        if (CommonConfig.isSouthAfrica()) {
            version = "v4";
        } else if (CommonConfig.isTanzania()) {
            version = "v2";
        }
        Observable<Response<ResponseBody>> responseObservable =
                authRepository.requestDeposit(
                version,
                pref.getUsername(),
                pref.getAccessToken(),
                provider,
                bank,
                accountHolder,
                amount,
                22
        ).a(() -> getViewState().showLoadingIndicator(true)) // OnStart of Obs
         .b(() -> getViewState().showLoadingIndicator(false)); // OnStop of Obs

        Observable.subscribe(new Subscriber<Response<ResponseBody>>() {
            @Override public void onCompleted() { }

            @Override public void onError(Throwable e) {
                handleResponseError(e);
            }

            @Override public void onNext(Response<ResponseBody> response) {
                // Only an exact 200 counts as success. With the Response wrapper, other codes such
                // as 201 or 400 arrive here and show the generic error without the body being
                // parsed.
                if (response.raw().code() == 200) {
                    // The confirmation message is built from the bank passed into requestDeposit.
                    getViewState().showConfirmMsg(bank);
                } else {
                    getViewState().showErrorMsg();
                }
            }
        }, responseObservable);
    }

    /**
     * Reads a Pesalink verify error body into CashOutPesalinkError and shows its message resource
     * when it is non-zero. Every other case ends in handleResponseError: a non-HTTP error, a
     * missing body, a zero id, or a read or parse failure. The raw body is passed on in
     * StringBodyException because it can be read only once.
     */
    private void handleVerifyPesalinkAccErr(Throwable ex) {
        if (ex instanceof HttpException) {
            HttpException error = (HttpException) ex;
            if (error.response() == null || error.response().errorBody() == null) {
                handleResponseError(error);
                return;
            }
            Response response = error.response();
            ResponseBody errorBody = response.errorBody();
            try {
                String bodyString = errorBody.string();
                StringBodyException stringBodyException = new StringBodyException(error, bodyString);
                CashOutPesalinkError verifyError = gson.fromJson(bodyString,
                        CashOutPesalinkError.class);
                if (verifyError != null) {
                    // handle error description
                    int errDescription = verifyError.getErrDescription();
                    if (errDescription != 0) {
                        getViewState().showVerifyErrorMsg(errDescription);
                        return;
                    }
                }
                handleResponseError(stringBodyException);
                return;
            } catch (Exception e) {
                handleResponseError(e);
                return;
            }
        }
        handleResponseError(ex);
    }
}
