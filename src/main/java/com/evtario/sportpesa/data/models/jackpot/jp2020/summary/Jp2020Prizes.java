/*
 * Holds the prize list of one jackpot together with that jackpot's id.
 */
package com.evtario.sportpesa.data.models.jackpot.jp2020.summary;

import java.util.ArrayList;
import java.util.List;

import app.ui.ValueUtils;

public class Jp2020Prizes {
    private String jackpotId;
    private List<JpPrize> prizes;

    public String getJackpotId() {
        return ValueUtils.nonBlankOrEmpty(jackpotId);
    }

    /**
     * Returns the stored list itself when it has entries, otherwise a new empty ArrayList on each
     * call, so items added to that empty result are not kept.
     */
    public List<JpPrize> getPrizes() {
        return ValueUtils.isNotEmpty(prizes) ? prizes : new ArrayList<>();
    }
}
