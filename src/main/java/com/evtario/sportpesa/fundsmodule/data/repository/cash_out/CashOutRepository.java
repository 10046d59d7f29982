package com.evtario.sportpesa.fundsmodule.data.repository.cash_out;

import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CashInOutLimitations;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.BankTransferParams;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.OtpCodeCashOut;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.OtpFnbEWalletParams;

import java.util.List;

import reactive.MatchesResponse;

import retrofit2.http.GET;

/**
 * Cash-out operations. Only the limitations call carries an HTTP annotation here; the others
 * return an untyped MatchesResponse.
 */
public interface CashOutRepository {

    /**
     * Relative path, resolved against whatever base URL the client is built with.
     */
    @GET("limitations")
    MatchesResponse<List<CashInOutLimitations>> getCashOutLimitations();

    MatchesResponse getBanksList();

    MatchesResponse otpFnbEWallet(
            OtpFnbEWalletParams otpFnbEWalletParams
    );

    MatchesResponse otpFnbEWalletCodeCashOut(
            OtpCodeCashOut otpCodeCashOut
    );

    MatchesResponse fintegrateBankTransfer(
            BankTransferParams bankTransferParams
    );
}
