/*
 * Holds a deposit limit's id, method, type, provider and bounds as public boxed fields. The max,
 * min and providerId getters return primitive longs through ValueUtils.longOrZero, while the other
 * getters return the raw boxed values.
 */
package com.evtario.sportpesa.fundsmodule.data.models;

import app.ui.ValueUtils;

public class DepositLimit {

    public Long id;
    public Long method;
    public Long type;
    public String provider;
    public Long max;
    public Long min;
    public Long providerId;

    public Long getId() {
        return id;
    }

    public Long getMethod() {
        return method;
    }

    public Long getType() {
        return type;
    }

    public String getProvider() {
        return provider;
    }

    public long getMax() {
        return ValueUtils.longOrZero(max);
    }

    public long getMin() {
        return ValueUtils.longOrZero(min);
    }

    public long getProviderId() {
        return ValueUtils.longOrZero(providerId);
    }
}
