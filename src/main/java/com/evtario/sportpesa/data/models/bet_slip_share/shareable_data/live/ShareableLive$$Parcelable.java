/*
 * Moves a ShareableLive, with its country, type and bet list, through an Android Parcel. write
 * puts out the identity key, the two strings and the list size, then passes each bet to
 * ShareableBetLive$$Parcelable.write. read takes these values back in exactly that order. Every
 * bet uses the same IdentityCollection, so a bet that appears twice comes back as one shared
 * instance. Each writeToParcel or createFromParcel call starts its own collection.
 */
package com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShareableLive$$Parcelable
    implements Parcelable, ParcelWrapper
{

    /**
     * Android uses this creator when unparcelling. createFromParcel decodes the object from the
     * current position with a new identity collection.
     */
    public static final Parcelable.Creator<com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live.ShareableLive$$Parcelable> CREATOR = new Parcelable.Creator<ShareableLive$$Parcelable>() {


        @Override
        public com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live.ShareableLive$$Parcelable createFromParcel(Parcel parcel) {
            return new com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live.ShareableLive$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live.ShareableLive$$Parcelable[] newArray(int len) {
            return new com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live.ShareableLive$$Parcelable[len];
        }

    }
    ;
    private ShareableLive shareableLive$$0;

    public ShareableLive$$Parcelable(ShareableLive shareableLive) {
        shareableLive$$0 = shareableLive;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public ShareableLive getParcel() {
        return shareableLive$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(shareableLive$$0, parcel, flags, new IdentityCollection());
    }

    public static ShareableLive read(android.os.Parcel parcel, IdentityCollection identityCollection) {
        com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live.ShareableLive result;
        // If the collection already holds this key, the earlier instance is returned instead of
        // being decoded again. A key that is still reserved means a loop and triggers the
        // exception.
        int identityKey = parcel.readInt();
        if (identityCollection.containsKey(identityKey)) {
            if (identityCollection.isReserved(identityKey)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            result = (ShareableLive) identityCollection.get(identityKey);
        } else {
            // The empty object fills a reserved slot before the strings and bets are read. It is
            // registered under identityKey only at the end.
            int identity1 = identityCollection.reserve();
            com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live.ShareableLive live = new com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live.ShareableLive();
            identityCollection.put(identity1, live);
            live.country = parcel.readString();
            live.type = parcel.readString();
            // The size prefix decides the list: -1 gives null bets, 0 gives an empty ArrayList,
            // and 3 reads three bet records one after another.
            int _size = parcel.readInt();
            java.util.ArrayList<ShareableBetLive> _values = null;
            if (_size < 0) {
                _values = null;
            } else {
                _values = new java.util.ArrayList<ShareableBetLive>(_size);
                for (int i = 0; i < _size; i++) {
                    // Because the same identityCollection is passed on, a bet written earlier in
                    // this parcel resolves to the instance that was already built.
                    _values.add(com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live.ShareableBetLive$$Parcelable.read(parcel, identityCollection));
                }
            }
            live.bets = _values;
            identityCollection.put(identityKey, live);
            result = live;
        }
        return result;
    }

    public static void write(ShareableLive live, android.os.Parcel parcel, int flags, IdentityCollection identityCollection) {
        // When getKey returns -1, this is the first visit: a new key is written, followed by the
        // fields. Otherwise only the existing key is written.
        int identity = identityCollection.getKey(live);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(live));
            parcel.writeString(live.country);
            parcel.writeString(live.type);
            // A null list is written as size -1 with no elements, so it reads back as null rather
            // than as an empty list.
            if (live.bets  == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(live.bets .size());
                Iterator<ShareableBetLive> iterator = live.bets.iterator();
                while (iterator.hasNext()) {
                    ShareableBetLive _item = iterator.next();
                    ShareableBetLive$$Parcelable.write(_item, parcel, flags, identityCollection);
                }
            }
        }
    }

}
