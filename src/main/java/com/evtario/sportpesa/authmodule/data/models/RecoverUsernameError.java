/*
 * Error body for username recovery whose code, description and minutes are read through ValueUtils
 * helpers rather than directly.
 */
package com.evtario.sportpesa.authmodule.data.models;

import app.ui.ValueUtils;

public class RecoverUsernameError {

    private String  return_code;
    private String  description;
    private Integer minutes;

    /**
     * Both codes are Strings and getCode() returns a String, so compare them with equals, not ==.
     */
    public static final String C_MANY_ATTENDS_ERR = "429";
    public static final String C_USER_NOT_FOUND   = "404";

    public String getCode() {
        return ValueUtils.nonBlankOrEmpty(return_code);
    }

    public String getDescription() {
        return ValueUtils.nonBlankOrEmpty(description);
    }

    public int getMinutes() {
        return ValueUtils.intOrZero(minutes);
    }
}
