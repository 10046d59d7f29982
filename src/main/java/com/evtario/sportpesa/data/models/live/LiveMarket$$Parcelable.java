/*
 * Flattens a LiveMarket into an Android Parcel and rebuilds it with Parceler's IdentityCollection,
 * so an object already written in the same pass is sent again only as its integer key.
 * writeToParcel and the CREATOR each start a fresh collection before calling the static write or
 * read, which other wrappers can also call with a shared collection. Fields go into the parcel in
 * one fixed sequence and read takes them back in exactly that sequence, so adding, removing or
 * reordering a field means changing both methods together.
 */
package com.evtario.sportpesa.data.models.live;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveMarket$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<com.evtario.sportpesa.data.models.live.LiveMarket>
{

    private com.evtario.sportpesa.data.models.live.LiveMarket market;


    public LiveMarket$$Parcelable(com.evtario.sportpesa.data.models.live.LiveMarket market) {
        this.market = market;
    }

    public int describeContents() {
        // Zero flags: the parcel holds no file descriptors.
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        LiveMarket$$Parcelable.write(market, parcel, flags, new org.parceler.IdentityCollection());
    }

    public static void write(LiveMarket injectionTarget, Parcel parcel, int flags, org.parceler.IdentityCollection identityCollection) {
        // getKey gives -1 for an object not yet written in this pass; otherwise only its existing
        // key is written in the else branch, so a repeated or cyclic reference is not written
        // twice.
        int identity = identityCollection.getKey(injectionTarget);
        if (identity == -1) {
            identity = identityCollection.put(injectionTarget);
            parcel.writeInt(identity);
            parcel.writeLong(injectionTarget.getEventId());
            parcel.writeLong(injectionTarget.getId());
            parcel.writeInt(injectionTarget.getSequence());
            parcel.writeString(injectionTarget.getName());
            parcel.writeString(injectionTarget.getExpiration());
            // Booleans travel as ints, 1 for true and 0 for false, and read turns them back with
            // == 1.
            parcel.writeInt(injectionTarget.getIsHandicap() == true ? 1 : 0);
            parcel.writeLong(injectionTarget.getType());
            parcel.writeString(injectionTarget.getHandicap());
            parcel.writeString(injectionTarget.getStatus());
            parcel.writeString(injectionTarget.getCategory());
            parcel.writeInt(injectionTarget.getEnabled() == true ? 1 : 0);
            parcel.writeLong(injectionTarget.getGroupId());
            parcel.writeInt(injectionTarget.getOrder());
            parcel.writeString(injectionTarget.getDescription());
            // Template is written as a marker int, then the value only when present: -1 alone for
            // null, or 1 followed by the long, which read tells apart by checking for a negative
            // marker.
            if (injectionTarget.getTemplate() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(injectionTarget.getTemplate());
            }
            parcel.writeString(injectionTarget.getSelectionType());
            // The whole selection list is serialized in one call, and read casts it back to
            // CopyOnWriteArrayList.
            parcel.writeSerializable(injectionTarget.getSelections());
            parcel.writeString(injectionTarget.getForceStatus());
            // These three come last because read sets them through setters after the constructor
            // call.
            parcel.writeInt(injectionTarget.getColumns());
            parcel.writeInt(injectionTarget.getInColumn());
            parcel.writeInt(injectionTarget.getColumn());
        } else {
            parcel.writeInt(identity);
        }
    }

    public com.evtario.sportpesa.data.models.live.LiveMarket getParcel() {
        return market;
    }

    public static final Parcelable.Creator<LiveMarket$$Parcelable> CREATOR = new Parcelable.Creator<LiveMarket$$Parcelable>() {
        @Override
        public LiveMarket$$Parcelable createFromParcel(Parcel parcel) {
            return new LiveMarket$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
        }

        @Override
        public LiveMarket$$Parcelable[] newArray(int size) {
            return new LiveMarket$$Parcelable[size];
        }
    };

    public static LiveMarket read(Parcel parcel, org.parceler.IdentityCollection identityCollection) {
        LiveMarket market;
        int identity = parcel.readInt();
        // A key already in the collection means this market was read earlier in the same parcel; a
        // key that is still only reserved means it is being built right now, so reading stops with
        // an exception.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (LiveMarket) identityCollection.get(identity);
        }
        // Reserving a slot before any field is read marks the market as under construction while
        // the constructor's arguments are being read.
        int key = identityCollection.reserve();

        // Java evaluates constructor arguments left to right, so each read here lines up with the
        // matching write: eventId, id, sequence, name, expiration, isHandicap, type, handicap,
        // status, category, enabled, groupId, order, description, template, selectionType,
        // selections, forceStatus.
        market = new LiveMarket(Long.valueOf(parcel.readLong()), Long.valueOf(parcel.readLong()), Integer.valueOf(parcel.readInt()),  parcel.readString(),  parcel.readString(), parcel.readInt() == 1, Long.valueOf(parcel.readLong()),  parcel.readString(),  parcel.readString(),  parcel.readString(), parcel.readInt() == 1, Long.valueOf(parcel.readLong()), Integer.valueOf(parcel.readInt()),  parcel.readString(),  (parcel.readInt() < 0 ? null : Long.valueOf(parcel.readLong())),  parcel.readString(),  (java.util.concurrent.CopyOnWriteArrayList)parcel.readSerializable(),  parcel.readString());

        identityCollection.put(key, market);
        market.setColumns(parcel.readInt());
        market.setInColumn(parcel.readInt());
        market.setColumn(parcel.readInt());
        // Recording the market under the parcel's key lets later back-references to that identity
        // return this same instance.
        identityCollection.put(identity, market);
        return market;
    }

}
