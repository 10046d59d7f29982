/*
 * Base model for the amount limits and provider name of a funding option. JSON fills the public
 * fields, the getters return them through ValueUtils helpers, and FundMethod$$Parcelable reads and
 * writes the same fields directly.
 */
package com.evtario.sportpesa.commonmodule.data.models.funds;

import com.google.gson.annotations.SerializedName;

import app.ui.ValueUtils;

public class Fund {
    /**
     * Boxed so that a limit missing from the data stays null; the parcel wrapper records that case
     * as a -1 flag.
     */
    public Double minimumAmount;
    public Double maximumAmount;

    @SerializedName("methodName")
    public String mProvider;

    public double getMaximumAmount() {
        return ValueUtils.doubleOrZero(maximumAmount);
    }

    public double getMinimumAmount() {
        return ValueUtils.doubleOrZero(minimumAmount);
    }

    public String getProvider() {
        return ValueUtils.nonBlankOrEmpty(mProvider);
    }

    public void setMaximumAmount(double maximumAmount) {
        this.maximumAmount = maximumAmount;
    }

    public void setMinimumAmount(double minimumAmount) {
        this.minimumAmount = minimumAmount;
    }
}
