/*
 * Handles the server's reply to a message fetch by parsing the JSON body into a ResponseMessage
 * and routing each message it carries to one of three outputs. Messages flagged as native in-app
 * only signal the push manager's event tracker. In-app messages with no text or title are queued
 * on PushManager.pendingEvents and sent as a local broadcast. Every other message is reported as
 * presented, then either broadcast for immediate processing or shown as a notification. The
 * context is held weakly, so processing stops if it has been collected.
 */
package app.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cz.msebera.android.httpclient.Header;

import ie.nordavex.extremepush.api.model.Message;
import ie.nordavex.extremepush.api.model.ResponseMessage;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.push3.PushManager;
import app.push3.PushListener;
import app.util.EnumText;
import core.AppConstants;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import logging.Logger2;
import logging.PushNotifier;
import app.push3.PushSettings;

public final class PushMessageHandler extends ConnectionResponseHandler {
    public WeakReference<Context> contextRef;

    public PushMessageHandler(Context context, String str) {
        super(str);
        this.contextRef = new WeakReference<Context>(context);
    }

    @Override
    public final void onSuccess(int i, Header[] headerArr, String str) {
        EnumText.logConcat("Received message:", str, "v");
        int timeout = AppConstants.timeout;
        WeakReference<Context> weakReference = this.contextRef;
        ResponseMessage responseMessage = null;
        try {
            // The body must have string fields code and message. If either is missing, or the body
            // is not JSON, the exception is logged, responseMessage stays null and the method
            // returns without handling any message.
            JSONObject json = new JSONObject(str);
            Logger2.debug("a", json.toString());
            String string = json.getString("code");
            String string2 = json.getString("message");
            ArrayList<Message> arrayList = new ArrayList<>();
            // The pushes array is optional; without it the message list is empty and the loop
            // below does nothing.
            JSONArray pushes = json.optJSONArray("pushes");
            if (pushes != null) {
                int length = pushes.length();
                for (int i2 = 0; i2 < length; i2++) {
                    JSONObject jSONObject = pushes.getJSONObject(i2);
                    // Each push object is turned back into a string and passed to parseMessage
                    // together with the weak context reference.
                    arrayList.add(AppConstants.parseMessage(jSONObject.toString(), weakReference, true));
                }
            }
            responseMessage = new ResponseMessage(string, string2, arrayList);
        } catch (JSONException | NullPointerException e2) {
            Logger2.debug("a", e2.toString());
        }
        if (responseMessage == null) {
            return;
        }

        Context context = this.contextRef.get();
        if (context == null) {
            return;
        }
        Iterator<Message> it = responseMessage.getMessages().iterator();
        while (it.hasNext()) {
            Message next = it.next();
            // A message counts as native in-app only when its data maps inapp_native to the string
            // "1". No intent or notification is produced for it, and nothing happens if no tracker
            // is set.
            if (next.data.containsKey("inapp_native") && next.data.get("inapp_native").equals("1")) {
                PushListener listener = PushManager.instance.eventTracker;
                if (listener != null) {
                    listener.onError();
                }
            } else if (next.inapp != null && TextUtils.isEmpty(next.text) && TextUtils.isEmpty(next.title)) {
                // The same intent object is both queued on pendingEvents and broadcast; the
                // inapp_message_broadcast extra marks it as coming from this in-app path.
                Intent intent = new Intent("ie.nordavex.extremepush.action_message").putExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_message", next).putExtra("inapp_message_broadcast", true);
                PushManager.pendingEvents.add(intent);
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                Logger2.debug("v", "Local broadcast sent: in-app intent with action_message");
            } else {
                // The message is reported as presented before the broadcast-or-notify choice, so
                // the report is sent for either outcome.
                PushManager.instance.notifyMessageResponse("push", next, "present", null);
                // The broadcast path is taken only when push is allowed, silent mode is off and
                // immediate processing is on.
                if (PushSettings.isPushAllowed(context) && !PushSettings.isSilentMode(context) && PushSettings.isImmediateProcessing(context)) {
                    LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("ie.nordavex.extremepush.action_message").putExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_message", next).putExtra("ie.nordavex.extremepush.extras_immediate_processing", true));
                    Logger2.debug("v", "Local broadcast sent: notification intent with action_message");
                } else {
                    // Used when push is not allowed, silent mode is on or immediate processing is
                    // off. The context was checked non-null above and can still be collected by now.
                    PushNotifier.showNotification(next, this.contextRef.get().getApplicationContext());
                    Logger2.debug("v", "Local broadcast not sent. Notification generated");
                }
            }
        }
    }
}
