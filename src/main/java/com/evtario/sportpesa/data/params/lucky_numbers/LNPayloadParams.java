/*
 * Holds the values for a lucky-numbers request, and every getter returns its field through
 * ValueUtils.nonBlankOrEmpty. The constructor stores its arguments unchanged, so the normalized
 * form exists only in what the getters return, recomputed on each call. Compared with the esports
 * payload, there is no currency symbol, the communication_channel field is a String rather than an
 * int, and the locale getter keeps the underscore in getSite_locale.
 */
package com.evtario.sportpesa.data.params.lucky_numbers;

import app.ui.ValueUtils;

public class LNPayloadParams {
    private String communication_channel;
    private String gamingServerUrl;
    private String account;
    private String customerToken;
    private String clientToken;
    private String currencyCode;
    private String site_locale;

    public LNPayloadParams(String gamingServerUrl, String account, String customerToken,
                           String clientToken, String currencyCode, String site_locale) {
        this.gamingServerUrl = gamingServerUrl;
        this.account = account;
        this.customerToken = customerToken;
        this.clientToken = clientToken;
        this.currencyCode = currencyCode;
        this.site_locale = site_locale;
    }

    public String getAccount() {
        return ValueUtils.nonBlankOrEmpty(account);
    }

    public String getClientToken() {
        return ValueUtils.nonBlankOrEmpty(clientToken);
    }

    public String getCommunication_channel() {
        return ValueUtils.nonBlankOrEmpty(communication_channel);
    }

    public String getCurrencyCode() {
        return ValueUtils.nonBlankOrEmpty(currencyCode);
    }

    public String getCustomerToken() {
        return ValueUtils.nonBlankOrEmpty(customerToken);
    }

    public String getGamingServerUrl() {
        return ValueUtils.nonBlankOrEmpty(gamingServerUrl);
    }

    public String getSite_locale() {
        return ValueUtils.nonBlankOrEmpty(site_locale);
    }
}
