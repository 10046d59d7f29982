/*
 * Parcels a Selection as an identity key followed by id, name, odds and old odd, and rebuilds it
 * in that order, with IdentityCollection making repeated references resolve to one instance.
 * Market$$Parcelable calls the static read and write with its own identity map, so a selection
 * shared across markets in one parcel is written once.
 */
package com.evtario.sportpesa.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Selection$$Parcelable
        implements Parcelable, ParcelWrapper<Selection>
{
    public static final Parcelable.Creator<Selection$$Parcelable> CREATOR = new Parcelable.Creator<Selection$$Parcelable>() {
        @Override
        public final Selection$$Parcelable createFromParcel(Parcel parcel) {
            return new Selection$$Parcelable(Selection$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public final Selection$$Parcelable[] newArray(int size) {
            return new Selection$$Parcelable[size];
        }
    };

    private Selection selection;

    public Selection$$Parcelable(Selection selection) {
        this.selection = selection;
    }

    @Override
    public Selection getParcel() {
        return selection;
    }

    public static Selection read(Parcel parcel,  IdentityCollection identityCollection) {
        int msb = parcel.readInt();
        // A known key returns the existing instance, unless it is only reserved, which signals a
        // loop.
        if ((identityCollection.containsKey(msb))) {
            if ((identityCollection.isReserved(msb))) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Selection) identityCollection.get(msb));
        }
        int reservation = identityCollection.reserve();
        // Java evaluates arguments left to right, so these reads take id, name and odds in the
        // order write emitted them.
        Selection selection1 = new Selection(parcel.readInt(), parcel.readString(), parcel.readString());
        // The instance is registered under the reservation before the old odd is read, and under
        // the parcel key afterwards.
        identityCollection.put(reservation, selection1);
        // Set after construction because the constructor takes only id, name and odds.
        selection1.setOldOdd(parcel.readString());
        identityCollection.put(msb, selection1);
        return selection1;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(selection, parcel, flags, new IdentityCollection());
    }

    public static void write(Selection selection,  Parcel parcel, int flags,  IdentityCollection identityCollection) {
        // A result of -1 means this is the first time the selection is seen in this pass;
        // otherwise only its key is written.
        int hash = identityCollection.getKey(selection);
        if ((hash != -1)) {
            parcel.writeInt(hash);
        } else {
            parcel.writeInt(identityCollection.put(selection));
            parcel.writeInt(selection.getId());
            parcel.writeString(selection.getName());
            parcel.writeString(selection.getOdds());
            parcel.writeString(selection.getOldOdd());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
