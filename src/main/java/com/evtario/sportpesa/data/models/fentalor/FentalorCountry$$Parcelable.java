/*
 * Carries a FentalorCountry across an Android Parcel as a single int key tracked by Parceler's
 * IdentityCollection. writeToParcel and createFromParcel each start with an empty collection and
 * delegate to the static write and read, which use the same key scheme. write emits the existing
 * key for a seen instance, or registers the instance and emits its new key. read either returns
 * the instance already stored under that key or builds a new one. Both sides must agree on one int
 * per instance to keep the parcel aligned.
 */
package com.evtario.sportpesa.data.models.fentalor;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for FentalorCountry. The leagues list is not written, so it is null after
 * unparcelling.
 */
public class FentalorCountry$$Parcelable
        implements Parcelable, ParcelWrapper {

    private FentalorCountry fentalorCountry;

    public FentalorCountry$$Parcelable(
            FentalorCountry fentalorCountry) {
        this.fentalorCountry = fentalorCountry;
    }

    public final static Parcelable.Creator<FentalorCountry$$Parcelable>
            CREATOR = new Creator<FentalorCountry$$Parcelable>() {

        public FentalorCountry$$Parcelable createFromParcel(
                Parcel parcel) {
            return new FentalorCountry$$Parcelable(
                    read(parcel, new IdentityCollection()));
        }

        public FentalorCountry$$Parcelable[] newArray(int size) {
            return new FentalorCountry$$Parcelable[size];
        }
    };

    public int describeContents() {
        // No file descriptors or other special objects are written, so the content flags are 0.
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(fentalorCountry, parcel, flags, new IdentityCollection());
    }

    public static void write(FentalorCountry fentalorCountry,
            Parcel parcel, int flags, IdentityCollection identityMap) {
        int id = identityMap.getKey(fentalorCountry);

        if (id != -1) {
            parcel.writeInt(id);
            return;
        }
        parcel.writeInt(identityMap.put(fentalorCountry));
    }

    public static FentalorCountry read(Parcel parcel,
            IdentityCollection identityMap) {
        int identity = parcel.readInt();

        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FentalorCountry) identityMap.get(identity);
        }
        // Reserving the slot before construction lets a loop back to this key be caught by the
        // isReserved check above.
        int reservation = identityMap.reserve();

        FentalorCountry fentalorCountry =
                new FentalorCountry();

        identityMap.put(reservation, fentalorCountry);
        identityMap.put(identity, fentalorCountry);
        return fentalorCountry;
    }

    @Override
    public FentalorCountry getParcel() {
        return fentalorCountry;
    }
}
