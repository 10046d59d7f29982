/*
 * Describes a funding method: it extends Fund's limits and provider with a keyword, two enable
 * flags and a nested list of further FundMethod entries. FundMethod$$Parcelable reads and writes
 * the private fields by name, so those names are part of the parcel format.
 */
package com.evtario.sportpesa.commonmodule.data.models.funds;

import java.util.List;

import app.ui.ValueUtils;

public class FundMethod extends Fund {
    public static final String METHOD_DEFAULT = "default";
    public static final String METHOD_PESALINK = "pesalink";

    /**
     * Provider IDs are held as strings.
     */
    public static final String TIGOPESA_PROVIDER_ID = "23";
    public static final String AIRTEL_MONEY_PROVIDER_ID = "21";
    public static final String VODACOM_PROVIDER_ID = "22";
    public static final String HALOPESA_PROVIDER_ID = "24";
    public static final String ZANTEL_PROVIDER_ID = "25";
    public static final String SELKOM_HUDUMA_AGENT = "37";
    public static final String SELKOM_ARA_DIGITAL_BANK = "38";

    /**
     * Boxed so that a missing flag stays distinct from false; isDepositEnabled and isEnabled pass
     * it through ValueUtils.isTrue.
     */
    private Boolean deposit_enabled;
    private Boolean enabled;
    private String keyword;
    private List<FundMethod> submethods;

    public String getKeyword() {
        return ValueUtils.nonBlankOrEmpty(keyword);
    }

    /**
     * Returns the stored list itself. It is null when no list was set, and changes a caller makes
     * to it show up in this object.
     */
    public List<FundMethod> getSubmethods() {
        return submethods;
    }

    public boolean isDepositEnabled() {
        return ValueUtils.isTrue(deposit_enabled);
    }

    public boolean isEnabled() {
        return ValueUtils.isTrue(enabled);
    }

    public void setDepositEnabled(boolean depositEnabled) {
        this.deposit_enabled = depositEnabled;
    }

    /**
     * Takes a Boolean, so unlike setDepositEnabled it can put the flag back to null.
     */
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
