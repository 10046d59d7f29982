/*
 * Lets a JackpotSummary travel through an Android Parcel by wrapping it. writeToParcel passes the
 * wrapped object to the static write, which writes an identity key and then the summary's two
 * sizes; read consumes the same values in the same order and rebuilds a JackpotSummary. Each
 * top-level write or read uses its own IdentityCollection, so an instance met twice is written
 * once and later appears only as its key. CREATOR is the hook Android calls to rebuild the wrapper
 * from a Parcel.
 */
package com.evtario.sportpesa.data.models.jackpot;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class JackpotSummary$$Parcelable implements Parcelable, ParcelWrapper<JackpotSummary> {
  private JackpotSummary jackpotSummary$$0;

  public JackpotSummary$$Parcelable(JackpotSummary jackpotSummary$$2) {
    jackpotSummary$$0 = jackpotSummary$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(jackpotSummary$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(JackpotSummary jackpotSummary$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    // A key of -1 means this instance has not been written in this pass, so the else branch writes
    // a new key followed by the fields; a repeat writes only the key.
    int identity$$0 = identityMap$$0.getKey(jackpotSummary$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(jackpotSummary$$1));
      parcel$$1.writeInt(jackpotSummary$$1.getJpMegaSize());
      parcel$$1.writeInt(jackpotSummary$$1.getJpJackpotSize());
    }
  }

  @Override
  public JackpotSummary getParcel() {
    return jackpotSummary$$0;
  }

  public static final Parcelable.Creator<JackpotSummary$$Parcelable> CREATOR = new Parcelable.Creator<JackpotSummary$$Parcelable>() {
    @Override
    public JackpotSummary$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new JackpotSummary$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public JackpotSummary$$Parcelable[] newArray(int size) {
      return new JackpotSummary$$Parcelable[size];
    }
  };

  public static JackpotSummary read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
    int id$$1 = parcel$$4.readInt();
    // A known id whose slot is still reserved means the object is being built further up the call
    // chain, so returning it would hand back a half-built instance.
    if (identityMap$$1.containsKey(id$$1)) {
      if (identityMap$$1.isReserved(id$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (JackpotSummary) identityMap$$1.get(id$$1);
    }
    // The slot is reserved before the object is filled in so a nested reference to it would be
    // seen as a loop; it is then stored under both the reserved id and the id read from the
    // parcel.
    int id$$2 = identityMap$$1.reserve();
    JackpotSummary jackpotSummary$$2 = new JackpotSummary();
    identityMap$$1.put(id$$2, jackpotSummary$$2);
    // Must read in the same order write used: mega size first, then jackpot size. Only these two
    // values travel; every other JackpotSummary field comes back unset.
    jackpotSummary$$2.setJpMegaSize(parcel$$4.readInt());
    jackpotSummary$$2.setJpJackpotSize(parcel$$4.readInt());
    identityMap$$1.put(id$$1, jackpotSummary$$2);
    return jackpotSummary$$2;
  }
}
