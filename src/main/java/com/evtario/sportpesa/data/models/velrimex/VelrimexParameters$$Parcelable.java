/*
 * Wraps a VelrimexParameters so it can be sent through an Android Parcel using the Parceler
 * IdentityCollection. write sends an identity key and, the first time an object is seen, its four
 * strings in a fixed order, which read must consume in the same order. A repeated reference is
 * sent as its key alone and resolves back to the same instance when read. CREATOR rebuilds the
 * wrapper through read with a fresh IdentityCollection.
 */
package com.evtario.sportpesa.data.models.velrimex;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VelrimexParameters$$Parcelable
    implements Parcelable, ParcelWrapper<VelrimexParameters> {

  private VelrimexParameters velrimexParameters$$0;

  public VelrimexParameters$$Parcelable(VelrimexParameters velrimexParameters$$2) {
    velrimexParameters$$0 = velrimexParameters$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Each top-level write starts a fresh IdentityCollection, so shared references are detected
    // only within one write.
    write(velrimexParameters$$0, parcel$$0, flags, new IdentityCollection());
  }
  
  public static void write(VelrimexParameters velrimexParameters$$1, Parcel parcel$$0, int flags$$0, IdentityCollection identityMap$$0) {
            int identity$$0 = identityMap$$0.getKey(velrimexParameters$$1);
            // An object already written is sent as its key only, because the reader already has it
            // in its map.
            if (identity$$0 != -1) {
                parcel$$0.writeInt(identity$$0);
            } else {
                // The new key is written before the fields so that read can tell a new object from
                // a back-reference.
                parcel$$0.writeInt(identityMap$$0.put(velrimexParameters$$1));
                parcel$$0.writeString(velrimexParameters$$1.partnerCode);
                parcel$$0.writeString(velrimexParameters$$1.clientUrl);
                parcel$$0.writeString(velrimexParameters$$1.productionServer);
                parcel$$0.writeString(velrimexParameters$$1.playerToken);
            }
        }
  public static VelrimexParameters read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
            int i$$0 = parcel$$1.readInt();
    				// A known key returns the earlier instance; a key that is reserved but not yet
    				// filled means the object is still being built.
    				if (identityMap$$1.containsKey(i$$0)){
      				if (identityMap$$1.isReserved(i$$0)) {
      					throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      				}
      				return (VelrimexParameters) identityMap$$1.get(i$$0);
    				}
            // The slot is reserved and filled with the empty instance before its fields are read.
            int identity$$1 = identityMap$$1.reserve();
            VelrimexParameters velrimexParameters$$3 = new VelrimexParameters();
            identityMap$$1.put(identity$$1, velrimexParameters$$3);
            // These reads must stay in the same order as the writeString calls in write, or the
            // fields get each other's values.
            velrimexParameters$$3.partnerCode = parcel$$1.readString();
            velrimexParameters$$3.clientUrl = parcel$$1.readString();
            velrimexParameters$$3.productionServer = parcel$$1.readString();
            velrimexParameters$$3.playerToken = parcel$$1.readString();
            // The instance is also registered under the key read from the parcel, so later
            // back-references with that key resolve to it.
            identityMap$$1.put(i$$0, velrimexParameters$$3);
            return velrimexParameters$$3;
        }
  
  @Override
  public int describeContents() {
    return 0;
  }
  
  @Override
  public VelrimexParameters getParcel() {
    return velrimexParameters$$0;
  }
  
  public static final Parcelable.Creator<com.evtario.sportpesa.data.models.velrimex.VelrimexParameters$$Parcelable> CREATOR = new Parcelable.Creator<com.evtario.sportpesa.data.models.velrimex.VelrimexParameters$$Parcelable>() {
        @Override
        public com.evtario.sportpesa.data.models.velrimex.VelrimexParameters$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new com.evtario.sportpesa.data.models.velrimex.VelrimexParameters$$Parcelable(read(parcel$$2,
                new org.parceler.IdentityCollection()));
        }
    

        @Override
        public com.evtario.sportpesa.data.models.velrimex.VelrimexParameters$$Parcelable[] newArray(int size) {
            return new VelrimexParameters$$Parcelable[size];
        }
    
  };
  
}
