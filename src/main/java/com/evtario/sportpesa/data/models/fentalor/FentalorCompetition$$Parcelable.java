/*
 * Lets a FentalorCompetition travel in an Android Parcel by means of Parceler's
 * IdentityCollection, which maps each instance to an int key for the span of one write or one
 * read. writeToParcel and CREATOR.createFromParcel each open a fresh collection and hand off to
 * the static write and read. Identity is therefore shared only within that one call, unless a
 * caller passes the same collection to several writes. write and read must move the same ints in
 * the same order, or every later value in the parcel is misread.
 */
package com.evtario.sportpesa.data.models.fentalor;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for FentalorCompetition. Only an int identity is written; id and name never
 * reach the parcel.
 */
public class FentalorCompetition$$Parcelable
        implements Parcelable, ParcelWrapper {

    private FentalorCompetition fentalorCompetition;

    public FentalorCompetition$$Parcelable(
            FentalorCompetition fentalorCompetition) {
        this.fentalorCompetition = fentalorCompetition;
    }

    public final static Parcelable.Creator<FentalorCompetition$$Parcelable>
            CREATOR = new Creator<FentalorCompetition$$Parcelable>() {

        public FentalorCompetition$$Parcelable createFromParcel(
                Parcel parcel) {
            return new FentalorCompetition$$Parcelable(
                    read(parcel, new IdentityCollection()));
        }

        public FentalorCompetition$$Parcelable[] newArray(int size) {
            return new FentalorCompetition$$Parcelable[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(fentalorCompetition, parcel, flags, new IdentityCollection());
    }

    public static void write(FentalorCompetition fentalorCompetition,
            Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this collection has not seen the instance yet; any other value is the key it
        // was given earlier.
        int id = identityMap.getKey(fentalorCompetition);

        if (id != -1) {
            // A repeated instance costs one int, and read resolves it back to the object it
            // already built.
            parcel.writeInt(id);
            return;
        }
        parcel.writeInt(identityMap.put(fentalorCompetition));
    }

    public static FentalorCompetition read(Parcel parcel,
            IdentityCollection identityMap) {
        int identity = parcel.readInt();

        if (identityMap.containsKey(identity)) {
            // A key that is only reserved names an instance still being built, so reaching it
            // again is a reference loop that read cannot resolve.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FentalorCompetition) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();

        FentalorCompetition fentalorCompetition =
                new FentalorCompetition();

        identityMap.put(reservation, fentalorCompetition);
        identityMap.put(identity, fentalorCompetition);
        return fentalorCompetition;
    }

    @Override
    public FentalorCompetition getParcel() {
        return fentalorCompetition;
    }
}
