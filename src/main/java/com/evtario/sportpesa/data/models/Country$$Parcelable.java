/*
 * Wraps a Country so it can travel in an Android Parcel; writeToParcel and CREATOR both call the
 * static write and read pair with a fresh IdentityCollection. Each instance goes out as an int
 * identity, followed by its name only the first time that collection sees it. Read mirrors this,
 * building the object once and returning the stored instance for a repeated identity. Only the
 * name crosses the parcel, so a restored Country holds just that field.
 */
package com.evtario.sportpesa.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unused")
public class Country$$Parcelable
        implements Parcelable, ParcelWrapper<Country> {

    private Country country;
    public static final Parcelable.Creator<Country$$Parcelable> CREATOR
            = new Parcelable.Creator<Country$$Parcelable>() {

        public Country$$Parcelable createFromParcel(Parcel parcel) {
            return new Country$$Parcelable(read(parcel,
                    new IdentityCollection()));
        }

        public Country$$Parcelable[] newArray(int size) {
            return new Country$$Parcelable[size];
        }

    };

    public Country$$Parcelable(Country country) {
        this.country = country;
    }

    public static Country read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();

        // A known identity returns the object already built for it. A reserved identity that is
        // not yet filled means the object is referenced again while it is still being built, so
        // reading stops.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (Country) identityCollection.get(identity);
            }
        } else {
            int id = identityCollection.reserve();
            Country obj;

            String fieldName = parcel.readString();
            obj = new Country(fieldName);

            identityCollection.put(id, obj);
            identityCollection.put(identity, obj);
            return obj;
        }
    }

    public static void write(Country country, Parcel parcel, int flags,
                             IdentityCollection identityCollection) {
        // -1 means this collection has not seen the object yet. For example, writing the same
        // Country twice with one collection emits key, name, then just the key.
        int id = identityCollection.getKey(country);
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            parcel.writeInt(identityCollection.put(country));
            parcel.writeString(country.getName());
        }
    }

    @Override
    public Country getParcel() {
        return country;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(country, parcel, flags, new IdentityCollection());
    }

}
