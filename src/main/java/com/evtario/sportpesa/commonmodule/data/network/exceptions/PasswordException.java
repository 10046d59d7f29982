/*
 * Thrown for return codes 270, 271 and 273. It holds the API description as the title and a
 * StringIds resource as the message; the no-argument form leaves these null and 0.
 */
package com.evtario.sportpesa.commonmodule.data.network.exceptions;

public class PasswordException extends Exception {

    private String errorTitle;
    private int errorMessage;

    public PasswordException() {
    }

    public PasswordException(String errorTitle, int errorMessage) {
        this.errorTitle = errorTitle;
        this.errorMessage = errorMessage;
    }

    public int getErrorMessage() {
        return errorMessage;
    }

    public String getErrorTitle() {
        return errorTitle;
    }
}
