/*
 * Registration payload with three constructors. The full one takes every detail. The two short
 * ones reuse userId for mobile, whatsapp_number and username, use empty Strings for the fields
 * they do not take, and fix country_of_residence to "ke".
 */
package com.evtario.sportpesa.authmodule.data.params;

public class XtremePushRegaParamsJS {
    private String userId;
    private String mobile;
    private String whatsapp_number;
    private String username;
    private String first_name;
    private String email;
    private String surname;
    private String country_of_residence;
    private String referrer;
    private String registration_date;

    public XtremePushRegaParamsJS(String userId,
                                  String mobile,
                                  String whatsapp_number,
                                  String username,
                                  String first_name,
                                  String surname,
                                  String email,
                                  String country_of_residence,
                                  String referrer) {
        this.userId = userId;
        this.mobile = mobile;
        this.whatsapp_number = whatsapp_number;
        this.username = username;
        this.first_name = first_name;
        this.email = email;
        this.surname = surname;
        this.country_of_residence = country_of_residence;
        this.referrer = referrer;
    }

    /**
     * For example, new XtremePushRegaParamsJS("X") gives "X" for userId, mobile, whatsapp_number
     * and username, and "" for the first name, email, surname and referrer.
     */
    public XtremePushRegaParamsJS(String userId) {
        this.userId = userId;
        this.mobile = userId;
        this.whatsapp_number = userId;
        this.username = userId;
        this.first_name = "";
        this.email = "";
        this.surname = "";
        this.country_of_residence = "ke";
        this.referrer = "";
    }

    /**
     * Same defaults as the single-argument constructor except that first_name takes the given
     * firstName.
     */
    public XtremePushRegaParamsJS(String userId, String firstName) {
        this.userId = userId;
        this.mobile = userId;
        this.whatsapp_number = userId;
        this.username = userId;
        this.first_name = firstName;
        this.email = "";
        this.surname = "";
        this.country_of_residence = "ke";
        this.referrer = "";
    }
}
