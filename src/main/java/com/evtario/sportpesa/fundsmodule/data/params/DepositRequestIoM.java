/*
 * Response model returned by the IoM deposit_request and deposit_request_sent calls. It has no
 * constructor or setters, so fields are filled from the response and read through getters. Only
 * sid and url go through ValueUtils.nonBlankOrEmpty; every other getter returns the raw field,
 * which may be null.
 */
package com.evtario.sportpesa.fundsmodule.data.params;

import app.ui.ValueUtils;

public class DepositRequestIoM {

    private Double amount;
    private String description;
    /**
     * Unlike the other fields, id is public, so it can be read or written directly as well as
     * through getId.
     */
    public Long id;
    private String inserted;
    /**
     * Typed Object, so callers must check its runtime type before using it.
     */
    private Object methodId;
    private PaymentDetail paymentDetail;
    private Long provider;
    private String referenceId;
    private String requestId;
    private String sid;
    private Long status;
    private String updated;
    private String url;
    private String userId;

    public Double getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public Long getId() {
        return id;
    }

    public String getInserted() {
        return inserted;
    }

    public Object getMethodId() {
        return methodId;
    }

    public PaymentDetail getPaymentDetail() {
        return paymentDetail;
    }

    public Long getProvider() {
        return provider;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getSid() {
        return ValueUtils.nonBlankOrEmpty(sid);
    }

    public Long getStatus() {
        return status;
    }

    public String getUpdated() {
        return updated;
    }

    public String getUrl() {
        return ValueUtils.nonBlankOrEmpty(url);
    }

    public String getUserId() {
        return userId;
    }
}
