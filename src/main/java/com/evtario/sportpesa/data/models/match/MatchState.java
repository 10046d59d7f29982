/*
 * Holds a match result string and returns it as empty when it is null or blank.
 */
package com.evtario.sportpesa.data.models.match;

import app.ui.ValueUtils;

public class MatchState {

    private String result;

    public String getResult() {
        return ValueUtils.nonBlankOrEmpty(result);
    }
}
