/*
 * Thrown when the API error's res is -3, -4 or -5, carrying its description.
 */
package com.evtario.sportpesa.commonmodule.data.network.exceptions;

public class UserTokenExpiredException extends Exception {

    private String description;

    public UserTokenExpiredException(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
