/*
 * Pairs a Calendar date with an active flag as a parcelable value whose equality and hash cover
 * both fields.
 */
package com.evdedex.lpappointmentscheduler.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;

import checks.Preconditions2;

import app.appointment2.DayCreator;

public final class Day implements Parcelable {
    public final Calendar calendarDay;
    public final boolean isActiveDay;
    public static final DayCreator CREATOR = new DayCreator();

    @Override
    public final String toString() {
        return "Day(calendarDay=" + this.calendarDay + ", isActiveDay=" + this.isActiveDay + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions2.checkParameterNotNull(parcel, "parcel");
        // writeValue stores the Calendar as a Serializable, and the flag follows as one byte, 1
        // for true and 0 for false. Reading back must take the same two items in this order.
        parcel.writeValue(this.calendarDay);
        parcel.writeByte(this.isActiveDay ? (byte) 1 : (byte) 0);
    }

    public Day(Calendar calendarDay, boolean isActiveDay) {
        this.calendarDay = calendarDay;
        this.isActiveDay = isActiveDay;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference returns true before any field is compared.
        if (this != o) {
            if (o instanceof Day) {
                Day day = (Day) o;
                if (Preconditions2.areEqual(calendarDay, day.calendarDay) && isActiveDay == day.isActiveDay) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies the Calendar hash, or 0 for null, by 31 and adds 1 or 0 for the flag,
        // covering the same fields that equals compares.
        int result = (calendarDay != null ? calendarDay.hashCode() : 0) * 31;
        return result + (isActiveDay ? 1 : 0);
    }
}
