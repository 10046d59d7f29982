/*
 * Carries a base URL, brand token, currency code and symbol, locale, token and user id, and is
 * parcelled by ESportsParameters$$Parcelable.
 */
package com.evtario.sportpesa.data.models.eSports;

import app.ui.ValueUtils;

public class ESportsParameters {

    private String baseUrl;
    private String brandToken;
    /**
     * These five fields are public so the parcel wrapper can copy them directly. Code that reads
     * the fields directly skips the ValueUtils.nonBlankOrEmpty step that the getters apply.
     */
    public String currencyCode;
    public String currencySymbol;
    public String locale;
    public String token;
    public String user_id;

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getBrandToken() {
        return brandToken;
    }

    /**
     * getBaseUrl and getBrandToken return raw fields, but this getter and the four below it pass
     * the value through ValueUtils.nonBlankOrEmpty.
     */
    public String getCurrencyCode() {
        return ValueUtils.nonBlankOrEmpty(currencyCode);
    }

    public String getCurrencySymbol() {
        return ValueUtils.nonBlankOrEmpty(currencySymbol);
    }

    public String getLocale() {
        return ValueUtils.nonBlankOrEmpty(locale);
    }

    public String getToken() {
        return ValueUtils.nonBlankOrEmpty(token);
    }

    public String getUserId() {
        return ValueUtils.nonBlankOrEmpty(user_id);
    }

    /**
     * There are no setters for brandToken, token or user_id. token and user_id are public fields,
     * and brandToken is written only by name in the parcel wrapper.
     */
    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }
}
