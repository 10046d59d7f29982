/*
 * Writes a Competitor into an Android Parcel and rebuilds it, using one IdentityCollection per
 * top-level call so an instance met twice is stored once. After the identity key come name, a
 * flagged legacy id, id, and a flagged top-team boolean. read consumes them in that same order,
 * passing the name to the constructor.
 */
package com.evtario.sportpesa.data.models.match;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Competitor$$Parcelable
    implements Parcelable, ParcelWrapper<Competitor>
{

    private Competitor competitor$$0;
    public static final Parcelable.Creator<Competitor$$Parcelable> CREATOR = new Parcelable.Creator<Competitor$$Parcelable>() {
        @Override
        public Competitor$$Parcelable createFromParcel(Parcel parcel) {
            return new Competitor$$Parcelable(Competitor$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Competitor$$Parcelable[] newArray(int size) {
            return new Competitor$$Parcelable[size] ;
        }
    }
    ;

    public Competitor$$Parcelable(Competitor competitor$$0) {
        this.competitor$$0 = competitor$$0;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Competitor$$Parcelable.write(competitor$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Competitor competitor, Parcel parcel, int flags, IdentityCollection connectorTask) {
        int identity = connectorTask.getKey(competitor);
        if (identity != -1) {
            parcel.writeInt(identity);
        }  else  {
            parcel.writeInt(connectorTask.put(competitor));
            // Values come from the getters, so whatever ValueUtils returns for a field is what
            // gets written.
            parcel.writeString(competitor.getName());
            // A nullable value is preceded by a flag: -1 for null, or 1 followed by the value, so
            // read knows whether a long follows.
            if (competitor.getLegacyId() == null) {
                parcel.writeInt(-1);
            }  else  {
                parcel.writeInt(1);
                parcel.writeLong(competitor.getLegacyId());
            }
            // getId returns a primitive long, so id is written without a flag.
            parcel.writeLong(competitor.getId());
            if (competitor.getTopTeam() == null) {
                parcel.writeInt(-1);
            }  else  {
                parcel.writeInt(1);
                // The Boolean is stored as an int, 1 for true and 0 for false.
                parcel.writeInt(competitor.getTopTeam() ? 1 : 0);
            }
        }
    }

    public static Competitor read(Parcel parcel, IdentityCollection connectorTask) {
        int cachedIdentity = parcel.readInt();
        if (connectorTask.containsKey(cachedIdentity)) {
            if (connectorTask.isReserved(cachedIdentity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Competitor) connectorTask.get(cachedIdentity);
        } else  {
            int identity = connectorTask.reserve();
            // The name is read first because write put it right after the key, and the constructor
            // needs it.
            Competitor competitor = new Competitor(parcel.readString());
            connectorTask.put(identity, competitor);
            // The long is read only when the flag is non-negative, mirroring write. Flag 1 then 42
            // gives legacyId 42; flag -1 gives null and consumes no long.
            competitor.setLegacyId((parcel.readInt()) < 0 ? null : parcel.readLong());
            competitor.setId(parcel.readLong());
            // Two readInt calls: the flag, then the stored value compared with 1.
            competitor.setTopTeam(parcel.readInt() < 0 ? null : parcel.readInt() == 1);
            connectorTask.put(cachedIdentity, competitor);
            return competitor;
        }
    }

    @Override
    public Competitor getParcel() {
        return competitor$$0;
    }

}
