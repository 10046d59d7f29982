/*
 * Drives the bank-transfer withdrawal screen: it loads the user's balance on creation, fetches the
 * bank list and pending withdrawals on request, and validates and submits a withdrawal. Each
 * request is built from a repository observable with loader hooks attached, then subscribed, and
 * its results or errors are pushed to the view state. The bank list fetched by getBanksList is
 * kept in banksList and later indexed by the spinner position passed to requestWithdraw, so that
 * list must arrive before a withdrawal is submitted. Username and access token are read from the
 * shared preferences on every call.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.data.repository.user_balance.UserBalanceRepository;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.commonmodule.utils.TLog;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CashInOutError;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.Bank;
import com.evtario.sportpesa.fundsmodule.data.params.WithdrawRequest;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.BankTransferParams;
import com.evtario.sportpesa.fundsmodule.data.repository.FMAuthRepository;
import com.evtario.sportpesa.fundsmodule.data.repository.cash_out.CashOutRepository;
import com.evtario.sportpesa.fundsmodule.di.FundsDaggerWrapper;

import rx.Observable;
import rx.Subscriber;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import retrofit2.adapter.rxjava.HttpException;

public class WithdrawBankTransferPresenter extends BaseMvpPresenter<WithdrawBankTransferView> {

    /**
     * The members injector assigns all five injected fields from outside the class, which is why
     * none of them is private.
     */
    @Inject
    public CashOutRepository cashOutRepository;
    @Inject
    public CommonPreferences pref;
    @Inject
    FMAuthRepository authRepository;
    @Inject
    Gson gson;
    @Inject
    UserBalanceRepository userBalanceRepository;

    /**
     * Banks as last received by getBanksList, with a placeholder bank at index 0; null until that
     * call succeeds, and read by position in requestWithdraw.
     */
    public List<Bank> banksList;


    public WithdrawBankTransferPresenter() {
        // Injection must run before getBalance, which reads userBalanceRepository and pref;
        // swapping the two lines would use unset fields.
        FundsDaggerWrapper.getAppGraph().inject(this);
        getBalance();
    }

    private void getBalance() {
        // API version is picked by region: South Africa gets "v4", otherwise Isle of Man gets
        // "v3", and every other region gets "v2".
        String v = CommonConfig.isSouthAfrica() ? "v4"
                : CommonConfig.isIsleOfMan() ? "v3" : "v2";
        Observable<BalanceResponse> bObs = userBalanceRepository.getBalance(v,
                pref.getUsername(), pref.getAccessToken())
                .a(() -> setViewLoaderState(true, false, false))
                .b(() -> setViewLoaderState(false, false, false));
        // Every request in this class is added to compositeSubscription.
        compositeSubscription.a(Observable.subscribe(new Subscriber<BalanceResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Balance failures go to the shared base-class handler, not to the cash-out error
                // parser.
                handleResponseError(e);
            }

            @Override
            public void onNext(BalanceResponse balanceResponse) {
                // A null response is dropped, leaving the shown balance as it was.
                if (balanceResponse != null) {
                    getViewState().setUserBalance(getCurrency(), balanceResponse);
                }

            }
        }, bObs));
    }

    /**
     * Turns a failed withdrawal into a user message. An HTTP error with a body is parsed as
     * CashInOutError, and a non-zero errDescription wins over the detail text. A body that parses
     * to null goes to the generic handler with the body attached, while non-HTTP errors or
     * malformed JSON go there with the original throwable.
     */
    private void handleCashInOutErr(Throwable e) {
        try {
            HttpException ce = e instanceof HttpException ? (HttpException) e : null;

            if (ce != null && ce.response() != null && ce.response().errorBody() != null) {
                // The error body is read once here and reused for both the wrapped exception and
                // the JSON parse.
                String responseBody = ce.response().errorBody().string();
                StringBodyException bodyException = new StringBodyException(ce, responseBody);
                CashInOutError err = gson.fromJson(responseBody, CashInOutError.class);

                if (err != null) {
                    int errDescription = err.getErrDescription();
                    if (errDescription != 0)
                        getViewState().showErrorMsg(errDescription);
                    else
                        getViewState().showErrorMsg(err.getDetail());
                } else {
                    handleResponseError(bodyException);
                }
            } else {
                handleResponseError(e);
            }

        } catch (IOException exception) {
            // A failure to read the body is only logged; the view gets no message in this case.
            TLog.e("Voucher exception e=" + exception.toString());
        } catch (JsonParseException exception) {
            handleResponseError(e);
        }
    }

    /**
     * Validates the form and, if every check passes, submits a bank transfer. position is the
     * spinner index into banksList, where 0 is the placeholder. All three checks run even after an
     * earlier one fails, so every invalid field is flagged at once.
     */
    public void requestWithdraw(int position, String accountNumber, String withdrawAmount,
                                double minAmount,
                                double maxAmount) {
        boolean isDataOk = true;
        // Validate data first
        if (position == 0) {
            isDataOk = false;
            getViewState().showSelectBankErr();
        }
        if (!PrimitiveTypeUtils.isStringOk(accountNumber)) {
            isDataOk = false;
            getViewState().showAccountErr();
        }

        if (PrimitiveTypeUtils.isStringOk(withdrawAmount) && isNumber(withdrawAmount)) {
            // Text that is not a number is rejected by the check above.
            double amount = Double.parseDouble(withdrawAmount);

            // Bounds are inclusive. Example with min 100 and max 1000: 50 calls
            // showAmountErr(false), 1500 calls showAmountErr(true), and 100 or 1000 pass.
            if (amount  < minAmount || amount > maxAmount) {
                isDataOk = false;
                getViewState().showAmountErr(amount > maxAmount);
            }

        } else {
            // Text rejected by isStringOk or by isNumber, such as "abc", gets the no-argument
            // showAmountErr.
            isDataOk = false;
            getViewState().showAmountErr();
        }

        if (isDataOk) {
            // Parsed again because the earlier value is scoped to the validation block; isNumber
            // already showed the text parses.
            double amount = Double.parseDouble(withdrawAmount);
            Observable<BasicResponse> withdrawObs = cashOutRepository.fintegrateBankTransfer(
                    new BankTransferParams(accountNumber, amount,
                            banksList.get(position).getCode(), banksList.get(position).getName(),
                            pref.getAccessToken(), pref.getUsername(), pref.getUsername()))
                    .a(() -> getViewState().showLoadingIndicator(true))
                    .b(() -> getViewState().showLoadingIndicator(false));


            compositeSubscription.a(Observable.subscribe(new Subscriber<BasicResponse>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // Withdrawal failures use the cash-out error parser so that server messages
                    // reach the user.
                    handleCashInOutErr(e);
                }

                @Override
                public void onNext(BasicResponse basicResponse) {
                    if (basicResponse != null) {
                        // res 0 means success and passes the server description on. Example: in
                        // South Africa res 10 calls openWithdrawErr, while any other non-zero res,
                        // or 10 in another region, shows the description as an error.
                        if (basicResponse.getRes() == 0) {
                            getViewState().onRequestedSuccessfully(
                                    basicResponse.getDescription());
                        } else {
                            if (CommonConfig.isSouthAfrica()
                                    && basicResponse.getRes() == 10) {
                                getViewState().openWithdrawErr();
                            } else {
                                getViewState().showErrorMsg(basicResponse.getDescription());
                            }
                        }
                    }
                }
            }, withdrawObs));


        }
    }

    /**
     * Fetches banks and prepends a placeholder named defaultBankName, so spinner index 0 means no
     * bank chosen, which requestWithdraw rejects; real banks therefore start at index 1.
     */
    public void getBanksList(String defaultBankName) {

        Observable<List<Bank>> banksObs = cashOutRepository.getBanksList()
                .a(() -> getViewState().showLoadingIndicator(true))
                .b(() -> getViewState().showLoadingIndicator(false));


        compositeSubscription.a(Observable.subscribe(new Subscriber<List<Bank>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                handleResponseError(e);
            }

            @Override
            public void onNext(List<Bank> banks) {

                // If isListOk rejects the list, banksList and the view keep their previous
                // contents.
                if (PrimitiveTypeUtils.isListOk(banks)) {
                    // The received list itself is modified and kept, so banksList and the view
                    // hold the same list object.
                    banks.add(0, new Bank(defaultBankName));
                    banksList = banks;
                    getViewState().setBanksList(banks);
                }
            }
        },banksObs));
    }

    /**
     * Loads pending withdrawals with the same region-based version as getBalance, then either
     * shows them or shows the empty state.
     */
    public void getPendingWithdraw() {
        String v = CommonConfig.isSouthAfrica() ? "v4"
                : CommonConfig.isIsleOfMan() ? "v3" : "v2";
        Observable<WithdrawRequest> pending = authRepository.getPendingWithdraws(v, pref.getUsername(),
                pref.getAccessToken())
                .a(() -> getViewState().showLoadingIndicator(true))
                .b(() -> getViewState().showLoadingIndicator(false));
        compositeSubscription.a(Observable.subscribe(new Subscriber<WithdrawRequest>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                handleResponseError(e);
            }

            @Override
            public void onNext(WithdrawRequest withdrawRequest) {

                if (PrimitiveTypeUtils.isListOk(withdrawRequest.getWithdraws())) {
                    getViewState().setPendingWithdraws(withdrawRequest.getWithdraws());
                } else {
                    getViewState().showNoPendingWithdraw();
                }
            }
        }, pending));
    }

    private String getCurrency() {
        return pref.getCurrency();
    }

    /**
     * True for any text Double.parseDouble accepts, so "1e3" counts as a number and later parses
     * to 1000.0; only NumberFormatException yields false.
     */
    private static boolean isNumber(String s) {
        try {
            Double.parseDouble(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
