/*
 * Holds one deposit limit record in public nullable boxed fields. Each getter passes its field
 * through a ValueUtils helper and returns a String or a primitive.
 */
package com.evtario.sportpesa.data.models.settings.deposit_limit;

import app.ui.ValueUtils;

public class DepositLimitIOM {
    public String fromTimeStamp;
    public Long id;
    /**
     * Boxed, so the field itself can be null, while getLimitAmount hands callers a primitive
     * double.
     */
    public Double limitAmount;
    public Integer status;
    public Long userId;

    public String getFromTimeStamp() {
        return ValueUtils.nonBlankOrEmpty(fromTimeStamp);
    }

    public long getId() {
        return ValueUtils.longOrZero(id);
    }

    public double getLimitAmount() {
        return ValueUtils.doubleOrZero(limitAmount);
    }

    public int getStatus() {
        return ValueUtils.intOrZero(status);
    }

    public long getUserId() {
        return ValueUtils.longOrZero(userId);
    }
}
