package app.calendar;

import java.time.LocalDate;

import checks.Preconditions2;

/**
 * Holds the adjusted start and end dates.
 */
public final class WeekDateRange {
    /** The adjusted start date. */
    public final LocalDate startDateAdjusted;
    /** The adjusted end date. */
    public final LocalDate endDateAdjusted;

    /**
     * Creates a new class instance.
     *
     * @param startDateAdjusted The adjusted start date.
     * @param endDateAdjusted The adjusted end date.
     */
    public WeekDateRange(LocalDate startDateAdjusted, LocalDate endDateAdjusted) {
        this.startDateAdjusted = startDateAdjusted;
        this.endDateAdjusted = endDateAdjusted;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WeekDateRange)) return false;

        // Equality compares both adjusted dates; hashCode below throws if either date is null.
        return (Preconditions2.areEqual(this.startDateAdjusted, ((WeekDateRange) other).startDateAdjusted) &&
                Preconditions2.areEqual(this.endDateAdjusted, ((WeekDateRange) other).endDateAdjusted));
    }

    @Override
    public final int hashCode() {
        final int n = this.startDateAdjusted.hashCode() * 31;
        return n + this.endDateAdjusted.hashCode();
    }

    @Override
    public final String toString() {
        final LocalDate startDateAdjusted = this.startDateAdjusted;
        final LocalDate endDateAdjusted = this.endDateAdjusted;
        return "WeekDateRange(startDateAdjusted=" + startDateAdjusted + ", endDateAdjusted=" + endDateAdjusted + ")";
    }
}
