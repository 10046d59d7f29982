/*
 * Turns a Parcel back into an LPAppointmentInfo, after rejecting a null parcel, and makes typed
 * arrays for Parcelable unmarshalling.
 */
package app.appointment2;

import android.os.Parcel;
import android.os.Parcelable;

import com.evdedex.lpappointmentscheduler.models.LPAppointmentInfo;

import checks.Preconditions2;

public final class AppointmentInfoCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel)
    {
        Preconditions2.checkNotNull(parcel, "parcel");

        return new LPAppointmentInfo(parcel);
    }

    @Override
    public final Object[] newArray(final int size)
    {
        // Array slots start null; callers fill them in.
        return new LPAppointmentInfo[size];
    }
}
