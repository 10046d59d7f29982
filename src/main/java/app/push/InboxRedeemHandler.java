/*
 * Handles two kinds of reply chosen by mode. With mode 0 it handles an inbox fetch, whose HTML is
 * posted on the event bus as an InboxMessage. With any other mode it handles a campaign redeem,
 * whose outcome is sent to the in-app web view. Inbox replies can also update the stored
 * invalidation interval and base URL, but only while the inbox is enabled.
 */
package app.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;

import cz.msebera.android.httpclient.Header;

import ie.nordavex.extremepush.api.model.InboxMessage;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.AppConstants;
import app.debug.DebugLog;
import logging.BusHolder;
import logging.Logger2;

public final class InboxRedeemHandler extends LoggingResponseHandler {
    public final int mode;
    public WeakReference<Context> contextRef;

    public InboxRedeemHandler(Context context, int i) {
        // Only mode 1 gets the redeem log tag and failure prefix; every other mode is labelled as
        // the inbox handler.
        super(i != 1
                ? "InboxResponseHandler"
                : "RedeemResponseHandler",
            i != 1
                ? "Failed to retrieve inbox: "
                : "Failed to redeem campaign: ");
        mode = i;
        contextRef = new WeakReference<>(context);
    }

    /**
     * A new Handler on the context's main looper carries the result to the UI thread, as WebView
     * calls require. If the context is gone, the result is dropped.
     */
    public final void deliverResult(boolean success, int statusCode) {
        final Context context = contextRef.get();
        if (context == null) {
            return;
        }
        Handler handler = new Handler(context.getMainLooper());
        handler.post(new RedeemResultRunnable(success, statusCode));
    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, String responseBody, Throwable error) {
        switch (mode) {
            case 0:
                super.onFailure(statusCode, headers, responseBody, error);
                // An inbox failure posts a null InboxMessage, the same event as a reply with empty
                // html.
                BusHolder.getBus().post(new InboxMessage(null));
                return;
            default:
                super.onFailure(statusCode, headers, responseBody, error);
                deliverResult(false, statusCode);
                return;
        }
    }

    @Override
    public final void onSuccess(int statusCode, Header[] headers, String response) {
        switch (mode) {
            case 0:
                final Context context = contextRef.get();
                DebugLog.log("Caught response: ", response, "InboxResponseHandler");

                // A missing context or an empty body returns without posting anything, unlike
                // failures and empty html, which post a null message.
                if (context == null) {
                    return;
                }

                if (TextUtils.isEmpty(response)) {
                    return;
                }

                int level = AppConstants.level;
                String message = "";

                // Only the JSONObject constructor can throw JSONException here, because the opt
                // getters return fallbacks. A parse error leaves message empty, which leads to a
                // null InboxMessage.
                try {
                    JSONObject jsonResponse = new JSONObject(response);
                    // max_age defaults to -1 when absent. It is stored only when positive, so 0 or
                    // a negative value keeps the previous interval.
                    long maxAge = jsonResponse.optLong("max_age", -1);
                    if (maxAge > 0 && app.util3.Logger2.isInboxEnabled(context)) {
                        SharedPreferences.Editor editor = context.getSharedPreferences(
                            "gcmlib_pref",
                            Context.MODE_PRIVATE
                        ).edit();
                        editor.putLong("SHARED_INBOX_INVALIDATION_INTERVAL", maxAge);
                        editor.apply();
                    }

                    // With a null fallback, a missing base_url yields null, which
                    // TextUtils.isEmpty treats as empty.
                    String baseUrl = jsonResponse.optString("base_url", null);
                    if (!TextUtils.isEmpty(baseUrl) && app.util3.Logger2.isInboxEnabled(context)) {
                        SharedPreferences.Editor editor = context.getSharedPreferences(
                            "gcmlib_pref",
                            Context.MODE_PRIVATE
                        ).edit();
                        editor.putString("SHARED_INBOX_URL", baseUrl);
                        editor.apply();
                    }
                    message = jsonResponse.optString("html", "");
                }catch (JSONException | NullPointerException e) {
                    Logger2.exception("a", e);
                }

                if (!TextUtils.isEmpty(message)) {
                    BusHolder.getBus().post(new InboxMessage(message));
                } else {
                    BusHolder.getBus().post(new InboxMessage(null));
                }
                return;
            default:
                // The status code is passed along but is printed only for failures.
                deliverResult(true, statusCode);
                return;
        }
    }
}
