/*
 * Declares the funds operations used for withdrawals, deposits, limits, payment methods, banks and
 * a payment-gateway checkout, each returning an rx Observable. FMAuthRepositoryImpl implements
 * every method by passing its arguments to FundsUserAPI and applying one fixed call chain, so this
 * interface holds no logic of its own. Most methods identify the user by a userId or ownerId plus
 * a token, and these are plain Strings. Because of that, argument order is the only thing that
 * keeps values from being mixed up.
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

import rx.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

public interface FMAuthRepository {

    Observable<WithdrawRequest> getPendingWithdraws(String userId,
                                             String token,
                                             String currency);

    /**
     * Takes currency before token, the reverse of getPendingWithdraws; since both are Strings,
     * swapped arguments still compile and are sent without any error.
     */
    Observable<BasicResponse> requestWithdraw(String userId,
                                       String currency,
                                       String token,
                                       String amount,
                                       String phone);

    /**
     * The amount is a String, and the implementation gives withdrawal_method_id and amount to the
     * API in different positions from the ones declared here.
     */
    Observable<WithdrawResponse> requestWithdrawIoM(String userId,
                                             String token,
                                             String amount,
                                             String phone,
                                             String currency,
                                             String withdrawal_method_id, String
                                                     order);

    /**
     * Carries two confirmation identifiers, a String and an int. The implementation names the
     * third and fourth parameters phone and amount, but only their position decides what reaches
     * the API.
     */
    Observable<WithdrawConfirm> confirmWithdraw(String userId,
                                         String currency,
                                         String params,
                                         String ip,
                                         String token,
                                         String confirmationID,
                                         int confirmation_id);

    /**
     * The only method with no user or token arguments.
     */
    Observable<WithdrawLimits> getWithdrawLimits();

    Observable<List<DepositLimit>> getDepositLimits(String userId,
                                             String token,
                                             String currency);

    /**
     * Unlike getDepositLimits, takes no currency and yields DepositLimitIoM items.
     */
    Observable<List<DepositLimitIoM>> getDepositPaymentsAndLimitsIoM(String userId,
                                                              String token);

    Observable<List<WithdrawMethod>> getPaymentMethodsIoM(String userId,
                                                   String token);

    /**
     * Needs both userId and ownerId, along with the chosen payment method id.
     */
    Observable<List<Bank>> getWithdrawBanksIoM(String userId,
                                        String token,
                                        String paymentMethodId,
                                        String ownerId);

    Observable<PesalinkData> getDefaultAccountData(String userId,
                                            String token);

    /**
     * Takes the base URL on each call and returns the raw ResponseBody without mapping it to a
     * model; the implementation passes the headers before the body.
     */
    Observable<ResponseBody> paygateCheckOut(String baseUrl,
                                      RequestBody bodyRq,
                                      Map<String, String> headers);

    //  Deposits stuff
    Observable<Response<Void>> requestDeposit(String userId,
                                       String currency,
                                       String token,
                                       String amount,
                                       String phone,
                                       String ip,
                                       String providerId,
                                       int isNew);

    Observable<DepositRequestIoM> requestDepositIoM(String ownerId,
                                             String order,
                                             String token,
                                             String amount,
                                             String phone,
                                             String ip,
                                             int isNew);

    /**
     * Keyed by ownerId rather than userId.
     */
    Observable<List<WithdrawLimitIoM>> getProvidersWithdrawalLimits(String ownerId, String
            token);
}
