/*
 * Bundles a user id, a token and a list of cash-out operations with a channel id that is picked
 * once, at construction.
 */
package com.evtario.sportpesa.data.models.bet_history;

import java.util.List;

import app.features.RegionFlags;

public class CashOutRequest {
    private Long userId;
    private String token;
    private Integer channelId;
    private List<CashOutOperation> cashoutOperation;

    /**
     * The list is stored as the same reference that was passed in, not copied.
     */
    public CashOutRequest(Long userId, String token, List<CashOutOperation> cashoutOperations) {
        this.userId = userId;
        this.token = token;
        // channelId becomes 24 when RegionFlags.isCasino() returns true and 22 otherwise; no
        // accessor exists for it, so it cannot change afterwards.
        this.channelId = RegionFlags.isCasino() ? 24 : 22;
        this.cashoutOperation = cashoutOperations;
    }


    public List<CashOutOperation> getCashoutOperation() { return cashoutOperation; }

    public String getToken() { return  token; }

    public Long getUserId() {return  userId; }

    public void setCashoutOperation(List<CashOutOperation> cashoutOperation) { this.cashoutOperation = cashoutOperation; }

    public void setToken(String token) { this.token = token; }

    public void setUserId(Long userId) { this.userId = userId; }
}
