/*
 * Nested payment detail holding a qr value, read through ValueUtils.nonBlankOrEmpty.
 */
package com.evtario.sportpesa.fundsmodule.data.params;

import app.ui.ValueUtils;

public class PaymentDetail {

    private String qr;

    public String getQr() {
        return ValueUtils.nonBlankOrEmpty(qr);
    }
}
