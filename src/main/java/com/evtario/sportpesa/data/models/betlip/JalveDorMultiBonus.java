package com.evtario.sportpesa.data.models.betlip;

import com.evtario.sportpesa.data.models.place_bet.MultiBetBonus;

import java.math.BigDecimal;
import java.util.List;

/**
 * Prematch/live multi bet bonus item
 */
public class JalveDorMultiBonus {

    /**
     * Total selections on the slip; the field below counts only the selections that take part in
     * bonus calculation, so it is no larger than this total.
     */
    public int jalveDorSelectionSize;

    public int jalveDorSelectionSizeWithoutNoMinimumOdds;

    /**
     * Stays null until setMultiBetBonusValue is called, and hasMultiBetBonusValue tests for
     * exactly this.
     */
    public BigDecimal multiBetBonusValue;

    public List<MultiBetBonus> multiBetBonus;

    // maximum number of available bonuses (i.e 12/12, 6/6 odds)
    public int maxBetNum;

    // prematch, livescore
    public boolean isPreMatch;

    // show bonus item on jalvedor
    public boolean showMultiBetBonusItem;

    /**
     * @param jalveDorSelectionSize is size of selected odds on jalvedor
     * @param multiBetBonus bonus value and selections number
     * @param maxBetNum number of available bonus\selections for this jalvedor type
     * @param isPreMatch prematch = true, live = false
     * @param jalveDorSelectionSizeWithoutNoMinimumOdds the number of selections available for
     *                                                 bonus calculations
     *
     * */
    public JalveDorMultiBonus(int jalveDorSelectionSize,
                             List<MultiBetBonus> multiBetBonus,
                             int maxBetNum,
                             boolean isPreMatch,
                             int jalveDorSelectionSizeWithoutNoMinimumOdds) {
        // The bonus item is shown by default; showMultiBetBonusItem(false) hides it.
        this.jalveDorSelectionSize = jalveDorSelectionSize;
        this.multiBetBonus = multiBetBonus;
        this.maxBetNum = maxBetNum;
        this.isPreMatch = isPreMatch;
        this.showMultiBetBonusItem = true;
        this.jalveDorSelectionSizeWithoutNoMinimumOdds = jalveDorSelectionSizeWithoutNoMinimumOdds;
    }

    public boolean hasMultiBetBonusValue() {
        return multiBetBonusValue != null;
    }

    public void setMultiBetBonusValue(BigDecimal multiBetBonusValue) {
        this.multiBetBonusValue = multiBetBonusValue;
    }

    public void showMultiBetBonusItem(boolean show) {
        this.showMultiBetBonusItem = show;
    }
}
