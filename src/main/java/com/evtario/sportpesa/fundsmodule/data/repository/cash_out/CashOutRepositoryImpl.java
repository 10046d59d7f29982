/*
 * Implements CashOutRepository over CashOutAPI: each method calls the API method of the same name
 * with its argument unchanged. It returns the Observable after the same b-then-a chain the other
 * repositories use, with e.g.a_2 in the first call and the imported e.a.b.a_2 in the second. Two
 * of the five calls take no parameters, and the other three each take a request object.
 */
package com.evtario.sportpesa.fundsmodule.data.repository.cash_out;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CashInOutLimitations;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.Bank;
import com.evtario.sportpesa.fundsmodule.data.network.api.CashOutAPI;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.BankTransferParams;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.OtpCodeCashOut;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.OtpFnbEWalletParams;

import e.a.b.a_2;
import rx.Observable;

import java.util.List;

public class CashOutRepositoryImpl implements CashOutRepository {

    /**
     * Set only by the constructor. A null value is accepted and fails on the first method call.
     */
    private CashOutAPI api;

    public CashOutRepositoryImpl(CashOutAPI api) {
        this.api = api;
    }

    @Override
    public Observable<List<CashInOutLimitations>> getCashOutLimitations() {
        return api.getCashOutLimitations().b(e.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public Observable<List<Bank>> getBanksList() {
        return api.getBanksList().b(e.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public Observable<BasicResponse> otpFnbEWallet(OtpFnbEWalletParams params) {
        return api.otpFnbEWallet(params).b(e.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public Observable<BasicResponse> otpFnbEWalletCodeCashOut(OtpCodeCashOut codeCashOut) {
        return api.otpFnbEWalletCodeCashOut(codeCashOut).b(e.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public Observable<BasicResponse> fintegrateBankTransfer(BankTransferParams params) {
        return api.fintegrateBankTransfer(params).b(e.g.a_2.a())
                .a(a_2.a());
    }
}
