/*
 * Lets a LoginParams travel through an Android Parcel using Parceler's identity tracking.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and hand off to the static write
 * and read methods. Those methods record each instance under an int key, so an instance already
 * seen in the same pass is written or read as just its key. The two methods must read and write
 * usr and pwd in the same order.
 */
package com.evtario.sportpesa.authmodule.data.params;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LoginParams$$Parcelable
        implements Parcelable, ParcelWrapper<LoginParams> {
    private LoginParams loginParams;

    /**
     * Android uses this to rebuild wrappers from a parcel; each call starts with an empty
     * IdentityCollection, so back-references never reach across separate parcels.
     */
    public static final Parcelable.Creator<LoginParams$$Parcelable> CREATOR = new Parcelable.Creator<LoginParams$$Parcelable>() {
        @Override
        public LoginParams$$Parcelable createFromParcel(Parcel parcel) {
            return new LoginParams$$Parcelable(LoginParams$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public LoginParams$$Parcelable[] newArray(int size) {
            return new LoginParams$$Parcelable[size];
        }
    };

    public LoginParams$$Parcelable(LoginParams loginParams) {
        this.loginParams = loginParams;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        LoginParams$$Parcelable.write(loginParams, parcel, flags, new IdentityCollection());
    }

    @Override
    public LoginParams getParcel() {
        return loginParams;
    }

    /**
     * A key other than -1 means this instance was already written in this pass, so only its key is
     * emitted. For example, writing the same object twice yields the full record and then a bare
     * key.
     */
    public static void write(LoginParams loginParams, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(loginParams);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // The new key must come before the fields, because read takes the int first to decide
            // whether any fields follow.
            parcel.writeInt(identityMap.put(loginParams));
            parcel.writeString(loginParams.usr);
            parcel.writeString(loginParams.pwd);
        }
    }

    /**
     * Returns the instance already registered under the id read, or builds a new one from the usr
     * and pwd strings that follow.
     */
    public static LoginParams read(Parcel parcel, IdentityCollection identityMap) {
        int id = parcel.readInt();
        if (identityMap.containsKey(id)) {
            // A reserved id belongs to an instance still being built, so reaching it again means a
            // cycle and reading stops with an exception.
            if (identityMap.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (LoginParams) identityMap.get(id);
        }
        // The new instance is registered under a reservation before its fields are read, so nested
        // reads can find it. It is then registered under the id from the parcel for later
        // back-references.
        int reservation = identityMap.reserve();
        LoginParams loginParams = new LoginParams();
        identityMap.put(reservation, loginParams);
        // Must match the write order of usr then pwd, or the two strings come back swapped.
        loginParams.usr = parcel.readString();
        loginParams.pwd = parcel.readString();
        identityMap.put(id, loginParams);
        return loginParams;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
