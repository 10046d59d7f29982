/*
 * Lets a Calrotro be passed through an Android Parcel by wrapping it in a Parcelable.
 * writeToParcel and the CREATOR each start a fresh IdentityCollection and hand off to the static
 * write and read. These two must stay in step: write emits exactly one int and read consumes
 * exactly one. The identity map makes an instance met twice in one pass come back as a single
 * object.
 */
package com.evtario.sportpesa.data.models.calrotro;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Parcel wrapper for Calrotro that writes and reads only an integer identity per instance, with no
 * field values.
 */
@SuppressWarnings("unchecked")
public class Calrotro$$Parcelable
    implements Parcelable, ParcelWrapper<Calrotro> {
  /**
   * The wrapped instance: getParcel returns it as is, and writeToParcel serializes it.
   */
  private Calrotro calrotro$$0;

  public static final Parcelable.Creator<Calrotro$$Parcelable> CREATOR = new Parcelable.Creator<Calrotro$$Parcelable>() {
    @Override
    public Calrotro$$Parcelable createFromParcel(Parcel parcel$$1) {
      // Each createFromParcel call starts a new IdentityCollection, so identities never carry over
      // between separate parcels.
      return new Calrotro$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public Calrotro$$Parcelable[] newArray(int size) {
      return new Calrotro$$Parcelable[size];
    }
  };

  public Calrotro$$Parcelable(Calrotro calrotro$$2) {
    calrotro$$0 = calrotro$$2;
  }

  @Override public int describeContents() {
    // 0 because no file descriptors are written.
    return 0;
  }

  @Override public void writeToParcel(Parcel parcel$$0, int flags) {
    write(calrotro$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static Calrotro read(Parcel parcel$$3, IdentityCollection identityMap$$0) {
    int identity$$1 = parcel$$3.readInt();
    // An identity already in the map was read earlier in this pass, so the stored object is
    // returned instead of a new one being built.
    if (identityMap$$0.containsKey(identity$$1)) {
      if (identityMap$$0.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((Calrotro) identityMap$$0.get(identity$$1));
    }
    int key$$2 = identityMap$$0.reserve();
    Calrotro calrotro$$3;
    // A new Calrotro is built with its default no-argument constructor, so every field stays null
    // and the getters report 0 or empty.
    calrotro$$3 = new Calrotro();
    identityMap$$0.put((key$$2), calrotro$$3);
    identityMap$$0.put(identity$$1, calrotro$$3);
    return calrotro$$3;
  }

  public static void write(Calrotro calrotro$$4, Parcel parcel$$5, int flags$$0, IdentityCollection identityMap$$1) {
    // getKey gives -1 for an instance not yet registered. put then registers it and returns its
    // new identity, so a first write and a repeat write each emit one int.
    int identity$$2 = identityMap$$1.getKey(calrotro$$4);
    if (identity$$2 != (-1)) {
      parcel$$5.writeInt(identity$$2);
    } else {
      parcel$$5.writeInt(identityMap$$1.put(calrotro$$4));
    }
  }

  @Override
  public Calrotro getParcel() {
    return calrotro$$0;
  }
}
