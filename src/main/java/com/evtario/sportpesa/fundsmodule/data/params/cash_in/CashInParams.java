/*
 * Carries the token, amount and user id for a cash-in request as public fields, with the amount
 * kept as text rather than a number.
 */
package com.evtario.sportpesa.fundsmodule.data.params.cash_in;

public class CashInParams {

    public String token;
    public String transaction_amount;
    public String user_id;

    public CashInParams(String token,
                        String transaction_amount,
                        String user_id) {
        this.token                = token;
        this.transaction_amount   = transaction_amount;
        this.user_id              = user_id;
    }
}
