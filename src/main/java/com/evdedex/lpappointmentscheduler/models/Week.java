/*
 * Wraps a list of days as a parcelable value whose equality and hash come straight from that list.
 */
package com.evdedex.lpappointmentscheduler.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import checks.Preconditions2;

import app.appointment2.WeekCreator;

public final class Week implements Parcelable {
    /**
     * The field is raw and not final, so the list can be replaced or changed, and either changes
     * hashCode. A Week held in a hash set or map must not be mutated.
     */
    public ArrayList days;
    public static final WeekCreator CREATOR = new WeekCreator();

    @Override
    public final String toString() {
        return "Week(days=" + this.days + ")";
    }

    public Week(ArrayList days) {
        this.days = days;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Week) {
                Week week = (Week) o;
                if (Preconditions2.areEqual(days, week.days)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // ArrayList hashing depends on element order, matching the order-sensitive list equality
        // used in equals.
        return days != null ? days.hashCode() : 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions2.checkParameterNotNull(parcel, "parcel");
        // writeList writes the size and then each element through writeValue, so every element
        // must be a type a Parcel can write.
        parcel.writeList(this.days);
    }
}
