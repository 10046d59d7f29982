package com.evtario.sportpesa.fundsmodule.data.network.api;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CashInOutLimitations;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.Bank;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.BankTransferParams;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.OtpCodeCashOut;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.OtpFnbEWalletParams;

import java.util.List;

import rx.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Endpoints for cash out. Each POST sends the "x-channel: app" header, but the limitations and
 * banks GETs do not. The relative paths "eft" and "limitations" also appear in CashInAPI, so which
 * service is reached depends on the base URL this interface is built with.
 */
public interface CashOutAPI {

    /**
     * Requests an OTP for the FNB eWallet cash out
     *
     * @param params Java Bean Class [OtpFnbEWalletParams]
     * @return BasicResponse
     */
    @Headers({"x-channel: app"})
    @POST("otp")
    Observable<BasicResponse> otpFnbEWallet(@Body OtpFnbEWalletParams params);
    /**
     * Cash out with the OTP code
     *
     * @param params Java Bean Class [OtpCodeCashOut]
     * @return BasicResponse
     */
    @Headers({"x-channel: app"})
    @POST("cashout")
    Observable<BasicResponse> otpFnbEWalletCodeCashOut(@Body OtpCodeCashOut params);


    /**
     * For Fintegrate Bank Transfer
     *
     * @param params Java Bean Class [BankTransferParams]
     * @return BasicResponse
     */
    @Headers({"x-channel: app"})
    @POST("eft")
    Observable<BasicResponse> fintegrateBankTransfer(@Body BankTransferParams params);


    /**
     * Get Cash Out Limitations
     *
     * @return JavaBean Class [CashInOutLimitations]
     */
    @GET("limitations")
    Observable<List<CashInOutLimitations>> getCashOutLimitations();

    /**
     * Returns the bank list with no request body and no channel header, unlike the POST calls
     * above.
     */
    @GET("banks")
    Observable<List<Bank>> getBanksList();
}
