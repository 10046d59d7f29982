/*
 * Wraps an ESportsParameters for an Android Parcel using the same identity scheme as the config
 * wrapper. write emits an identity number and, the first time an instance is seen, seven strings.
 * read consumes the number and either returns the known instance or builds a new one. baseUrl and
 * brandToken are private, so they are moved by field name through Preconditions2, while the other
 * five public fields are copied directly. The field order in write and read must match exactly.
 */
package com.evtario.sportpesa.data.models.eSports;

import android.os.Parcel;
import android.os.Parcelable;

import reflection.Preconditions2;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ESportsParameters$$Parcelable implements Parcelable, ParcelWrapper<ESportsParameters> {
    private ESportsParameters eSportsParameters;

    public static final Parcelable.Creator<ESportsParameters$$Parcelable> CREATOR = new Parcelable.Creator<ESportsParameters$$Parcelable>() {
        @Override
        public ESportsParameters$$Parcelable createFromParcel(Parcel parcel) {
            return new ESportsParameters$$Parcelable(ESportsParameters$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public ESportsParameters$$Parcelable[] newArray(int size) {
            return new ESportsParameters$$Parcelable[size];
        }
    };

    public ESportsParameters$$Parcelable(ESportsParameters parameters) {
        eSportsParameters = parameters;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(eSportsParameters, parcel, flags, new IdentityCollection());
    }

    public static void write(ESportsParameters eSportsParameters, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(eSportsParameters);

        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identity = identityMap.put(eSportsParameters);
            parcel.writeInt(identity);
            // The write order is baseUrl, user_id, currencySymbol, locale, brandToken,
            // currencyCode, token. Any new field must be added at the same position in read.
            parcel.writeString((String) Preconditions2.getField(ESportsParameters.class, eSportsParameters, "baseUrl"));
            // Public fields are written straight from the field, not through the getters, so the
            // raw value goes into the parcel without the ValueUtils.nonBlankOrEmpty step.
            parcel.writeString(eSportsParameters.user_id);
            parcel.writeString(eSportsParameters.currencySymbol);
            parcel.writeString(eSportsParameters.locale);
            parcel.writeString((String) Preconditions2.getField(ESportsParameters.class, eSportsParameters, "brandToken"));
            parcel.writeString(eSportsParameters.currencyCode);
            parcel.writeString(eSportsParameters.token);
        }
    }

    public static ESportsParameters read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ESportsParameters) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        ESportsParameters eSportsParameters = new ESportsParameters();
        // The instance is registered under the reservation before its strings are read, and under
        // the identity read from the parcel only afterwards, once it is complete.
        identityMap.put(reservation, eSportsParameters);
        Preconditions2.setField(ESportsParameters.class, eSportsParameters, "baseUrl", parcel.readString());
        eSportsParameters.user_id = parcel.readString();
        eSportsParameters.currencySymbol = parcel.readString();
        eSportsParameters.locale = parcel.readString();
        // brandToken is set by name because ESportsParameters offers no setter for it.
        Preconditions2.setField(ESportsParameters.class, eSportsParameters, "brandToken", parcel.readString());
        eSportsParameters.currencyCode = parcel.readString();
        eSportsParameters.token = parcel.readString();
        identityMap.put(identity, eSportsParameters);
        return eSportsParameters;
    }

    @Override
    public ESportsParameters getParcel() {
        return eSportsParameters;
    }
}
