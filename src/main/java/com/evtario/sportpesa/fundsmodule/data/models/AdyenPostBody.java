/*
 * Holds the fourteen string fields of a payment form post, all public. The constructor fills every
 * field except merchantSig, which is set afterwards through setMerchantSig or directly.
 * AdyenPostBody$$Parcelable depends on this shape: it passes the first thirteen fields to the
 * constructor in declaration order and assigns merchantSig separately.
 */
package com.evtario.sportpesa.fundsmodule.data.models;

public class AdyenPostBody {
    public String merchantReturnData;
    public String merchantReference;
    public String merchantAccount;
    public String currencyCode;
    public String skinCode;
    public String shopperReference;
    public String shopperEmail;
    public String recurringContract;
    public String shopperLocale;
    public String paymentAmount;
    public String sessionValidity;
    public String shipBeforeDate;
    public String allowedMethods;
    /**
     * Not a constructor parameter, so it stays null until set.
     */
    public String merchantSig;

    /**
     * All parameters are Strings, so swapping two arguments still compiles; callers must keep this
     * exact order.
     */
    public AdyenPostBody(String merchantReturnData, String merchantReference, String merchantAccount, String currencyCode, String skinCode, String shopperReference, String shopperEmail, String recurringContract, String shopperLocale, String paymentAmount, String sessionValidity, String shipBeforeDate, String allowedMethods) {
        this.merchantReturnData = merchantReturnData;
        this.merchantReference = merchantReference;
        this.merchantAccount = merchantAccount;
        this.currencyCode = currencyCode;
        this.skinCode = skinCode;
        this.shopperReference = shopperReference;
        this.shopperEmail = shopperEmail;
        this.recurringContract = recurringContract;
        this.shopperLocale = shopperLocale;
        this.paymentAmount = paymentAmount;
        this.sessionValidity = sessionValidity;
        this.shipBeforeDate = shipBeforeDate;
        this.allowedMethods = allowedMethods;
    }

    public void setMerchantSig(String merchantSig) {
        this.merchantSig = merchantSig;
    }
}
