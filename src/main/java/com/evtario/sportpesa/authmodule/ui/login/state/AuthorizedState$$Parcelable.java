/*
 * Wraps an AuthorizedState so it can be written into an Android Parcel. writeToParcel writes an
 * identity key first, then the password, the fingerprint flag, the market layout and the
 * free-jackpot flag. Reading is left to CREATOR, which must read the values back in that same
 * order.
 */
package com.evtario.sportpesa.authmodule.ui.login.state;

import android.os.Parcel;
import android.os.Parcelable;

import parcelcreators.StateCreator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class AuthorizedState$$Parcelable implements Parcelable, ParcelWrapper {
    public AuthorizedState authorizedState;

    public AuthorizedState$$Parcelable(AuthorizedState authorizedState) {
        this.authorizedState = authorizedState;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        AuthorizedState authorizedState$$2 = authorizedState;
        // The key returned by put is written before any field, so a reader can register the object
        // before it reads the values.
        IdentityCollection identityCollection = new IdentityCollection();
        int i = identityCollection.getKey(authorizedState$$2);
        if (i != -1) {
            parcel.writeInt(i);
            return;
        }
        parcel.writeInt(identityCollection.put(authorizedState$$2));
        parcel.writeString(authorizedState$$2.getPassword());
        // Parcel has no boolean writer here, so each flag goes in as an int: 1 for true, 0 for
        // false.
        parcel.writeInt(authorizedState$$2.isEnableFingerprintFromSettingsPage() ? 1 : 0);
        parcel.writeString(authorizedState$$2.getMarketLayout());
        parcel.writeInt(authorizedState$$2.isFreeJackpotEnabled() ? 1 : 0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object getParcel() {
        return authorizedState;
    }

    /**
     * Android requires this static CREATOR on every Parcelable to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<AuthorizedState$$Parcelable> CREATOR = new StateCreator(28);
}
