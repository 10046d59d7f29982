/*
 * Holds a jackpot bet: user, token, jackpot id, the mega and quickpick flags, a bet string and an
 * operator id, plus a source computed from RegionFlags.
 */
package com.evtario.sportpesa.data.params.place_bet.jackpot;

import app.features.RegionFlags;

public class PlaceJackpotBetParams {
    private String usr;
    private String token;
    private Long jackpot_id;
    private Boolean mega;
    private Boolean quickpick;
    private String bet_string;
    private Integer operator_id;
    private int source;

    public PlaceJackpotBetParams(String usr, String token,
                                 Long jackpot_id, Boolean mega, String bet_string,
                                 Integer operator_id, Boolean quickpick) {
        this.usr = usr;
        this.token = token;
        this.jackpot_id = jackpot_id;
        this.mega = mega;
        this.quickpick = quickpick;
        this.bet_string = bet_string;
        this.operator_id = operator_id;
        // Follows the same rule as the ordinary bet: 24 when isCasino() is true and 22 otherwise,
        // fixed at construction. Here the field is named source rather than source_id.
        this.source = RegionFlags.isCasino() ? 24 : 22;
    }
}
