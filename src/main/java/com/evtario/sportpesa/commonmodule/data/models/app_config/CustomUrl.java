/*
 * Pairs a link with an enabled flag; both private fields are read only through ValueUtils helpers.
 */
package com.evtario.sportpesa.commonmodule.data.models.app_config;

import app.ui.ValueUtils;

public class CustomUrl {
    private String link;
    private Boolean enabled;

    public String getLink() {
        return ValueUtils.nonBlankOrEmpty(link);
    }

    public boolean isEnabled() {
        return ValueUtils.isTrue(enabled);
    }
}
