/*
 * Pairs a user id with a voucher pin as a value object, so two instances with equal fields compare
 * equal and hash alike.
 */
package com.evtario.sportpesa.fundsmodule.data.params.cash_in;

import java.util.Objects;

public class VoucherParams {

    public String user_id;
    public String voucher_pin;

    public VoucherParams(String user_id, String voucher_pin) {
        this.user_id     = user_id;
        this.voucher_pin = voucher_pin;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VoucherParams)) return false;
        VoucherParams that = (VoucherParams) o;
        // Objects.equals treats two null fields as equal, so instances with unset fields still
        // match.
        return Objects.equals(user_id, that.user_id) &&
                Objects.equals(voucher_pin, that.voucher_pin);
    }

    @Override
    public int hashCode() {
        return Objects.hash(user_id, voucher_pin);
    }
}
