/*
 * Password-reset reply with public boxed fields; each getter routes its field through a ValueUtils
 * helper so callers get a primitive or a normalized String.
 */
package com.evtario.sportpesa.authmodule.data.models;

import app.ui.ValueUtils;

public class ResetPasswordResponse {

    public Long smsId;
    public Integer res;
    public String description;
    public Integer returnCode;
    public String phone;
    public String otp;

    public String getDescription() {
        return ValueUtils.nonBlankOrEmpty(description);
    }

    public String getOtp() {
        return ValueUtils.nonBlankOrEmpty(otp);
    }

    public String getPhone() {
        return ValueUtils.nonBlankOrEmpty(phone);
    }

    /**
     * Reads res, which is separate from returnCode; getReturnCode reads the other field.
     */
    public int getResCode() {
        return ValueUtils.intOrZero(res);
    }

    public int getReturnCode() {
        return ValueUtils.intOrZero(returnCode);
    }

    public long getSmsId() {
        return ValueUtils.longOrZero(smsId);
    }

}
