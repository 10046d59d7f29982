/*
 * Converts a DraveNorFilter to and from an Android Parcel through the Parceler runtime. write
 * emits an identity number and then the fields in a fixed order, and read consumes them in that
 * same order, so a change to one side must be mirrored in the other. A shared IdentityCollection
 * lets an instance already seen in the same pass be written or read as just its identity number.
 */
package com.evtario.sportpesa.commonmodule.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.joda.time.DateTime;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DraveNorFilter$$Parcelable implements Parcelable, ParcelWrapper<com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter> {

  private com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter draveNorFilter;

  public DraveNorFilter$$Parcelable(com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter filter) {
    draveNorFilter = filter;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Each top-level write starts a fresh identity map, so identity numbers only mean something
    // within one parcel pass.
    write(draveNorFilter, parcel, flags, new IdentityCollection());
  }

  public static void write(com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter filter, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(filter);
    if (identity != -1) { // Already serialized, no need to do it again
      parcel.writeInt(identity);
    } else {
      // Registers the filter before writing its fields, so a later reference to the same object in
      // this pass writes only the number.
      identity = identityMap.put(filter);
      parcel.writeInt(identity);
      parcel.writeSerializable(filter.getFromDateTime());
      // A null list is written as size -1 and a list such as [a, b] as 2 followed by its two
      // strings; read turns -1 back into null.
      if (filter.getBetStatusFilter() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(filter.getBetStatusFilter().size());
        for (java.lang.String string : filter.getBetStatusFilter()) {
          parcel.writeString(string);
        }
      }
      parcel.writeString(filter.getTimePeriodFilter());
      parcel.writeSerializable(filter.getToDateTime());
    }
  }

  @Override
  public com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter getParcel() {
    return draveNorFilter;
  }

  public static final Parcelable.Creator<com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter$$Parcelable> CREATOR = new Parcelable.Creator<com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter$$Parcelable>() {


    @Override
    public com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter$$Parcelable createFromParcel(Parcel parcel) {
      return new com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter$$Parcelable[] newArray(int size) {
      return new com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter$$Parcelable[size];
    }
  };

  public static com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter) identityMap.get(identity);
    }
    // Reserves a slot and stores the new instance before its fields are read, then stores it again
    // under the parcel's identity at the end; meeting a still-reserved slot earlier means a loop
    // and throws.
    int reservation = identityMap.reserve();
    com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter filter = new com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter();
    identityMap.put(reservation, filter);
    // Fields are read in the order write emitted them: from-date, status list, time period,
    // to-date.
    filter.setFromDateTime((DateTime) parcel.readSerializable());
    java.util.List<java.lang.String> list;
    int size = parcel.readInt();
    if (size < 0) {
      list = null;
    } else {
      list = new ArrayList<java.lang.String>(size);
      for (int i = 0; i < size; i++) {
        java.lang.String string;
        string = parcel.readString();
        list.add(string);
      }
    }
    filter.setBetStatusFilter(list);
    filter.setTimePeriodFilter(parcel.readString());
    filter.setToDateTime((DateTime) parcel.readSerializable());
    identityMap.put(identity, filter);
    return filter;
  }
}
