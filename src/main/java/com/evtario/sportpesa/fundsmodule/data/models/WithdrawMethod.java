/*
 * Describes one saved withdrawal method, covering bank details, payment id, fee, limits and
 * verification state. Getters pass most fields through ValueUtils, and two of them build masked
 * display versions of the payment id. Setters allow fee, fee type, limits and verify to be
 * replaced after loading.
 */
package com.evtario.sportpesa.fundsmodule.data.models;

import app.ui.ValueUtils;

import com.google.gson.annotations.SerializedName;

public class WithdrawMethod {

    public String bankAccount;
    public double fee;
    /**
     * The JSON key methodName fills this private field, which WithdrawMethod$$Parcelable reaches
     * through a_2 by name rather than directly.
     */
    @SerializedName("methodName")
    private String methodNameIOM;
    public Long verified;
    public String externalId;
    public Double balanceAmount;
    public int feeType;
    public Long userId;
    public String bankDescription;
    @SerializedName("providerName")
    private String provider;
    public String paymentMethodId;
    public double maximum;
    public int verify;
    public String expireDate;
    public double minimum;

    /**
     * A numeric id gets a two-group mask, so "1234" becomes "•••• •••• 1234"; a non-numeric,
     * non-blank id is returned as is; otherwise the result falls back to getExternalId.
     */
    public String getDetailedPaymentMethodId() {
        if (ValueUtils.isNumeric(ValueUtils.nonBlankOrEmpty(paymentMethodId))) {
            return "•••• •••• " + ValueUtils.nonBlankOrEmpty(paymentMethodId);
        } else if (ValueUtils.isNotBlank(paymentMethodId)) {
            return paymentMethodId;
        }
        return getExternalId();
    }

    /**
     * Same choice as getDetailedPaymentMethodId, but a numeric id gets a leading space and three
     * mask groups, so "1234" becomes " •••• •••• •••• 1234".
     */
    public String getPaymentMethodId() {
        if (ValueUtils.isNumeric(ValueUtils.nonBlankOrEmpty(paymentMethodId))) {
            return " •••• •••• •••• " + ValueUtils.nonBlankOrEmpty(paymentMethodId);
        } else if (ValueUtils.isNotBlank(paymentMethodId)) {
            return paymentMethodId;
        }
        return getExternalId();
    }

    public Double getBalanceAmount() {
        return balanceAmount;
    }

    public String getBankAccount() {
        return ValueUtils.nonBlankOrEmpty(bankAccount);
    }

    public String getBankDescription() {
        return ValueUtils.nonBlankOrEmpty(bankDescription);
    }

    public String getExpireDate() {
        return ValueUtils.nonBlankOrEmpty(expireDate);
    }

    public String getExternalId() {
        return ValueUtils.nonBlankOrEmpty(externalId);
    }

    public double getFee() {
        return ValueUtils.doubleOrZero(fee);
    }

    public int getFeeType() {
        return feeType;
    }

    /**
     * Lowercases provider when isNotBlank passes, so "Bank" gives "bank"; otherwise it returns an
     * empty string.
     */
    public String getKeyword() {
        return ValueUtils.isNotBlank(provider) ? provider.toLowerCase() : "";
    }

    public double getMaximum() {
        return ValueUtils.doubleOrZero(maximum);
    }

    public String getMethodNameIOM() {
        return ValueUtils.nonBlankOrEmpty(methodNameIOM);
    }

    public double getMinimum() {
        return ValueUtils.doubleOrZero(minimum);
    }

    public String getProvider() {
        return ValueUtils.nonBlankOrEmpty(provider);
    }

    public long getUserId() {
        return ValueUtils.longOrZero(userId);
    }

    public long getVerified() {
        return ValueUtils.longOrZero(verified);
    }

    public int getVerify() {
        return ValueUtils.intOrZero(verify);
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public void setFeeType(int feeType) {
        this.feeType = feeType;
    }

    public void setMaximum(double maximum) {
        this.maximum = maximum;
    }

    public void setMinimum(double minimum) {
        this.minimum = minimum;
    }

    public void setVerify(int verify) {
        this.verify = verify;
    }
}
