/*
 * Holds six public string settings that the Parcelable wrapper reads and assigns directly. Each
 * getter passes its field through ValueUtils.nonBlankOrEmpty instead of returning it raw.
 */
package com.evtario.sportpesa.data.models.lucky_numbers;

import app.ui.ValueUtils;

public class LuckyNumbersParameters {

    /**
     * Public, and assigned one by one by the wrapper's read.
     */
    public String customerToken, clientToken, gamingServerUrl,
            locale, currencyCode, account;

    public String getAccount() {
        return ValueUtils.nonBlankOrEmpty(account);
    }

    public String getClientToken() {
        return ValueUtils.nonBlankOrEmpty(clientToken);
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

    public String getLocale() {
        return ValueUtils.nonBlankOrEmpty(locale);
    }
}
