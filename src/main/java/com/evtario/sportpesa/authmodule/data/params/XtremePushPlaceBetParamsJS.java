/*
 * Payload carrying a user id and a last bet date as Strings.
 */
package com.evtario.sportpesa.authmodule.data.params;

public class XtremePushPlaceBetParamsJS {
    private String user_id;
    private String last_bet_date;

    public XtremePushPlaceBetParamsJS(String user_id, String last_bet_date) {
        this.user_id = user_id;
        this.last_bet_date = last_bet_date;
    }
}
