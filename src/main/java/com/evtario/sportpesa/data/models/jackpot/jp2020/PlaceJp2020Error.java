/*
 * Carries one error as a key and a message, each read through a getter that converts the stored
 * value.
 */
package com.evtario.sportpesa.data.models.jackpot.jp2020;

import app.ui.ValueUtils;

public class PlaceJp2020Error {
    private String key, message;

    public String getKey() {
        return ValueUtils.nonBlankOrEmpty(key);
    }

    public String getMessage() {
        return ValueUtils.nonBlankOrEmpty(message);
    }
}
