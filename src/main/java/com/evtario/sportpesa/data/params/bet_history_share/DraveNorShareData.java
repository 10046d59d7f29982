/*
 * Groups the data for one shared bet from history: locale, status, prize, country, type, currency,
 * bet id and a list of DraveNorShareBet entries, with optional jackpot prize and name.
 * DraveNorShareParams wraps an instance of it under its data field.
 */
package com.evtario.sportpesa.data.params.bet_history_share;

import java.util.List;

public class DraveNorShareData {

    private String locale;
    private String status;
    private String prize;
    private String country;
    private String type;
    private String currency;
    private String betid;
    private List<DraveNorShareBet> bets;
    private String jackpotPrize;
    private String jackpotName;

    /**
     * This form leaves jackpotPrize and jackpotName null, so it suits callers that have no jackpot
     * values.
     */
    public DraveNorShareData(String locale, String status, String prize, String country,
                               String type, String currency, String betid,
                               List<DraveNorShareBet> bets) {
        this.locale = locale;
        this.status = status;
        this.prize = prize;
        this.country = country;
        this.type = type;
        this.currency = currency;
        this.betid = betid;
        // The list reference is stored as given, so later changes to the caller's list are seen
        // through this object.
        this.bets = bets;
    }

    /**
     * Makes the same assignments as the eight-argument form, plus the two jackpot fields.
     */
    public DraveNorShareData(String locale, String status, String prize, String country,
                               String type, String currency, String betid,
                               List<DraveNorShareBet> bets, String jackpotPrize, String jackpotName) {
        this.locale = locale;
        this.status = status;
        this.prize = prize;
        this.country = country;
        this.type = type;
        this.currency = currency;
        this.betid = betid;
        this.bets = bets;
        this.jackpotPrize = jackpotPrize;
        this.jackpotName = jackpotName;
    }
}
