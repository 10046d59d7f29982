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
        // longValue() throws a NullPointerException when amount is null, before longOrZero runs,
        // and it drops the fractional part: 12.75 becomes 12.
        return ValueUtils.longOrZero(amount.longValue());
    }

    public Long getNumberOfCombinations() {
        return ValueUtils.longOrZero(numberOfCombinations);
    }
}
