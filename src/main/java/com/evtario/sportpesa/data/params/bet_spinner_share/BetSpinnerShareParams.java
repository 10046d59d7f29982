/*
 * Holds the values for sharing a bet spinner result: boost, winnings, currency, hash and locale,
 * all public strings.
 */
package com.evtario.sportpesa.data.params.bet_spinner_share;

public class BetSpinnerShareParams {

    public String boost;
    public String winnings;
    public String currency;
    public String hash;
    public String locale;

    /**
     * All five parameters are Strings, so a swapped argument compiles without error; the order
     * must match the parameter list.
     */
    public BetSpinnerShareParams(String boost, String winnings, String currency, String hash, String locale) {
        this.boost = boost;
        this.winnings = winnings;
        this.currency = currency;
        this.hash = hash;
        this.locale = locale;
    }
}
