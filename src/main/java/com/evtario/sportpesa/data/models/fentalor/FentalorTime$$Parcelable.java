/*
 * Sends a FentalorTime through an Android Parcel as one int key from Parceler's
 * IdentityCollection, which ties keys to instances for the span of one write or one read.
 * writeToParcel and createFromParcel each begin with an empty collection and call the static write
 * and read. Callers writing several objects into the same parcel can pass one collection to keep
 * repeated references shared. Each call moves exactly one int, and read must consume what write
 * produced in the same order.
 */
package com.evtario.sportpesa.data.models.fentalor;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for FentalorTime. value is not written, so getValue returns "" after a read.
 */
public class FentalorTime$$Parcelable
        implements Parcelable, ParcelWrapper {

    private FentalorTime fentalorTime;

    public FentalorTime$$Parcelable(
            FentalorTime fentalorTime) {
        this.fentalorTime = fentalorTime;
    }

    public final static Parcelable.Creator<FentalorTime$$Parcelable>
            CREATOR = new Creator<FentalorTime$$Parcelable>() {

        public FentalorTime$$Parcelable createFromParcel(
                Parcel parcel) {
            return new FentalorTime$$Parcelable(
                    read(parcel, new IdentityCollection()));
        }

        public FentalorTime$$Parcelable[] newArray(int size) {
            return new FentalorTime$$Parcelable[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(fentalorTime, parcel, flags, new IdentityCollection());
    }

    public static void write(FentalorTime fentalorTime,
            Parcel parcel, int flags, IdentityCollection identityMap) {
        int id = identityMap.getKey(fentalorTime);

        if (id != -1) {
            parcel.writeInt(id);
            return;
        }
        // put assigns and returns a new key for the instance, which read will find not yet
        // present.
        parcel.writeInt(identityMap.put(fentalorTime));
    }

    public static FentalorTime read(Parcel parcel,
            IdentityCollection identityMap) {
        int identity = parcel.readInt();

        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FentalorTime) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();

        FentalorTime fentalorTime =
                new FentalorTime();

        identityMap.put(reservation, fentalorTime);
        // Registering under the parcel's key as well lets a later read of the same key return this
        // instance instead of building another.
        identityMap.put(identity, fentalorTime);
        return fentalorTime;
    }

    @Override
    public FentalorTime getParcel() {
        return fentalorTime;
    }
}
