/*
 * Wraps a bet-details reply: the list of DraveNorGame legs, a numeric return code and the
 * winner-games text.
 */
package com.evtario.sportpesa.data.models.bet_history;

import java.util.List;

import app.ui.ValueUtils;

/***
 * Bet Details response
 * ******************************/

public class BetDetailsResponse {

    private List<DraveNorGame> games;
    /**
     * Primitive int, so it defaults to 0 rather than null.
     */
    private int return_code;
    private String winner_games;

    public List<DraveNorGame> getGames() {
        return games;
    }

    public int getReturnCode() {
        return ValueUtils.intOrZero(return_code);
    }

    public String getWinnerGames() {
        return ValueUtils.nonBlankOrEmpty(winner_games);
    }
}
