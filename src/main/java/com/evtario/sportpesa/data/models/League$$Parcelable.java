/*
 * Parcel wrapper for League, where writeToParcel and CREATOR call the static write and read with a
 * new IdentityCollection for each top-level operation. Write emits an int identity and, the first
 * time it sees that League, its name. Read consumes the same sequence in the same order, so a
 * change to one side needs the same change on the other.
 */
package com.evtario.sportpesa.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unused")
public class League$$Parcelable
    implements Parcelable, ParcelWrapper<League> {

    private League league;
    public static final Parcelable.Creator<League$$Parcelable> CREATOR = new Parcelable.Creator<League$$Parcelable>() {

        public League$$Parcelable createFromParcel(Parcel parcel) {
            return new League$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public League$$Parcelable[] newArray(int size) {
            return new League$$Parcelable[size];
        }

    };

    public League$$Parcelable(League league) {
        this.league = league;
    }

    public static League read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();

        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (League) identityCollection.get(identity);
            }
        } else {
            // The new id is reserved before the fields are read. A reference back to this object
            // during construction is then caught as a loop rather than rebuilt.
            int id = identityCollection.reserve();
            League obj;

            String fieldName = parcel.readString();
            obj = new League(fieldName);

            identityCollection.put(id, obj);
            // Registering the object under the identity read from the parcel lets later
            // occurrences of that number return this same instance.
            identityCollection.put(identity, obj);
            return obj;
        }
    }

    public static void write(League league, Parcel parcel, int flags,
                             IdentityCollection identityCollection) {
        int id = identityCollection.getKey(league);
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            parcel.writeInt(identityCollection.put(league));
            parcel.writeString(league.getName());
        }
    }

    @Override
    public League getParcel() {
        return league;
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(league, parcel, flags, new IdentityCollection());
    }

}
