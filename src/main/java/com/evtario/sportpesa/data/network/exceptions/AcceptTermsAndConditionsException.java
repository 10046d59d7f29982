/*
 * A checked exception with no state or behaviour of its own beyond Exception.
 */
package com.evtario.sportpesa.data.network.exceptions;

public class AcceptTermsAndConditionsException extends Exception {
}
