/*
 * Holds one jackpot prize and derives a numeric title from the part of its type before the first
 * slash.
 */
package com.evtario.sportpesa.data.models.jackpot.jp2020.summary;

import app.ui.ValueUtils;

public class JpPrize {
    private String jackpotType;
    private Double prize;

    public int getJpTitleInt() {
        final String title = getJpTitle();
        return ValueUtils.isNotBlank(title) ? Integer.parseInt(title) : -1;
    }

    public String getJackpotType() {
        return ValueUtils.nonBlankOrEmpty(jackpotType);
    }

    /**
     * Unlike Jp2020Amount.getJpTitle, a type with no slash yields its whole text. So "13" gives
     * the title "13" and the number 13, while "Mega" makes getJpTitleInt throw
     * NumberFormatException.
     */
    public String getJpTitle() {
        return getJackpotType().split("/")[0];
    }

    public double getPrize() {
        return ValueUtils.doubleOrZero(prize);
    }
}
