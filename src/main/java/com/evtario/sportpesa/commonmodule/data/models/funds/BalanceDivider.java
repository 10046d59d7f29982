/*
 * Holds one mutable balance string and hands it out through ValueUtils.nonBlankOrEmpty instead of
 * as the raw stored value.
 */
package com.evtario.sportpesa.commonmodule.data.models.funds;

import app.ui.ValueUtils;

public class BalanceDivider {
    private String balance;

    public BalanceDivider(String balance) {
        this.balance = balance;
    }

    public String getBalance() {
        return ValueUtils.nonBlankOrEmpty(balance);
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
