/*
 * Holds one LN bet history entry with the same nineteen fields and getters as the e-sports history
 * model: identifiers, amounts, tax values and number grids. Ids go through longOrZero, possibleWin
 * through doubleOrZero and strings through nonBlankOrEmpty. The remaining three getters, getOdds,
 * getNumbers and getResults, return their fields unchanged and can return null.
 */
package com.evtario.sportpesa.data.models.bet_history;

import java.util.List;

import app.ui.ValueUtils;

public class LNHistoryResponse {

    /**
     * Both grids start null and have no defaulting getter, so callers must check before iterating.
     */
    private List<List<Integer>> numbers = null;
    private List<List<Integer>> results = null;

    private Long betId;
    private String drawDate;
    private Long drawId;
    /**
     * Tax, stake and payout values arrive as strings and must be parsed before any calculation.
     */
    private String excise_tax_percentage;
    private String excise_tax;
    private Long gameId;
    private String gameName;
    /**
     * Odds has no zero default, unlike possibleWin.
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
     * Can return null; unboxing it directly throws.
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
     * Comes back as zero when absent, so it is safe to unbox.
     */
    public Double getPossibleWin() {
        return ValueUtils.doubleOrZero(possibleWin);
    }

    /**
     * The stored list itself, null when absent, so edits made through it reach this object.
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
