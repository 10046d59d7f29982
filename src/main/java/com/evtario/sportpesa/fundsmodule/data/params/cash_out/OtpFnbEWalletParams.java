/*
 * Holds the amount, token and user id that the cash-out repository's otpFnbEWallet call takes as
 * its one argument.
 */
package com.evtario.sportpesa.fundsmodule.data.params.cash_out;

public class OtpFnbEWalletParams {
    public String amount;
    public String token;
    public String user_id;

    public OtpFnbEWalletParams(String amount, String token, String user_id) {
        this.amount = amount;
        this.token = token;
        this.user_id = user_id;
    }
}
