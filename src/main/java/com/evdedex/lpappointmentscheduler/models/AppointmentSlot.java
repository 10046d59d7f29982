/*
 * Holds one appointment slot as seven immutable fields and moves it between components through a
 * Parcel. writeToParcel and the Parcel constructor use the same field order, so both must change
 * together. Equality and hashing look only at type, id and the two times, so slots that differ
 * only in title, description or image compare equal.
 */
package com.evdedex.lpappointmentscheduler.models;

import android.os.Parcel;
import android.os.Parcelable;

import checks.Preconditions2;

import app.appointment2.AppointmentSlotCreator;

public final class AppointmentSlot implements Parcelable {
    public final String type;
    public final String id;
    public final long startTime;
    public final long endTime;
    public final String title;
    public final String description;
    public final String imageURL;
    /**
     * Android looks up a static field named CREATOR to rebuild instances from a parcel.
     */
    public static final AppointmentSlotCreator CREATOR = new AppointmentSlotCreator();

    /**
     * Values are stored as given, with no null or range check, so endTime may come before
     * startTime.
     */
    public AppointmentSlot(String type, String id, long startTime, long endTime, String title, String description, String imageURL) {
        this.type = type;
        this.id = id;
        this.startTime = startTime;
        this.endTime = endTime;
        this.title = title;
        this.description = description;
        this.imageURL = imageURL;
    }

    public final String getType() {
        return type;
    }

    public final String getId() {
        return id;
    }

    public final long getStartTime() {
        return startTime;
    }

    public final long getEndTime() {
        return endTime;
    }

    public final String getTitle() {
        return title;
    }

    public final String getDescription() {
        return description;
    }

    public final String getImageURL() {
        return imageURL;
    }

    @Override
    public final String toString() {
        // Lists all seven fields, including the ones equals ignores.
        return "AppointmentSlot(type=" + this.type + ", id=" + this.id + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", title=" + this.title + ", description=" + this.description + ", imageURL=" + this.imageURL + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields are written in the order type, id, startTime, endTime, title, description,
        // imageURL. The Parcel constructor reads them in exactly this order, and any mismatch
        // would shift every later value.
        Preconditions2.checkParameterNotNull(parcel, "parcel");
        parcel.writeString(this.type);
        parcel.writeString(this.id);
        parcel.writeLong(this.startTime);
        parcel.writeLong(this.endTime);
        parcel.writeString(this.title);
        parcel.writeString(this.description);
        parcel.writeString(this.imageURL);
    }

    public AppointmentSlot(Parcel parcel) {
        Preconditions2.checkParameterNotNull(parcel, "parcel");
        // Reads mirror writeToParcel, and a null string written there comes back as null here.
        String type = parcel.readString();
        String id = parcel.readString();
        long startTime = parcel.readLong();
        long endTime = parcel.readLong();
        String title = parcel.readString();
        String description = parcel.readString();
        String imageURL = parcel.readString();
        this.type = type;
        this.id = id;
        this.startTime = startTime;
        this.endTime = endTime;
        this.title = title;
        this.description = description;
        this.imageURL = imageURL;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    // Slots are equal when type, id and time range match
    @Override
    public final boolean equals(Object o) {
        if (o instanceof AppointmentSlot) {
            AppointmentSlot slot = (AppointmentSlot) o;
            if (Preconditions2.areEqual(slot.type, type) && Preconditions2.areEqual(slot.id, id) && slot.startTime == startTime && slot.endTime == endTime) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // This hash uses only the fields that equals compares, so equal slots hash the same.
        int result = (type != null ? type.hashCode() : 0) * 31;
        result = (result + (id != null ? id.hashCode() : 0)) * 31;
        // Each long is folded into an int by XORing its high and low 32 bits. For example,
        // startTime 2^32 + 5 gives 1 ^ 5 = 4.
        result = (result + (int) (startTime ^ startTime >>> 32)) * 31;
        return result + (int) (endTime ^ endTime >>> 32);
    }
}
