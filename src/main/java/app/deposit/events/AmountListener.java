/*
 * Receives an amount, four flags and a second amount, plus the ErrorView display calls.
 */
package app.deposit.events;

import app.errors.ErrorView;

import java.math.BigDecimal;

public interface AmountListener extends ErrorView {
    void onAmountsChanged(BigDecimal bigDecimal, boolean z, boolean z2, boolean z3, boolean z4, BigDecimal bigDecimal2);
}
