/*
 * Flattens a Market and its Selection list into an Android Parcel and rebuilds it. It uses
 * Parceler's IdentityCollection so that an instance met twice in one pass is written once and
 * afterwards referenced only by its integer key. CREATOR and writeToParcel each start a fresh
 * collection and then call the static read and write, which a nested wrapper can also call with a
 * shared collection. write and read must visit values in the same order: identity, id, specValue,
 * name, order, columns, inColumn, columnsApp, selection count and selections, idStr, column.
 */
package com.evtario.sportpesa.commonmodule.data.models.market;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Market$$Parcelable implements Parcelable, ParcelWrapper<Market> {
    private Market marketValue;
    @SuppressWarnings("unused")
    public static final Creator<Market$$Parcelable> CREATOR = new Creator<Market$$Parcelable>() {
        @Override public Market$$Parcelable createFromParcel(Parcel in) {
            return new Market$$Parcelable(read(in, new IdentityCollection()));
        }

        @Override public Market$$Parcelable[] newArray(int size) {
            return new Market$$Parcelable[size];
        }
    };

    public Market$$Parcelable(Market market) {
        this.marketValue = market;
    }

    @Override
    public Market getParcel() {
        return marketValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        write(marketValue, out, flags, new IdentityCollection());
    }

    public static Market read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is always an identity key; if it is already known, this market was rebuilt
        // earlier in the pass and is returned without reading any fields.
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (Market) identityCollection.get(identity);
        }
        // The slot is reserved before the nested Selections are read, so a reference back to this
        // market during that read hits the reserved check above and throws instead of recursing.
        int reservation = identityCollection.reserve();
        long id = parcel.readLong();
        double specValue = parcel.readDouble();
        String name = parcel.readString();
        int order = parcel.readInt();
        int columns = parcel.readInt();
        int inColumn = parcel.readInt();
        int columnsApp = parcel.readInt();
        // A count of -1 marks a null list, so a null list and an empty list come back as different
        // values.
        int selectionsSize = parcel.readInt();
        ArrayList<Selection> selections;
        if (selectionsSize < 0) {
            selections = null;
        } else {
            selections = new ArrayList<>(selectionsSize);
            for (int i = 0; i < selectionsSize; i++) {
                selections.add(Selection$$Parcelable.read(parcel, identityCollection));
            }
        }
        Market market;
        market = new Market(id, specValue, name, order, columns, inColumn, columnsApp, selections);

        identityCollection.put(reservation, market);
        // These two values are applied by setters because the constructor takes neither, and they
        // must stay last in the stream to match write.
        market.setIdStr(parcel.readString());
        market.setColumn(parcel.readInt());
        identityCollection.put(identity, market);
        return market;
    }

    public static void write(Market market, Parcel parcel, int i, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(market);
        // getKey gives -1 for a market not yet in this collection; a market seen before is written
        // as its key alone.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            int newIdentity = identityCollection.put(market);
            parcel.writeInt(newIdentity);
            parcel.writeLong(market.getId());
            parcel.writeDouble(market.getSpecValue());
            parcel.writeString(market.getName());
            parcel.writeInt(market.getOrder());
            parcel.writeInt(market.getColumns());
            parcel.writeInt(market.getInColumn());
            parcel.writeInt(market.getColumnsApp());
            if (market.getSelections() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(market.getSelections().size());
                for (Selection selection : market.getSelections()) {
                    Selection$$Parcelable.write(selection, parcel, i, identityCollection);
                }
            }
            parcel.writeString(market.getIdStr());
            parcel.writeInt(market.getColumn());
        }
    }
}
