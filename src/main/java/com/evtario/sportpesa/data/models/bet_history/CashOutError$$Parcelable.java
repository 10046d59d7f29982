/*
 * Flattens a CashOutError into a Parcel and rebuilds it from one. Write and read share an
 * IdentityCollection, so an error met twice in one pass is stored once and afterwards only as its
 * identity int. The CREATOR reads with a fresh collection and wraps the result, and writeToParcel
 * writes the held error with a fresh collection. Read must take ints and the string in exactly the
 * order write put them.
 */
package com.evtario.sportpesa.data.models.bet_history;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper that writes a CashOutError as an identity int, then the error code (-1 for
 * null, else 1 and the value) and the message.
 */
public class CashOutError$$Parcelable
        implements Parcelable, org.parceler.ParcelWrapper<CashOutError> {
    private CashOutError cashOutError$$0;
    public static final Creator<CashOutError$$Parcelable> CREATOR =
            new Creator<CashOutError$$Parcelable>() {
                @Override
                public CashOutError$$Parcelable createFromParcel(Parcel parcel) {
                    return new CashOutError$$Parcelable(read(parcel, new IdentityCollection()));
                }

                @Override
                public CashOutError$$Parcelable[] newArray(int size) { return new CashOutError$$Parcelable[size]; }
            };

    public CashOutError$$Parcelable(CashOutError cashOutError) {
        this.cashOutError$$0 = cashOutError;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(cashOutError$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(CashOutError cashOutError, Parcel parcel, int flags,
            IdentityCollection identityCollection) {
        // A result of -1 means this error is not yet written in this pass; any other value is its
        // identity, written alone.
        int identity = identityCollection.getKey(cashOutError);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(cashOutError));
            // A null code writes the flag -1 alone, and a present code writes 1 followed by the
            // value; for example, code 409 becomes the ints 1, 409.
            if (cashOutError.getErrorCode() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(cashOutError.getErrorCode());
            }
            parcel.writeString(cashOutError.getErrorMessage());
        }
    }

    @Override
    public CashOutError getParcel() { return cashOutError$$0; }

    public static CashOutError read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (!identityCollection.containsKey(identity)) {
            // The new object is registered under a reserved key before its fields are read, so a
            // reference back to it during reading shows up as reserved rather than unknown.
            int reserved = identityCollection.reserve();
            CashOutError cashOutError = new CashOutError();
            identityCollection.put(reserved, cashOutError);
            // The first readInt is the null flag, and the second is read only when the flag is
            // non-negative: -1 gives null, while 1, 409 gives 409.
            cashOutError.setErrorCode(parcel.readInt() < 0 ? null : parcel.readInt());
            cashOutError.setErrorMessage(parcel.readString());
            // It is stored again under the parcel's identity, so later occurrences of that int
            // return this same instance.
            identityCollection.put(identity, cashOutError);
            return cashOutError;
        }
        // A still-reserved identity means the object refers to itself while it is being built, and
        // reading stops there.
        if (identityCollection.isReserved(identity)) {
            throw new ParcelerRuntimeException("An instance loop was detected while building Parcelable and deseralization cannot continue.");
        }
        return (CashOutError) identityCollection.get(identity);
    }
}
