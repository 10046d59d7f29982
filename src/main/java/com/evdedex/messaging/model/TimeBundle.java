/*
 * Splits a millisecond duration into whole days, hours and minutes for display while keeping the
 * raw value, and carries all four fields through a Parcel.
 */
package com.evdedex.messaging.model;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelCreator;

import java.util.concurrent.TimeUnit;

public class TimeBundle implements Parcelable {

    public final int days;
    public final int hours;
    public final int minutes;

    public long timestamp;

    public TimeBundle(long millis) {
        this.timestamp = millis;
        // Adds one minute before splitting, so a partial minute rounds up. For example, 3,599,000
        // ms gives 0 days, 1 hour and 0 minutes, while timestamp keeps 3,599,000.
        millis += 60000;
        days = (int) TimeUnit.MILLISECONDS.toDays(millis);
        hours = (int) (TimeUnit.MILLISECONDS.toHours(millis) - (days * 24));
        minutes = (int) (TimeUnit.MILLISECONDS.toMinutes(millis) - (TimeUnit.MILLISECONDS.toHours(millis) * 60));
    }

    @Override
    public final boolean equals(Object obj) {
        // A Long compares by timestamp; any other object falls back to identity.
        if (obj instanceof Long) {
            return timestamp == (long) obj;
        }
        return super.equals(obj);
    }

    @Override
    public final String toString() {
        return days + " : " + hours + " : " + minutes;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(days);
        dest.writeInt(hours);
        dest.writeInt(minutes);
        dest.writeLong(timestamp);
    }

    public static final Creator<TimeBundle> CREATOR = new ParcelCreator(27);

    /**
     * Reads the fields in the exact order writeToParcel writes them; changing one order without
     * the other mixes up the values.
     */
    public TimeBundle(Parcel in) {
        days = in.readInt();
        hours = in.readInt();
        minutes = in.readInt();
        timestamp = in.readLong();
    }
}
