/*
 * Rebuilds a CalendarInitInfo from a Parcel, failing fast on a null parcel, and allocates
 * CalendarInitInfo arrays of the requested size whose slots all start null.
 */
package app.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import com.evdedex.lpdatepicker.CalendarInitInfo;

import checks.Preconditions2;

public final class CalendarInitInfoCreator
   implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      Preconditions2.checkNotNullParameter(parcel, "parcel");
      return new CalendarInitInfo(parcel);
   }
   @Override
   public final Object[] newArray(int size) {
      return new CalendarInitInfo[size];
   }
}
