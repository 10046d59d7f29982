/*
 * Groups the base, return and cancel URLs of one payment setup. Each getter passes its private
 * field through ValueUtils.nonBlankOrEmpty, so callers never read the raw value.
 */
package com.evtario.sportpesa.commonmodule.data.models.app_config;

import app.ui.ValueUtils;

public class IoMSkrillPayment {
    private String base_url;
    private String return_url;
    private String cancel_url;

    public String getBaseUrl() {
        return ValueUtils.nonBlankOrEmpty(base_url);
    }

    public String getReturnUrl() {
        return ValueUtils.nonBlankOrEmpty(return_url);
    }

    public String getCancelUrl() {
        return ValueUtils.nonBlankOrEmpty(cancel_url);
    }
}
