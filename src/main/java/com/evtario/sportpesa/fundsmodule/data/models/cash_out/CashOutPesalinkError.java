package com.evtario.sportpesa.fundsmodule.data.models.cash_out;

/**
 * Error body of a failed Pesalink cash out: its code ("424", "409", ...) and the numeric error
 * description (a string resource id, 0 when absent).
 */
public class CashOutPesalinkError {
    public String code;
    public int errDescription;

    public String getCode() {
        return code;
    }

    public int getErrDescription() {
        return errDescription;
    }
}
