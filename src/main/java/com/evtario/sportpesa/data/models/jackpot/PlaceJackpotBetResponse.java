/*
 * Holds the reply to placing a jackpot bet: remaining balance, a description, three message fields
 * and a return code. Each value is read through a getter that converts the stored nullable value
 * before the caller sees it.
 */
package com.evtario.sportpesa.data.models.jackpot;

import app.ui.ValueUtils;

public class PlaceJackpotBetResponse {
    private Double balance;
    private String description;
    private String msgplace;
    private String msgtext;
    private String msgtype;
    private Integer return_code;

    public double getBalance() {
        return ValueUtils.doubleOrZero(balance);
    }

    public String getDescription() {
        return ValueUtils.nonBlankOrEmpty(description);
    }

    public String getMsgPlace() {
        return ValueUtils.nonBlankOrEmpty(msgplace);
    }

    public String getMsgText() {
        return ValueUtils.nonBlankOrEmpty(msgtext);
    }

    public String getMsgType() {
        return ValueUtils.nonBlankOrEmpty(msgtype);
    }

    public int getReturnCode() {
        return ValueUtils.intOrZero(return_code);
    }
    
    /**
     * The comparison ignores case, so "warning", "Warning" and "WARNING" all give true, and any
     * other message type gives false.
     */
    public boolean isWarning() {
        return getMsgType().equalsIgnoreCase("warning");
    }
}
