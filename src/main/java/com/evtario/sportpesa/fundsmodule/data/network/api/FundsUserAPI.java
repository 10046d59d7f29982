package com.evtario.sportpesa.fundsmodule.data.network.api;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.fundsmodule.data.models.DepositLimit;
import com.evtario.sportpesa.fundsmodule.data.models.DepositLimitIoM;
import com.evtario.sportpesa.fundsmodule.data.models.Network;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawConfirm;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawLimitIoM;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawLimits;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawMethod;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawResponse;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.Bank;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.PesalinkData;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.UserDetailsPesalinkData;
import com.evtario.sportpesa.fundsmodule.data.params.DepositRequestIoM;
import com.evtario.sportpesa.fundsmodule.data.params.WithdrawRequest;

import java.util.List;
import java.util.Map;

import rx.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

/**
 * Defines available endpoints for listed usecases on this module
 */
public interface FundsUserAPI {
    /**
     * Path prefix for player-scoped endpoints. Most of them are form-encoded and carry "usr" and
     * "token" as form fields, not headers. Some paths take a {version} segment filled from the
     * APIVersion argument, while others are fixed at v3 or v2.
     */
    String MODULE_PLAYER = "player";
    /**
     * Path prefix for system-wide endpoints that need no user credentials, such as the withdraw
     * limits call.
     */
    String MODULE_SYSTEM = "system";

    /**
     * Retrieves withdraw limits
     *
     * @return WithdrawLimits
     */
    @GET(MODULE_SYSTEM + "/withdraw_limits")
    Observable<WithdrawLimits> getWithdrawLimits();

