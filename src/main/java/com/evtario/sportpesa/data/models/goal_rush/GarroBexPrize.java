/*
 * Prize figures for a game: daily prize, run-up number, run-up prize, main prize and a message.
 * Each BigDecimal getter goes through ValueUtils.orZero, while message is returned raw.
 */
package com.evtario.sportpesa.data.models.goal_rush;

import java.math.BigDecimal;

import app.ui.ValueUtils;

public class GarroBexPrize {
    private BigDecimal dailyPrize;
    /**
     * runUpNumber is held as a BigDecimal like the amounts. Turning it into an int, for example
     * with intValue(), drops any fraction, so 2.7 becomes 2.
     */
    private BigDecimal runUpNumber;
    private BigDecimal runUpPrize;
    private String message;
    private BigDecimal prize;

    public BigDecimal getDailyPrize() {
        return ValueUtils.orZero(dailyPrize);
    }

    public String getMessage() {
        return message;
    }

    public BigDecimal getPrize() {
        return ValueUtils.orZero(prize);
    }

    public BigDecimal getRunUpNumber() {
        return ValueUtils.orZero(runUpNumber);
    }

    public BigDecimal getRunUpPrize() {
        return ValueUtils.orZero(runUpPrize);
    }

    public void setDailyPrize(BigDecimal dailyPrize) {
        this.dailyPrize = dailyPrize;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPrize(BigDecimal prize) {
        this.prize = prize;
    }

    public void setRunUpNumber(BigDecimal runUpNumber) {
        this.runUpNumber = runUpNumber;
    }

    public void setRunUpPrize(BigDecimal runUpPrize) {
        this.runUpPrize = runUpPrize;
    }
}
