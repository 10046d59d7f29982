/*
 * Holds a balance, a bonus balance and a tax amount, with getters that pass each field through
 * ValueUtils helpers instead of returning it raw; only the balance has a setter.
 */
package com.evtario.sportpesa.commonmodule.data.models;

import java.math.BigDecimal;

import app.ui.ValueUtils;

public class BalanceResponse {
    private BigDecimal balance;
    private Double tax;
    private BigDecimal bonus_balance;

    public BigDecimal getBalance() {
        return ValueUtils.orZero(balance);
    }

    public BigDecimal getBonusBalance() {
        return ValueUtils.orZero(bonus_balance);
    }

    public double getTax() {
        return ValueUtils.doubleOrZero(tax);
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }
}
