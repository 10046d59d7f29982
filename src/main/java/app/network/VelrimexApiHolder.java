package app.network;

import com.evtario.sportpesa.data.network.api.VelrimexAPI;

/**
 * Mutable holder for the Velrimex API instance.
 */
public final class VelrimexApiHolder {
    public VelrimexAPI api;

    public VelrimexApiHolder(VelrimexAPI api) {
        this.api = api;
    }
}
