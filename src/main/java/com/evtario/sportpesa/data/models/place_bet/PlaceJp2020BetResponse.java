/*
 * Holds the reply to a jackpot bet placement. Stake, excise tax and balance are stored as
 * BigDecimal and passed through ValueUtils.orZero. The id and bet type strings go through
 * nonBlankOrEmpty.
 */
package com.evtario.sportpesa.data.models.place_bet;

import java.math.BigDecimal;

import app.ui.ValueUtils;

public class PlaceJp2020BetResponse {
    private String shortBetId;
    /**
     * These are already BigDecimal, so unlike JalveDorRestrictions no valueOf conversion happens
     * in the getters.
     */
    private BigDecimal betStake;
    private BigDecimal exciseTaxAmount;
    private BigDecimal balance;
    private Integer combinations;
    private String betType;
    private String product;
    private String betDetails;

    public BigDecimal getBalance() {
        return ValueUtils.orZero(balance);
    }

    public BigDecimal getBetStake() {
        return ValueUtils.orZero(betStake);
    }

    public String getBetType() {
        return ValueUtils.nonBlankOrEmpty(betType);
    }

    public BigDecimal getExciseTaxAmount() {
        return ValueUtils.orZero(exciseTaxAmount);
    }

    public String getShortBetId() {
        return ValueUtils.nonBlankOrEmpty(shortBetId);
    }
}
