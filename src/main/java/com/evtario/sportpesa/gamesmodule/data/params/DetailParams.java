/*
 * Builds the nested casino request object. The constructor takes flat values and splits them
 * between a UserParams and a PayloadParams, so callers never build those two themselves.
 */
package com.evtario.sportpesa.gamesmodule.data.params;

public class DetailParams {

    private String action;

    private PayloadParams payload;

    public DetailParams(
            String action,
            String id,
            String locale,
            String country,
            String currency,
            String initialGame,
            String msisdn,
            String gameID,
            String category) {

        this.action = action;

        // msisdn is passed into the UserParams token slot, and id, currency, country and
        // initialGame fill the rest.
        UserParams user = new UserParams(id, currency, country, initialGame, msisdn);
        this.payload = new PayloadParams(locale, user, gameID, category);
    }

    public String getAction() {
        return action;
    }

    public PayloadParams getPayload() {
        return payload;
    }
}
