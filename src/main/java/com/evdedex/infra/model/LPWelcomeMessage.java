/*
 * Holds a welcome text plus quick-reply options and turns those options into an encoded
 * quick-replies message. toQuickRepliesString builds a JSON object with one button per
 * MessageOption, wraps it with a timestamp and fixed keys, and hands it to
 * DrawableLoader.encodeMessage. The Parcel methods write and read text, itemsPerRow, options and
 * displayMode in the same order.
 */
package com.evdedex.infra.model;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelCreator;

import app.callbacks.Logger2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import types.CalendarTypeUtils;

import app.helpers.DrawableLoader;

import app.linkpreview.FormatVersion;

public final class LPWelcomeMessage implements Parcelable {
    public String text;
    public int itemsPerRow;
    public ArrayList<MessageOption> options;
    public int displayMode;

    public LPWelcomeMessage(String text) {
        this.text = text;
        // Defaults for a new message: 8 replies per row and display mode 1.
        this.itemsPerRow = 8;
        this.options = new ArrayList<>();
        this.displayMode = 1;
    }

    public String toQuickRepliesString(boolean isAgentTyping) {
        try {
            JSONArray repliesQuickRepliesArray = new JSONArray();
            // An empty options list still yields a valid message whose "replies" array is empty.
            for (MessageOption option : this.options) {
                JSONObject tempReplyObject = new JSONObject();
                tempReplyObject.put("type", "button");
                tempReplyObject.put("tooltip", option.label);
                tempReplyObject.put("title", option.label);
                JSONObject buttonResultsArray = new JSONObject();
                // Only when isAgentTyping is true does a button get a publishText action and
                // metadata; otherwise its "click" object stays empty.
                if (isAgentTyping) {
                    JSONArray resultsActionsArray = new JSONArray();
                    JSONObject resultsTextPublishObject = new JSONObject();
                    resultsTextPublishObject.put("type", "publishText");
                    resultsTextPublishObject.put("text", option.text);
                    resultsActionsArray.put(resultsTextPublishObject);
                    buttonResultsArray.put("actions", resultsActionsArray);
                    // Metadata is added only when the option has some, so buttons without it carry
                    // just the action.
                    if (option.metadata != null) buttonResultsArray.put("metadata", option.metadata);
                }
                tempReplyObject.put("click", buttonResultsArray);
                repliesQuickRepliesArray.put(tempReplyObject);
            }
            JSONObject quickRepliesContentObject = new JSONObject();
            quickRepliesContentObject.put("type", "quickReplies");
            quickRepliesContentObject.put("itemsPerRow", this.itemsPerRow);
            quickRepliesContentObject.put("replies", repliesQuickRepliesArray);
            JSONObject result = new JSONObject();
            result.put("quick_replies_key", quickRepliesContentObject);
            // Uses the current time, so two calls on the same message give different encoded
            // strings.
            long timestamp = System.currentTimeMillis();
            result.put("timestamp_key", timestamp);
            result.put("originator_id_key", "originatorId");
            result.put("sequence_key", -4);
            result.put("show_key", true);

            String content = DrawableLoader.encodeMessage(FormatVersion.VERSION_1, result.toString());
            return content;

        } catch (JSONException exception) {
            // On a JSON error it logs and returns an empty string, so callers must treat "" as no
            // quick replies.
            Logger2.instance.error("LPWelcomeMessage", 67, "Error when parsing json for welcome message quick replies", exception);
            return "";
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
        dest.writeInt(this.itemsPerRow);
        dest.writeList(this.options);
        // displayMode goes through CalendarTypeUtils.ordinal here and is read back by indexing
        // CalendarTypeUtils.values(2); the two must stay matched, or a stored index outside that
        // array throws ArrayIndexOutOfBoundsException.
        dest.writeInt(CalendarTypeUtils.ordinal(this.displayMode));
    }

    public LPWelcomeMessage(Parcel parcel) {
        text = parcel.readString();
        itemsPerRow = parcel.readInt();

        // Makes sure options is a usable empty list before readList fills it.
        if (this.options == null) {
            this.options = new ArrayList<>();
        } else {
            this.options.clear();
        }

        // Uses this class's loader so readList can rebuild the MessageOption elements that
        // writeList stored.
        parcel.readList(this.options, LPWelcomeMessage.class.getClassLoader());
        displayMode = CalendarTypeUtils.values(2)[parcel.readInt()];
    }

    public static final Parcelable.Creator CREATOR = new ParcelCreator(23);
}
