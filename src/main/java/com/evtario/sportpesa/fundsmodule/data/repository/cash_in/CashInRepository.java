/*
 * Declares the cash-in calls: a generic cashIn and a voucher call that return a raw ResponseBody,
 * three more CashInParams calls (card, eft, capitec) that return CreditDebitCardsResponse, and a
 * list of limitations.
 */
package com.evtario.sportpesa.fundsmodule.data.repository.cash_in;

import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CashInOutLimitations;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CreditDebitCardsResponse;
import com.evtario.sportpesa.fundsmodule.data.params.cash_in.CashInParams;
import com.evtario.sportpesa.fundsmodule.data.params.cash_in.VoucherParams;

import rx.Observable;

import java.util.List;

import okhttp3.ResponseBody;

public interface CashInRepository {

    Observable<ResponseBody> cashIn(CashInParams params);

    /**
     * The only call that takes VoucherParams.
     */
    Observable<ResponseBody> voucher(VoucherParams params);

    Observable<CreditDebitCardsResponse> card(CashInParams params);

    Observable<CreditDebitCardsResponse> eft(CashInParams params);

    Observable<CreditDebitCardsResponse> capitec(CashInParams params);

    Observable<List<CashInOutLimitations>> getCashInLimitations();
}
