package app.garrobex;

import com.evtario.sportpesa.data.network.api.GarroBexAPI;

/**
 * Holds the GarroBex API instance handed in at construction; the field stays public and can be
 * reassigned.
 */
public final class GarroBexApiHolder {
    public GarroBexAPI garroBexApi;

    public GarroBexApiHolder(GarroBexAPI garroBexApi) {
        this.garroBexApi = garroBexApi;
    }
}
