/*
 * Carries tracker links for football, tennis and basketball, plus an on/off flag. The fields are
 * public, so code may read them raw, but the getters route each one through ValueUtils first.
 */
package com.evtario.sportpesa.commonmodule.data.models.app_config;

import app.ui.ValueUtils;

public class LiveTracker {
    public String sp_football;
    public String sp_tennis;
    public String sp_basketball;
    public Boolean enabled;

    public String getFootballLink() {
        return ValueUtils.nonBlankOrEmpty(sp_football);
    }

    public String getTennisLink() {
        return ValueUtils.nonBlankOrEmpty(sp_tennis);
    }

    public String getBasketballLink() {
        return ValueUtils.nonBlankOrEmpty(sp_basketball);
    }

    public boolean isLiveTrackerEnabled() {
        return ValueUtils.isTrue(enabled);
    }
}
