package com.evtario.sportpesa.fundsmodule.data.network.api;

import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CashInOutLimitations;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CreditDebitCardsResponse;
import com.evtario.sportpesa.fundsmodule.data.params.cash_in.CashInParams;
import com.evtario.sportpesa.fundsmodule.data.params.cash_in.VoucherParams;

import java.util.List;

import rx.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Defines available endpoints for deposit cash in apis
 */
public interface CashInAPI {

    /**
     * Cash in
     *
     * @param params Java Bean Class [CashInParams]
     * @return ResponseBody
     */
    @Headers({"x-channel: app"})
    @POST("cashin")
    Observable<ResponseBody> cashIn(@Body CashInParams params);

    /**
     * Credit/Debit Card
     *
     * @param params Java Bean Class [CashInParams]
     * @return CreditDebitCardsResponse (Java Bean Class)
     */
    @Headers({"x-channel: app"})
    @POST("card")
    Observable<CreditDebitCardsResponse> card(@Body CashInParams params);

    /**
     *EFT Payment
     *
     * @param params Java Bean Class [CashInParams]
     * @return CreditDebitCardsResponse (Java Bean Class)
     */
    @Headers({"x-channel: app"})
    @POST("eft")
    Observable<CreditDebitCardsResponse> eft(@Body CashInParams params);

    /**
     *For Capitec
     *
     * @param params Java Bean Class [CashInParams]
     * @return CreditDebitCardsResponse (Java Bean Class)
     */
    @Headers({"x-channel: app"})
    @POST("capitec")
    Observable<CreditDebitCardsResponse> capitec(@Body CashInParams params);

    /**
     * Voucher
     *
     * @param params Java Bean Class [VoucherParams]
     * @return ResponseBody
     */
    @Headers({"x-channel: app"})
    @POST("voucher")
    Observable<ResponseBody> voucher(@Body VoucherParams params);



    /**
     * Get Cash In limitations
     *
     * @return Java bean Class [CashInOutLimitations]
     */
    @GET("limitations")
    Observable<List<CashInOutLimitations>> getCashInLimitations();
}
