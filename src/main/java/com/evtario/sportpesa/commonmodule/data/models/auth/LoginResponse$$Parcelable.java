/*
 * Moves a LoginResponse into an Android Parcel and back with the same Parceler identity scheme as
 * CurrencyFormat$$Parcelable. One IdentityCollection is shared, and the nested CurrencyFormat goes
 * through that wrapper's static write and read. Public fields are used directly, while private
 * ones are fetched and stored by field name through Preconditions2.getField and setField. A Parcel
 * holds only values in sequence, so write and read must list the fields in exactly the same order;
 * adding, removing or moving a field on one side shifts every value after it.
 */
package com.evtario.sportpesa.commonmodule.data.models.auth;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.math.BigDecimal;

import reflection.Preconditions2;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LoginResponse$$Parcelable implements Parcelable, ParcelWrapper<com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse> {

    private LoginResponse loginResponse;

    public LoginResponse$$Parcelable(LoginResponse loginResponse) {
        this.loginResponse = loginResponse;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(loginResponse, parcel, flags, new IdentityCollection());
    }

    public static void write(com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse loginResponse, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // A LoginResponse already written to this collection is emitted as its id alone.
        int identity = identityCollection.getKey(loginResponse);

        if (identity == -1) {
            parcel.writeInt(identityCollection.put(loginResponse));
            // Field names here are plain strings matched against the fields declared in
            // LoginResponse, so they have to be kept in step with those names by hand.
            parcel.writeString((String) Preconditions2.getField(LoginResponse.class, loginResponse, "marketLayout"));
            parcel.writeString((String) Preconditions2.getField(LoginResponse.class, loginResponse, "freeJackpot"));
            parcel.writeString((String) Preconditions2.getField(LoginResponse.class, loginResponse, "language"));
            parcel.writeString((String) Preconditions2.getField(LoginResponse.class, loginResponse, "idNumber"));
            // userId is a BigDecimal, which is Serializable, so it goes through writeSerializable
            // and is cast back to BigDecimal on read.
            parcel.writeSerializable((Serializable) Preconditions2.getField(LoginResponse.class, loginResponse, "userId"));
            parcel.writeString(loginResponse.tcLastVersion);
            parcel.writeString(loginResponse.tcVersion);
            // operator, balance and hasPlacedBets are boxed and may be null. Each gets a marker
            // int: -1 for null with no value after it, or 1 followed by the value.
            if (Preconditions2.getField(LoginResponse.class, loginResponse, "operator") == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt((Integer) Preconditions2.getField(LoginResponse.class, loginResponse, "operator"));
            }
            // Passing the same identityCollection means a CurrencyFormat met earlier in this
            // parcel is written as an id only. Its values sit between operator and token.
            CurrencyFormat$$Parcelable.write(loginResponse.currencyFormat, parcel, flags, identityCollection);
            parcel.writeString((String) Preconditions2.getField(LoginResponse.class, loginResponse, "token"));
            if (Preconditions2.getField(LoginResponse.class, loginResponse, "balance") == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble((Double) Preconditions2.getField(LoginResponse.class, loginResponse, "balance"));
            }
            // The Boolean is encoded as ints: true gives 1 then 1, false gives 1 then 0, and null
            // gives -1 alone.
            if (loginResponse.hasPlacedBets == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(loginResponse.hasPlacedBets ? 1 : 0);
            }
            parcel.writeString((String) Preconditions2.getField(LoginResponse.class, loginResponse, "phone"));
            parcel.writeString(loginResponse.countryISO);
            parcel.writeString(loginResponse.ppVersion);
            parcel.writeString((String) Preconditions2.getField(LoginResponse.class, loginResponse, "currency"));
            parcel.writeString(loginResponse.ppLastVersion);
            parcel.writeString((String) Preconditions2.getField(LoginResponse.class, loginResponse, "countryName"));
            parcel.writeString((String) Preconditions2.getField(LoginResponse.class, loginResponse, "email"));
            parcel.writeString((String) Preconditions2.getField(LoginResponse.class, loginResponse, "username"));
            parcel.writeString((String) Preconditions2.getField(LoginResponse.class, loginResponse, "status"));
        } else {
            parcel.writeInt(identity);
        }
    }

    public static com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse read(Parcel parcel, IdentityCollection identityCollection) {
        com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse loginResponse;
        int identity = parcel.readInt();

        if (!identityCollection.containsKey(identity)) {
            // Reserve an id first so that an instance loop is detected while building
            int reservation = identityCollection.reserve();
            loginResponse = new com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse();
            // Storing the half-built object under the reservation lets nested reads detect a loop
            // back to it.
            identityCollection.put(reservation, loginResponse);
            Preconditions2.setField(LoginResponse.class, loginResponse, "marketLayout", parcel.readString());
            Preconditions2.setField(LoginResponse.class, loginResponse, "freeJackpot", parcel.readString());
            Preconditions2.setField(LoginResponse.class, loginResponse, "language", parcel.readString());
            Preconditions2.setField(LoginResponse.class, loginResponse, "idNumber", parcel.readString());
            Preconditions2.setField(LoginResponse.class, loginResponse, "userId", (BigDecimal) parcel.readSerializable());
            loginResponse.tcLastVersion = parcel.readString();
            loginResponse.tcVersion = parcel.readString();
            // The two readInt calls run left to right: the first reads the marker, and only when
            // it is not negative does the second read the value. Bytes 1,7 give operator 7, while
            // -1 gives null and leaves the next int for currencyFormat.
            Preconditions2.setField(LoginResponse.class, loginResponse, "operator", parcel.readInt() < 0 ? null : parcel.readInt());
            // Reads the nested CurrencyFormat from the same position where write placed it,
            // sharing this read's identityCollection.
            loginResponse.currencyFormat = CurrencyFormat$$Parcelable.read(parcel, identityCollection);
            Preconditions2.setField(LoginResponse.class, loginResponse, "token", parcel.readString());
            Preconditions2.setField(LoginResponse.class, loginResponse, "balance", parcel.readInt() < 0 ? null : parcel.readDouble());
            // After a non-negative marker, any value other than 1 reads as false.
            loginResponse.hasPlacedBets = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
            Preconditions2.setField(LoginResponse.class, loginResponse, "phone", parcel.readString());
            loginResponse.countryISO = parcel.readString();
            loginResponse.ppVersion = parcel.readString();
            Preconditions2.setField(LoginResponse.class, loginResponse, "currency", parcel.readString());
            loginResponse.ppLastVersion = parcel.readString();
            Preconditions2.setField(LoginResponse.class, loginResponse, "countryName", parcel.readString());
            Preconditions2.setField(LoginResponse.class, loginResponse, "email", parcel.readString());
            Preconditions2.setField(LoginResponse.class, loginResponse, "username", parcel.readString());
            Preconditions2.setField(LoginResponse.class, loginResponse, "status", parcel.readString());
            // Registers the completed object under its written id so later back-references in this
            // parcel resolve to this instance.
            identityCollection.put(identity, loginResponse);
        } else if (identityCollection.isReserved(identity)) {
            // A reserved id points to an object still being built higher up this read, so reading
            // cannot go on.
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        } else {
            // This object already appeared in this parcel, so the earlier instance is returned.
            loginResponse = (com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse) identityCollection.get(identity);
        }
        return loginResponse;
    }

    @Override
    public com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse getParcel() {
        return loginResponse;
    }

    public static final android.os.Parcelable.Creator<LoginResponse$$Parcelable> CREATOR = new Creator<LoginResponse$$Parcelable>() {
        @Override
        public LoginResponse$$Parcelable createFromParcel(Parcel parcel) {
            // Starts from a fresh IdentityCollection, matching the fresh one used by
            // writeToParcel.
            return new LoginResponse$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public LoginResponse$$Parcelable[] newArray(int size) {
            return new LoginResponse$$Parcelable[size];
        }
    };
}
