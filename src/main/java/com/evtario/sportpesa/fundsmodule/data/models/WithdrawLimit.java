/*
 * Holds the maximum and minimum withdrawal amounts for one mobile operator id, each kept as a
 * boxed Long and returned as a primitive long through ValueUtils.longOrZero.
 */
package com.evtario.sportpesa.fundsmodule.data.models;

import app.ui.ValueUtils;

public class WithdrawLimit {

    private Long max_withdraw_amount;

    private Long min_withdraw_amount;

    private Long mob_oper_id;

    public long getMaxWithdrawAmount() {
        return ValueUtils.longOrZero(max_withdraw_amount);
    }

    public long getMinWithdrawAmount() {
        return ValueUtils.longOrZero(min_withdraw_amount);
    }

    public long getMobOperId() {
        return ValueUtils.longOrZero(mob_oper_id);
    }
}
