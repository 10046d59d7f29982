/*
 * Implements CashInRepository by passing each call to CashInAPI with its argument unchanged. Every
 * returned Observable ends with the pair b(e.g.a_2.a()) then a(a_2.a()), where the second a_2 is
 * the imported e.a.b.a_2. Nothing is mapped, cached or validated here.
 */
package com.evtario.sportpesa.fundsmodule.data.repository.cash_in;

import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CashInOutLimitations;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CreditDebitCardsResponse;
import com.evtario.sportpesa.fundsmodule.data.network.api.CashInAPI;
import com.evtario.sportpesa.fundsmodule.data.params.cash_in.CashInParams;
import com.evtario.sportpesa.fundsmodule.data.params.cash_in.VoucherParams;

import e.a.b.a_2;
import rx.Observable;

import java.util.List;

import okhttp3.ResponseBody;

public class CashInRepositoryImpl implements CashInRepository {

    /**
     * The sole state, set once in the constructor. A null API is not rejected; it surfaces as a
     * NullPointerException on the first call.
     */
    private CashInAPI api;

    public CashInRepositoryImpl(CashInAPI api) {
        this.api = api;
    }

    @Override
    public Observable<List<CashInOutLimitations>> getCashInLimitations() {
        return api.getCashInLimitations()
                .b(e.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public Observable<ResponseBody> cashIn(CashInParams params) {
        // cashIn and voucher return the raw ResponseBody, which the caller should close after
        // reading, as OkHttp requires.
        return api.cashIn(params)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public Observable<CreditDebitCardsResponse> card(CashInParams params) {
        return api.card(params)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public Observable<CreditDebitCardsResponse> eft(CashInParams params) {
        return api.eft(params)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public Observable<ResponseBody> voucher(VoucherParams params) {
        return api.voucher(params)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public Observable<CreditDebitCardsResponse> capitec(CashInParams params) {
        return api.capitec(params)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }
}
