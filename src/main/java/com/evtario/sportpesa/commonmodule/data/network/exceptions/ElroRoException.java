/*
 * Thrown by RetrofitErrorHandler when the API error's return code is 1006.
 */
package com.evtario.sportpesa.commonmodule.data.network.exceptions;

public class ElroRoException extends Exception {

    public ElroRoException() {
    }
}
