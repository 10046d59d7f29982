/*
 * Holds the deposit fields passed as the request body of DepositAPI.requestDeposit. Values are set
 * once in the constructor, and there are no setters.
 */
package com.evtario.sportpesa.fundsmodule.data.params;

public class DepositRequest {

    private String usr;
    private Long user_id;
    private String token;
    /**
     * The amount is kept as a String, so its format is exactly what the caller passes in.
     */
    private String transaction_amount;

    public DepositRequest(String usr, Long userId, String token, String transactionAmount) {
        this.usr = usr;
        this.user_id = userId;
        this.token = token;
        this.transaction_amount = transactionAmount;
    }

    public String getToken() {
        return token;
    }

    public String getTransactionAmount() {
        return transaction_amount;
    }

    public Long getUserId() {
        return user_id;
    }

    public String getUsr() {
        return usr;
    }
}
