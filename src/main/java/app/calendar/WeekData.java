/*
 * Builds one week of day entries for a date range. The constructor steps through the offsets from
 * Ranges.until(0, 7), adds each one as days to firstDayInWeek, and tags each day as before, inside
 * or after the desired range. It wraps the tagged entries in a DayList. equals, hashCode and
 * toString use only the three input dates, since days follows from them.
 */
package app.calendar;

import app.collections.CollectionUtils;

import days.DayEntry;

import days.DayList;

import java.time.LocalDate;

import java.util.ArrayList;
import java.util.Iterator;

import checks.Preconditions2;

import ranges.IntIterator;
import ranges.IntProgression;

import rangefactory.Ranges;

public final class WeekData {

    /**
     * The first day in the week.
     */
    public final LocalDate firstDayInWeek;

    /**
     * The start date of the range specified.
     */
    public final LocalDate desiredStartDate;

    /**
     * The end date of the range specified.
     */
    public final LocalDate desiredEndDate;

    /**
     * The days included in the week.
     */
    public final DayList days;

    public WeekData(LocalDate firstDayInWeek,
            LocalDate desiredStartDate,
            LocalDate desiredEndDate) {
        super();

        this.firstDayInWeek = firstDayInWeek;
        this.desiredStartDate = desiredStartDate;
        this.desiredEndDate = desiredEndDate;

        // Each offset is a day count added to firstDayInWeek, so day dates rise in order from the
        // week start.
        IntProgression offsets = Ranges.until(0, 7);
        // Pre-sizes the list from the progression's size, or from the default that CollectionUtils
        // gives when no size is known.
        ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(offsets));
        Iterator iterator = offsets.iterator();
        while (((IntIterator) iterator).hasNext) {
            final LocalDate dayDate = this.firstDayInWeek
                                          .plusDays(((IntIterator) iterator).nextInt());

            // 1: before the desired start, 2: within the desired range (inclusive),
            // 3: after the desired end.
            final int status;
            {
                // Both bounds are inclusive: a day equal to desiredStartDate or desiredEndDate
                // fails both strict tests and gets status 2. If the desired start is the week's
                // third day, offsets 0 and 1 get status 1.
                if (dayDate.compareTo(this.desiredStartDate) < 0) {
                    status = 1;
                } else if (dayDate.compareTo(this.desiredEndDate) > 0) {
                    status = 3;
                } else {
                    status = 2;
                }
            }
            list.add(new DayEntry(dayDate, status));
        }
        // The order of entries in the DayList is the same as the offsets' order.
        this.days = new DayList(list);
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) return true;
        if (!(that instanceof WeekData)) return false;

        // days is left out of the comparison because the same three dates always give the same
        // entries.
        return (Preconditions2.areEqual(this.firstDayInWeek, ((WeekData) that).firstDayInWeek) &&
                Preconditions2.areEqual(this.desiredStartDate, ((WeekData) that).desiredStartDate) &&
                Preconditions2.areEqual(this.desiredEndDate, ((WeekData) that).desiredEndDate));
    }

    @Override
    public final int hashCode() {
        // Multiplies by 31 at each step over the same three fields that equals compares, which
        // keeps equal objects at equal hashes.
        int result = this.firstDayInWeek.hashCode();
        result = 31 * result + this.desiredStartDate.hashCode();
        return 31 * result + this.desiredEndDate.hashCode();
    }

    @Override
    public final String toString() {
        return ("WeekData(firstDayInWeek=" + this.firstDayInWeek + ", " +
                "desiredStartDate=" + this.desiredStartDate + ", " +
                "desiredEndDate=" + this.desiredEndDate + ")");
    }
}
