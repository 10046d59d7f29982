/*
 * Puts a FentalorState into an Android Parcel as a single int key, with Parceler's
 * IdentityCollection mapping keys to instances so that one object referenced twice comes back as
 * one object. The Parcelable methods each start a fresh collection and call the static write and
 * read. Those take the collection as a parameter, so several objects in one parcel can share keys.
 * write and read exchange exactly one int per call and must stay matched.
 */
package com.evtario.sportpesa.data.models.fentalor;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for FentalorState. status and time are not written, so after a read getStatus
 * is "" and getTime is null.
 */
public class FentalorState$$Parcelable
        implements Parcelable, ParcelWrapper {

    private FentalorState fentalorState;

    public FentalorState$$Parcelable(
            FentalorState fentalorState) {
        this.fentalorState = fentalorState;
    }

    public final static Parcelable.Creator<FentalorState$$Parcelable>
            CREATOR = new Creator<FentalorState$$Parcelable>() {

        public FentalorState$$Parcelable createFromParcel(
                Parcel parcel) {
            return new FentalorState$$Parcelable(
                    read(parcel, new IdentityCollection()));
        }

        public FentalorState$$Parcelable[] newArray(int size) {
            return new FentalorState$$Parcelable[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(fentalorState, parcel, flags, new IdentityCollection());
    }

    public static void write(FentalorState fentalorState,
            Parcel parcel, int flags, IdentityCollection identityMap) {
        int id = identityMap.getKey(fentalorState);

        // A seen instance is written as its earlier key alone, leaving read to return the object
        // it already built.
        if (id != -1) {
            parcel.writeInt(id);
            return;
        }
        parcel.writeInt(identityMap.put(fentalorState));
    }

    public static FentalorState read(Parcel parcel,
            IdentityCollection identityMap) {
        int identity = parcel.readInt();

        if (identityMap.containsKey(identity)) {
            // An isReserved key belongs to an object whose read has not finished, so the graph
            // loops back on itself and read stops with an exception.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FentalorState) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();

        FentalorState fentalorState =
                new FentalorState();

        identityMap.put(reservation, fentalorState);
        identityMap.put(identity, fentalorState);
        return fentalorState;
    }

    @Override
    public FentalorState getParcel() {
        return fentalorState;
    }
}
