/*
 * Carries a one-string model through an Android Parcel, prefixed by an integer identity from an
 * IdentityCollection. An instance written twice with one map is sent once and shared again on
 * reading. writeToParcel and CREATOR start fresh maps, while the static write and read accept a
 * caller's map for nesting.
 */
package com.evtario.sportpesa.data.models.bet_slip_share.shareable_data;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TypeShareable$$Parcelable
    implements Parcelable, ParcelWrapper<TypeShareable> {
  private TypeShareable typeShareable;

  public TypeShareable$$Parcelable(TypeShareable shareable) {
    typeShareable = shareable;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(typeShareable, parcel, flags, new IdentityCollection());
  }

  public static void write(TypeShareable shareable, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(shareable);
    // A key other than -1 means this instance was already written with the same map. Only its
    // identity is emitted, and read returns the first copy.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(shareable));
      parcel.writeString(shareable.type);
    }
  }

  @Override
  public TypeShareable getParcel() {
    return typeShareable;
  }

  public static final Creator<TypeShareable$$Parcelable> CREATOR = new Creator<TypeShareable$$Parcelable>() {
    @Override
    public TypeShareable$$Parcelable createFromParcel(Parcel parcel) {
      return new TypeShareable$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public TypeShareable$$Parcelable[] newArray(int size) {
      return new TypeShareable$$Parcelable[size];
    }
  };

  public static TypeShareable read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A key that is still reserved belongs to an instance whose fields are still being read.
      // Meeting it again is a reference loop, so reading stops with an exception.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (TypeShareable) identityMap.get(identity);
    }
    // Reserve a slot first so self references met while reading are detected
    int reservation = identityMap.reserve();
    TypeShareable shareable = new TypeShareable();
    identityMap.put(reservation, shareable);
    shareable.type = parcel.readString();
    identityMap.put(identity, shareable);
    return shareable;
  }
}
