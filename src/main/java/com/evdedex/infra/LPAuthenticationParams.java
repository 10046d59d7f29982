/*
 * Holds the user's credentials and auth mode for the SDK, and lets them be passed between
 * components as a Parcelable. Callers fill the public fields directly. writeToParcel and the
 * Parcel constructor must keep the same field order, and authType travels as its enum ordinal, or
 * -1 when null.
 */
package com.evdedex.infra;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Use this class to provide EvdeDex SDK user authentication details. <br>
 * All authentication data can be set directly using the class members.
 */

@SuppressWarnings("unused")
public class LPAuthenticationParams implements Parcelable {

    public String appKey;
    public String userId;
    public String authToken;
    public List<String> attributes;
    public AuthType authType;

    /**
     * Defaults to SIGN_UP when no auth type is given.
     */
    public LPAuthenticationParams() {
        this(AuthType.SIGN_UP);
    }

    public LPAuthenticationParams(AuthType authType){
        this.authType = authType;
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them; changing either side alone
     * misaligns every later read.
     */
    protected LPAuthenticationParams(Parcel in) {
        appKey=in.readString();
        userId=in.readString();
        authToken=in.readString();
        attributes=in.createStringArrayList();
        int authTypeOrdinal=in.readInt();
        // -1 marks a null authType, so the field stays null; any other value indexes the enum, so
        // 2 becomes AUTH.
        if(authTypeOrdinal != -1){
            authType = AuthType.values()[authTypeOrdinal];
        }

    }

    public enum AuthType{
        SIGN_UP,
        UN_AUTH,
        AUTH
    }

    /**
     * @return true if AuthType is Authenticated.
     */
    public final boolean isAuthenticated(){
        return authType == AuthType.AUTH;
    }

    public static final Creator<LPAuthenticationParams> CREATOR = new Creator<LPAuthenticationParams>() {
        @Override
        public LPAuthenticationParams createFromParcel(Parcel in) {
            return new LPAuthenticationParams(in);
        }

        @Override
        public LPAuthenticationParams[] newArray(int size) {
            return new LPAuthenticationParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appKey);
        dest.writeString(userId);
        dest.writeString(authToken);
        dest.writeStringList(attributes);
        dest.writeInt(authType == null ? -1 : authType.ordinal());
    }

}
