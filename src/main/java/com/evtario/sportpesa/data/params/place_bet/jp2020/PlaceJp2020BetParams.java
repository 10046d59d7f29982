/*
 * Public-field holder for a jackpot bet: jackpot id, client user id, operator id, stake and amount
 * as BigDecimal, and a list of EventPick entries.
 */
package com.evtario.sportpesa.data.params.place_bet.jp2020;

import java.math.BigDecimal;
import java.util.List;

import app.features.RegionFlags;

public class PlaceJp2020BetParams {
    public String jackpotId;
    public String clientUserId;
    public Integer source;
    public Integer operatorId;
    public BigDecimal stake;
    public BigDecimal amount;
    public List<EventPick> eventsPicks;

    public PlaceJp2020BetParams(String jackpotId, String clientUserId, Integer operatorId,
                                BigDecimal stake, BigDecimal amount, List<EventPick> eventsPicks) {
        this.jackpotId = jackpotId;
        this.clientUserId = clientUserId;
        // source is not a parameter: it is set to 24 when RegionFlags.isCasino() is true and 22
        // otherwise, as in the other bet holders.
        this.source = RegionFlags.isCasino() ? 24 : 22;
        this.operatorId = operatorId;
        this.stake = stake;
        this.amount = amount;
        this.eventsPicks = eventsPicks;
    }
}