    /**
     * Retrieves list of available payment methods
     *
     * @param userId set User unique identifier
     * @param token set account session token
     * @return List<WithdrawMethod>
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/v3/payment_methods_balance")
    Observable<List<WithdrawMethod>> getPaymentMethodsIoM(@Field("usr") String userId,
                                                               @Field("token") String token);
    /**
     * Cancels an already requested withdraw
     *
     * @param usr set User unique identifier
     * @param token set account session token
     * @param requestId set requestId to be cancelled
     * @return WithdrawResponse
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/v3/withdraw_cancel")
    Observable<WithdrawResponse> cancelWithdraw(@Field("usr") String usr,
                                                 @Field("token") String token,
                                                 @Field("request_id") String requestId);

    /**
     * Retrieves list of player pending withdraws
     *
     * @param APIVersion set api version
     * @param usr set User unique identifier
     * @param token set account session token
     * @return WithdrawRequest
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/{version}/pending_withdraws")
    Observable<WithdrawRequest> getPendingWithdraws(@Path("version") String APIVersion,
                                                               @Field("usr") String usr,
                                                               @Field("token") String token);


    /**
     * Get supported network for given provider
     * @param usr set User unique identifier
     * @param token set account session token
     * @param providerName set provider name
     * @param methodId set method id
     * @return List<Network>
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/v3/get_networks")
    Observable<List<Network>> getNetworks(@Field("usr") String usr,
                                                           @Field("token") String token,
                                                           @Field("provider_name") String providerName,
                                                           @Field("method_id") String methodId);

    /**
     * Get default account details (Pesalink)
     * @param usr set User unique identifier
     * @param token set account session token
     * @return PesalinkData (Json Class)
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/v3/get_default_account")
    Observable<PesalinkData> getDefaultAccountData(@Field("usr") String usr,
                                                                 @Field("token") String token);
    /**
     * Get View Hakikisha Details (Pesalink)
     * @param bearerToken authorization header
     * @param usr set User unique identifier
     * @param token set account session token
     * @return UserDetailsPesalinkData (Json Class)
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/v2/hakikisha/get_user_details")
    Observable<UserDetailsPesalinkData> getDefaultAccountData(@Header("Authorization") String bearerToken, @Field("usr") String usr,
                                                                        @Field("token") String token);


    /**
     * Get Deposit Limits
     *
     * @param APIVersion set api version
     * @param usr set User unique identifier
     * @param token set account session token
     * @return List<DepositLimit>
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/{version}/get_providers_deposit_limits")
    Observable<List<DepositLimit>> getDepositLimits(@Path("version") String APIVersion,
                                                               @Field("usr") String usr,
                                                               @Field("token") String token);


    /**
     * Get Withdraw Limits
     *
     * @param usr set User unique identifier
     * @param token set account session token
     * @return List<WithdrawLimitIoM>
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/v3/get_providers_withdrawal_limits")
    Observable<List<WithdrawLimitIoM>> getProvidersWithdrawalLimits(@Field("usr") String usr,
                                                                         @Field("token") String token);

    /**
     * Get DepositPaymentsAndLimits for IoM
     *
     * @param usr set User unique identifier
     * @param token set account session token
     * @return List<DepositLimitIoM>
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/v3/get_providers_deposit_limits")
    Observable<List<DepositLimitIoM>> getDepositPaymentsAndLimitsIoM(@Field("usr") String usr,
                                                               @Field("token") String token);
    /**
     * Request a new deposit
     *
     * @param APIVersion set api version
     * @param usr set User unique identifier
     * @param token set account session token
     * @param provider set deposit provider
     * @param method set deposit method to use
     * @param currency set deposit currency
     * @param amount set deposit amount
     * @param channelId set channel id
     * @return Response<Void>
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/{version}/deposit_request")
    Observable<Response<Void>> requestDeposit(@Path("version") String APIVersion,
                                                   @Field("usr") String usr,
                                                   @Field("token") String token,
                                                   @Field("provider") String provider,
                                                   @Field("method") String method,
                                                   @Field("currency") String currency,
                                                   @Field("amount") String amount,
                                                   @Field("channelId") int channelId);

    /**
     * Request new deposit for IoM
     *
     * @param usr set User unique identifier
     * @param token set account session token
     * @param provider set deposit provider
     * @param method set deposit method to use
     * @param currency set deposit currency
     * @param amount set deposit amount
     * @param securityCode set deposit security code
     * @param cancelUrl after payment cancel url
     * @param returnUrl after payment success url
     * @param network set deposit network
     * @param channelId set channel id
     * @return DepositRequestIoM
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/v3/deposit_request")
    Observable<DepositRequestIoM> requestDepositIoM(@Field("usr") String usr,
                                                   @Field("token") String token,
                                                   @Field("provider") String provider,
                                                   @Field("method") String method,
                                                   @Field("currency") String currency,
                                                   @Field("amount") String amount,
                                                   @Field("security_code") String securityCode,
                                                   @Field("cancel_url") String cancelUrl,
                                                   @Field("return_url") String returnUrl,
                                                   @Field("network") String network,
                                                   @Field("channel_id") int channelId);

    /**
     * Confirm deposit request has been sent
     *
     * @param usr set User unique identifier
     * @param token set account session token
     * @param requestId set deposit request id
     * @param provider set deposit provider
     * @return DepositRequestIoM
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/v3/deposit_request_sent")
    Observable<DepositRequestIoM> requestDepositSentIoM(@Field("usr") String usr,
                                                   @Field("token") String token,
                                                   @Field("requestId") String requestId,
                                                   @Field("provider") String provider);

    // withdraw, part 1

    /**
     * Get a list of withdraw banks
     *
     * @param country set user's country
     * @param provider set withdraw provider
     * @param usr set User unique identifier
     * @param token set account session token
     * @return List<Bank>
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/v3/withdraw_banks")
    Observable<List<Bank>> getWithdrawBanksIoM(@Field("country") String country,
                                                                   @Field("provider") String provider,
                                                                   @Field("usr") String usr,
                                                                   @Field("token") String token);

    // withdraw, part 2

    /**
     * Request a new withdraw
     *
     * @param APIVersion set api version
     * @param usr set User unique identifier
     * @param token set account session token
     * @param provider set withdraw provider
     * @param amount set withdraw amount
     * @param channelId set channel id
     * @param subChannelId set subchannel id
     * @return BasicResponse
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/{version}/withdraw_request")
    Observable<BasicResponse> requestWithdraw(@Path("version") String APIVersion,
                                                   @Field("usr") String usr,
                                                   @Field("token") String token,
                                                   @Field("provider") String provider,
                                                   @Field("amount") String amount,
                                                   @Field("channel_id") Integer channelId,
                                                   @Field("subchannel_id") String subChannelId);


    /**
     * Request new withdraw for IoM
     * @param usr set User unique identifier
     * @param token set account session token
     * @param amount set withdraw amount
     * @param provider set withdraw provider
     * @param currency set withdraw currency
     * @param methodName set withdraw method
     * @param externalId set external id
     * @param bankAccount set user's bank account number (for bank transfer)
     * @param bankCode set withdraw bank ID (for bank transfers)
     * @return WithdrawResponse
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/v3/withdraw_request")
    Observable<WithdrawResponse> requestWithdrawIoM(@Field("usr") String usr,
                                                 @Field("token") String token,
                                                 @Field("provider") String provider,
                                                 @Field("amount") String amount,
                                                 @Field("currency") String currency,
                                                 @Field("method_name") String methodName,
                                                 @Field("external_id") String externalId,
                                                 @Field("bank_account") String bankAccount,
                                                 @Field("bank_code") String bankCode);

    /**
     * Confirm request a new withdraw with otp(one time pin) code
     *
     * @param APIVersion set api version
     * @param usr set User unique identifier
     * @param token set account session token
     * @param otp set one time pin from modal from user input to confirm withdraw method
     * @param amount set withdraw amount
     * @param provider set withdraw provider
     * @param channelId set channel id
     * @return WithdrawConfirm (JavaBean class)
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/{version}/withdraw_confirm")
    Observable<WithdrawConfirm> confirmWithdraw(@Path("version") String APIVersion,
                                                     @Field("usr") String usr,
                                                     @Field("token") String token,
                                                     @Field("otp") String otp,
                                                     @Field("amount") String amount,
                                                     @Field("provider") String provider,
                                                     @Field("channel_id") int channelId);

    /**
     *
     * This method is used to make checkout
     *
     * @param url checkout url
     * @param header request headers
     *
     * @param base64user request body
     * @return Return Http Response body
     */
    @POST
    Observable<ResponseBody> paygateCheckOut(@Url String url, @HeaderMap Map<String, String> header,
                                            @Body RequestBody base64user);

}
