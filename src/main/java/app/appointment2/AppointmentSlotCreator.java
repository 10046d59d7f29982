/*
 * Rebuilds an AppointmentSlot from a Parcel, once the parcel is checked for null, leaving all
 * reading to the AppointmentSlot constructor.
 */
package app.appointment2;

import android.os.Parcel;
import android.os.Parcelable;

import com.evdedex.lpappointmentscheduler.models.AppointmentSlot;

import checks.Preconditions2;

public final class AppointmentSlotCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel)
    {
        Preconditions2.checkNotNull(parcel, "parcel");

        return new AppointmentSlot(parcel);
    }

    @Override
    public final Object[] newArray(final int size)
    {
        // Size is taken as given; a negative size throws NegativeArraySizeException.
        return new AppointmentSlot[size];
    }
}
