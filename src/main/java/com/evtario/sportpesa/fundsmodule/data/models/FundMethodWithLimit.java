/*
 * Groups a funding method's identity, provider, fee settings and two sets of amount limits in
 * private fields; the class declares no constructor, accessors or other methods.
 */
package com.evtario.sportpesa.fundsmodule.data.models;

public class FundMethodWithLimit {
    private Long id;
    private String methodId;
    private String provider;
    private String methodName;
    private Long type;
    private Long feeType;
    private Long feeAmount;
    /**
     * These limits are primitive doubles that default to 0, while maximumAmount and minimumAmount
     * below are Long objects that default to null.
     */
    private double maxLimit;
    private double minLimit;
    private boolean depositEnabled;
    private Long maximumAmount;
    private Long minimumAmount;
    private String providerName;
    private String externalId;
    private String keyword;
}
