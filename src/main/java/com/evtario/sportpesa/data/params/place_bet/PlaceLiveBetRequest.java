/*
 * Collects the stake, the odds-acceptance flag, the live selections, the currency and a
 * bet_spinner flag for a live bet into one holder with no accessors.
 */
package com.evtario.sportpesa.data.params.place_bet;

import com.evtario.sportpesa.data.models.place_bet.LiveSimpleBet;

import java.util.List;

public class PlaceLiveBetRequest {
    private String stake;
    private Boolean acceptOdds;
    private List<LiveSimpleBet> selections;
    private Boolean bet_spinner;
    private String currency;

    /**
     * The constructor takes currency before bet_spinner, the reverse of the field order, so
     * positional arguments must follow this signature.
     */
    public PlaceLiveBetRequest(String stake,
                               Boolean acceptOdds, List<LiveSimpleBet> selections,
                               String currency, Boolean bet_spinner) {
        this.stake = stake;
        this.acceptOdds = acceptOdds;
        this.selections = selections;
        this.bet_spinner = bet_spinner;
        this.currency = currency;
    }
}
