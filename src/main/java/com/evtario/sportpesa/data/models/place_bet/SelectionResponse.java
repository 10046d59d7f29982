/*
 * Wraps the competitor list of one live selection. getCompetitors returns the list as stored, and
 * PlaceLiveBetResponse reads names from it.
 */
package com.evtario.sportpesa.data.models.place_bet;

import com.evtario.sportpesa.data.models.match.Competitor;

import java.util.List;

public class SelectionResponse {
    private List<Competitor> competitors;

    public List<Competitor> getCompetitors() {
        return competitors;
    }
}
