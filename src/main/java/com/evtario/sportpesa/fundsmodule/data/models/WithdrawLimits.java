/*
 * Holds a list of WithdrawLimit entries along with a return code; limits starts as an empty
 * ArrayList, and the getter returns that list itself.
 */
package com.evtario.sportpesa.fundsmodule.data.models;

import java.util.ArrayList;
import java.util.List;

import app.ui.ValueUtils;

public class WithdrawLimits {

    private List<WithdrawLimit> limits = new ArrayList<>();

    private Long return_code;

    public List<WithdrawLimit> getLimits() {
        return limits;
    }

    public long getReturnCode() {
        return ValueUtils.longOrZero(return_code);
    }
}
