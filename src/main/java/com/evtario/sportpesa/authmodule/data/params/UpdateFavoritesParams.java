/*
 * Request body pairing a user and token with a list of favourite ids, filled once through the
 * constructor.
 */
package com.evtario.sportpesa.authmodule.data.params;

import java.util.List;

public class UpdateFavoritesParams {
    private String usr;
    private String token;
    private List<Long> fav_ids;

    public UpdateFavoritesParams(String usr, String token, List<Long> fav_ids) {
        this.usr = usr;
        this.token = token;
        this.fav_ids = fav_ids;
    }
}
