/*
 * Argument exception for an invalid calendar attribute value; it keeps its message in a field that
 * getMessage returns.
 */
package com.evdedex.lpdatepicker.calendar.models;

public final class InvalidCalendarAttributeException extends IllegalArgumentException {

    public final String message;

    public InvalidCalendarAttributeException(String message) {
        super(message);
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return message;
    }
}
