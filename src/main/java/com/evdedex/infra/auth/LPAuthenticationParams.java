/*
 * Holds the inputs for one authentication request and carries them across Android Parcels.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor reads them back in
 * exactly that order, so any added or reordered field must change both together. equals and
 * hashCode compare only authType, accountId, appInstallId, clientId, authCode, extraScopes and
 * redirectUri. shouldPersist, hostAppJWT, certificatePinningKeys and issuerDisplayName never
 * affect equality or hashing.
 */
package com.evdedex.infra.auth;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelCreator;

import java.util.ArrayList;
import java.util.Objects;

import auth.AuthenticationType;

public class LPAuthenticationParams implements Parcelable {
    public AuthenticationType authType;
    public String accountId;
    public String appInstallId;
    public String clientId;
    public boolean shouldPersist;
    public String authCode;
    /**
     * Starts empty when built from an AuthenticationType, but the Parcel constructor replaces it
     * with whatever createStringArrayList returns.
     */
    public ArrayList<String> extraScopes = new ArrayList<>();
    public String redirectUri;
    /** The host app's JWT for AUTH consumers (empty when the brand uses the code flow). */
    public String hostAppJWT;
    /** The public keys the brand's certificates are pinned to (empty = no pinning). */
    public ArrayList<String> certificatePinningKeys = new ArrayList<>();
    /** The issuer name of the brand's connector the consumer signs in with (matched to a connector's issuerDisplayName). */
    public String issuerDisplayName;

    public LPAuthenticationParams(AuthenticationType authType) {
        this.authType = authType;
    }

    @Override
    public boolean equals(Object o) {
        // Same instance is equal at once; a null or a subclass instance is never equal, because
        // getClass must match exactly.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LPAuthenticationParams that = (LPAuthenticationParams) o;
        return authType == that.authType && Objects.equals(accountId, that.accountId)
                && Objects.equals(appInstallId, that.appInstallId) && Objects.equals(clientId, that.clientId)
                && Objects.equals(authCode, that.authCode) && Objects.equals(extraScopes, that.extraScopes)
                && Objects.equals(redirectUri, that.redirectUri);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal objects always share a hash
        // code.
        return Objects.hash(authType, accountId, appInstallId, clientId, authCode, extraScopes, redirectUri);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.accountId);
        dest.writeString(this.appInstallId);
        dest.writeString(this.clientId);
        // Stores the boolean as one byte (1 or 0); the Parcel constructor treats any non-zero byte
        // as true.
        dest.writeByte(this.shouldPersist ? (byte) 1 : (byte) 0);
        dest.writeString(this.authCode);
        dest.writeStringList(this.extraScopes);
        dest.writeString(this.redirectUri);
        // Stores authType as its enum ordinal, or -1 when it is null, so reordering
        // AuthenticationType's constants changes what earlier parcels decode to.
        dest.writeInt(this.authType == null ? -1 : this.authType.ordinal());
        dest.writeString(this.hostAppJWT);
        dest.writeStringList(this.certificatePinningKeys);
        dest.writeString(this.issuerDisplayName);
    }

    public LPAuthenticationParams(Parcel in) {
        this.accountId = in.readString();
        this.appInstallId = in.readString();
        this.clientId = in.readString();
        this.shouldPersist = in.readByte() != 0;
        this.authCode = in.readString();
        // If a null list was written, createStringArrayList returns null, so extraScopes can be
        // null after unparceling despite its initializer.
        this.extraScopes = in.createStringArrayList();
        this.redirectUri = in.readString();
        int tmpAuthtype = in.readInt();
        // The -1 marker leaves authType null; any other value indexes values(), for example 1
        // picks the second constant.
        if (tmpAuthtype != -1) {
            this.authType = AuthenticationType.values()[tmpAuthtype];
        }
        this.hostAppJWT = in.readString();
        this.certificatePinningKeys = in.createStringArrayList();
        this.issuerDisplayName = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<LPAuthenticationParams> CREATOR = new ParcelCreator(22);
}
