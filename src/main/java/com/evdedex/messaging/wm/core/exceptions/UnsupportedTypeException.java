package com.evdedex.messaging.wm.core.exceptions;

/**
 * Thrown by the welcome message provider for a value type it cannot read or write.
 */
public final class UnsupportedTypeException extends RuntimeException {
    public UnsupportedTypeException(String message) {
        super(message);
    }
}
