/*
 * Collects the inputs of a bank-transfer cash-out: target account and bank, amount, and the
 * caller's token and ids, all set once by the constructor.
 */
package com.evtario.sportpesa.fundsmodule.data.params.cash_out;

public class BankTransferParams {
    public String account_number;
    /**
     * A boxed Double, so the amount can be null, unlike the String amounts in the other cash-out
     * parameters.
     */
    public Double amount;
    public String bank_id;
    public String bank_name;
    public String token;
    public String user_id;
    public String usr;

    public BankTransferParams(String account_number, Double amount,
                              String bank_id, String bank_name,
                              String token, String user_id,
                              String usr) {
        this.account_number = account_number;
        this.amount = amount;
        this.bank_id = bank_id;
        this.bank_name = bank_name;
        this.token = token;
        this.user_id = user_id;
        this.usr = usr;
    }
}
