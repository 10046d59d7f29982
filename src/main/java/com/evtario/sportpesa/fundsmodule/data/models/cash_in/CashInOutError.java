package com.evtario.sportpesa.fundsmodule.data.models.cash_in;

/**
 * Error body of a failed cash in or cash out: its code, the numeric error description (a string
 * resource id, 0 when absent), and the detail and details texts.
 */
public class CashInOutError {
    public String code;
    public int errDescription;
    public String detail;
    public String details;

    public String getCode() {
        return code;
    }

    public int getErrDescription() {
        return errDescription;
    }

    public String getDetail() {
        return detail;
    }

    public String getDetails() {
        return details;
    }
}
