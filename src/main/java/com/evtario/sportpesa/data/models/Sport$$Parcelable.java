/*
 * Parcel wrapper for Sport. On a first sighting, write and read exchange an int identity followed
 * by the id as a long, the name, and the live flag as an int. The static pair can also be called
 * with a shared IdentityCollection. Repeated references to one Sport are then written once and
 * restored as one instance.
 */
package com.evtario.sportpesa.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unused")
public class Sport$$Parcelable
        implements Parcelable, ParcelWrapper<Sport> {

    private Sport sport;
    public static final Parcelable.Creator<Sport$$Parcelable> CREATOR = new Parcelable.Creator<Sport$$Parcelable>() {

        public Sport$$Parcelable createFromParcel(Parcel parcel) {
            return new Sport$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public Sport$$Parcelable[] newArray(int size) {
            return new Sport$$Parcelable[size];
        }

    };

    public Sport$$Parcelable(Sport sport) {
        this.sport = sport;
    }

    public static Sport read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();

        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (Sport) identityCollection.get(identity);
            }
        } else {
            int id = identityCollection.reserve();
            Sport obj;

            long _id = parcel.readLong();
            String _name = parcel.readString();
            obj = new Sport(_id, _name);

            // The object is registered under its reserved id before the live flag is read, so the
            // instance is already in the collection while that last field is set.
            identityCollection.put(id, obj);

            // 1 becomes true and any other value false; write only ever emits 1 or 0.
            obj.setLiveSport(parcel.readInt() == 1);

            identityCollection.put(identity, obj);
            return obj;
        }
    }

    public static void write(Sport sport, Parcel parcel, int flags,
                             IdentityCollection identityCollection) {
        int id = identityCollection.getKey(sport);
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            parcel.writeInt(identityCollection.put(sport));
            // The countries list is not written, so a restored Sport has it unset.
            parcel.writeLong(sport.getId());
            parcel.writeString(sport.getName());
            parcel.writeInt(sport.isLiveSport() ? 1 : 0);
        }
    }

    @Override
    public Sport getParcel() {
        return sport;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(sport, parcel, flags, new IdentityCollection());
    }

}
