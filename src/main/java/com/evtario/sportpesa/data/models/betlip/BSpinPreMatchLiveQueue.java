/*
 * Bundles the values shown for one entry: stake, total odds, possible-win text, title resource,
 * short bet id, a multi-bet flag and the jalvedor type it came from. The constructor sets every
 * field, and only the spinning flag has a setter.
 */
package com.evtario.sportpesa.data.models.betlip;

import java.math.BigDecimal;

/**
 * One queued bet spinner entry taken from a prematch or live jalvedor.
 */
public class BSpinPreMatchLiveQueue {
    public int multiplier;
    public BigDecimal betMoneySum;
    public BigDecimal totalOdds;
    public String possibleWin;
    public int titleRes;
    public String shortBetId;
    /**
     * Private and read only through isMultiBet(), unlike the public fields beside it.
     */
    private boolean isMultiBet;
    public boolean initialSpinning;

    // pre match/live
    public int jalveDorType;

    public BSpinPreMatchLiveQueue(int multiplier, BigDecimal betMoneySum, BigDecimal totalOdds,
                                  String possibleWin, int titleRes, boolean isMultiBet,
                                  String shortBetId, int jalveDorType) {
        this.multiplier = multiplier;
        this.betMoneySum = betMoneySum;
        this.totalOdds = totalOdds;
        this.possibleWin = possibleWin;
        this.titleRes = titleRes;
        this.isMultiBet = isMultiBet;
        this.shortBetId = shortBetId;
        // Every new entry starts in the spinning state; callers clear it with setInitialSpinning
        // once the first spin is done.
        this.initialSpinning = true;
        this.jalveDorType = jalveDorType;
    }

    public BigDecimal getBetMoneySum() {
        return betMoneySum;
    }

    public int getJalveDorType() {
        return jalveDorType;
    }

    public int getMultiplier() {
        return multiplier;
    }

    public String getPossibleWin() {
        return possibleWin;
    }

    public String getShortBetId() {
        return shortBetId;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public BigDecimal getTotalOdds() {
        return totalOdds;
    }

    public boolean isInitialSpinning() {
        return initialSpinning;
    }

    public boolean isMultiBet() {
        return isMultiBet;
    }

    public void setInitialSpinning(boolean initialSpinning) {
        this.initialSpinning = initialSpinning;
    }
}
