/*
 * Writes a Selection to an Android Parcel and rebuilds it, with Parceler's IdentityCollection
 * letting a Selection that appears twice in one pass be written once and then referenced by key.
 * Market$$Parcelable calls the static read and write directly with its own collection, while
 * CREATOR and writeToParcel start a new one. write and read must use the same order: identity, id,
 * name, odds, oldOdd, shortName, boosted flag.
 */
package com.evtario.sportpesa.commonmodule.data.models.market;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Selection$$Parcelable implements Parcelable, ParcelWrapper<Selection> {
    private Selection selectionValue;
    @SuppressWarnings("unused")
    public static final Creator<Selection$$Parcelable> CREATOR = new Creator<Selection$$Parcelable>() {
        @Override public Selection$$Parcelable createFromParcel(Parcel in) {
            return new Selection$$Parcelable(read(in, new IdentityCollection()));
        }

        @Override public Selection$$Parcelable[] newArray(int size) {
            return new Selection$$Parcelable[size];
        }
    };

    public Selection$$Parcelable(Selection selection) {
        this.selectionValue = selection;
    }

    @Override
    public Selection getParcel() {
        return selectionValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        write(selectionValue, out, flags, new IdentityCollection());
    }

    public static Selection read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        // A known key means this selection was already rebuilt in this pass; a key that is still
        // only reserved means a cycle, and the read throws.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (Selection) identityCollection.get(identity);
        }
        int reservation = identityCollection.reserve();
        Selection selection;
        // Java evaluates the arguments left to right, so the reads take id, name and odds in the
        // order that write stored them.
        selection = new Selection(parcel.readLong(), parcel.readString(), parcel.readString());

        identityCollection.put(reservation, selection);
        selection.setOldOdd(parcel.readString());
        selection.setShortName(parcel.readString());
        // The flag travels as an int, 1 for true and 0 for false; any other value reads as false.
        selection.setBoosted((Boolean) ((parcel.readInt() == 1) ? true : false));
        identityCollection.put(identity, selection);
        return selection;
    }

    public static void write(Selection selection, Parcel parcel, int i, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(selection);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            int newIdentity = identityCollection.put(selection);
            parcel.writeInt(newIdentity);
            parcel.writeLong(selection.getId());
            parcel.writeString(selection.getName());
            parcel.writeString(selection.getOdds());
            parcel.writeString(selection.getOldOdd());
            parcel.writeString(selection.getShortName());
            parcel.writeInt(selection.isBoosted() ? 1 : 0);
        }
    }
}
