/*
 * Moves a LeagueItemClose through an Android Parcel using the same identity scheme as the League
 * wrapper, but typed to the subclass so CREATOR hands back a LeagueItemClose. Each top-level write
 * or read starts its own IdentityCollection. Within one collection, every object is written as an
 * int key, and its name follows only when that key is new.
 */
package com.evtario.sportpesa.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unused")
public class LeagueItemClose$$Parcelable
        implements Parcelable, ParcelWrapper<LeagueItemClose> {

    private LeagueItemClose leagueItemClose;
    public static final Parcelable.Creator<LeagueItemClose$$Parcelable> CREATOR
            = new Parcelable.Creator<LeagueItemClose$$Parcelable>() {

        public LeagueItemClose$$Parcelable createFromParcel(Parcel parcel) {
            return new LeagueItemClose$$Parcelable(read(parcel,
                    new IdentityCollection()));
        }

        public LeagueItemClose$$Parcelable[] newArray(int size) {
            return new LeagueItemClose$$Parcelable[size];
        }

    };

    public LeagueItemClose$$Parcelable(LeagueItemClose leagueItemClose) {
        this.leagueItemClose = leagueItemClose;
    }

    public static LeagueItemClose read(Parcel parcel, IdentityCollection identityCollection) {
        // Read order must match write order: first an int identity, then, for an identity not seen
        // before, the name string.
        int identity = parcel.readInt();

        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (LeagueItemClose) identityCollection.get(identity);
            }
        } else {
            int id = identityCollection.reserve();
            LeagueItemClose object;

            String fieldName = parcel.readString();
            // The object is rebuilt from the name alone, since that is the only field write puts
            // into the parcel; its id comes back unset.
            object = new LeagueItemClose(fieldName);

            identityCollection.put(id, object);
            identityCollection.put(identity, object);
            return object;
        }
    }

    public static void write(LeagueItemClose leagueItemClose,
                             Parcel parcel, int flags,
                             IdentityCollection identityCollection) {

        // A value other than -1 means this instance was already written with this collection, so
        // only its key goes out. Otherwise put assigns a new key, which is written before the
        // name.
        int id = identityCollection.getKey(leagueItemClose);
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            parcel.writeInt(identityCollection.put(leagueItemClose));
            parcel.writeString(leagueItemClose.getName());
        }
    }

    @Override
    public LeagueItemClose getParcel() {
        return leagueItemClose;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(leagueItemClose, parcel, flags, new IdentityCollection());
    }

}
