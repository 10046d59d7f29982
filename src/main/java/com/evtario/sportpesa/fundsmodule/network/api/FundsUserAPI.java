/*
 * Describes the funds HTTP endpoints as a Retrofit interface whose calls return RxJava 1
 * Observables, so each request runs only when its Observable is subscribed. Player calls are
 * form-encoded POSTs that carry the account's usr and token fields. The older calls take the API
 * version as a path segment, while the Isle of Man group has v3 fixed in the path. The withdraw
 * limits call is a plain GET under the system prefix, and the checkout call bypasses the base URL
 * by taking its address, headers and raw body from the caller.
 */
package com.evtario.sportpesa.fundsmodule.network.api;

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
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface FundsUserAPI {

    /**
     * Path prefixes joined onto each relative endpoint; they are compile-time constants so they
     * can appear inside annotation values.
     */
    String MODULE_PLAYER = "player";
    String MODULE_SYSTEM = "system";

    /**
     * Returns one WithdrawLimits object; unlike the player calls it sends no usr or token.
     */
    @GET(MODULE_SYSTEM + "/withdraw_limits")
    Observable<WithdrawLimits> getWithdrawLimits ();

    /**
     * The version string fills the {version} segment, so passing "v3" requests
     * player/v3/get_providers_deposit_limits; the reply is parsed into a list of per-provider
     * limits.
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/{version}/get_providers_deposit_limits")
    Observable<List<DepositLimit>> getDepositLimits(@Path("version") String version,
                                                    @Field("usr") String username,
                                                    @Field("token") String token);

    /**
     * A POST even though it only reads data, because credentials travel as form fields; the reply
     * is parsed into a single WithdrawRequest.
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/{version}/pending_withdraws")
    Observable<WithdrawRequest> getPendingWithdraws(@Path("version") String version,
                                                    @Field("usr") String username,
                                                    @Field("token") String token);

    /**
     * The amount is sent exactly as the string given, so any formatting or rounding must happen
     * before the call.
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/{version}/withdraw_request")
    Observable<BasicResponse> requestWithdraw(@Path("version") String version,
                                              @Field("usr") String username,
                                              @Field("token") String token,
                                              @Field("provider") String provider,
                                              @Field("amount") String amount);

    /**
     * Response<Void> drops the body, so subscribers see only the HTTP status and headers and must
     * judge success from them. The int channelId is form-encoded as its decimal text, so 2 becomes
     * channelId=2.
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/{version}/deposit_request")
    Observable<Response<Void>> requestDeposit(@Path("version") String version,
                                                 @Field("usr") String username,
                                                 @Field("token") String token,
                                                 @Field("provider") String provider,
                                                 @Field("method") String depositMethodSignature,
                                                 @Field("currency") String currency,
                                                 @Field("amount") String amount,
                                                 @Field("channelId") int channelId);

    /**
     * Here the channel key is channel_id, while the deposit calls send channelId; the server
     * receives these keys verbatim, and the provider value comes from the parameter called name.
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/{version}/withdraw_confirm")
    Observable<WithdrawConfirm> confirmWithdraw(@Path("version") String version,
                                                @Field("usr") String username,
                                                @Field("token") String token,
                                                @Field("otp") String otp,
                                                @Field("amount") String amount,
                                                @Field("provider") String name,
                                                @Field("channel_id") int channelId);

    /** ISLE OF MAN **/

    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/v3/get_providers_deposit_limits")
    Observable<List<DepositLimitIoM>> getDepositPaymentsAndLimitsIoM(@Field("usr") String username,
                                                                     @Field("token") String token);

    /**
     * Isle of Man withdrawal limits per provider; like the rest of this group it has no version
     * parameter and always calls v3.
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/v3/get_providers_withdrawal_limits")
    Observable<List<WithdrawLimitIoM>> getProvidersWithdrawalLimits(@Field("usr") String username,
                                                                    @Field("token") String token);

    /**
     * Parsed into WithdrawMethod entries, the type FundsFragment reads for method name, provider
     * name, limits and, in Isle of Man, a fee.
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/v3/payment_methods_balance")
    Observable<List<WithdrawMethod>> getPaymentMethodsIoM(@Field("usr") String username,
                                                          @Field("token") String token);

    /**
     * The accountNumber argument is sent as external_id and methodName as method_name, so callers
     * must keep the argument order provider, amount, currency, method name, account.
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/v3/withdraw_request")
    Observable<WithdrawResponse> requestWithdrawIoM(@Field("usr") String username,
                                                    @Field("token") String token,
                                                    @Field("provider") String provider,
                                                    @Field("amount") String amount,
                                                    @Field("currency") String currency,
                                                    @Field("method_name") String methodName,
                                                    @Field("external_id") String accountNumber);

    /**
     * Same form fields as requestDeposit without the version, but the reply is parsed into
     * DepositRequestIoM instead of being dropped.
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/v3/deposit_request")
    Observable<DepositRequestIoM> requestDepositIoM(@Field("usr") String username,
                                                    @Field("token") String token,
                                                    @Field("provider") String provider,
                                                    @Field("method") String depositMethod,
                                                    @Field("currency") String currency,
                                                    @Field("amount") String amount,
                                                    @Field("channelId") int channelId);

    /**
     * Country comes first in the signature, and the provider signature is sent under the provider
     * key.
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/v3/withdraw_banks")
    Observable<List<Bank>> getWithdrawBanksIoM(@Field("country") String country,
                                               @Field("provider") String signature,
                                               @Field("usr") String username,
                                               @Field("token") String token);


    /**
     * Fetches the stored default payout account, parsed into PesalinkData.
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/v3/get_default_account")
    Observable<PesalinkData> getDefaultAccountData(
            @Field("usr") String username,
            @Field("token") String token
    );

    @POST
    Observable<ResponseBody> paygateCheckOut(@Url String url,
                                             @HeaderMap Map<String, String> headers,
                                             @Body RequestBody body);

}
