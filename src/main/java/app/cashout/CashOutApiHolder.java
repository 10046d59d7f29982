/*
 * Keeps one CashOutAPI reference fixed at construction; the final field can be read but never
 * reassigned.
 */
package app.cashout;

import com.evtario.sportpesa.data.network.api.CashOutAPI;

/**
 * Holds a {@link CashOutAPI} instance.
 */

public final class CashOutApiHolder {

    public final CashOutAPI cashOutAPI;
    public CashOutApiHolder(CashOutAPI cashOutAPI) {
        this.cashOutAPI = cashOutAPI;
    }
}
