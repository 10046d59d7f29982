/*
 * Passes a FentalorResponse through an Android Parcel by writing one int key per instance,
 * assigned and resolved through Parceler's IdentityCollection. The Parcelable entry points each
 * build a new collection and call the static write and read, which can also take a shared
 * collection when several objects go into one parcel. After a read, getMarkets returns 0 because a
 * null markets value matches none of its instanceof branches. For the same reason, getSportId and
 * getSportName fall back to 0 and "" because sport is null.
 */
package com.evtario.sportpesa.data.models.fentalor;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for FentalorResponse. No field is written, so competitors, markets, date,
 * sport and id are all null after unparcelling.
 */
public class FentalorResponse$$Parcelable
        implements Parcelable, ParcelWrapper {

    private FentalorResponse fentalorResponse;

    public FentalorResponse$$Parcelable(
            FentalorResponse fentalorResponse) {
        this.fentalorResponse = fentalorResponse;
    }

    public final static Parcelable.Creator<FentalorResponse$$Parcelable>
            CREATOR = new Creator<FentalorResponse$$Parcelable>() {

        public FentalorResponse$$Parcelable createFromParcel(
                Parcel parcel) {
            return new FentalorResponse$$Parcelable(
                    read(parcel, new IdentityCollection()));
        }

        public FentalorResponse$$Parcelable[] newArray(int size) {
            return new FentalorResponse$$Parcelable[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(fentalorResponse, parcel, flags, new IdentityCollection());
    }

    public static void write(FentalorResponse fentalorResponse,
            Parcel parcel, int flags, IdentityCollection identityMap) {
        int id = identityMap.getKey(fentalorResponse);

        if (id != -1) {
            parcel.writeInt(id);
            return;
        }
        // put records the instance and returns the key it assigned, so a later write of the same
        // object with this collection takes the early return above.
        parcel.writeInt(identityMap.put(fentalorResponse));
    }

    public static FentalorResponse read(Parcel parcel,
            IdentityCollection identityMap) {
        int identity = parcel.readInt();

        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // Returning the stored object keeps shared references shared after the read.
            return (FentalorResponse) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();

        FentalorResponse fentalorResponse =
                new FentalorResponse();

        identityMap.put(reservation, fentalorResponse);
        identityMap.put(identity, fentalorResponse);
        return fentalorResponse;
    }

    @Override
    public FentalorResponse getParcel() {
        return fentalorResponse;
    }
}
