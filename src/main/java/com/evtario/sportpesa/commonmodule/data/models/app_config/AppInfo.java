/*
 * Holds one app version string and its optional-update flag, each returned through a ValueUtils
 * helper.
 */
package com.evtario.sportpesa.commonmodule.data.models.app_config;

import app.ui.ValueUtils;

public class AppInfo {
    private Boolean optional;
    private String version;

    public boolean getOptionalUpdate() {
        return ValueUtils.isTrue(optional);
    }

    public String getVersion() {
        return ValueUtils.nonBlankOrEmpty(version);
    }
}
