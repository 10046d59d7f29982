/*
 * Holds one boxed expiration time and exposes it as an int through ValueUtils.intOrZero.
 */
package com.evtario.sportpesa.authmodule.data.models;

import app.ui.ValueUtils;

public class ResetCodeExpiration {

    private Integer expiration_time;

    public int getExpirationTime() {
        return ValueUtils.intOrZero(expiration_time);
    }

}
