package com.evtario.sportpesa.data.models.bet_history;

import java.util.List;

import app.features.RegionFlags;

/**
 * Request body for the cash-out options call: the bets to price and the kind of operation
 * ("cashout" or "cancel").
 */
public class CashOutOptionsRequest {
    private Long userId;
    private String token;
    private Integer channelId;
    private List<String> betIds;
    private String cashoutType;

    public CashOutOptionsRequest(Long userId, String token, List<String> betIds, String cashoutType) {
        this.userId = userId;
        this.token = token;
        // Same channel rule as CashOutRequest.
        this.channelId = RegionFlags.isCasino() ? 24 : 22;
        this.betIds = betIds;
        this.cashoutType = cashoutType;
    }
}
