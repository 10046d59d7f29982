/*
 * Holds one LNAPI reference in a public, reassignable field.
 */
package network;

import com.evtario.sportpesa.data.network.api.LNAPI;

public final class ApiHolder {
    public LNAPI api;

    public ApiHolder(LNAPI api) {
        this.api = api;
    }
}
