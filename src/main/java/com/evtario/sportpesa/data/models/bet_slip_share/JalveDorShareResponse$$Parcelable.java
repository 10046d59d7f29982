/*
 * Moves a share response through an Android Parcel as four strings plus a nullable Integer, behind
 * an integer identity drawn from an IdentityCollection. writeToParcel and CREATOR each open a
 * fresh map and call the static write and read, which other wrappers may call with a shared map. A
 * repeated instance is written as its identity alone and read back as the instance already
 * rebuilt. A new instance is written in full.
 */
package com.evtario.sportpesa.data.models.bet_slip_share;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for JalveDorShareResponse. The field order is ShareableData, Type,
 * ShareableID, Expiration, Url, and write and read must keep it in step.
 */
public class JalveDorShareResponse$$Parcelable
    implements Parcelable, ParcelWrapper<JalveDorShareResponse> {
  private JalveDorShareResponse jalveDorShareResponse;

  public JalveDorShareResponse$$Parcelable(JalveDorShareResponse response) {
    jalveDorShareResponse = response;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(jalveDorShareResponse, parcel, flags, new IdentityCollection());
  }

  public static void write(JalveDorShareResponse response, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(response);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(response));
      parcel.writeString(response.ShareableData);
      // A presence marker goes before Type because Parcel has no null int. A null Type writes -1
      // alone, while Type 3 writes 1 and then 3, which is two ints.
      if (response.Type == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(response.Type);
      }
      parcel.writeString(response.ShareableID);
      parcel.writeString(response.Expiration);
      parcel.writeString(response.Url);
    }
  }

  @Override
  public JalveDorShareResponse getParcel() {
    return jalveDorShareResponse;
  }

  public static final Creator<JalveDorShareResponse$$Parcelable> CREATOR = new Creator<JalveDorShareResponse$$Parcelable>() {
    @Override
    public JalveDorShareResponse$$Parcelable createFromParcel(Parcel parcel) {
      return new JalveDorShareResponse$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public JalveDorShareResponse$$Parcelable[] newArray(int size) {
      return new JalveDorShareResponse$$Parcelable[size];
    }
  };

  public static JalveDorShareResponse read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (JalveDorShareResponse) identityMap.get(identity);
    }
    // Reserve a slot first so self references met while reading are detected
    int reservation = identityMap.reserve();
    JalveDorShareResponse response = new JalveDorShareResponse();
    identityMap.put(reservation, response);
    response.ShareableData = parcel.readString();
    // Any negative marker means null and no value follows. Otherwise the next int is the value, so
    // the reader consumes one int for null and two ints for a value.
    int typeMarker = parcel.readInt();
    Integer type;
    if (typeMarker < 0) {
      type = null;
    } else {
      int value = parcel.readInt();
      type = Integer.valueOf(value);
    }
    response.Type = type;
    response.ShareableID = parcel.readString();
    response.Expiration = parcel.readString();
    response.Url = parcel.readString();
    // Registering the instance again under the identity read from the parcel lets later
    // back-references in the same map resolve to it.
    identityMap.put(identity, response);
    return response;
  }
}
