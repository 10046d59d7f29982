/*
 * Lets a ShareableBetPreMatch travel inside an Android Parcel. The fields go in this order:
 * identity key, market, null marker and eventId, selection, event, type. The static write and read
 * pass one IdentityCollection down to the Market, Selection and Match wrappers. An instance that
 * is reached again is therefore written only as its key and rebuilt as the same object. Any new
 * field must be added at the same place in both write and read.
 */
package com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtario.sportpesa.commonmodule.data.models.market.Market$$Parcelable;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection$$Parcelable;
import com.evtario.sportpesa.data.models.match.Match$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShareableBetPreMatch$$Parcelable
    implements Parcelable, ParcelWrapper
{

    /**
     * createFromParcel builds the wrapper from a new identity collection, so back-references are
     * resolved only within this parcel.
     */
    public static final Parcelable.Creator<com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match.ShareableBetPreMatch$$Parcelable> CREATOR = new Parcelable.Creator<ShareableBetPreMatch$$Parcelable>() {


        @Override
        public com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match.ShareableBetPreMatch$$Parcelable createFromParcel(Parcel parcel) {
            return new com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match.ShareableBetPreMatch$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match.ShareableBetPreMatch$$Parcelable[] newArray(int len) {
            return new com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match.ShareableBetPreMatch$$Parcelable[len];
        }

    }
    ;
    private ShareableBetPreMatch shareableBetPreMatch$$0;

    public ShareableBetPreMatch$$Parcelable(ShareableBetPreMatch shareableBetPreMatch) {
        shareableBetPreMatch$$0 = shareableBetPreMatch;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so Android receives zero for the content flags.
        return  0;
    }

    @Override
    public ShareableBetPreMatch getParcel() {
        return shareableBetPreMatch$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(shareableBetPreMatch$$0, parcel, flags, new IdentityCollection());
    }

    public static ShareableBetPreMatch read(Parcel parcel, IdentityCollection identityCollection) {
        com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match.ShareableBetPreMatch result;
        // Every record starts with an identity key. A known key returns the instance that was
        // decoded before, and no field data follows it.
        int identityKey = parcel.readInt();
        if (identityCollection.containsKey(identityKey)) {
            // A reserved key marks an object that is still being read. Reaching it again means a
            // cycle, and reading stops with this exception.
            if (identityCollection.isReserved(identityKey)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            result = (ShareableBetPreMatch) identityCollection.get(identityKey);
        } else {
            // The new bet holds a reserved slot while market, selection and event are decoded. It
            // is then stored under identityKey once all its fields are filled.
            int identity = identityCollection.reserve();
            com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match.ShareableBetPreMatch bet = new com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match.ShareableBetPreMatch();
            identityCollection.put(identity, bet);
            bet.market = Market$$Parcelable.read(parcel, identityCollection);
            // A negative marker means eventId was written as null and no long value follows. Any
            // other marker is followed by the long.
            Long _value = parcel.readInt() < 0 ? null : Long.valueOf(parcel.readLong());
            bet.eventId = _value;
            bet.selection = Selection$$Parcelable.read(parcel, identityCollection);
            bet.event = Match$$Parcelable.read(parcel, identityCollection);
            bet.type = parcel.readString();
            identityCollection.put(identityKey, bet);
            result = bet;
        }
        return result;
    }

    public static void write(ShareableBetPreMatch bet, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(bet);
        // A result other than -1 means this bet has already been written to this parcel, so only
        // its key is written again.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(bet));
            Market$$Parcelable.write(bet.market, parcel, flags, identityCollection);
            // The null marker comes first: a null eventId writes int -1 alone, while 7 writes int
            // 1 followed by long 7.
            if (bet.eventId  == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(bet.eventId .longValue());
            }

            Selection$$Parcelable.write(bet.selection, parcel, flags, identityCollection);
            Match$$Parcelable.write(bet.event, parcel, flags, identityCollection);
            parcel.writeString(bet.type);
        }
    }

}
