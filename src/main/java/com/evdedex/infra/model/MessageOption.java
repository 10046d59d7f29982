/*
 * One quick-reply option: a label to show, a text to send and optional JSON metadata. Metadata
 * travels through a Parcel as a string and is parsed back on read.
 */
package com.evdedex.infra.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import parcel.ParcelCreator;

import app.callbacks.Logger2;

import org.json.JSONArray;
import org.json.JSONException;

public final class MessageOption implements Parcelable {

    public String label;
    public String text;
    public JSONArray metadata;

    public MessageOption(String label, String text, JSONArray metadata) {
        this.label = label;
        // Blank text falls back to the label, so label "Yes" with text "  " sends "Yes"; a null
        // text throws NullPointerException on trim.
        if (text.trim().length() == 0){
            this.text = label;
        } else {
            this.text = text;
        }
        this.metadata = metadata;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.label);
        dest.writeString(this.text);
        // Null metadata is written as "", and the Parcel constructor skips empty strings, so null
        // survives the round trip.
        dest.writeString(this.metadata == null ? "" : this.metadata.toString());
    }

    public MessageOption(Parcel parcel) {
        label = parcel.readString();
        text = parcel.readString();
        String metadataString = parcel.readString();
        if (!TextUtils.isEmpty(metadataString)) {
            try {
                metadata = new JSONArray(metadataString);
            } catch (JSONException e) {
                // Unparsable metadata is logged and left null rather than failing the unparcel.
                Logger2.instance.error("MessageOption", 68, "Failed to parse JSON.", e);
            }
        }
    }

    public static final Parcelable.Creator CREATOR = new ParcelCreator(24);
}
