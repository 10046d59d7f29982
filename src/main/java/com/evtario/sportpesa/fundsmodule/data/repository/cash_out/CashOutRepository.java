/*
 * Declares the cash-out calls a caller subscribes to: limitations, a bank list, two otp steps and
 * a bank transfer, each taking one parameter object where it needs input.
 */
package com.evtario.sportpesa.fundsmodule.data.repository.cash_out;

import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CashInOutLimitations;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.BankTransferParams;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.OtpCodeCashOut;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.OtpFnbEWalletParams;

import java.util.List;

import rx.Observable;

import retrofit2.http.GET;

/**
 * Cash-out operations. Only the limitations call carries an HTTP annotation here; the others
 * return an untyped Observable.
 */
public interface CashOutRepository {

    /**
     * Retrofit resolves this relative path against its base URL, and the response body is
     * converted to a list of limitations.
     */
    @GET("limitations")
    Observable<List<CashInOutLimitations>> getCashOutLimitations();

    Observable getBanksList();

    Observable otpFnbEWallet(
            OtpFnbEWalletParams otpFnbEWalletParams
    );

    Observable otpFnbEWalletCodeCashOut(
            OtpCodeCashOut otpCodeCashOut
    );

    Observable fintegrateBankTransfer(
            BankTransferParams bankTransferParams
    );
}
