/*
 * Copies a MatchState to and from an Android Parcel using the Parceler runtime. write emits an
 * identity key and, the first time an instance is seen, its result string; read rebuilds it in the
 * same order. The result field is reached by reflection through InjectionUtil using the field
 * name, so MatchState needs no setter. Renaming that field breaks both directions.
 */
package com.evtario.sportpesa.data.models.match;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.InjectionUtil;
import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class MatchState$$Parcelable implements Parcelable, ParcelWrapper {
    private MatchState matchState;

    public MatchState$$Parcelable(MatchState matchState) {
        this.matchState = matchState;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Starts a new identity map for each top-level write, so keys are only shared within this
        // parcel.
        MatchState$$Parcelable.write(matchState, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes the identity key, followed by result the first time an instance is written.
     */
    public static void write(MatchState matchState, Parcel parcel, int flags, IdentityCollection identitySet) {
        int identity = identitySet.getKey(matchState);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identitySet.put(matchState));
            // Reads the raw field rather than getResult, so a null or blank result is written as
            // it is instead of as the normalized empty string.
            parcel.writeString(InjectionUtil.getField(String.class, MatchState.class, matchState, "result"));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public MatchState getParcel() {
        return matchState;
    }

    public static final Creator<MatchState$$Parcelable> CREATOR = new Creator<MatchState$$Parcelable>() {
        @Override
        public MatchState$$Parcelable createFromParcel(Parcel parcel) {
            // Uses its own fresh identity map, mirroring writeToParcel.
            return new MatchState$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public MatchState$$Parcelable[] newArray(int size) {
            return new MatchState$$Parcelable[size];
        }
    };

    /**
     * Rebuilds a MatchState with its result, reusing a prior instance when the key was seen before in this
     * stream.
     */
    public static MatchState read(Parcel parcel, IdentityCollection identitySet) {
        int identity = parcel.readInt();
        if (identitySet.containsKey(identity)) {
            if (identitySet.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (MatchState) identitySet.get(identity);
        }
        // Registers the new instance under a reserved key before reading its field, following the
        // same reserve-then-put order as the other Parceler readers.
        int initiateIdentity = identitySet.reserve();
        MatchState matchState = new MatchState();
        identitySet.put(initiateIdentity, matchState);
        // Must consume exactly the one string that write emitted after the key.
        InjectionUtil.setField(MatchState.class, matchState, "result", parcel.readString());
        identitySet.put(identity, matchState);
        return matchState;
    }
}
