/*
 * Rebuilds a Week from a Parcel by reading its list of days into a fresh list and wrapping that
 * list in a new Week.
 */
package app.appointment2;

import android.os.Parcel;
import android.os.Parcelable;

import com.evdedex.lpappointmentscheduler.models.Day;
import com.evdedex.lpappointmentscheduler.models.Week;

import java.util.ArrayList;

import checks.Preconditions2;

public final class WeekCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel)
    {
        Preconditions2.checkNotNull(parcel, "parcel");

        final ArrayList<Day> days = new ArrayList<Day>();

        // Day's class loader lets readList rebuild Day objects; the parcel must hold a list
        // written with writeList at this position.
        parcel.readList(days, Day.class.getClassLoader());

        return new Week(days);
    }

    @Override
    public final Object[] newArray(final int size)
    {
        return new Week[size];
    }
}
