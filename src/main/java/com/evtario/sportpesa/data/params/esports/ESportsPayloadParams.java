/*
 * Holds the values for an esports request and hands them out through getters. Most String getters
 * pass the stored value through ValueUtils.nonBlankOrEmpty before returning it. The constructor
 * only stores its arguments, so that step runs again on every getter call and never at
 * construction. The getter for site_locale is named getSiteLocale and drops the underscore the
 * field keeps.
 */
package com.evtario.sportpesa.data.params.esports;

import app.ui.ValueUtils;

public class ESportsPayloadParams {
    private String gamingServerUrl;
    private String account;
    private String clientToken;
    private String customerToken;
    private String currencyCode;
    private String currencySymbol;
    private String site_locale;
    private int communication_channel;
    private String initialSportId;

    public ESportsPayloadParams(String gamingServerUrl, String account,
                                String clientToken, String customerToken,
                                String currencyCode, String currencySymbol, String site_locale,
                                int communication_channel, String initialSportId) {
        this.gamingServerUrl = gamingServerUrl;
        this.account = account;
        this.clientToken = clientToken;
        this.customerToken = customerToken;
        this.currencyCode = currencyCode;
        this.currencySymbol = currencySymbol;
        this.site_locale = site_locale;
        this.communication_channel = communication_channel;
        this.initialSportId = initialSportId;
    }

    public String getAccount() {
        return ValueUtils.nonBlankOrEmpty(account);
    }

    public String getClientToken() {
        return ValueUtils.nonBlankOrEmpty(clientToken);
    }

    /**
     * Returns the primitive as stored; it has no ValueUtils step because an int can be neither
     * null nor blank.
     */
    public int getCommunication_channel() {
        return communication_channel;
    }

    public String getCurrencyCode() {
        return ValueUtils.nonBlankOrEmpty(currencyCode);
    }

    /**
     * Unlike the other String getters, this returns currencySymbol as stored, without
     * ValueUtils.nonBlankOrEmpty, so whatever was passed in reaches the caller unchanged.
     */
    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getCustomerToken() {
        return ValueUtils.nonBlankOrEmpty(customerToken);
    }

    public String getGamingServerUrl() {
        return ValueUtils.nonBlankOrEmpty(gamingServerUrl);
    }

    public String getInitialSportId() {
        return ValueUtils.nonBlankOrEmpty(initialSportId);
    }

    public String getSiteLocale() {
        return ValueUtils.nonBlankOrEmpty(site_locale);
    }
}
