/*
 * Holds the result of a withdrawal confirmation (attempt count, description and return code), with
 * getters that pass the boxed fields through ValueUtils to return primitives or strings.
 */
package com.evtario.sportpesa.fundsmodule.data.models;

import app.ui.ValueUtils;

public class WithdrawConfirm {

    private Integer attemts;
    private String description;
    private Integer return_code;

    public int getAttempts() {
        return ValueUtils.intOrZero(attemts);
    }

    public String getDescription() {
        return ValueUtils.nonBlankOrEmpty(description);
    }

    public int getReturnCode() {
        return ValueUtils.intOrZero(return_code);
    }
}
