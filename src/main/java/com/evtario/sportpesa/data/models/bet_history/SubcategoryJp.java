package com.evtario.sportpesa.data.models.bet_history;

import java.math.BigDecimal;

import app.ui.ValueUtils;

/**
 * A jackpot prize tier holding its amount and number of combinations.
 */
public class SubcategoryJp {

    public BigDecimal amount;

    public Long numberOfCombinations;

    public Long getAmount() {
        // A missing amount reaches longOrZero as null,
        // and longValue() drops the fractional part: 12.75 becomes 12.
        return ValueUtils.longOrZero(amount == null ? null : amount.longValue());
    }

    public Long getNumberOfCombinations() {
        return ValueUtils.longOrZero(numberOfCombinations);
    }
}
