/*
 * Wraps a State for an Android Parcel with Parceler's IdentityCollection. The layout is the
 * identity int followed by the status string alone, so score, matchScore, subScore, period and
 * time are not carried and come back null. A state repeated within one write pass is sent once and
 * then only as its key.
 */
package com.evtario.sportpesa.data.models.live;

import android.os.Parcel;
import android.os.Parcelable;

public class State$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<com.evtario.sportpesa.data.models.live.State>
{

    private com.evtario.sportpesa.data.models.live.State state;


    public State$$Parcelable(com.evtario.sportpesa.data.models.live.State state) {
        this.state = state;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // A new IdentityCollection for each top-level write limits keys to this single parcel.
        State$$Parcelable.write(state, parcel, flags, new org.parceler.IdentityCollection());
    }

    public static void write(State injectionTarget, Parcel parcel, int flags, org.parceler.IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(injectionTarget);
        // The status follows the key only the first time the State is seen; a repeat writes the
        // key alone.
        if (identity == -1) {
            identity = identityCollection.put(injectionTarget);
            parcel.writeInt(identity);
            parcel.writeString(injectionTarget.getStatus());
        } else {
            parcel.writeInt(identity);
        }
    }

    public com.evtario.sportpesa.data.models.live.State getParcel() {
        return state;
    }

    public static final Parcelable.Creator<State$$Parcelable> CREATOR = new Parcelable.Creator<State$$Parcelable>() {
        @Override
        public State$$Parcelable createFromParcel(Parcel parcel) {
            return new State$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
        }

        @Override
        public State$$Parcelable[] newArray(int size) {
            return new State$$Parcelable[size];
        }
    };

    public static State read(Parcel parcel, org.parceler.IdentityCollection identityCollection) {
        State state;
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (State) identityCollection.get(identity);
        }
        // Reserving before construction lets a nested read of the same identity be detected as a
        // loop.
        int key = identityCollection.reserve();

        state = new State();

        identityCollection.put(key, state);
        // Status is the one field read back, matching the single writeString in write.
        state.setStatus( parcel.readString());
        identityCollection.put(identity, state);
        return state;
    }

}
