/*
 * Wraps a CashOutOperationResponse so it can pass through an Android Parcel, writing its current
 * option and then its new option. Each write first records the object in an IdentityCollection and
 * emits its integer key; an object that is already recorded emits only that key, so a shared
 * instance is written once. read mirrors this: an unknown key builds a new instance and reads both
 * options, while a known key returns the instance already built. Reads must consume fields in
 * exactly the order write produced them.
 */
package com.evtario.sportpesa.data.models.bet_history;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;

public class CashOutOperationResponse$$Parcelable
        implements Parcelable, org.parceler.ParcelWrapper<CashOutOperationResponse> {
    /**
     * The wrapped instance: writeToParcel serializes it and getParcel returns it.
     */
    private CashOutOperationResponse cashOutOperationResponse$$0;
    /**
     * Every createFromParcel call starts a fresh IdentityCollection, so keys only have meaning
     * within one parcel.
     */
    public static final Creator<CashOutOperationResponse$$Parcelable> CREATOR =
            new Creator<CashOutOperationResponse$$Parcelable>() {
                @Override
                public CashOutOperationResponse$$Parcelable createFromParcel(
                    Parcel parcel$$0
                ) { return new CashOutOperationResponse$$Parcelable(read(parcel$$0, new IdentityCollection())); }

                @Override
                public CashOutOperationResponse$$Parcelable[] newArray(int size) {
                    return new CashOutOperationResponse$$Parcelable[size];
                }
            };


    public CashOutOperationResponse$$Parcelable(CashOutOperationResponse cashOutOperationResponse$$2) {
        this.cashOutOperationResponse$$0 = cashOutOperationResponse$$2;
    }


    @Override
    public int describeContents() { return 0; }


    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(cashOutOperationResponse$$0, parcel$$1, flags, new IdentityCollection());
    }


    public static void write(
        CashOutOperationResponse cashOutOperationResponse,
        Parcel parcel$$1,
        int flags$$0,
        IdentityCollection identityCollection
    ) {
        int identity$$1;
        // A result of -1 means this object has not yet been recorded in this collection during the
        // current write.
        identity$$1 = identityCollection.getKey(cashOutOperationResponse);
        if (identity$$1 != -1) {
            parcel$$1.writeInt(identity$$1);
        } else {
            // The new key is written before any field, so a later reference to the same instance
            // inside this parcel emits only this key.
            identity$$1 = identityCollection.put(cashOutOperationResponse);
            parcel$$1.writeInt(identity$$1);
            // Current option is written first and new option second; read takes them in the same
            // order.
            CashOutOperation$$Parcelable.write(cashOutOperationResponse.getCurrentOption(), parcel$$1, flags$$0, identityCollection);
            CashOutOperation$$Parcelable.write(cashOutOperationResponse.getNewOption(), parcel$$1, flags$$0, identityCollection);
        }
    }


    @Override
    public CashOutOperationResponse getParcel() { return cashOutOperationResponse$$0; }


    public static CashOutOperationResponse read(
        Parcel parcel$$3,
        IdentityCollection identityCollection
    ) {
        int identity$$1;
        CashOutOperationResponse cashOutOperationResponse$$1;
        identity$$1 = parcel$$3.readInt();
        // A key not yet in the collection marks the first occurrence of this object in the stream.
        if (!identityCollection.containsKey(identity$$1)) {
            int id$$1;
            // The new instance is stored under a reserved slot before its options are read, and
            // under the stream key only once both are read.
            id$$1 = identityCollection.reserve();
            cashOutOperationResponse$$1 = new CashOutOperationResponse();
            identityCollection.put(id$$1, cashOutOperationResponse$$1);
            cashOutOperationResponse$$1.setCurrentOption(CashOutOperation$$Parcelable.read(parcel$$3, identityCollection));
            cashOutOperationResponse$$1.setNewOption(CashOutOperation$$Parcelable.read(parcel$$3, identityCollection));
            identityCollection.put(identity$$1, cashOutOperationResponse$$1);
            return cashOutOperationResponse$$1;
        } else {
            // A key that is present but still reserved belongs to an instance whose reading has
            // not finished, so Parceler reports an instance loop and stops.
            if (identityCollection.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // A repeated key returns the instance already built, so two references to one response
            // come back as the same object.
            return (CashOutOperationResponse) identityCollection.get(identity$$1);
        }
    }
}
