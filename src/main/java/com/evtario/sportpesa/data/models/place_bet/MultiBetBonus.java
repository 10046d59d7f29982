package com.evtario.sportpesa.data.models.place_bet;

import app.ui.ValueUtils;

/**
 * One multi-bet bonus tier: a selection count and the bonus percentage that goes with it.
 */
public class MultiBetBonus implements Comparable<MultiBetBonus> {
    private Integer selection;
    private Integer bonusPercentage;

    /**
     * Orders tiers by selection count, ascending. It compares the boxed field directly rather than
     * going through the getter.
     */
    @Override
    public int compareTo(MultiBetBonus o) {
        return selection.compareTo(o.selection);
    }

    public int getBonusPercentage() {
        return ValueUtils.intOrZero(bonusPercentage);
    }

    public int getSelection() {
        return ValueUtils.intOrZero(selection);
    }
}
