/*
 * Keeps the JalveDorShareAPI passed to its constructor in a final field and has no other
 * behaviour.
 */
package app.jalvedor.share;

import com.evtario.sportpesa.data.network.api.JalveDorShareAPI;

public final class JalveDorShareHolder {
    public final JalveDorShareAPI api;

    public JalveDorShareHolder(JalveDorShareAPI api) {
        this.api = api;
    }
}
