/*
 * Pairs an odd id with its coefficient string. PlaceBetResponse returns a list of these as the
 * modified odds.
 */
package com.evtario.sportpesa.data.models.place_bet;

import app.ui.ValueUtils;

public class SimpleBet {
    private Long odd;
    private String coef;

    /**
     * The primitive long argument is autoboxed into the Long field.
     */
    public SimpleBet(long odd, String coef) {
        this.odd = odd;
        this.coef = coef;
    }

    public String getCoef() {
        return ValueUtils.nonBlankOrEmpty(coef);
    }

    public long getOdd() {
        return ValueUtils.longOrZero(odd);
    }
}
