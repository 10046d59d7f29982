/*
 * Holds a single payload string; with no setter or constructor argument it is filled only by
 * reflection-based deserialization.
 */
package com.evtario.sportpesa.gamesmodule.data.params;

public class PayloadParam {

    private String payload;

    public String getPayload() {
        return payload;
    }
}
