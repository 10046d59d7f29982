package com.evdedex.infra;

import android.os.Parcel;
import android.os.Parcelable;

import app.infra.ConnectionMode;

/**
 * How the host app wants the conversation screen shown: b = read-only (no input), h = the host's
 * campaign/entry-point info (null when none), i = which conversations the history shows (OPEN,
 * CLOSE or ALL), j = which date of a conversation the age limit is measured from (1 = start,
 * 2 = end), k = the age limit in days (-1 = no limit).
 */
public class ConversationViewParams implements Parcelable {
    public boolean b;
    public Object h;
    public ConnectionMode i = ConnectionMode.ALL;
    public int j = 1;
    public int k = -1;

    public ConversationViewParams() {
    }

    public ConversationViewParams(boolean readOnly) {
        this.b = readOnly;
    }

    protected ConversationViewParams(Parcel in) {
        this.b = in.readByte() != 0;
        this.h = in.readValue(ConversationViewParams.class.getClassLoader());
        this.i = ConnectionMode.values()[in.readInt()];
        this.j = in.readInt();
        this.k = in.readInt();
    }

    /** True when the history shows only conversations younger than k days. */
    public final boolean a() {
        return k > -1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (b ? 1 : 0));
        dest.writeValue(h);
        dest.writeInt(i.ordinal());
        dest.writeInt(j);
        dest.writeInt(k);
    }

    public static final Creator<ConversationViewParams> CREATOR = new Creator<ConversationViewParams>() {
        @Override
        public ConversationViewParams createFromParcel(Parcel in) {
            return new ConversationViewParams(in);
        }

        @Override
        public ConversationViewParams[] newArray(int size) {
            return new ConversationViewParams[size];
        }
    };
}
