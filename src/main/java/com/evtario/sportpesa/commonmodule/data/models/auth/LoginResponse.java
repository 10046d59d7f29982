/*
 * Holds account fields such as username, token, balance and currency settings.
 * LoginResponse$$Parcelable sets its public fields directly and reaches the private ones by name.
 * The getters pass most strings through ValueUtils.nonBlankOrEmpty and operator through
 * ValueUtils.intOrZero, and the country code is chosen from RegionFlags.
 */
package com.evtario.sportpesa.commonmodule.data.models.auth;

import java.math.BigDecimal;

import app.ui.ValueUtils;

import app.features.RegionFlags;

public class LoginResponse {
    public static final String NO_FREE_JACKPOT = "no free jackpot";
    public static final String FREE_JACKPOT_ENABLED = "free jackpot";
    public static final String FREE_JACKPOT_USED = "free jackpot used";
    private String status;
    private String username;
    private String idNumber;
    /**
     * userId is a BigDecimal, so getUserId and getUserIdLong each convert it on every call.
     */
    private BigDecimal userId;
    public String tcVersion;
    public String tcLastVersion;
    private String marketLayout;
    public String ppVersion;
    public String ppLastVersion;
    private String email;
    private Integer operator;
    /**
     * The public fields are read and written directly by the parcel wrapper instead of by name
     * lookup.
     */
    public CurrencyFormat currencyFormat;
    private String language;
    private String phone;
    private String token;
    private String freeJackpot;
    private String countryName;
    public String countryISO;
    private String currency;
    private Double balance;
    public Boolean hasPlacedBets;

    // Tanzania and Kenya builds use a fixed code, IoM builds use the stored value
    public String getCountryISO() {
        // The flags are checked in this order, so if more than one is set the earlier check wins;
        // with none set the result is the empty string.
        if (RegionFlags.isTz())
            return "tz";
        else if (RegionFlags.isKe())
            return "ke";
        else if (RegionFlags.isIom())
            return countryISO;
        else return "";
    }

    public String getCountryName() {
        return ValueUtils.nonBlankOrEmpty(countryName);
    }

    public String getCurrency() {
        return currency;
    }


    public CurrencyFormat getCurrencyFormat() {
        return currencyFormat;
    }

    public String getEmail() {
        return email;
    }

    public String getFreeJackpot() {
        return ValueUtils.nonBlankOrEmpty(freeJackpot);
    }

    public Boolean getHasPlacedBets() {
        return hasPlacedBets;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getLanguage() {
        return ValueUtils.nonBlankOrEmpty(language);
    }

    public String getMarketLayout() {
        return ValueUtils.nonBlankOrEmpty(marketLayout);
    }

    /**
     * operator is boxed and may be null, so ValueUtils.intOrZero supplies the primitive int this
     * getter must return.
     */
    public int getOperator() {
        return ValueUtils.intOrZero(operator);
    }

    public String getPhone() {
        return ValueUtils.nonBlankOrEmpty(phone);
    }

    public String getPpLastVersion() {
        return ValueUtils.nonBlankOrEmpty(ppLastVersion);
    }

    public String getPpVersion() {
        return ValueUtils.nonBlankOrEmpty(ppVersion);
    }

    /**
     * The status, email, idNumber and currency getters return the stored field as it is, without
     * the nonBlankOrEmpty step most other string getters apply.
     */
    public String getStatus() {
        return status;
    }

    public String getTcLastVersion() {
        return ValueUtils.nonBlankOrEmpty(tcLastVersion);
    }

    public String getTcVersion() {
        return ValueUtils.nonBlankOrEmpty(tcVersion);
    }

    public String getToken() {
        return ValueUtils.nonBlankOrEmpty(token);
    }

    /**
     * String.valueOf on a null BigDecimal gives the text "null"; a set value gives its toString
     * form, such as "12345".
     */
    public String getUserId() {
        return String.valueOf(userId);
    }

    /**
     * longValue drops any fractional part, so 12345.9 gives 12345. userId must be set, because a
     * null field makes this call throw NullPointerException.
     */
    public long getUserIdLong() {
        return userId.longValue();
    }

    public String getUsername() {
        return ValueUtils.nonBlankOrEmpty(username);
    }

    /**
     * Tests the raw field, unlike getMarketLayout, which returns the nonBlankOrEmpty form.
     */
    public boolean isMarketLayoutValid() {
        return ValueUtils.isNotBlank(marketLayout);
    }
}
