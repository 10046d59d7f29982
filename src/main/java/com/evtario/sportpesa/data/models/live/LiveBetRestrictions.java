/*
 * Stake limits, default stakes, payout caps and a game cap for single and multiple live bets, plus
 * the tiers of the multi-bet bonus. Every getter reads its raw boxed field through a ValueUtils
 * helper instead of returning the field itself. Stake amounts come back as BigDecimal built with
 * BigDecimal.valueOf over the double, payout caps as plain double, and the game cap as int.
 */
package com.evtario.sportpesa.data.models.live;

import com.evtario.sportpesa.data.models.place_bet.MultiBetBonus;

import java.math.BigDecimal;
import java.util.List;

import app.ui.ValueUtils;

@SuppressWarnings("unused")
public class LiveBetRestrictions {

    private Double singleMin;
    private Double singleMax;
    private Double singleDef;
    private Double singleMaxPayout;
    private Double multiMin;
    private Double multiMax;
    private Double multiDef;
    private Integer multiMaxGames;
    private Double multiMaxPayout;
    private Boolean betSpinnerEnabled;

    /**
     * Public and read directly, and isMultiBetBonusEnabled looks only at this list, so filling or
     * emptying it is what switches the bonus on or off.
     */
    public List<MultiBetBonus> multibetBonus;

    public BigDecimal getMultiBetDefaultAmount() {
        return BigDecimal.valueOf(ValueUtils.doubleOrZero(multiDef));
    }

    public BigDecimal getMultiMax() {
        return BigDecimal.valueOf(ValueUtils.doubleOrZero(multiMax));
    }

    public int getMultiMaxGames() {
        return ValueUtils.intOrZero(multiMaxGames);
    }

    public double getMultiMaxPayout() {
        return ValueUtils.doubleOrZero(multiMaxPayout);
    }

    public BigDecimal getMultiMin() {
        return BigDecimal.valueOf(ValueUtils.doubleOrZero(multiMin));
    }

    public BigDecimal getSingleBetDefaultAmount() {
        return BigDecimal.valueOf(ValueUtils.doubleOrZero(singleDef));
    }

    public BigDecimal getSingleMax() {
        return BigDecimal.valueOf(ValueUtils.doubleOrZero(singleMax));
    }

    public double getSingleMaxPayout() {
        return ValueUtils.doubleOrZero(singleMaxPayout);
    }

    public BigDecimal getSingleMin() {
        return BigDecimal.valueOf(ValueUtils.doubleOrZero(singleMin));
    }

    public boolean isBetSpinnerEnabled() {
        return ValueUtils.isTrue(betSpinnerEnabled);
    }

    /**
     * There is no separate flag for the bonus; it counts as enabled exactly when
     * ValueUtils.isNotEmpty accepts the tier list.
     */
    public boolean isMultiBetBonusEnabled() {
        return ValueUtils.isNotEmpty(multibetBonus);
    }
}
