/*
 * Thrown by RetrofitErrorHandler when the API error's return code is 1008.
 */
package com.evtario.sportpesa.commonmodule.data.network.exceptions;

public class AcceptTermsAndConditionsException extends Exception {

    public AcceptTermsAndConditionsException() {
    }
}
