/*
 * Wraps a Score for an Android Parcel using Parceler's IdentityCollection, but the layout is only
 * the identity int. Neither competitor value is written, and read returns a Score built with the
 * default constructor. A Score written twice in one pass is read back as one shared instance.
 */
package com.evtario.sportpesa.data.models.live;

import android.os.Parcel;
import android.os.Parcelable;

public class Score$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<com.evtario.sportpesa.data.models.live.Score>
{

    private com.evtario.sportpesa.data.models.live.Score score;


    public Score$$Parcelable(com.evtario.sportpesa.data.models.live.Score score) {
        this.score = score;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Score$$Parcelable.write(score, parcel, flags, new org.parceler.IdentityCollection());
    }

    public static void write(Score injectionTarget, Parcel parcel, int flags, org.parceler.IdentityCollection identityCollection) {
        // -1 means the Score is seen for the first time in this pass; both branches then write
        // only the key, since no field follows it.
        int identity = identityCollection.getKey(injectionTarget);
        if (identity == -1) {
            identity = identityCollection.put(injectionTarget);
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identity);
        }
    }

    public com.evtario.sportpesa.data.models.live.Score getParcel() {
        return score;
    }

    public static final Parcelable.Creator<Score$$Parcelable> CREATOR = new Parcelable.Creator<Score$$Parcelable>() {
        @Override
        public Score$$Parcelable createFromParcel(Parcel parcel) {
            return new Score$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
        }

        @Override
        public Score$$Parcelable[] newArray(int size) {
            return new Score$$Parcelable[size];
        }
    };

    public static Score read(Parcel parcel, org.parceler.IdentityCollection identityCollection) {
        Score score;
        int identity = parcel.readInt();
        // A key seen before returns the earlier instance; a key that is still reserved signals a
        // loop during construction and throws.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Score) identityCollection.get(identity);
        }
        int key = identityCollection.reserve();

        // Registered first under the reserved key and then under the parcel's identity, so later
        // references resolve to this object.
        score = new Score();

        identityCollection.put(key, score);
        identityCollection.put(identity, score);
        return score;
    }

}
