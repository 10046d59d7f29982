/*
 * Wraps a share-generation response so it can travel through an Android Parcel as two strings
 * behind an integer identity. writeToParcel and CREATOR each start a fresh IdentityCollection and
 * pass it to the static write and read, which other wrappers can also call with a shared map.
 * write records each instance in the map, so a repeat is sent as its identity alone. read mirrors
 * this, returning the instance already rebuilt for a known identity.
 */
package com.evtario.sportpesa.data.models.bet_slip_share;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for JalveDorShareGenerateResponse. The write and read orders must stay
 * identical: ShareableID, then Url.
 */
public class JalveDorShareGenerateResponse$$Parcelable
    implements Parcelable, ParcelWrapper<JalveDorShareGenerateResponse> {
  /**
   * The wrapped model. getParcel hands back this same reference, and writeToParcel serialises it.
   */
  private JalveDorShareGenerateResponse jalveDorShareGenerateResponse;

  public JalveDorShareGenerateResponse$$Parcelable(JalveDorShareGenerateResponse response) {
    jalveDorShareGenerateResponse = response;
  }

  @Override
  public int describeContents() {
    // Zero, because the parcel carries only an int and strings, with no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(jalveDorShareGenerateResponse, parcel, flags, new IdentityCollection());
  }

  public static void write(JalveDorShareGenerateResponse response, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 for an instance not yet written with this map. Any other value means it went
    // out earlier, so only its identity is written.
    int identity = identityMap.getKey(response);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put assigns the next identity and returns it. The reader reserves identities in the same
      // sequence, so the int written here becomes the key that read uses for this instance.
      parcel.writeInt(identityMap.put(response));
      parcel.writeString(response.ShareableID);
      parcel.writeString(response.Url);
    }
  }

  @Override
  public JalveDorShareGenerateResponse getParcel() {
    return jalveDorShareGenerateResponse;
  }

  public static final Creator<JalveDorShareGenerateResponse$$Parcelable> CREATOR = new Creator<JalveDorShareGenerateResponse$$Parcelable>() {
    @Override
    public JalveDorShareGenerateResponse$$Parcelable createFromParcel(Parcel parcel) {
      return new JalveDorShareGenerateResponse$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public JalveDorShareGenerateResponse$$Parcelable[] newArray(int size) {
      return new JalveDorShareGenerateResponse$$Parcelable[size];
    }
  };

  public static JalveDorShareGenerateResponse read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A known identity is answered with the existing instance, so a response written twice in one
    // map comes back as one shared object.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (JalveDorShareGenerateResponse) identityMap.get(identity);
    }
    // Reserve a slot first so self references met while reading are detected
    int reservation = identityMap.reserve();
    JalveDorShareGenerateResponse response = new JalveDorShareGenerateResponse();
    identityMap.put(reservation, response);
    response.ShareableID = parcel.readString();
    response.Url = parcel.readString();
    identityMap.put(identity, response);
    return response;
  }
}
