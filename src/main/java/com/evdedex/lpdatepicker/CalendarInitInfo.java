/*
 * Carries date picker setup as a type code, title, time window and date format that can be passed
 * through a Parcel. The string constructor maps the type name to a code and repairs an end time
 * earlier than the start. The Parcel constructor reads the fields back in write order, turns a
 * missing title into an empty one and rejects a missing format.
 */
package com.evdedex.lpdatepicker;

import android.os.Parcel;
import android.os.Parcelable;

import checks.Preconditions2;

import app.datepicker.CalendarInitInfoCreator;

import types.CalendarTypeUtils;

public final class CalendarInitInfo implements Parcelable {
    public final int type;
    public final String title;
    public final long startTime;
    public final long endTime;
    public final String dateFormat;
    public static final CalendarInitInfoCreator CREATOR = new CalendarInitInfoCreator();

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions2.checkParameterNotNull(parcel, "parcel");
        // The type is written as the index from CalendarTypeUtils.ordinal, and the Parcel
        // constructor looks it up again in CalendarTypeUtils.values(2).
        parcel.writeInt(CalendarTypeUtils.ordinal(this.type));
        parcel.writeString(this.title);
        parcel.writeLong(this.startTime);
        parcel.writeLong(this.endTime);
        parcel.writeString(this.dateFormat);
    }

    public CalendarInitInfo(String type, String title, long startTime, long endTime, String dateFormat) {
        Preconditions2.checkParameterNotNull(type, "type");
        Preconditions2.checkParameterNotNull(title, "title");
        Preconditions2.checkParameterNotNull(dateFormat, "dateFormat");
        // The hash test only filters before equals runs, so exactly "range" gives 1, while any
        // other string, such as "Range", gives 2.
        this.type = type.hashCode() == 108280125 && type.equals("range") ? 1 : 2;
        this.title = title;
        this.startTime = startTime;
        // Only a strictly earlier end is replaced, and an end equal to the start is kept. For
        // example, start 1000 and end 500 give an end of 1000 + 4730400000000.
        if (endTime < startTime) {
            // Default end: 150 years of 365 days after the start
            this.endTime = startTime + 4730400000000L;
        } else {
            this.endTime = endTime;
        }
        this.dateFormat = dateFormat;
    }

    public CalendarInitInfo(Parcel parcel) {
        this.type = CalendarTypeUtils.values(2)[parcel.readInt()];
        String title = parcel.readString();
        // A null title is stored as an empty string, keeping the field non-null.
        this.title = title == null ? "" : title;
        this.startTime = parcel.readLong();
        this.endTime = parcel.readLong();
        String dateFormat = parcel.readString();
        if (dateFormat == null) {
            // If throwNullPointer returns, throw null still raises a NullPointerException, so the
            // object is never built with a null dateFormat.
            Preconditions2.throwNullPointer();
            throw null;
        }
        this.dateFormat = dateFormat;
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
