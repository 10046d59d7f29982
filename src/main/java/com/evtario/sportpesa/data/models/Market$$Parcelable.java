/*
 * Writes a Market and its selections into an Android Parcel and rebuilds them, using a Parceler
 * IdentityCollection so that an object reached twice is written once and read back as the same
 * instance. write emits an identity key, then the market fields, then a selection count (-1 for a
 * null list), followed by each Selection through Selection$$Parcelable. read consumes the same
 * sequence in the same order, so the two methods must change together.
 */
package com.evtario.sportpesa.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Market$$Parcelable
        implements Parcelable, ParcelWrapper<Market>
{
    public static final Parcelable.Creator<Market$$Parcelable> CREATOR = new Parcelable.Creator<Market$$Parcelable>() {
        @Override
        public final Market$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level unparcel starts a fresh identity map, so instances are shared only
            // within one parcel pass.
            return new Market$$Parcelable(Market$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public final Market$$Parcelable[] newArray(int size) {
            return new Market$$Parcelable[size];
        }
    };

    private Market market;

    public Market$$Parcelable(Market market) {
        this.market = market;
    }

    @Override
    public Market getParcel() {
        return market;
    }

    public static Market read(Parcel parcel,  IdentityCollection identityCollection) {
        int msb = parcel.readInt();
        // A key seen already means this Market was built earlier in the same pass; a key that is
        // only reserved means its construction is still in progress, which is a loop.
        if ((identityCollection.containsKey(msb))) {
            if ((identityCollection.isReserved(msb))) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Market) identityCollection.get(msb));
        }
        // Reserves a slot before the nested selections are read, so any back-reference to this
        // market during that read is caught as a loop.
        int reservation = identityCollection.reserve();
        int id = parcel.readInt();
        double specValue = parcel.readDouble();
        String name = parcel.readString();
        int order = parcel.readInt();
        int columns = parcel.readInt();
        int inColumn = parcel.readInt();
        int columnsApp = parcel.readInt();
        int selectionsSize = parcel.readInt();
        ArrayList<Selection> selections;
        // A count of -1 restores null rather than an empty list, while 0 gives an empty list.
        if ((selectionsSize < 0)) {
            selections = null;
        } else {
            selections = new ArrayList<>(selectionsSize);
            for (int i = 0; (i < selectionsSize); i++) {
                selections.add(Selection$$Parcelable.read(parcel, identityCollection));
            }
        }
        Market market = new Market(id, specValue, name, order, columns, inColumn, columnsApp, selections);
        // Registers the instance under both the reservation and the key read from the parcel, so
        // later references by that key resolve to this same object.
        identityCollection.put(reservation, market);
        identityCollection.put(msb, market);
        return market;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(market, parcel, flags, new IdentityCollection());
    }

    public static void write(Market market, Parcel parcel, int flags,  IdentityCollection identityCollection) {
        // A result of -1 means this market has not been written yet; otherwise only the earlier
        // key is written, and read hands back the cached instance.
        int hash = identityCollection.getKey(market);
        if ((hash != -1)) {
            parcel.writeInt(hash);
            return;
        }
        parcel.writeInt(identityCollection.put(market));
        parcel.writeInt(market.getId());
        parcel.writeDouble(market.getSpecValue());
        parcel.writeString(market.getName());
        parcel.writeInt(market.getOrder());
        parcel.writeInt(market.getColumns());
        parcel.writeInt(market.getInColumn());
        parcel.writeInt(market.getColumnsApp());
        // Writing -1 lets read restore a null list, and the return skips the loop that would
        // iterate a null list.
        if ((market.getSelections() == null)) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(market.getSelections().size());
        for (Selection selection : market.getSelections()) {
            Selection$$Parcelable.write(selection, parcel, flags, identityCollection);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
