/*
 * Carries one url string, returned through ValueUtils.nonBlankOrEmpty in its getter.
 */
package com.evtario.sportpesa.data.models.bet_spinner_share;

import app.ui.ValueUtils;

public class BetSpinnerShareResponse {

    public String url;

    public String getUrl() {
        return ValueUtils.nonBlankOrEmpty(url);
    }
}
