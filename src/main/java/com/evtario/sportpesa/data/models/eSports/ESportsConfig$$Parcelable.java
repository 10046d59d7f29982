/*
 * Wraps an ESportsConfig so it can be written to and read from an Android Parcel, moving its two
 * private strings, baseUrl then brandToken, in a fixed order. CREATOR builds a wrapper by calling
 * read with a fresh IdentityCollection, and writeToParcel calls write with its own fresh one, so
 * identity tracking covers a single top-level write or read. write and read must keep the same
 * field order, or brandToken would be read into baseUrl.
 */
package com.evtario.sportpesa.data.models.eSports;

import android.os.Parcel;
import android.os.Parcelable;

import reflection.Preconditions2;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ESportsConfig$$Parcelable implements Parcelable, ParcelWrapper<ESportsConfig> {
    private ESportsConfig eSportsConfig;

    public static final Parcelable.Creator<ESportsConfig$$Parcelable> CREATOR = new Parcelable.Creator<ESportsConfig$$Parcelable>() {
        @Override
        public ESportsConfig$$Parcelable createFromParcel(Parcel parcel) {
            return new ESportsConfig$$Parcelable(ESportsConfig$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public ESportsConfig$$Parcelable[] newArray(int size) {
            return new ESportsConfig$$Parcelable[size];
        }
    };

    public ESportsConfig$$Parcelable(ESportsConfig config) {
        eSportsConfig = config;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(eSportsConfig, parcel, flags, new IdentityCollection());
    }

    public static void write(ESportsConfig eSportsConfig, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an instance not yet written. A repeat instance writes only its
        // identity number, so one object shared in a graph is written once.
        int identity = identityMap.getKey(eSportsConfig);

        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identity = identityMap.put(eSportsConfig);
            parcel.writeInt(identity);
            // ESportsConfig has no setters and these fields are private, so they are read by name
            // through Preconditions2.getField. Renaming either field breaks this at run time, not
            // at compile time.
            parcel.writeString((String) Preconditions2.getField(ESportsConfig.class, eSportsConfig, "baseUrl"));
            parcel.writeString((String) Preconditions2.getField(ESportsConfig.class, eSportsConfig, "brandToken"));
        }
    }

    public static ESportsConfig read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                // The identity is known but still reserved, which means the object it names is
                // being built right now. Returning it would hand back a half-filled instance.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ESportsConfig) identityMap.get(identity);
        }
        // The empty instance is reserved and registered before its fields are read, so nested
        // reads that point back at it resolve to this same object.
        int reservation = identityMap.reserve();
        ESportsConfig eSportsConfig = new ESportsConfig();
        identityMap.put(reservation, eSportsConfig);
        Preconditions2.setField(ESportsConfig.class, eSportsConfig, "baseUrl", parcel.readString());
        Preconditions2.setField(ESportsConfig.class, eSportsConfig, "brandToken", parcel.readString());
        identityMap.put(identity, eSportsConfig);
        return eSportsConfig;
    }

    @Override
    public ESportsConfig getParcel() {
        return eSportsConfig;
    }
}
