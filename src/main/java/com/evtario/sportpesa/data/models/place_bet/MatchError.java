package com.evtario.sportpesa.data.models.place_bet;

/**
 * Error state of a match, identified by its match type and id.
 */
public class MatchError {

    /**
     * Set from the constructor together with id; the pair identifies which match the error refers
     * to.
     */
    public int matchType;
    public int id;
    /**
     * Never set by the constructor, so it stays false unless a caller assigns it.
     */
    public boolean removeFromAllErrors;

    public MatchError(int matchType, int id) {
        this.matchType = matchType;
        this.id = id;
    }
}
