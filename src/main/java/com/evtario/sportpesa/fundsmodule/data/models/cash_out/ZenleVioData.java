/*
 * Immutable pair of a QR string and an amount string, both set once and kept as text.
 */
package com.evtario.sportpesa.fundsmodule.data.models.cash_out;

public class ZenleVioData {

    private String qr;
    private String amount;

    public ZenleVioData(String qr, String amount) {
        this.qr = qr;
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }

    public String getQr() {
        return qr;
    }
}
