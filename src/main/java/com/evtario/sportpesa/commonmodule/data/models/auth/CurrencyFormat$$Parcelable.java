/*
 * Wraps a CurrencyFormat so it can travel through an Android Parcel, using Parceler's
 * IdentityCollection so that each instance is written once and referred back to by id after that.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and hand off to the static write
 * and read. Other wrappers call write and read directly with their own collection, so shared
 * instances stay shared. Both methods must handle values in the same order: identity id,
 * decimalPlaces with its null marker, decimalPoint, thousandsSeparator.
 */
package com.evtario.sportpesa.commonmodule.data.models.auth;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CurrencyFormat$$Parcelable implements Parcelable, ParcelWrapper<com.evtario.sportpesa.commonmodule.data.models.auth.CurrencyFormat> {

    private CurrencyFormat currencyFormat;

    public CurrencyFormat$$Parcelable(com.evtario.sportpesa.commonmodule.data.models.auth.CurrencyFormat currencyFormat) {
        this.currencyFormat = currencyFormat;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new IdentityCollection for each top-level write means ids only refer back within this
        // one parcel.
        write(currencyFormat, parcel, flags, new IdentityCollection());
    }

    public static void write(com.evtario.sportpesa.commonmodule.data.models.auth.CurrencyFormat currencyFormat, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey gives -1 for an instance not yet written to this collection; any other value
        // means only its id needs writing.
        int identity = identityCollection.getKey(currencyFormat);

        if (identity == -1) {
            // put records the instance and returns its new id, which goes first so read can tell a
            // new object from a back-reference.
            parcel.writeInt(identityCollection.put(currencyFormat));
            // A boxed Long may be null, so a marker int comes before it. -1 means null with
            // nothing after it, and 1 means a long follows: 2 decimal places writes 1 and then 2L.
            if (currencyFormat.decimalPlaces == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(currencyFormat.decimalPlaces);
            }
            parcel.writeString(currencyFormat.decimalPoint);
            parcel.writeString(currencyFormat.thousandsSeparator);
        } else {
            parcel.writeInt(identity);
        }
    }

    public static com.evtario.sportpesa.commonmodule.data.models.auth.CurrencyFormat read(Parcel parcel, IdentityCollection identityCollection) {
        com.evtario.sportpesa.commonmodule.data.models.auth.CurrencyFormat currencyFormat;
        // The first int is always the identity id that write emitted, whether or not the object's
        // fields follow.
        int identity = parcel.readInt();

        if (!identityCollection.containsKey(identity)) {
            // Reserve an id first so that an instance loop is detected while building
            int reservation = identityCollection.reserve();
            currencyFormat = new com.evtario.sportpesa.commonmodule.data.models.auth.CurrencyFormat();
            identityCollection.put(reservation, currencyFormat);
            // The marker is read first, and after a negative marker no long is read, which matches
            // write skipping it.
            currencyFormat.decimalPlaces = parcel.readInt() < 0 ? null : parcel.readLong();
            currencyFormat.decimalPoint = parcel.readString();
            currencyFormat.thousandsSeparator = parcel.readString();
            // Registers the finished object under the id from the parcel, so a later
            // back-reference to that id returns this same instance.
            identityCollection.put(identity, currencyFormat);
        } else if (identityCollection.isReserved(identity)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        } else {
            // The object was already built earlier in this parcel, so the shared instance is
            // reused instead of being read again.
            currencyFormat = (com.evtario.sportpesa.commonmodule.data.models.auth.CurrencyFormat) identityCollection.get(identity);
        }
        return currencyFormat;
    }

    @Override
    public com.evtario.sportpesa.commonmodule.data.models.auth.CurrencyFormat getParcel() {
        return currencyFormat;
    }

    public static final android.os.Parcelable.Creator<CurrencyFormat$$Parcelable> CREATOR = new Creator<CurrencyFormat$$Parcelable>() {
        @Override
        public CurrencyFormat$$Parcelable createFromParcel(Parcel parcel) {
            // Mirrors writeToParcel by starting from a fresh IdentityCollection.
            return new CurrencyFormat$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public CurrencyFormat$$Parcelable[] newArray(int size) {
            return new CurrencyFormat$$Parcelable[size];
        }
    };
}
