package com.evtario.sportpesa.commonmodule.data.network.exceptions;

/**
 * Thrown for a failed request whose error body cannot be read or mapped to a known error.
 */
public class UnknownException extends Exception {

    public UnknownException() {
    }
}
