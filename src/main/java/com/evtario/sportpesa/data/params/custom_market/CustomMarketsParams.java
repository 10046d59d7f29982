/*
 * Groups a sport id, a list of CustomMarket entries, a user name and a token into one holder with
 * no accessors, and keeps the list by reference rather than copying it.
 */
package com.evtario.sportpesa.data.params.custom_market;

import java.util.List;

public class CustomMarketsParams {
    private Long sportId;
    private List<CustomMarket> markets;
    private String usr;
    private String token;

    public CustomMarketsParams(Long sportId, List<CustomMarket> markets,
                               String usr, String token) {
        this.sportId = sportId;
        this.markets = markets;
        this.usr = usr;
        this.token = token;
    }
}
