/*
 * Implements FMAuthRepository as a thin pass-through over FundsUserAPI. Each method calls the API
 * method of the same name with its own arguments, then returns the resulting Observable after two
 * chained calls: b with e.g.a_2.a(), then a with a_2.a(). This class adds no mapping, caching or
 * checks of its own. Apart from which API method is called, the methods differ only in argument
 * order. That order differs from the declared parameter order only in requestWithdrawIoM and
 * paygateCheckOut.
 */
package com.evtario.sportpesa.fundsmodule.data.repository;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.fundsmodule.data.models.DepositLimit;
import com.evtario.sportpesa.fundsmodule.data.models.DepositLimitIoM;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawConfirm;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawLimitIoM;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawLimits;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawMethod;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawResponse;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.Bank;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.PesalinkData;
import com.evtario.sportpesa.fundsmodule.data.params.DepositRequestIoM;
import com.evtario.sportpesa.fundsmodule.data.params.WithdrawRequest;
import com.evtario.sportpesa.fundsmodule.network.api.FundsUserAPI;

import e.a.b.a_2;
import rx.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

public class FMAuthRepositoryImpl implements FMAuthRepository {

    /**
     * The only state. The constructor assigns it once and this class never reassigns it, so every
     * method uses the same API instance. A null value is accepted here and only fails, with a
     * NullPointerException, when a method is first called.
     */
    private FundsUserAPI api;

    public FMAuthRepositoryImpl(FundsUserAPI api) {
        this.api = api;
    }

    @Override
    public Observable<WithdrawRequest> getPendingWithdraws(String userId,
                                                    String token,
                                                    String currency) {
        // The first call uses the fully qualified e.g.a_2 and the second uses the imported
        // e.a.b.a_2; these are different classes, so editing the import leaves the first call
        // untouched. The same pair, in the same order, ends every method below.
        return api.getPendingWithdraws(userId, token, currency)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public Observable<BasicResponse> requestWithdraw(String userId,
                                              String currency,
                                              String token,
                                              String amount,
                                              String phone) {
        // Arguments go through in the declared order, with currency before token.
        return api.requestWithdraw(userId, currency, token, amount, phone)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public Observable<WithdrawResponse> requestWithdrawIoM(String userId,
                                                    String token,
                                                    String amount,
                                                    String phone,
                                                    String currency,
                                                    String withdrawal_method_id, String
                                                            order) {
        // Swaps the third and sixth arguments before calling the API, while every other argument
        // keeps its position. For example, a call with amount "100" and method id "7" sends "7"
        // third and "100" sixth.
        return api.requestWithdrawIoM(userId, token, withdrawal_method_id,
                phone, currency, amount, order)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }

    /**
     * The parameter names here differ from the interface (phone and amount instead of params and
     * ip). Java binds arguments by position, though, so the caller's third and fourth values go
     * straight to the API's third and fourth places.
     */
    @Override
    public Observable<WithdrawConfirm> confirmWithdraw(String userId,
                                                String currency,
                                                String phone,
                                                String amount,
                                                String token,
                                                String confirmationId,
                                                int confirmation_id) {
        return api.confirmWithdraw(userId, currency, phone, amount, token, confirmationId,
                confirmation_id)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public Observable<WithdrawLimits> getWithdrawLimits() {
        return api.getWithdrawLimits()
                .b(e.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public Observable<List<DepositLimit>> getDepositLimits(String userId,
                                                    String token,
                                                    String currency) {
        return api.getDepositLimits(userId, token, currency)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public Observable<List<DepositLimitIoM>> getDepositPaymentsAndLimitsIoM(String userId,
                                                                     String token) {
        return api.getDepositPaymentsAndLimitsIoM(userId, token)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }

    /**
     * The parameter names here (ownerId, amount, order, paymentId) differ from the interface's
     * (userId, currency, token, providerId). Values pass through unchanged by position, so the
     * caller's second argument, declared as currency in the interface, is forwarded as this
     * method's amount.
     */
    @Override
    public Observable<Response<Void>> requestDeposit(String ownerId,
                                              String amount,
                                              String order,
                                              String token,
                                              String phone,
                                              String ip,
                                              String paymentId,
                                              int isNew) {
        return api.requestDeposit(ownerId, amount, order, token, phone, ip,
                paymentId, isNew)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public Observable<DepositRequestIoM> requestDepositIoM(String ownerId,
                                                    String order,
                                                    String token,
                                                    String amount,
                                                    String phone,
                                                    String ip,
                                                    int isNew) {
        // isNew is forwarded unchanged as an int, with no range check here.
        return api.requestDepositIoM(ownerId, order, token, amount, phone,
                ip, isNew)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public Observable<List<WithdrawLimitIoM>> getProvidersWithdrawalLimits
            (String ownerId, String token) {
        return api.getProvidersWithdrawalLimits(ownerId, token)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public Observable<List<WithdrawMethod>> getPaymentMethodsIoM(String userId,
                                                          String token) {
        return api.getPaymentMethodsIoM(userId, token)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public Observable<List<Bank>> getWithdrawBanksIoM(String userId,
                                               String token,
                                               String paymentMethodId,
                                               String ownerId) {
        return api.getWithdrawBanksIoM(userId, token, paymentMethodId, ownerId)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public Observable<PesalinkData> getDefaultAccountData(String userId,
                                                   String token) {
        return api.getDefaultAccountData(userId, token)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public Observable<ResponseBody> paygateCheckOut(String baseUrl,
                                             RequestBody bodyRq,
                                             Map<String, String> headers) {
        // The API receives the headers before the body, the reverse of this method's parameter
        // order, while baseUrl stays first. The ResponseBody is returned undecoded, so the caller
        // should close it after reading, as OkHttp requires.
        return api.paygateCheckOut(baseUrl, headers, bodyRq)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }
}
