/*
 * Read-only pair of an enabled flag and a boxed Double value, which may be null.
 */
package com.evtario.sportpesa.fundsmodule.data.models.casino;

public class BasicConfigResponse {
    private boolean isEnabled;
    private Double value;

    public Double getValue() {
        return value;
    }

    public boolean isEnabled() {
        return isEnabled;
    }
}
