/*
 * Pairs the current and the previous deposit limit records, both public and nullable.
 */
package com.evtario.sportpesa.data.models.settings.deposit_limit;

public class DepositLimitGeneral {
    public DepositLimitIOM currentValue;
    public DepositLimitIOM lastValue;
}
