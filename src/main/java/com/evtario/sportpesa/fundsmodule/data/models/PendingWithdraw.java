/*
 * Holds one pending withdrawal request as string fields, with each getter passing its value
 * through ValueUtils.nonBlankOrEmpty, and decides from the region flag and the stat value whether
 * a cancel button applies.
 */
package com.evtario.sportpesa.fundsmodule.data.models;

import app.ui.ValueUtils;

import app.features.RegionFlags;

// pending withdraw request
public class PendingWithdraw {
    private String amount;

    private String date_request;

    private String request_id;

    private String stat;

    private String withdraw_id;

    private String withdraw_to;

    /**
     * Requires RegionFlags.isIom(); beyond that, stat must equal "-3" or fail
     * ValueUtils.isNotBlank, so a stat of "-3" or a blank stat shows the button while "1" hides
     * it.
     */
    public boolean showCancelButton() {
        return RegionFlags.isIom() && (this.getStat().equals("-3") || !ValueUtils.isNotBlank(this.getStat()));
    }

    public String getAmount() {
        return ValueUtils.nonBlankOrEmpty(amount);
    }

    public String getDateRequest() {
        return ValueUtils.nonBlankOrEmpty(date_request);
    }

    public String getRequestId() {
        return ValueUtils.nonBlankOrEmpty(request_id);
    }

    public String getStat() {
        return ValueUtils.nonBlankOrEmpty(stat);
    }

    public String getWithdrawId() {
        return ValueUtils.nonBlankOrEmpty(withdraw_id);
    }

    public String getWithdrawTo() {
        return ValueUtils.nonBlankOrEmpty(withdraw_to);
    }

    public void setWithdrawTo(String withdraw_to) {
        this.withdraw_to = withdraw_to;
    }
}
