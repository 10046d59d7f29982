/*
 * Payload carrying a user id and a last casino date, both given to the constructor as Strings.
 */
package com.evtario.sportpesa.authmodule.data.params;

public class XtremePushGameParamsJS {
    private String user_id;
    private String last_casino_date;

    public XtremePushGameParamsJS(String user_id,
                                  String last_casino_date) {
        this.user_id = user_id;
        this.last_casino_date = last_casino_date;
    }
}
