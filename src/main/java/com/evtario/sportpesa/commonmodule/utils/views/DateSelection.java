package com.evtario.sportpesa.commonmodule.utils.views;

import java.time.LocalDate;

/**
 * The range picked in the date picker: start is set by the first click, end by the second, so
 * end is null while the range is still open.
 */
public final class DateSelection {
    public final LocalDate start;
    public final LocalDate end;

    public DateSelection(LocalDate start, LocalDate end) {
        this.start = start;
        this.end = end;
    }
}
