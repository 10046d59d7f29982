/*
 * Writes a Jp2020Match into an Android Parcel and rebuilds it from one, acting as a Parceler
 * wrapper. One IdentityCollection is shared through a whole write or read, so an instance met
 * again is sent only as its identity number. The Sport is handed to Sport$$Parcelable with that
 * same collection. Only position, start date and sport cross the parcel, so the other fields of a
 * rebuilt match keep their defaults, and read must consume values in exactly the order write
 * produced them.
 */
package com.evtario.sportpesa.data.models.jackpot.jp2020;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtario.sportpesa.data.models.Sport$$Parcelable;

import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Jp2020Match$$Parcelable implements Parcelable, ParcelWrapper<Jp2020Match> {
    private Jp2020Match jp2020Match;

    public Jp2020Match$$Parcelable(Jp2020Match match) {
        jp2020Match = match;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(jp2020Match, parcel, flags, new IdentityCollection());
    }

    /**
     * The layout starts with an identity int. On the first sighting it continues with a position
     * flag (-1 for null, or 1 followed by the value), then the date as a Serializable, then the
     * sport. A match already held in identityMap is written as its identity alone.
     */
    public static void write(Jp2020Match match, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(match);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(match));
            if (match.getPosition() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(match.getPosition().intValue());
            }
            parcel.writeSerializable(match.getStartDateField());
            Sport$$Parcelable.write(match.getSport(), parcel, flags, identityMap);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Jp2020Match getParcel() {
        return jp2020Match;
    }

    public static final Parcelable.Creator<Jp2020Match$$Parcelable> CREATOR = new Parcelable.Creator<Jp2020Match$$Parcelable>() {
        public Jp2020Match$$Parcelable createFromParcel(Parcel parcel) {
            return new Jp2020Match$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public Jp2020Match$$Parcelable[] newArray(int size) {
            return new Jp2020Match$$Parcelable[size];
        }
    };

    /**
     * An identity that is already mapped returns the cached instance. If that identity is only
     * reserved, the match is still being built further up the stack, so the read stops with an
     * exception rather than return a half-made object.
     */
    public static Jp2020Match read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Jp2020Match) identityMap.get(identity);
        }
        // The new match is registered under a reserved slot before its fields are read. It is put
        // under its parcel identity only after the sport has been read.
        int reservation = identityMap.reserve();
        Jp2020Match match = new Jp2020Match();
        identityMap.put(reservation, match);
        // The first readInt is the null flag that write produced, and a second int is read as the
        // position only when the flag is not negative. For example, -1 gives null, and 1 followed
        // by 7 gives 7.
        match.setPosition(parcel.readInt() < 0 ? null : parcel.readInt());
        match.setStartDateField((Date)parcel.readSerializable());
        match.setSport(Sport$$Parcelable.read(parcel, identityMap));
        identityMap.put(identity, match);
        return match;
    }

}
