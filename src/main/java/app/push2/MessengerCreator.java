/*
 * Rebuilds MessengerCompat objects from the strong binder read out of a Parcel, and returns null
 * when the parcel carries no binder. newArray makes typed arrays for the parcel framework.
 */
package app.push2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.iid.MessengerCompat;

public final class MessengerCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        IBinder rBinder = parcel.readStrongBinder();
        if (rBinder != null) {
            return new MessengerCompat(rBinder);
        }
        return null;
    }

    @Override
    public final Object[] newArray(int i) {
        return new MessengerCompat[i];
    }
}
