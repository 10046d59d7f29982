/*
 * Extends Fund with a deposit method's id, method id, type, fee data, provider and description,
 * plus submethods and a network that are transient and so skipped by Gson and by the parcel
 * wrapper. The copy constructor copies the non-transient fields, Fund's amounts and mProvider
 * included, but not submethods or network. Several getters pass values through ValueUtils helpers
 * instead of returning the raw field.
 */
package com.evtario.sportpesa.fundsmodule.data.models;

import com.evtario.sportpesa.commonmodule.data.models.funds.Fund;

import java.util.List;

import app.ui.ValueUtils;

import com.google.gson.annotations.SerializedName;

public class DepositLimitIoM extends Fund {

    private Long id;
    private String methodId;
    private Long type;
    private Double feeAmount;
    private Long feeType;
    /**
     * Gson fills provider from the JSON key providerName; getProvider below overrides Fund's
     * getter to return it.
     */
    @SerializedName("providerName")
    private String provider;
    private String methodDescription;

    private transient List<DepositLimitIoM> submethods;
    private transient String network;

    public DepositLimitIoM(){

    }

    /**
     * A copy starts with null submethods and network; callers that need them must set them again.
     */
    public DepositLimitIoM(DepositLimitIoM depositLimitIoM) {
        this.id = depositLimitIoM.id;
        this.methodId = depositLimitIoM.methodId;
        this.type = depositLimitIoM.type;
        this.feeAmount = depositLimitIoM.feeAmount;
        this.feeType = depositLimitIoM.feeType;
        this.provider = depositLimitIoM.provider;
        this.minimumAmount = depositLimitIoM.minimumAmount;
        this.maximumAmount = depositLimitIoM.maximumAmount;
        this.mProvider = depositLimitIoM.mProvider;
        this.methodDescription = depositLimitIoM.methodDescription;
    }

    public Long getId() {
        return id;
    }

    public String getMethodId() {
        return ValueUtils.nonBlankOrEmpty(methodId);
    }

    public Long getType() {
        return type;
    }

    public double getFeeAmount() {
        return ValueUtils.doubleOrZero(feeAmount);
    }

    public long getFeeType() {
        return ValueUtils.longOrZero(feeType);
    }

    @Override
    public String getProvider() {
        return ValueUtils.nonBlankOrEmpty(provider);
    }

    public void setMethodDescription(String methodDescription) {
        this.methodDescription = methodDescription;
    }

    public void setMethodId(String methodId) {
        this.methodId = methodId;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getMethodDescriptionIOM() {
        return ValueUtils.nonBlankOrEmpty(methodDescription);
    }

    /**
     * Returns the inherited mProvider, which is separate from the provider field behind
     * getProvider.
     */
    public String getMethodNameIOM() {
        return ValueUtils.nonBlankOrEmpty(mProvider);
    }

    public void setMethodNameIOM(String mProvider) {
        this.mProvider = mProvider;
    }

    public List<DepositLimitIoM> getSubmethods() {
        return submethods;
    }

    public void setSubmethods(List<DepositLimitIoM> submethods) {
        this.submethods = submethods;
    }

    public String getNetwork() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public String getKeyword() {
        // Lowercases provider with the default locale, so "Card" gives "card"; a provider that
        // ValueUtils.isNotBlank rejects gives "".
        return ValueUtils.isNotBlank(provider) ? provider.toLowerCase() : "";
    }
}
