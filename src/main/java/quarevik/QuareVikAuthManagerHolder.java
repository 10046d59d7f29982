/*
 * Keeps the given QuareVikAuthManagerAPI in a public field that callers read or replace directly.
 */
package quarevik;

import com.evtario.sportpesa.data.network.api.QuareVikAuthManagerAPI;

public final class QuareVikAuthManagerHolder {
    public QuareVikAuthManagerAPI api;

    public QuareVikAuthManagerHolder(QuareVikAuthManagerAPI api) {
        this.api = api;
    }
}
