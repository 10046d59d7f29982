/*
 * Writes and reads a FentalorSport in an Android Parcel as a single int key managed by Parceler's
 * IdentityCollection. writeToParcel and createFromParcel each make their own collection and
 * delegate to the static write and read. write sends the key already held for a seen instance, or
 * registers the instance and sends its new key, and read mirrors that step. Write and read must
 * stay in step at one int each, or later values in the same parcel shift.
 */
package com.evtario.sportpesa.data.models.fentalor;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for FentalorSport. countries, id and name are not written, so the read object
 * has null countries, id 0 and name "".
 */
public class FentalorSport$$Parcelable
        implements Parcelable, ParcelWrapper {

    private FentalorSport fentalorSport;

    public FentalorSport$$Parcelable(
            FentalorSport fentalorSport) {
        this.fentalorSport = fentalorSport;
    }

    public final static Parcelable.Creator<FentalorSport$$Parcelable>
            CREATOR = new Creator<FentalorSport$$Parcelable>() {

        public FentalorSport$$Parcelable createFromParcel(
                Parcel parcel) {
            return new FentalorSport$$Parcelable(
                    read(parcel, new IdentityCollection()));
        }

        public FentalorSport$$Parcelable[] newArray(int size) {
            return new FentalorSport$$Parcelable[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(fentalorSport, parcel, flags, new IdentityCollection());
    }

    public static void write(FentalorSport fentalorSport,
            Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 marks an instance this collection has not seen; anything else is its earlier key.
        int id = identityMap.getKey(fentalorSport);

        if (id != -1) {
            parcel.writeInt(id);
            return;
        }
        parcel.writeInt(identityMap.put(fentalorSport));
    }

    public static FentalorSport read(Parcel parcel,
            IdentityCollection identityMap) {
        int identity = parcel.readInt();

        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FentalorSport) identityMap.get(identity);
        }
        // The object is stored under a reserved slot first, then under the key from the parcel, so
        // later reads of that key return this instance.
        int reservation = identityMap.reserve();

        FentalorSport fentalorSport =
                new FentalorSport();

        identityMap.put(reservation, fentalorSport);
        identityMap.put(identity, fentalorSport);
        return fentalorSport;
    }

    @Override
    public FentalorSport getParcel() {
        return fentalorSport;
    }
}
