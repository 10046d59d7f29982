/*
 * Extends Fund with fee, id, provider and verify data for one withdrawal option, with getters that
 * pass most of the boxed fields through ValueUtils.
 */
package com.evtario.sportpesa.fundsmodule.data.models;

import com.evtario.sportpesa.commonmodule.data.models.funds.Fund;

import app.ui.ValueUtils;

import com.google.gson.annotations.SerializedName;

public class WithdrawLimitIoM extends Fund {

    private Long feeAmount;

    private Integer feeType;

    private Long id;

    @SerializedName("providerName")
    private String provider;

    private Integer verify;

    public long getFeeAmount() {
        return ValueUtils.longOrZero(feeAmount);
    }

    public int getFeeType() {
        return ValueUtils.intOrZero(feeType);
    }

    /**
     * Unlike the other getters, this returns the boxed id unchanged, so the result may be null.
     */
    public Long getId() {
        return id;
    }

    public String getKeyword() {
        return ValueUtils.isNotBlank(provider) ? provider.toLowerCase() : "";
    }

    // the method name is held in the inherited provider field of Fund
    public String getMethodNameIOM() {
        return ValueUtils.nonBlankOrEmpty(mProvider);
    }

    /**
     * Returns this class's own provider field, filled from the providerName key, rather than the
     * inherited mProvider.
     */
    @Override
    public String getProvider() {
        return ValueUtils.nonBlankOrEmpty(provider);
    }

    public int getVerify() {
        return ValueUtils.intOrZero(verify);
    }
}
