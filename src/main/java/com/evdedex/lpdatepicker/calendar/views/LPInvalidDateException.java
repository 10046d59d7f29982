package com.evdedex.lpdatepicker.calendar.views;

import checks.Preconditions2;

/**
 * Signals a date that the date picker cannot accept.
 */
public final class LPInvalidDateException extends IllegalArgumentException {

    public LPInvalidDateException(String msg) {
        super(msg);
        Preconditions2.checkNotNullParameter(msg, "message");
    }

}
