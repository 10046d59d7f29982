/*
 * Carries one live selection, with its ids, odds string, sequence and display texts. The values
 * are set once through the constructor, and the class has no getters or setters.
 */
package com.evtario.sportpesa.data.models.place_bet;

public class LiveSimpleBet {

    private Integer sequence;
    private String odds;
    private Long selectionId;
    private Long marketId;
    private Long eventId;
    private String marketName;
    private String selection;
    private Long sportId;
    private String fixture;

    /**
     * The parameter order differs from the field order, with selectionId, odds and sequence first,
     * so check positions when adding arguments.
     */
    public LiveSimpleBet(Long selectionId, String odds, Integer sequence, Long marketId, Long eventId, String marketName, String selection, Long sportId, String fixture) {
        this.selectionId = selectionId;
        this.odds = odds;
        this.sequence = sequence;
        this.marketId = marketId;
        this.eventId = eventId;
        this.marketName = marketName;
        this.selection = selection;
        this.sportId = sportId;
        this.fixture = fixture;
    }
}
