/*
 * Wraps a jackpot update message: an action name and a list of JpPayload items, both kept as the
 * constructor received them.
 */
package com.evtario.sportpesa.data.models.jackpot.jp2020;

import java.util.List;

import app.ui.ValueUtils;

public class Jp2020Response {
    public String action;
    public List<JpPayload> payload;

    public Jp2020Response(String action, List<JpPayload> payload) {
        this.action = action;
        this.payload = payload;
    }

    public String getAction() {
        return ValueUtils.nonBlankOrEmpty(action);
    }
}
