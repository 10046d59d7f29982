/*
 * Holds the GlobalSearchAPI passed to its constructor in a public field.
 */
package search;

import com.evtario.sportpesa.data.network.api.GlobalSearchAPI;

public final class GlobalSearchClient {

    public GlobalSearchAPI api;

    public GlobalSearchClient(GlobalSearchAPI api) {
        this.api = api;
    }
}
