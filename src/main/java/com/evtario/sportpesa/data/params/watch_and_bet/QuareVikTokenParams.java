/*
 * Request parameter holder whose only field, id, carries the given access token.
 */
package com.evtario.sportpesa.data.params.watch_and_bet;

public class QuareVikTokenParams {

    public String id;

    public QuareVikTokenParams(String accessToken) {
        id = accessToken;
    }
}
