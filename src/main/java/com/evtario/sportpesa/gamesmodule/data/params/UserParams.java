/*
 * User block of the casino request. The constructor fixes device to "mobile" and profileCompleted
 * to true, whatever the caller passes.
 */
package com.evtario.sportpesa.gamesmodule.data.params;

import app.ui.ValueUtils;

public class UserParams {

    private String id;

    private String currency;

    private String country;

    private String initialGame;

    private String device;

    private boolean profileCompleted;

    private String token;

    public UserParams(
            String id,
            String currency,
            String country,
            String initialGame,
            String token) {

        this.id = id;
        this.currency = currency;
        this.country = country;
        this.device = "mobile";
        this.profileCompleted = true;
        this.initialGame = initialGame;
        this.token = token;
    }

    public String getCountry() {
        return ValueUtils.nonBlankOrEmpty(country);
    }

    public String getCurrency() {
        return ValueUtils.nonBlankOrEmpty(currency);
    }

    public String getDevice() {
        return ValueUtils.nonBlankOrEmpty(device);
    }

    /**
     * Unlike the other getters, this returns the raw id without going through ValueUtils.
     */
    public String getId() {
        return id;
    }

    public String getInitialGame() {
        return ValueUtils.nonBlankOrEmpty(initialGame);
    }

    public String getToken() {
        return ValueUtils.nonBlankOrEmpty(token);
    }
}
