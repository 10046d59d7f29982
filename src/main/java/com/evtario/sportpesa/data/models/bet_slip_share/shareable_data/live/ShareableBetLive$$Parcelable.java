/*
 * Lets a ShareableBetLive travel inside an Android Parcel. Parceler's IdentityCollection records
 * every object already written, so an object met a second time is stored only as a key.
 * writeToParcel and CREATOR each start a new collection and call the static write and read. Those
 * methods hand the same collection to the nested market, selection and event wrappers. write and
 * read must handle the fields in the same order, because the parcel holds no field names.
 */
package com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtario.sportpesa.data.models.live.LiveEvent$$Parcelable;
import com.evtario.sportpesa.data.models.live.LiveMarket$$Parcelable;
import com.evtario.sportpesa.data.models.live.LiveSelection$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShareableBetLive$$Parcelable
    implements Parcelable, ParcelWrapper
{

    /**
     * Android calls createFromParcel to rebuild the wrapper. It reads from the parcel's current
     * position with a new collection, so shared instances are matched only within this one parcel.
     */
    public static final Parcelable.Creator<com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live.ShareableBetLive$$Parcelable> CREATOR = new Parcelable.Creator<ShareableBetLive$$Parcelable>() {


        @Override
        public com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live.ShareableBetLive$$Parcelable createFromParcel(Parcel parcel) {
            return new com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live.ShareableBetLive$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live.ShareableBetLive$$Parcelable[] newArray(int len) {
            return new com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live.ShareableBetLive$$Parcelable[len];
        }

    }
    ;
    private ShareableBetLive shareableBetLive$$0;

    public ShareableBetLive$$Parcelable(ShareableBetLive shareableBetLive) {
        shareableBetLive$$0 = shareableBetLive;
    }

    @Override
    public int describeContents() {
        // Zero tells Android that the parcel holds no file descriptors.
        return  0;
    }

    @Override
    public ShareableBetLive getParcel() {
        return shareableBetLive$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(shareableBetLive$$0, parcel, flags, new IdentityCollection());
    }

    public static ShareableBetLive read(Parcel parcel, IdentityCollection identityCollection) {
        com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live.ShareableBetLive result;
        // The first int is the bet's identity key. A key that is already in the collection means
        // the bet was written earlier in this parcel and only its key follows.
        int identityKey = parcel.readInt();
        if (identityCollection.containsKey(identityKey)) {
            // A key that is still reserved belongs to an object whose read has not finished, so a
            // cycle has reached it and the read stops with this exception.
            if (identityCollection.isReserved(identityKey)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            result = (ShareableBetLive) identityCollection.get(identityKey);
        } else {
            // The empty bet is put in a reserved slot before the nested reads run. It is stored
            // under identityKey only after every field has been set.
            int identity1 = identityCollection.reserve();
            com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live.ShareableBetLive bet = new com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live.ShareableBetLive();
            identityCollection.put(identity1, bet);
            bet.market = LiveMarket$$Parcelable.read(parcel, identityCollection);
            // This matches the marker in write: a negative int means eventId was null and no long
            // follows it.
            Long id = parcel.readInt() < 0?null:Long.valueOf(parcel.readLong());
            bet.eventId = id;
            bet.selection = LiveSelection$$Parcelable.read(parcel, identityCollection);
            bet.event = LiveEvent$$Parcelable.read(parcel, identityCollection);
            bet.type = parcel.readString();
            identityCollection.put(identityKey, bet);
            result = bet;
        }
        return result;
    }

    public static void write(ShareableBetLive bet, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey returns -1 if this bet has not been written yet. Otherwise only the existing key
        // is written, so a bet shared by several parents takes up space once.
        int identity = identityCollection.getKey(bet);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(bet));
            LiveMarket$$Parcelable.write(bet.market, parcel, flags, identityCollection);
            // eventId 42 is written as int 1 followed by long 42, while a null eventId is written
            // as int -1 alone.
            if (bet.eventId  == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(bet.eventId .longValue());
            }

            LiveSelection$$Parcelable.write(bet.selection, parcel, flags, identityCollection);
            LiveEvent$$Parcelable.write(bet.event, parcel, flags, identityCollection);
            parcel.writeString(bet.type);
        }
    }

}
