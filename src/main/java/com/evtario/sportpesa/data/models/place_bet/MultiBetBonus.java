package com.evtario.sportpesa.data.models.place_bet;

import app.ui.ValueUtils;

/**
 * One multi-bet bonus tier: a selection count and the bonus percentage that goes with it.
 */
public class MultiBetBonus implements Comparable<MultiBetBonus> {
    private Integer selection;
    private Integer bonusPercentage;

    /**
     * Orders tiers by selection count, ascending. It compares through the getter, so a missing
     * count sorts as zero.
     */
    @Override
    public int compareTo(MultiBetBonus o) {
        return Integer.compare(getSelection(), o.getSelection());
    }

    public int getBonusPercentage() {
        return ValueUtils.intOrZero(bonusPercentage);
    }

    public int getSelection() {
        return ValueUtils.intOrZero(selection);
    }
}
