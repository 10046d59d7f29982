/*
 * Lets a Time travel inside an Android Parcel and be rebuilt on the other side. writeToParcel and
 * CREATOR each open a fresh IdentityCollection and hand it to the static write and read. Those tag
 * each instance with an integer key, so an object met twice is written once and read back as one
 * instance. Here the parcel carries only that key, and read answers with a Time made by the
 * no-argument constructor.
 */
package com.evtario.sportpesa.data.models.live;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Time$$Parcelable
    implements Parcelable, ParcelWrapper<Time>
{

    private Time time$$0;
    public static final Parcelable.Creator<Time$$Parcelable> CREATOR = new Parcelable.Creator<Time$$Parcelable>() {
        @Override
        public Time$$Parcelable createFromParcel(Parcel parcel) {
            return new Time$$Parcelable(Time$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Time$$Parcelable[] newArray(int size) {
            return new Time$$Parcelable[size] ;
        }
    }
    ;

    public Time$$Parcelable(Time time$$0) {
        this.time$$0 = time$$0;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Time$$Parcelable.write(time$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Time time, Parcel parcel, int flags, IdentityCollection connectorTask) {
        // getKey gives -1 for an instance not yet written in this collection; any other value is
        // the earlier key, written alone as a back-reference.
        int identity = connectorTask.getKey(time);
        if (identity != -1) {
            parcel.writeInt(identity);
        }  else  {
            parcel.writeInt(connectorTask.put(time));
        }
    }

    public static Time read(Parcel parcel, IdentityCollection connectorTask) {
        int cachedIdentity = parcel.readInt();
        // A key already present means this instance was read earlier in the same parcel, so the
        // same object is returned and shared references stay shared.
        if (connectorTask.containsKey(cachedIdentity)) {
            // A key that is still only reserved belongs to an object whose own reading has not
            // finished, so returning it would hand out a partly built instance.
            if (connectorTask.isReserved(cachedIdentity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Time) connectorTask.get(cachedIdentity);
        } else  {
            // The reserved key marks the object as in progress until it is also stored under the
            // key read from the parcel.
            int identity = connectorTask.reserve();
            Time time = new Time();
            connectorTask.put(identity, time);
            connectorTask.put(cachedIdentity, time);
            return time;
        }
    }

    @Override
    public Time getParcel() {
        return time$$0;
    }

}
