/*
 * Handles the HTTP reply to an inbox badge request and announces the outcome on the shared event
 * bus. A failure, an empty body, or a badge that is missing or equal to the stored one each posts
 * an InboxBadge wrapping a null reference. Only a new, non-empty badge is saved locally, and then
 * the InboxBadge built at construction is posted.
 */
package app.push;

import android.content.Context;
import android.text.TextUtils;

import cz.msebera.android.httpclient.Header;

import ie.nordavex.extremepush.api.model.InboxBadge;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.AppConstants;
import app.debug.DebugLog;
import logging.BusHolder;
import logging.Logger2;

public final class BadgeResponseHandler extends LoggingResponseHandler {
    public WeakReference<Context> contextRef;
    public InboxBadge badge;

    public BadgeResponseHandler(Context context, WeakReference obsBadge) {
        // Log tag "n" and this failure prefix are used by LoggingResponseHandler.onFailure.
        super("n", "Failed to retrieve inboxBadge: ");
        contextRef = new WeakReference<>(context);
        badge = new InboxBadge(obsBadge);
    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        publishEmptyBadge();
    }

    @Override
    public final void onSuccess(int statusCode, Header[] headers, String responseString) {
        final Context context = contextRef.get();
        DebugLog.log("Caught response: ", responseString, "n");

        // With the context gone nothing is posted at all, unlike the empty-body case below.
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(responseString)) {
            publishEmptyBadge();
            return;
        }
        int level = AppConstants.level;
        String badgeValue = "";
        // A missing "badge" key or a parse error both leave badgeValue as "", which falls to the
        // empty-badge branch.
        try {
            JSONObject jsonObject = new JSONObject(responseString);
            badgeValue = jsonObject.optString("badge", "");
        }catch (JSONException | NullPointerException e) {
            Logger2.exception("a", e);
        }

        String localBadge = String.valueOf(app.util3.Logger2.getInboxBadge(context));

        // Example: a stored value of 3 and the response {"badge":"3"} compare equal as strings, so
        // an empty badge is posted; {"badge":"5"} saves "5" and posts badge.
        if (!TextUtils.isEmpty(badgeValue) && !TextUtils.equals(localBadge, badgeValue)) {
            app.util3.Logger2.setInboxBadge(badgeValue, context);
            BusHolder.getBus().post(badge);
        } else {
            publishEmptyBadge();
        }
    }

    public final void publishEmptyBadge() {
        BusHolder.getBus().post(new InboxBadge(new WeakReference<>(null)));
    }
}
