/*
 * Wraps a CalrotroSummary so it can travel as an Android Parcelable. Writing runs writeToParcel
 * then write, and reading runs CREATOR.createFromParcel then read. Each path uses a new
 * IdentityCollection that maps instances to int identities for that pass. Read must consume
 * exactly what write emits, which here is one int per instance.
 */
package com.evtario.sportpesa.data.models.calrotro;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Parcel wrapper for CalrotroSummary that writes and reads only an integer identity, not the rafikis
 * list.
 */
@SuppressWarnings("unchecked")
public class CalrotroSummary$$Parcelable
    implements Parcelable, ParcelWrapper<CalrotroSummary> {
  private CalrotroSummary calrotroSummary$$0;

  /**
   * Android finds this static CREATOR field to rebuild the wrapper. createFromParcel unwraps
   * through read, and newArray only allocates an empty array.
   */
  public static final Parcelable.Creator<CalrotroSummary$$Parcelable> CREATOR = new Parcelable.Creator<CalrotroSummary$$Parcelable>() {
    @Override
    public CalrotroSummary$$Parcelable createFromParcel(Parcel parcel$$1) {
      return new CalrotroSummary$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public CalrotroSummary$$Parcelable[] newArray(int size) {
      return new CalrotroSummary$$Parcelable[size];
    }
  };

  public CalrotroSummary$$Parcelable(CalrotroSummary calrotroSummary$$2) {
    calrotroSummary$$0 = calrotroSummary$$2;
  }

  @Override public int describeContents() {
    // 0 because the parcel holds no file descriptors.
    return 0;
  }

  @Override public void writeToParcel(Parcel parcel$$0, int flags) {
    write(calrotroSummary$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static CalrotroSummary read(Parcel parcel$$3, IdentityCollection identityMap$$0) {
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$0.containsKey(identity$$1)) {
      if (identityMap$$0.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((CalrotroSummary) identityMap$$0.get(identity$$1));
    }
    // A key is reserved and then filled with the new object. The object is also stored under the
    // identity read from the parcel, so later references to that identity resolve to it.
    int key$$2 = identityMap$$0.reserve();
    CalrotroSummary calrotroSummary$$3;
    // Only the identity crosses the parcel, and the no-argument constructor leaves rafikis unset.
    // As a result, getRafikis on the rebuilt object returns null.
    calrotroSummary$$3 = new CalrotroSummary();
    identityMap$$0.put((key$$2), calrotroSummary$$3);
    identityMap$$0.put(identity$$1, calrotroSummary$$3);
    return calrotroSummary$$3;
  }

  public static void write(CalrotroSummary calrotroSummary$$4, Parcel parcel$$5, int flags$$0, IdentityCollection identityMap$$1) {
    int identity$$2 = identityMap$$1.getKey(calrotroSummary$$4);
    // A known instance writes only its existing identity. An unknown one is registered first, and
    // the identity it receives is what gets written.
    if (identity$$2 != (-1)) {
      parcel$$5.writeInt(identity$$2);
    } else {
      parcel$$5.writeInt(identityMap$$1.put(calrotroSummary$$4));
    }
  }

  @Override
  public CalrotroSummary getParcel() {
    return calrotroSummary$$0;
  }
}
