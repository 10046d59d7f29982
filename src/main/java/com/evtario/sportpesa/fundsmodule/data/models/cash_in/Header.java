/*
 * Holds a key and value pair whose getters pass each field through PrimitiveTypeUtils.replaceNull,
 * while Header$$Parcelable reads and writes the raw public fields directly.
 */
package com.evtario.sportpesa.fundsmodule.data.models.cash_in;

import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;

public class Header {
    public String key, value;

    public String getKey() {
        return PrimitiveTypeUtils.replaceNull(key);
    }

    public String getValue() {
        return PrimitiveTypeUtils.replaceNull(value);
    }
}
