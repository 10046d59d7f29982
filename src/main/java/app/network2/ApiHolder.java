/*
 * Holds one ESportsAPI reference in a public, non-final field that callers can replace after
 * construction.
 */
package app.network2;

import com.evtario.sportpesa.data.network.api.ESportsAPI;

public final class ApiHolder {
    public ESportsAPI api;

    public ApiHolder(ESportsAPI eSportsAPI) {
        this.api = eSportsAPI;
    }
}
