/*
 * Payload of user and language details, set once through the constructor.
 */
package com.evtario.sportpesa.authmodule.data.params;

public class XtremePushLangParamsJS {
    private String user_id;
    private String mobile_number;
    private String whatsapp_number;
    private String app_language;
    private String language;

    public XtremePushLangParamsJS(String user_id,
                                  String mobile_number,
                                  String whatsapp_number,
                                  String app_language) {
        this.user_id = user_id;
        this.mobile_number = mobile_number;
        this.whatsapp_number = whatsapp_number;
        this.app_language = app_language;
        // language and app_language are both filled from the single app_language argument, so they
        // always hold the same value.
        this.language = app_language;
    }
}
