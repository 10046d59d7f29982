/*
 * Gathers the user, token, amount, bet list, operator and flags for an ordinary bet. It computes
 * source_id from RegionFlags rather than taking it as an argument.
 */
package com.evtario.sportpesa.data.params.place_bet;

import com.evtario.sportpesa.data.models.place_bet.SimpleBet;

import java.util.List;

import app.features.RegionFlags;

public class PlaceOrdinaryBetParams {
    private String usr;
    private String token;
    private String amount;
    private List<SimpleBet> bet;
    private int operator_id;
    private Boolean acceptOdds;
    private int source_id;
    private Boolean bet_spinner;

    public PlaceOrdinaryBetParams(String usr, String token,
                                  String amount, List<SimpleBet> bet,
                                  int operator_id, Boolean acceptOdds, Boolean bet_spinner) {
        this.usr = usr;
        this.token = token;
        this.amount = amount;
        this.bet = bet;
        this.operator_id = operator_id;
        this.acceptOdds = acceptOdds;
        // source_id is 24 when RegionFlags.isCasino() returns true and 22 otherwise. It is read
        // once here, so later changes to the flag do not alter an instance that already exists.
        this.source_id = RegionFlags.isCasino() ? 24 : 22;
        this.bet_spinner = bet_spinner;
    }
}
