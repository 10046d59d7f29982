/*
 * Wraps the list of GarroBexResultBetResponse bets, and the getter hands back the stored list
 * itself.
 */
package com.evtario.sportpesa.data.models.goal_rush;

import java.util.List;

public class GarroBexResultResponse {
    private List<GarroBexResultBetResponse> bets;


    public List<GarroBexResultBetResponse> getBets() {
        return bets;
    }

    public void setBets(List<GarroBexResultBetResponse> bets) {
        this.bets = bets;
    }
}
