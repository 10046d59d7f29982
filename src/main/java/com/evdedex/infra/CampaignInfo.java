package com.evdedex.infra;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The campaign a push message came from, carried through the message's parcel. No part of the app
 * sets or reads its contents, so it parcels as an empty record.
 */
public final class CampaignInfo implements Parcelable {

    public CampaignInfo() {
    }

    public CampaignInfo(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Parcelable.Creator<CampaignInfo> CREATOR = new Parcelable.Creator<CampaignInfo>() {
        @Override
        public CampaignInfo createFromParcel(Parcel in) {
            return new CampaignInfo(in);
        }

        @Override
        public CampaignInfo[] newArray(int size) {
            return new CampaignInfo[size];
        }
    };
}
