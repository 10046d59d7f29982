/*
 * Thrown by RetrofitErrorHandler for any non-HTTP IOException from a request.
 */
package com.evtario.sportpesa.commonmodule.data.network.exceptions;

public class ConnectionTimeOutException extends Exception {

    public ConnectionTimeOutException() {
    }
}
