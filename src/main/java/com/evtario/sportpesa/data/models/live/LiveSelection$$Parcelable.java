/*
 * Writes a LiveSelection into an Android Parcel and rebuilds it with Parceler's
 * IdentityCollection, so a selection met twice in one pass is written once and afterwards only as
 * its key. Only four values travel: previous odds, sequence, current odds and market status,
 * written and read in that same order. The selection's id, name, outcome and other fields are not
 * part of the layout.
 */
package com.evtario.sportpesa.data.models.live;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveSelection$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<com.evtario.sportpesa.data.models.live.LiveSelection>
{

    private com.evtario.sportpesa.data.models.live.LiveSelection selection;


    public LiveSelection$$Parcelable(com.evtario.sportpesa.data.models.live.LiveSelection selection) {
        this.selection = selection;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write starts a new IdentityCollection, so keys identify objects only
        // within one parcel.
        LiveSelection$$Parcelable.write(selection, parcel, flags, new org.parceler.IdentityCollection());
    }

    public static void write(LiveSelection injectionTarget, Parcel parcel, int flags, org.parceler.IdentityCollection identityCollection) {
        // A -1 key means this selection has not been written in the current pass; the else branch
        // writes just the existing key as a back-reference.
        int identity = identityCollection.getKey(injectionTarget);
        if (identity == -1) {
            identity = identityCollection.put(injectionTarget);
            parcel.writeInt(identity);
            parcel.writeString(injectionTarget.getPrevOdds());
            parcel.writeInt(injectionTarget.getSequence());
            parcel.writeString(injectionTarget.getCurrOdds());
            parcel.writeString(injectionTarget.getMarketStatus());
        } else {
            parcel.writeInt(identity);
        }
    }

    public com.evtario.sportpesa.data.models.live.LiveSelection getParcel() {
        return selection;
    }

    public static final Parcelable.Creator<LiveSelection$$Parcelable> CREATOR = new Parcelable.Creator<LiveSelection$$Parcelable>() {
        @Override
        public LiveSelection$$Parcelable createFromParcel(Parcel parcel) {
            return new LiveSelection$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
        }

        @Override
        public LiveSelection$$Parcelable[] newArray(int size) {
            return new LiveSelection$$Parcelable[size];
        }
    };

    public static LiveSelection read(Parcel parcel, org.parceler.IdentityCollection identityCollection) {
        LiveSelection selection;
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (LiveSelection) identityCollection.get(identity);
        }
        // The reserved slot marks the selection as being built; if its identity turns up again
        // before construction finishes, the check above throws.
        int key = identityCollection.reserve();

        // Built empty and registered under the reserved key, then filled by setters in the same
        // order that write used.
        selection = new LiveSelection();

        identityCollection.put(key, selection);
        selection.setPrevOdds( parcel.readString());
        selection.setSequence(parcel.readInt());
        selection.setCurrOdds( parcel.readString());
        selection.setMarketStatus( parcel.readString());
        identityCollection.put(identity, selection);
        return selection;
    }

}
