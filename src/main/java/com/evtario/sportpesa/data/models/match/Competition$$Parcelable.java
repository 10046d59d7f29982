/*
 * Lets a Competition travel in an Android Parcel through Parceler's identity scheme. writeToParcel
 * and CREATOR open a fresh IdentityCollection per call and pass it to the static write and read.
 * Only the integer key goes into the parcel. read returns either the instance already registered
 * under that key or a new Competition from the no-argument constructor.
 */
package com.evtario.sportpesa.data.models.match;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Competition$$Parcelable
    implements Parcelable, ParcelWrapper<Competition>
{

    private Competition competition$$0;
    public static final Parcelable.Creator<Competition$$Parcelable> CREATOR = new Parcelable.Creator<Competition$$Parcelable>() {
        @Override
        public Competition$$Parcelable createFromParcel(Parcel parcel) {
            return new Competition$$Parcelable(Competition$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Competition$$Parcelable[] newArray(int size) {
            return new Competition$$Parcelable[size] ;
        }
    }
    ;

    public Competition$$Parcelable(Competition competition$$0) {
        this.competition$$0 = competition$$0;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Competition$$Parcelable.write(competition$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Competition competition, Parcel parcel, int flags, IdentityCollection connectorTask) {
        // -1 means the collection has not seen this instance yet, so put assigns and returns a new
        // key.
        int identity = connectorTask.getKey(competition);
        if (identity != -1) {
            parcel.writeInt(identity);
        }  else  {
            parcel.writeInt(connectorTask.put(competition));
        }
    }

    public static Competition read(Parcel parcel, IdentityCollection connectorTask) {
        int cachedIdentity = parcel.readInt();
        // The same key twice in one parcel yields the same object.
        if (connectorTask.containsKey(cachedIdentity)) {
            // A key that is only reserved points at an object still being built, which the wrapper
            // refuses to return.
            if (connectorTask.isReserved(cachedIdentity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Competition) connectorTask.get(cachedIdentity);
        } else  {
            // Reserve first, then register under the parcel's key once the object exists.
            int identity = connectorTask.reserve();
            Competition competition = new Competition();
            connectorTask.put(identity, competition);
            connectorTask.put(cachedIdentity, competition);
            return competition;
        }
    }

    @Override
    public Competition getParcel() {
        return competition$$0;
    }

}
