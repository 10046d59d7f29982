package app.appointment2;

import android.os.Parcel;
import android.os.Parcelable;

import com.evdedex.lpappointmentscheduler.models.Day;

import java.util.Calendar;

/** Rebuilds a Day from a parcel, reading the fields in the order Day.writeToParcel writes them. */
public final class DayCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Calendar calendarDay = (Calendar) parcel.readValue(Calendar.class.getClassLoader());
        boolean isActiveDay = parcel.readByte() != 0;
        return new Day(calendarDay, isActiveDay);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Day[size];
    }
}
