/*
 * Holds the user id, amount, otp, usr and token that the repository's code cash-out call takes as
 * its one argument, every field a String.
 */
package com.evtario.sportpesa.fundsmodule.data.params.cash_out;

public class OtpCodeCashOut {
    public String user_id;
    public String amount;
    public String otp;
    public String usr;
    public String token;

    public OtpCodeCashOut(String user_id, String amount, String otp, String usr, String token) {
        this.user_id = user_id;
        this.amount = amount;
        this.otp = otp;
        this.usr = usr;
        this.token = token;
    }
}
