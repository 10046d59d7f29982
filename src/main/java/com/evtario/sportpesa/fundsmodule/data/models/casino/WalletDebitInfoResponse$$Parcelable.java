/*
 * Moves a WalletDebitInfoResponse through a Parcel. Write lays out the identity int, then success
 * as 1 or 0, then amount, tax applied and current balance as doubles, and read rebuilds the object
 * in that same order. One IdentityCollection per pass lets a response met again travel as its
 * identity alone and come back as the same instance. The CREATOR and writeToParcel each start with
 * a fresh collection.
 */
package com.evtario.sportpesa.fundsmodule.data.models.casino;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * The fields of WalletDebitInfoResponse are public, so they are read and written directly; the
 * order in write must match read, because the parcel holds no field names.
 */
public class WalletDebitInfoResponse$$Parcelable implements Parcelable, ParcelWrapper<WalletDebitInfoResponse> {
    private WalletDebitInfoResponse walletDebitInfoResponse;
    public static final Creator<WalletDebitInfoResponse$$Parcelable> CREATOR = new Creator<WalletDebitInfoResponse$$Parcelable>() {
        @Override
        public WalletDebitInfoResponse$$Parcelable createFromParcel(Parcel parcel) {
            return new WalletDebitInfoResponse$$Parcelable(WalletDebitInfoResponse$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public WalletDebitInfoResponse$$Parcelable[] newArray(int size) {
            return new WalletDebitInfoResponse$$Parcelable[size];
        }
    };

    public WalletDebitInfoResponse$$Parcelable(WalletDebitInfoResponse walletDebitInfoResponse) {
        this.walletDebitInfoResponse = walletDebitInfoResponse;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.walletDebitInfoResponse, parcel, flags, new IdentityCollection());
    }

    /** An object already written is written again as its identity int alone. */
    public static void write(WalletDebitInfoResponse response, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for a response not yet written in this pass.
        int identity = identityMap.getKey(response);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // The int that put returns is written ahead of the fields, so read knows which key to file
        // the rebuilt object under.
        parcel.writeInt(identityMap.put(response));
        parcel.writeInt(response.success ? 1 : 0);
        parcel.writeDouble(response.amount);
        parcel.writeDouble(response.taxApplied);
        parcel.writeDouble(response.currentBalance);
    }

    public static WalletDebitInfoResponse read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved identity is an object still being built higher up the stack.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // A response already read in this pass is returned as the same instance, so shared
            // references stay shared.
            return (WalletDebitInfoResponse) identityMap.get(identity);
        }
        // The reservation holds a key for the object while its fields are read, which lets a loop
        // be told apart from an unknown identity.
        int reservation = identityMap.reserve();
        WalletDebitInfoResponse response = new WalletDebitInfoResponse();
        identityMap.put(reservation, response);
        // Only 1 reads as true, matching write's 1 or 0; any other int gives false.
        response.success = parcel.readInt() == 1;
        response.amount = parcel.readDouble();
        response.taxApplied = parcel.readDouble();
        response.currentBalance = parcel.readDouble();
        // The object is filed under the identity read from the parcel, so later occurrences of
        // that int resolve to it.
        identityMap.put(identity, response);
        return response;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public WalletDebitInfoResponse getParcel() {
        return this.walletDebitInfoResponse;
    }
}
