/*
 * Moves a FentalorCompetitor through an Android Parcel with Parceler's IdentityCollection, which
 * keys each instance so a repeated reference is sent once and rebuilt as one shared object. The
 * public Parcelable entry points each create a new collection and call the static write or read.
 * Passing one collection to several write calls, and to the matching reads, extends that sharing
 * across them. For example, writing the same competitor twice with one collection emits key k
 * twice: reading the first k builds a new object under k, and reading the second returns that same
 * object.
 */
package com.evtario.sportpesa.data.models.fentalor;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for FentalorCompetitor. The parcel carries only an int identity, not id or
 * name.
 */
public class FentalorCompetitor$$Parcelable
        implements Parcelable, ParcelWrapper {

    private FentalorCompetitor fentalorCompetitor;

    public FentalorCompetitor$$Parcelable(
            FentalorCompetitor fentalorCompetitor) {
        this.fentalorCompetitor = fentalorCompetitor;
    }

    public final static Parcelable.Creator<FentalorCompetitor$$Parcelable>
            CREATOR = new Creator<FentalorCompetitor$$Parcelable>() {

        public FentalorCompetitor$$Parcelable createFromParcel(
                Parcel parcel) {
            return new FentalorCompetitor$$Parcelable(
                    read(parcel, new IdentityCollection()));
        }

        public FentalorCompetitor$$Parcelable[] newArray(int size) {
            return new FentalorCompetitor$$Parcelable[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(fentalorCompetitor, parcel, flags, new IdentityCollection());
    }

    public static void write(FentalorCompetitor fentalorCompetitor,
            Parcel parcel, int flags, IdentityCollection identityMap) {
        int id = identityMap.getKey(fentalorCompetitor);

        // A key other than -1 means the instance was already written with this collection.
        if (id != -1) {
            parcel.writeInt(id);
            return;
        }
        parcel.writeInt(identityMap.put(fentalorCompetitor));
    }

    public static FentalorCompetitor read(Parcel parcel,
            IdentityCollection identityMap) {
        int identity = parcel.readInt();

        if (identityMap.containsKey(identity)) {
            // Reserved means registered but not finished, which during a read signals a reference
            // cycle; the exception stops here instead of returning a half-built object.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FentalorCompetitor) identityMap.get(identity);
        }
        // A new FentalorCompetitor has null id and name, so its getters yield 0 and "" after the
        // read.
        int reservation = identityMap.reserve();

        FentalorCompetitor fentalorCompetitor =
                new FentalorCompetitor();

        identityMap.put(reservation, fentalorCompetitor);
        identityMap.put(identity, fentalorCompetitor);
        return fentalorCompetitor;
    }

    @Override
    public FentalorCompetitor getParcel() {
        return fentalorCompetitor;
    }
}
