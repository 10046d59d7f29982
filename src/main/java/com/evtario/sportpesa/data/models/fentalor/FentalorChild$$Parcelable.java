package com.evtario.sportpesa.data.models.fentalor;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for FentalorChild. Only an int identity goes into the parcel; no field of the
 * model is written or read.
 */
public class FentalorChild$$Parcelable
        implements Parcelable, ParcelWrapper {

    private FentalorChild fentalorChild;

    public FentalorChild$$Parcelable(FentalorChild fentalorChild) {
        this.fentalorChild = fentalorChild;
    }

    /**
     * Each createFromParcel call starts a fresh IdentityCollection, so identities are only shared
     * within one read.
     */
    public final static Parcelable.Creator<FentalorChild$$Parcelable> CREATOR = new Creator<FentalorChild$$Parcelable>() {

        public FentalorChild$$Parcelable createFromParcel(Parcel parcel) {
            return new FentalorChild$$Parcelable(
                    read(parcel, new IdentityCollection()));
        }

        public FentalorChild$$Parcelable[] newArray(int size) {
            return new FentalorChild$$Parcelable[size];
        }
    };

    /**
     * 0 because no file descriptors are written.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * A new IdentityCollection per top-level write means identity numbers restart for every
     * parcel.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        write(fentalorChild, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes exactly one int, whichever branch runs, and nothing else. id and name are not
     * written, so they are lost across a parcel round trip.
     */
    public static void write(FentalorChild fentalorChild,
            Parcel parcel, int flags, IdentityCollection identityMap) {
        int id = identityMap.getKey(fentalorChild);

        // -1 is the only value treated as "no identity yet". Any other value is written as it
        // stands and the method returns.
        if (id != -1) {
            parcel.writeInt(id);
            return;
        }
        parcel.writeInt(identityMap.put(fentalorChild));
    }

    /**
     * Reads exactly one int, matching write. A mismatch in count or order with write would shift
     * every later read in the same parcel.
     */
    public static FentalorChild read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();

        // The exception below is thrown instead of returning an object for this identity.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FentalorChild) identityMap.get(identity);
        }
        // The new object is built with its fields left null, so after a round trip getId returns 0
        // and getName returns "".
        int reservation = identityMap.reserve();

        FentalorChild fentalorChild = new FentalorChild();

        // Both the reserved slot and the read identity are bound to the same instance. Later reads
        // of this identity in the same collection return this object instead of a copy.
        identityMap.put(reservation, fentalorChild);
        identityMap.put(identity, fentalorChild);
        return fentalorChild;
    }

    @Override
    public FentalorChild getParcel() {
        return fentalorChild;
    }
}
