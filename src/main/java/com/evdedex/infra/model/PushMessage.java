/*
 * Data for one push message, stamped with its creation time and an optional expiry length in
 * milliseconds. isExpired measures the age from createdAt against expiryMillis. Only brandId,
 * from, message, payload, id, createdAt, expiryMillis, campaignInfo and extra are parceled, so
 * collapseKey, convId, backendService and messageId are null after unparceling.
 */
package com.evdedex.infra.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.evdedex.infra.CampaignInfo;

import parcel.ParcelCreator;


public class PushMessage implements Parcelable {
    public String brandId;
    public String from;
    public String message;
    public String payload;
    public String id;
    public String collapseKey;
    public Long createdAt;
    /**
     * -1 means the message never expires.
     */
    public Long expiryMillis = -1L ;
    public String convId;
    public String backendService;
    public CampaignInfo campaignInfo;
    public String messageId;
    public String extra;

    public PushMessage(String brandId, String from, String message) {
        this.brandId = brandId;
        this.from = from;
        this.message = message;
        createdAt = System.currentTimeMillis();
        // The id is the creation time as a decimal string, so two messages made in the same
        // millisecond share an id.
        id = String.valueOf(createdAt);
    }

    public boolean isExpired() {
        if (expiryMillis == -1)
            return false;
        // With createdAt 1000, expiryMillis 500 and now 1600, the age of 600 exceeds 500, so the
        // message has expired; an age of exactly 500 still counts as live.
        return (System.currentTimeMillis() - createdAt) > expiryMillis;
    }

    @Override
    public String toString() {
        return "mBrandId: " + brandId + " from: " + from + " Message: " + message + " convId: " + convId +
                " mCollapseKey: " + collapseKey + " mBackendService: " + backendService;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.brandId);
        dest.writeString(this.from);
        dest.writeString(this.message);
        dest.writeString(this.payload);
        dest.writeString(this.id);
        // Both Long fields are unboxed here, so neither may be null when parceling.
        dest.writeLong(this.createdAt);
        dest.writeLong(this.expiryMillis);
        dest.writeParcelable(this.campaignInfo, flags);
        dest.writeString(this.extra);
    }

    public PushMessage(Parcel in) {
        this.brandId = in.readString();
        this.from = in.readString();
        this.message = in.readString();
        this.payload = in.readString();
        this.id = in.readString();
        this.createdAt = in.readLong();
        this.expiryMillis = in.readLong();
        // Reads campaignInfo with its own class loader; it comes back null if null was written.
        this.campaignInfo = in.readParcelable(CampaignInfo.class.getClassLoader());
        this.extra = in.readString();
    }

    public static final Parcelable.Creator<PushMessage> CREATOR = new ParcelCreator(25);
}
