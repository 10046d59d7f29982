/*
 * Holds one e-sports bet history entry: bet, draw, game, market and outcome identifiers, stake and
 * tax amounts, plus grids of picked and drawn numbers. Most getters pass their field through
 * ValueUtils.longOrZero, doubleOrZero or nonBlankOrEmpty, so a missing id comes back as zero.
 * getOdds, getNumbers and getResults return the raw field instead and can return null. No setters
 * are declared.
 */
package com.evtario.sportpesa.data.models.bet_history;

import java.util.List;

import app.ui.ValueUtils;

public class ESportsHistoryResponse {

    /**
     * Each inner list is one group of integers; both grids stay null when no value is supplied.
     */
    private List<List<Integer>> numbers = null;
    private List<List<Integer>> results = null;

    private Long betId;
    private String drawDate;
    private Long drawId;
    /**
     * Stake, tax and excise amounts are stored as strings, so any arithmetic needs parsing by the
     * caller.
     */
    private String excise_tax_percentage;
    private String excise_tax;
    private Long gameId;
    private String gameName;
    /**
     * Unlike possibleWin, odds gets no zero default.
     */
    private Double odds;
    private Long outcomeId;
    private String outcomeName;
    private Double possibleWin;
    private String shortBetId;
    private String stake;
    private String status;
    private String tax;
    private String transactionId;
    private String win_after_tax;
    private String marketName;
    private String marketId;


    public Long getBetId() {
        return ValueUtils.longOrZero(betId);
    }

    public String getDrawDate() {
        return ValueUtils.nonBlankOrEmpty(drawDate);
    }

    public Long getDrawId() {
        return ValueUtils.longOrZero(drawId);
    }

    public String getExciseTax() {
        return ValueUtils.nonBlankOrEmpty(excise_tax);
    }

    public String getExciseTaxPercentage() {
        return ValueUtils.nonBlankOrEmpty(excise_tax_percentage);
    }

    public Long getGameId() {
        return ValueUtils.longOrZero(gameId);
    }

    public String getGameName() {
        return ValueUtils.nonBlankOrEmpty(gameName);
    }

    public String getMarketId() {
        return ValueUtils.nonBlankOrEmpty(marketId);
    }

    public String getMarketName() {
        return ValueUtils.nonBlankOrEmpty(marketName);
    }

    public List<List<Integer>> getNumbers() {
        return numbers;
    }

    /**
     * May return null; unboxing the result into a double without a check throws.
     */
    public Double getOdds() {
        return odds;
    }

    public Long getOutcomeId() {
        return ValueUtils.longOrZero(outcomeId);
    }

    public String getOutcomeName() {
        return ValueUtils.nonBlankOrEmpty(outcomeName);
    }

    /**
     * A missing possibleWin comes back through doubleOrZero, so callers can unbox it directly.
     */
    public Double getPossibleWin() {
        return ValueUtils.doubleOrZero(possibleWin);
    }

    /**
     * Returned as stored: null when absent, and mutable by the caller when present.
     */
    public List<List<Integer>> getResults() {
        return results;
    }

    public String getShortBetId() {
        return ValueUtils.nonBlankOrEmpty(shortBetId);
    }

    public String getStake() {
        return ValueUtils.nonBlankOrEmpty(stake);
    }

    public String getStatus() {
        return ValueUtils.nonBlankOrEmpty(status);
    }

    public String getTax() {
        return ValueUtils.nonBlankOrEmpty(tax);
    }

    public String getTransactionId() {
        return ValueUtils.nonBlankOrEmpty(transactionId);
    }

    public String getWinAfterTax() {
        return ValueUtils.nonBlankOrEmpty(win_after_tax);
    }
}
