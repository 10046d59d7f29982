/*
 * Converts a CashOutResponse to and from an Android Parcel: an identity key, then the list of
 * CashOutOperationResponse entries with a count prefix, then the error. Identity handling matches
 * CashOutOperationResponse$$Parcelable: recorded objects are written only as their key, and
 * reading a known key returns the instance already built. Each list element passes through
 * CashOutOperationResponse$$Parcelable, so elements carry their own keys within the same
 * IdentityCollection.
 */
package com.evtario.sportpesa.data.models.bet_history;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;

public class CashOutResponse$$Parcelable
        implements Parcelable, org.parceler.ParcelWrapper<CashOutResponse> {
    /**
     * The wrapped response: writeToParcel serializes it and getParcel returns it.
     */
    private CashOutResponse cashOutResponse$$0;
    public static final Creator<CashOutResponse$$Parcelable> CREATOR =
            new Creator<CashOutResponse$$Parcelable>() {
                @Override
                public CashOutResponse$$Parcelable createFromParcel(
                    Parcel parcel$$0
                ) { return new CashOutResponse$$Parcelable(read(parcel$$0, new IdentityCollection())); }

                @Override
                public CashOutResponse$$Parcelable[] newArray(int size) { return new CashOutResponse$$Parcelable[size]; }
            };


    public CashOutResponse$$Parcelable(CashOutResponse cashOutResponse$$2) {
        this.cashOutResponse$$0 = cashOutResponse$$2;
    }


    @Override
    public int describeContents() { return 0; }


    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(cashOutResponse$$0, parcel$$1, flags, new IdentityCollection());
    }


    public static void write(
        CashOutResponse cashOutResponse,
        Parcel parcel$$1,
        int flags$$0,
        IdentityCollection identityCollection
    ) {
        int identity$$1;
        // -1 means the response has not been written yet in this parcel.
        identity$$1 = identityCollection.getKey(cashOutResponse);
        if (identity$$1 != -1) {
            parcel$$1.writeInt(identity$$1);
        } else {
            identity$$1 = identityCollection.put(cashOutResponse);
            parcel$$1.writeInt(identity$$1);
            // A null list is written as count -1 and an empty list as 0, so read can tell them
            // apart; for example, two entries write 2 followed by two entry records.
            if (cashOutResponse.getCashoutOperations() == null) { parcel$$1.writeInt(-1);} else {
                parcel$$1.writeInt(cashOutResponse.getCashoutOperations().size());
                for (CashOutOperationResponse cashOutOperationResponse$$1 : cashOutResponse.getCashoutOperations()) {
                    CashOutOperationResponse$$Parcelable.write(cashOutOperationResponse$$1,
                        parcel$$1,
                        flags$$0,
                        identityCollection);
                }
            }
            // The error follows the list; read must take them in this same order.
            CashOutError$$Parcelable.write(cashOutResponse.getError(), parcel$$1, flags$$0, identityCollection);
        }
    }


    @Override
    public CashOutResponse getParcel() { return cashOutResponse$$0; }


    public static CashOutResponse read(
        Parcel parcel$$3,
        IdentityCollection identityCollection
    ) {
        int identity$$1;
        int count$$0;
        CashOutResponse cashOutResponse$$1;
        identity$$1 = parcel$$3.readInt();
        if (!identityCollection.containsKey(identity$$1)) {
            int id$$1;
            id$$1 = identityCollection.reserve();
            cashOutResponse$$1 = new CashOutResponse();
            identityCollection.put(id$$1, cashOutResponse$$1);
            List<CashOutOperationResponse> list$$0;
            count$$0 = parcel$$3.readInt();
            // Any negative count restores null instead of an empty list.
            if (count$$0 < 0) { list$$0 = null;} else {
                list$$0 = new ArrayList<CashOutOperationResponse>(count$$0);
                for (int i$$0 = 0; i$$0 < count$$0; i$$0++) {
                    CashOutOperationResponse cashOutOperationResponse$$0;
                    // Each entry goes through its own key check, so an entry repeated in the list
                    // comes back as the same instance.
                    cashOutOperationResponse$$0 = CashOutOperationResponse$$Parcelable.read(parcel$$3, identityCollection);
                    list$$0.add(cashOutOperationResponse$$0);
                }
            }
            // Set even when null, matching a null list on the writing side.
            cashOutResponse$$1.setCashoutOperations(list$$0);
            cashOutResponse$$1.setError(CashOutError$$Parcelable.read(parcel$$3, identityCollection));
            // The stream key is registered only after every field is read; until then the object
            // sits only under its reserved slot.
            identityCollection.put(identity$$1, cashOutResponse$$1);
            return cashOutResponse$$1;
        } else {
            // A key still marked reserved means this response is referenced from inside its own
            // fields, and the read cannot go on.
            if (identityCollection.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CashOutResponse) identityCollection.get(identity$$1);
        }
    }
}
