/*
 * Moves a QuareVik through an Android Parcel. Because QuareVik exposes no setters, its private
 * provider and id fields are read and written by name. writeToParcel and CREATOR each start a
 * fresh IdentityCollection and hand off to the static write and read. Read must take values in
 * exactly the order write emits them, or every later value in the parcel is misread. An instance
 * already seen in the same pass is written as its identity alone, and read returns the stored
 * object for it without reading any fields.
 */
package com.evtario.sportpesa.data.models.watch_and_bet;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import reflection.Preconditions2;

/**
 * Parcel wrapper for QuareVik. Fields are copied through reflection in a fixed order: identity,
 * provider, then a null flag and the id.
 */
@SuppressWarnings("unchecked")
public class QuareVik$$Parcelable
    implements Parcelable, ParcelWrapper<QuareVik> {
  private QuareVik quareVik$$0;

  public static final Parcelable.Creator<QuareVik$$Parcelable> CREATOR = new Parcelable.Creator<QuareVik$$Parcelable>() {
    @Override
    public QuareVik$$Parcelable createFromParcel(Parcel parcel$$1) {
      return new QuareVik$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public QuareVik$$Parcelable[] newArray(int size) {
      return new QuareVik$$Parcelable[size];
    }
  };

  public QuareVik$$Parcelable(QuareVik quareVik$$2) {
    quareVik$$0 = quareVik$$2;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel parcel$$0, int flags) {
    write(quareVik$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static QuareVik read(Parcel parcel$$3, IdentityCollection identityMap$$0) {
    int identity$$1 = parcel$$3.readInt();
    // This early return reads no provider or id, which matches write: a repeat instance emits only
    // its identity.
    if (identityMap$$0.containsKey(identity$$1)) {
      if (identityMap$$0.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((QuareVik) identityMap$$0.get(identity$$1));
    }
    // The reserved key holds the new, still empty instance before any field is read. The parcel
    // identity is mapped only after both fields are set.
    int key$$2 = identityMap$$0.reserve();
    QuareVik quareVik$$3;
    quareVik$$3 = new QuareVik();
    identityMap$$0.put((key$$2), quareVik$$3);
    // The strings name QuareVik's private fields, so renaming a field there means changing it here
    // and in write too.
    Preconditions2.setField(QuareVik.class, quareVik$$3,  "provider", parcel$$3.readString());
    // The int is a null flag: write emits -1 for a null id and 1 before a present one. So -1
    // leaves id null without reading a long, while 1 followed by 42 restores id 42.
    Preconditions2.setField(QuareVik.class, quareVik$$3,  "id", parcel$$3.readInt() < 0 ? null : ((Long)parcel$$3.readLong()));
    identityMap$$0.put(identity$$1, quareVik$$3);
    return quareVik$$3;
  }

  public static void write(QuareVik quareVik$$4, Parcel parcel$$5, int flags$$0, IdentityCollection identityMap$$1) {
    int identity$$2 = identityMap$$1.getKey(quareVik$$4);
    if (identity$$2 != (-1)) {
      parcel$$5.writeInt(identity$$2);
    } else {
      // The provider string comes right after the identity; Parcel.writeString also accepts null,
      // and readString then returns null.
      parcel$$5.writeInt(identityMap$$1.put(quareVik$$4));   parcel$$5.writeString(((String)Preconditions2.getField(QuareVik.class, quareVik$$4, "provider")));  
      if (Preconditions2.getField(QuareVik.class, quareVik$$4, "id") == null) {
        // read only tests for a negative flag, so -1 here is what keeps the long from being read.
        parcel$$5.writeInt(-1);
      } else {
        parcel$$5.writeInt(1);
        parcel$$5.writeLong(((Long)Preconditions2.getField(QuareVik.class, quareVik$$4, "id")));  
      }
    }
  }

  @Override
  public QuareVik getParcel() {
    return quareVik$$0;
  }
}
