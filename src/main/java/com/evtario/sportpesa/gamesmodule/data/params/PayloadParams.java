/*
 * Payload part of the casino request. It carries the locale, the user block, the game id, the
 * category and a channel number. The channel is fixed when the object is built and has no getter.
 */
package com.evtario.sportpesa.gamesmodule.data.params;

import app.features.RegionFlags;

public class PayloadParams {

    private String locale;

    private UserParams user;

    private final String gameID;

    private String category;

    private int channel;

    public PayloadParams(
            String local,
            UserParams user,
            String gameID,
            String category) {

        this.locale = local;
        this.user = user;
        this.gameID = gameID;
        this.category = category;
        // The channel is picked once from RegionFlags.isCasino(): 24 when it is true, 22
        // otherwise.
        this.channel = RegionFlags.isCasino() ? 24 : 22;
    }

    public String getCategory() {
        return category;
    }

    public String getGameID() {
        return gameID;
    }

    public String getLocale() {
        return locale;
    }

    public UserParams getUser() {
        return user;
    }
}
