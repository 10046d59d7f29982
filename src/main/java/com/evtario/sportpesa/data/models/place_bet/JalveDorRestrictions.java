/*
 * Holds the betting limits, default stakes, tax and bonus percentages and multi-bet bonus tiers,
 * and exposes each through a getter that converts the stored boxed value. Money and percentage
 * values come out as BigDecimal built with BigDecimal.valueOf, the bet count as int and the two
 * flags as boolean. No getter changes a field, so they can be called in any order.
 */
package com.evtario.sportpesa.data.models.place_bet;

import java.math.BigDecimal;
import java.util.List;

import app.ui.ValueUtils;

public class JalveDorRestrictions {

    /**
     * getMultiBetDefaultAmount reads defMbAmount and getSingleBetDefaultAmount reads defSbAmount,
     * so the getter names do not match the field names.
     */
    private Double defMbAmount;
    private Double defSbAmount;
    private Boolean bet_spinner_enabled;
    /**
     * maxBet and minBet back getMaxBetSingle and getMinBetSingle, while the Multi fields back
     * their own getters.
     */
    private Double maxBet;
    private Double minBet;
    private Integer maxBetNum;
    private Double maxBetMulti;
    private Double minBetMulti;
    /**
     * posWinMax is read by getPosWinMaxSingle.
     */
    private Double posWinMax;
    private Double posWinMaxMulti;
    private Double netWinTaxPercentage;
    private Double payoutTaxPercentage;
    private Double bonusPercentagePrematch;
    private Double exciseTaxPercentage;
    /**
     * Unlike the other fields this list is public. Its MultiBetBonus tiers sort by selection count
     * through compareTo, but nothing here sorts the list.
     */
    public List<MultiBetBonus> multibetBonus;

    public BigDecimal getBonusPercentagePrematch() {
        // BigDecimal.valueOf(double) goes through Double.toString, so 0.1 becomes 0.1 rather than
        // the long binary expansion new BigDecimal(0.1) gives. A whole value such as 5.0 keeps
        // scale 1, so use compareTo rather than equals against new BigDecimal("5").
        return BigDecimal.valueOf(ValueUtils.doubleOrZero(bonusPercentagePrematch));
    }

    public BigDecimal getExciseTaxPercentage() {
        return BigDecimal.valueOf(ValueUtils.doubleOrZero(exciseTaxPercentage));
    }

    public BigDecimal getMaxBetMulti() {
        return BigDecimal.valueOf(ValueUtils.doubleOrZero(maxBetMulti));
    }

    public int getMaxBetNum() {
        return ValueUtils.intOrZero(maxBetNum);
    }

    public BigDecimal getMaxBetSingle() {
        return BigDecimal.valueOf(ValueUtils.doubleOrZero(maxBet));
    }

    public BigDecimal getMinBetMulti() {
        return BigDecimal.valueOf(ValueUtils.doubleOrZero(minBetMulti));
    }

    public BigDecimal getMinBetSingle() {
        return BigDecimal.valueOf(ValueUtils.doubleOrZero(minBet));
    }

    public BigDecimal getMultiBetDefaultAmount() {
        return BigDecimal.valueOf(ValueUtils.doubleOrZero(defMbAmount));
    }

    public BigDecimal getNetWinTaxPercentage() {
        return BigDecimal.valueOf(ValueUtils.doubleOrZero(netWinTaxPercentage));
    }

    public BigDecimal getPayoutTaxPercentage() {
        return BigDecimal.valueOf(ValueUtils.doubleOrZero(payoutTaxPercentage));
    }

    public BigDecimal getPosWinMaxMulti() {
        return BigDecimal.valueOf(ValueUtils.doubleOrZero(posWinMaxMulti));
    }

    public BigDecimal getPosWinMaxSingle() {
        return BigDecimal.valueOf(ValueUtils.doubleOrZero(posWinMax));
    }

    public BigDecimal getSingleBetDefaultAmount() {
        return BigDecimal.valueOf(ValueUtils.doubleOrZero(defSbAmount));
    }

    public boolean isBetSpinnerEnabled() {
        return ValueUtils.isTrue(bet_spinner_enabled);
    }

    public boolean isMultiBetBonusEnabled() {
        // Only the presence of tiers decides this, not their percentages.
        return ValueUtils.isNotEmpty(multibetBonus);
    }
}
