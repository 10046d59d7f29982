/*
 * Lets a Header travel through an Android Parcel and tracks instances in an IdentityCollection.
 * writeToParcel and CREATOR each start a new collection and delegate to the static write and read
 * methods, which must agree on field order: an identity int, then value, then key. A Header
 * already recorded in the collection is written as its identity alone, and on reading that
 * identity maps back to the stored instance.
 */
package com.evtario.sportpesa.fundsmodule.data.models.cash_in;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class Header$$Parcelable implements Parcelable, ParcelWrapper<com.evtario.sportpesa.fundsmodule.data.models.cash_in.Header> {

  private com.evtario.sportpesa.fundsmodule.data.models.cash_in.Header header;

  public Header$$Parcelable(com.evtario.sportpesa.fundsmodule.data.models.cash_in.Header header) {
    this.header = header;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    // A fresh IdentityCollection per call means identities are only shared within one
    // writeToParcel call, not across separate parcels.
    write(header, parcel, flags, new org.parceler.IdentityCollection());
  }

  public static void write(com.evtario.sportpesa.fundsmodule.data.models.cash_in.Header header, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identityRepository) {
    // getKey gives -1 when this header has not yet been recorded; any other result means it was
    // written earlier with the same collection.
    int identity = identityRepository.getKey(header);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The identity from put is written first so read can register the new instance under it;
      // value is then written before key, and read must pull them in that same order.
      parcel.writeInt(identityRepository.put(header));
      parcel.writeString(header.value);
      parcel.writeString(header.key);
    }
  }

  @Override
  public com.evtario.sportpesa.fundsmodule.data.models.cash_in.Header getParcel() {
    return header;
  }

  public static final android.os.Parcelable.Creator<com.evtario.sportpesa.fundsmodule.data.models.cash_in.Header$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.evtario.sportpesa.fundsmodule.data.models.cash_in.Header$$Parcelable>() {
    @Override
    public com.evtario.sportpesa.fundsmodule.data.models.cash_in.Header$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new com.evtario.sportpesa.fundsmodule.data.models.cash_in.Header$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
    }

    @Override
    public com.evtario.sportpesa.fundsmodule.data.models.cash_in.Header$$Parcelable[] newArray(int size) {
      return new com.evtario.sportpesa.fundsmodule.data.models.cash_in.Header$$Parcelable[size];
    }
  };

  /**
   * Reverses write: it reads the identity int first, returns a known instance for a repeated
   * identity, and otherwise builds a new Header from the two strings that follow.
   */
  public static com.evtario.sportpesa.fundsmodule.data.models.cash_in.Header read(android.os.Parcel parcel, org.parceler.IdentityCollection identityRepository) {
    int identity = parcel.readInt();
    if (identityRepository.containsKey(identity)) {
      // An identity that is reserved but not yet filled means its instance is still being built,
      // so returning it would hand back a half-built object; the read stops with an exception
      // instead.
      if (identityRepository.isReserved(identity)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.evtario.sportpesa.fundsmodule.data.models.cash_in.Header) identityRepository.get(identity);
    } else {
      // reserve an id before the instance exists
      int reservedId = identityRepository.reserve();
      com.evtario.sportpesa.fundsmodule.data.models.cash_in.Header header;
      header = new com.evtario.sportpesa.fundsmodule.data.models.cash_in.Header();
      // Recording the new instance under the reserved id before its fields are read means the id
      // no longer points at an empty reservation while the rest of the read runs.
      identityRepository.put(reservedId, header);
      header.value = parcel.readString();
      header.key = parcel.readString();
      // Also records the instance under the identity read from the parcel, so a later occurrence
      // of the same identity returns this object instead of building a new one.
      identityRepository.put(identity, header);
      return header;
    }
  }

  @Override
  public int describeContents() {
    // Zero means the parcel holds no file descriptors.
    return 0;
  }
}
