// Stand-in for Play services' MessengerCompat (play-services-iid is not served): a parcelable Messenger over a binder.
package com.google.android.gms.iid;

import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

public class MessengerCompat implements Parcelable {
    /**
     * Unlike the library class, this stub has no send or getBinder; it can only be parceled.
     */
    private final Messenger messenger;

    public MessengerCompat(IBinder binder) {
        this.messenger = new Messenger(binder);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStrongBinder(messenger.getBinder());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MessengerCompat> CREATOR = new Creator<MessengerCompat>() {
        @Override
        public MessengerCompat createFromParcel(Parcel in) {
            IBinder binder = in.readStrongBinder();
            return binder == null ? null : new MessengerCompat(binder);
        }

        @Override
        public MessengerCompat[] newArray(int size) {
            return new MessengerCompat[size];
        }
    };
}
