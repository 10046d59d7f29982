/*
 * Carries a LuckyNumbersParameters through an Android Parcel as an identity key followed by six
 * strings. The CREATOR and writeToParcel each open a new IdentityCollection, then delegate to the
 * public static read and write, which also accept a caller's collection. read must take the
 * strings in exactly the order write puts them: customerToken, clientToken, gamingServerUrl,
 * locale, currencyCode, account.
 */
package com.evtario.sportpesa.data.models.lucky_numbers;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LuckyNumbersParameters$$Parcelable
    implements Parcelable, ParcelWrapper<LuckyNumbersParameters>
{

    private LuckyNumbersParameters luckyNumbersParameters$$0;
    public static final Parcelable.Creator<LuckyNumbersParameters$$Parcelable> CREATOR = new Parcelable.Creator<LuckyNumbersParameters$$Parcelable>() {
        @Override
        public LuckyNumbersParameters$$Parcelable createFromParcel(Parcel parcel) {
            return new LuckyNumbersParameters$$Parcelable(LuckyNumbersParameters$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public LuckyNumbersParameters$$Parcelable[] newArray(int size) {
            return new LuckyNumbersParameters$$Parcelable[size] ;
        }
    }
    ;

    public LuckyNumbersParameters$$Parcelable(LuckyNumbersParameters luckyNumbersParameters$$0) {
        this.luckyNumbersParameters$$0 = luckyNumbersParameters$$0;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        LuckyNumbersParameters$$Parcelable.write(luckyNumbersParameters$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(LuckyNumbersParameters luckyNumbersParameters, Parcel parcel, int flags, IdentityCollection connectorTask) {
        int identity = connectorTask.getKey(luckyNumbersParameters);
        // A key other than -1 means this instance is already in the parcel, so only the key goes
        // out and the six strings are not repeated.
        if (identity != -1) {
            parcel.writeInt(identity);
        }  else  {
            // put assigns the key, which is written before the fields; read uses it to find or
            // register the instance.
            parcel.writeInt(connectorTask.put(luckyNumbersParameters));
            // Raw fields are written, not getter results, so whatever each field holds, null
            // included, is what read restores.
            parcel.writeString(luckyNumbersParameters.customerToken);
            parcel.writeString(luckyNumbersParameters.clientToken);
            parcel.writeString(luckyNumbersParameters.gamingServerUrl);
            parcel.writeString(luckyNumbersParameters.locale);
            parcel.writeString(luckyNumbersParameters.currencyCode);
            parcel.writeString(luckyNumbersParameters.account);
        }
    }

    public static LuckyNumbersParameters read(Parcel parcel, IdentityCollection connectorTask) {
        int cachedIdentity = parcel.readInt();
        if (connectorTask.containsKey(cachedIdentity)) {
            // Reserved but not yet registered under the parcel key means the instance is still
            // being built, and deserialisation stops with an exception rather than returning a
            // partial object.
            if (connectorTask.isReserved(cachedIdentity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (LuckyNumbersParameters) connectorTask.get(cachedIdentity);
        } else  {
            int identity = connectorTask.reserve();
            LuckyNumbersParameters luckyNumbersParameters = new LuckyNumbersParameters();
            // Stored under the reserved key before any string is read, so the object counts as in
            // progress.
            connectorTask.put(identity, luckyNumbersParameters);
            luckyNumbersParameters.customerToken = parcel.readString();
            luckyNumbersParameters.clientToken = parcel.readString();
            luckyNumbersParameters.gamingServerUrl = parcel.readString();
            luckyNumbersParameters.locale = parcel.readString();
            luckyNumbersParameters.currencyCode = parcel.readString();
            luckyNumbersParameters.account = parcel.readString();
            // Registering under the parcel's key lets later back-references in the same read
            // return this same object.
            connectorTask.put(cachedIdentity, luckyNumbersParameters);
            return luckyNumbersParameters;
        }
    }

    @Override
    public LuckyNumbersParameters getParcel() {
        return luckyNumbersParameters$$0;
    }

}
