/*
 * Summarises one game-history bet: its ids, creation time, odds, stake, payout and status, with
 * the list of individual BGHistoryBet lines.
 */
package com.evtario.sportpesa.data.models.bet_history;

import java.util.List;

import app.ui.ValueUtils;

public class BGHistoryResponse {

    private Long betId;
    /**
     * Starts as null and nothing in this class replaces it, so getBets can return null and callers
     * must check before iterating.
     */
    private List<BGHistoryBet> bets = null;
    private String created;
    private Long gameId;
    private Double odds;
    private Double payout;
    private String shortBetId;
    private Double stake;
    private String status;
    private Integer winnerGames;

    public Long getBetId() {
        return ValueUtils.longOrZero(betId);
    }

    public List<BGHistoryBet> getBets() {
        return bets;
    }

    /**
     * Returned raw, like getWinnerGames, so either may be null; the other getters go through
     * ValueUtils.
     */
    public String getCreated() {
        return created;
    }

    public Long getGameId() {
        return ValueUtils.longOrZero(gameId);
    }

    public double getOdds() {
        return ValueUtils.doubleOrZero(odds);
    }

    public double getPayout() {
        return ValueUtils.doubleOrZero(payout);
    }

    public String getShortBetId() {
        return ValueUtils.nonBlankOrEmpty(shortBetId);
    }

    public double getStake() {
        return ValueUtils.doubleOrZero(stake);
    }

    public String getStatus() {
        return ValueUtils.nonBlankOrEmpty(status);
    }

    public Integer getWinnerGames() {
        return winnerGames;
    }
}
