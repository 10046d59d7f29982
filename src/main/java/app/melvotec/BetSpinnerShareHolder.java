/*
 * Holds one BetSpinnerShareAPI instance, passed in at construction and exposed as a final public
 * field.
 */
package app.melvotec;

import com.evtario.sportpesa.data.network.api.BetSpinnerShareAPI;

public final class BetSpinnerShareHolder {

    public final BetSpinnerShareAPI betSpinnerShareApi;

    public BetSpinnerShareHolder(BetSpinnerShareAPI betSpinnerShareAPI) {
        this.betSpinnerShareApi = betSpinnerShareAPI;
    }
}
