/*
 * Login payload of user, contact, language and balance details, all Strings set once through the
 * constructor. Balances are passed as Strings, so any formatting happens in the caller.
 */
package com.evtario.sportpesa.authmodule.data.params;

public class XtremePushLoginParamsJS {
    private String userId;
    private String mobile;
    private String whatsapp_number;
    private String language_app;
    private String username;
    private String country_of_residence;
    private String language;
    private String spBalance;
    private String casinoBalance;
    private String casinoBonusBalance;

    public XtremePushLoginParamsJS(String userId,
                                   String mobile,
                                   String whatsapp_number,
                                   String language_app,
                                   String username,
                                   String country_of_residence,
                                   String spBalance,
                                   String casinoBalance,
                                   String casinoBonusBalance) {
        this.userId = userId;
        this.mobile = mobile;
        this.whatsapp_number = whatsapp_number;
        this.language_app = language_app;
        this.username = username;
        this.country_of_residence = country_of_residence;
        // language copies language_app; there is no separate parameter for it.
        this.language = language_app;
        this.spBalance = spBalance;
        this.casinoBalance = casinoBalance;
        this.casinoBonusBalance = casinoBonusBalance;
    }
}
