/*
 * Moves a ShareablePreMatch, with its country, type and list of ShareableBetPreMatch, through an
 * Android Parcel. write puts out the identity key, country, type, the list size and then each bet.
 * read takes these values back in exactly that order. The bet wrapper receives the same
 * IdentityCollection, so duplicate bet references are stored once and rebuilt as one instance.
 * Each top-level writeToParcel or createFromParcel call uses a new collection.
 */
package com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShareablePreMatch$$Parcelable
    implements Parcelable, ParcelWrapper
{

    /**
     * Android rebuilds the wrapper through this creator. Each createFromParcel call decodes with
     * its own new identity collection.
     */
    public static final Parcelable.Creator<com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match.ShareablePreMatch$$Parcelable> CREATOR = new Parcelable.Creator<ShareablePreMatch$$Parcelable>() {


        @Override
        public com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match.ShareablePreMatch$$Parcelable createFromParcel(Parcel parcel) {
            return new com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match.ShareablePreMatch$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match.ShareablePreMatch$$Parcelable[] newArray(int len) {
            return new com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match.ShareablePreMatch$$Parcelable[len];
        }

    }
    ;
    private ShareablePreMatch shareablePreMatch$$0;

    public ShareablePreMatch$$Parcelable(ShareablePreMatch shareablePreMatch) {
        shareablePreMatch$$0 = shareablePreMatch;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public ShareablePreMatch getParcel() {
        return shareablePreMatch$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(shareablePreMatch$$0, parcel, flags, new IdentityCollection());
    }

    public static ShareablePreMatch read(android.os.Parcel parcel, IdentityCollection identityCollection) {
        com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match.ShareablePreMatch result;
        // A key that is already present returns the instance that was decoded earlier. A key that
        // is present but still reserved means a loop, and the read fails.
        int identityKey = parcel.readInt();
        if (identityCollection.containsKey(identityKey)) {
            if (identityCollection.isReserved(identityKey)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            result = (ShareablePreMatch) identityCollection.get(identityKey);
        } else {
            // The empty preMatch is put in a reserved slot before its strings and bets are read.
            // It is registered under identityKey only after the list has been built.
            int identity1 = identityCollection.reserve();
            com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match.ShareablePreMatch preMatch = new com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match.ShareablePreMatch();
            identityCollection.put(identity1, preMatch);
            preMatch.country = parcel.readString();
            preMatch.type = parcel.readString();
            // The list size comes first: -1 leaves bets null, 0 gives an empty list, and 2 reads
            // two bet records in a row.
            int _size = parcel.readInt();
            java.util.ArrayList<ShareableBetPreMatch> _values = null;
            if (_size < 0) {
                _values = null;
            } else {
                _values = new java.util.ArrayList<ShareableBetPreMatch>(_size);
                for (int i = 0; i < _size; i++) {
                    // The shared identityCollection lets a bet that appears twice in the list come
                    // back as the same object both times.
                    _values.add(com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match.ShareableBetPreMatch$$Parcelable.read(parcel, identityCollection));
                }
            }
            preMatch.bets = _values;
            identityCollection.put(identityKey, preMatch);
            result = preMatch;
        }
        return result;
    }

    public static void write(ShareablePreMatch preMatch, android.os.Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey returns -1 when this preMatch has not been written yet in this parcel. In that
        // case put assigns a key, which is written ahead of the fields.
        int identity = identityCollection.getKey(preMatch);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(preMatch));
            parcel.writeString(preMatch.country);
            parcel.writeString(preMatch.type);
            // A null bets list is written as -1 with nothing after it, which keeps it separate
            // from an empty list written as 0.
            if (preMatch.bets  == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(preMatch.bets .size());
                Iterator<ShareableBetPreMatch> iterator = preMatch.bets.iterator();
                while (iterator.hasNext()) {
                    ShareableBetPreMatch _item = iterator.next();
                    ShareableBetPreMatch$$Parcelable.write(_item, parcel, flags, identityCollection);
                }
            }
        }
    }

}
