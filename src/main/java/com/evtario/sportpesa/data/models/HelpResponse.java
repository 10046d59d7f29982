/*
 * Holds help text from the example field, which getContent exposes.
 */
package com.evtario.sportpesa.data.models;

import app.ui.ValueUtils;

public class HelpResponse {

    private String example;

    public String getContent() {
        return ValueUtils.nonBlankOrEmpty(example);
    }
}
