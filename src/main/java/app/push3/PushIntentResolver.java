/*
 * Turns a tapped push-notification Intent into the Intent that should follow it. The incoming
 * Intent carries a Message parcelable. A carouselButton extra moves that message's carousel index
 * and rebuilds the notification. A clicked value equal to the message id, or no clicked value at
 * all, builds a launch Intent for the target Activity. Any other value is matched against the
 * message's actions, which can open a URL, route a deeplink, start a custom Intent or reopen the
 * app, and the tap is then reported. A built launch Intent is stored in launchIntent and in
 * PushPreferences.pendingIntent and returned; every other path returns null.
 */
package app.push3;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import app.debug.DebugLog;
import logging.Logger2;
import logging.PushNotifier;
import notifications.NotificationHelper;
import network.ConnectionManager;
import utils.CommonUtils;

import ie.nordavex.extremepush.api.model.Message;
import ie.nordavex.extremepush.api.model.MessageAction;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PushIntentResolver {
    public PushIntentResolver(){}

    /**
     * Last launch Intent built by handleIntent; left as it was when a call returns null.
     */
    public Intent launchIntent;

    /**
     * Returns a launch Intent for a body tap or a foreground action, and null for carousel taps,
     * other actions, unmatched values or a missing message. intent.getExtras() must be non-null,
     * or this throws.
     */
    public final Intent handleIntent(Context mContext, Intent intent) {
        Message message = intent.getExtras().getParcelable("ie.nordavex.extremepush.GCMIntenService.extras_push_message");

        if(message != null) {
            // Are we handling a carousel?
            String value = null;
            if(intent.hasExtra("carouselButton")) {
                value = intent.getStringExtra("carouselButton");
                // Any value other than leftButton (ignoring case) counts as a right tap.
                if (value.equalsIgnoreCase("leftButton")) {
                    // A message seen for the first time starts at index 0, so a first left tap
                    // stores -1 and a first right tap stores 1; no bounds are applied here.
                    if (PushNotifier.carouselIndexes.get(message.id) == null)
                        PushNotifier.carouselIndexes.put(message.id, 0);
                    PushNotifier.carouselIndexes.put(message.id, PushNotifier.carouselIndexes.get(message.id) - 1);
                    PushNotifier.applyCarouselDeeplink(message);

                    // After rebuilding the notification, the carousel branch falls through to
                    // return null; nothing is launched.
                    PushNotifier.buildNotification(mContext.getApplicationContext(),
                            message,
                            null,
                            true);
                } else {
                    if(PushNotifier.carouselIndexes.get(message.id) == null) PushNotifier.carouselIndexes.put(message.id, 0);
                    PushNotifier.carouselIndexes.put(message.id, PushNotifier.carouselIndexes.get(message.id)+1);
                    PushNotifier.applyCarouselDeeplink(message);

                    PushNotifier.buildNotification(mContext.getApplicationContext(),
                            message,
                            null,
                            true);
                }
            }
            else {
                // We received a push notification
                if (intent.hasExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_clicked")){
                    value = intent.getStringExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_clicked");
                }
                else{
                    // Without a clicked extra the value defaults to the message id, so the tap is
                    // handled as a body tap.
                    value = message.id;
                }

                // A value equal to the message id (ignoring case) is a body tap; anything else is
                // looked up as an action id.
                if (value.equalsIgnoreCase(message.id)) {

                    String packageName = mContext.getApplicationContext().getPackageName();
                    // Default activity name, used when notifyintent is absent, empty, or names a
                    // class that cannot be loaded.
                    String intentExtra = CommonUtils.getDefaultActivityName(mContext);

                    String activity = null;
                    if (message.data.containsKey("notifyintent")) {
                        activity = message.data.get("notifyintent");
                        if (!TextUtils.isEmpty(activity)) {
                            try {
                                // Only checks that the class can be loaded; on failure the miss is
                                // logged and the default activity is used.
                                Class.forName(activity);
                            } catch (ClassNotFoundException e) {
                                DebugLog.log("Activity class not found: ", activity, "g");
                                activity = intentExtra;
                            }
                        } else {
                            activity = intentExtra;
                        }
                    } else {
                        activity = intentExtra;
                    }

                    // With no activity name to use, nothing is launched and the method returns
                    // null.
                    if (!TextUtils.isEmpty(activity)) {

                        try {
                            Set<String> whitelist = null;
                            if (CommonUtils.canUsePrefs(mContext)){
                                SharedPreferences preferences = mContext.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE);
                                whitelist = preferences.getStringSet("shared_notification_whitelist", null);
                            }
                            // Check activity is on whitelist, if present
                            String sharedPreferenceStr = null;
                            if (CommonUtils.canUsePrefs(mContext)){
                                SharedPreferences preferences = mContext.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE);
                                sharedPreferenceStr = preferences.getString("shared_notification_default_activity", null);
                            }
                            // A non-empty whitelist that lacks the chosen activity redirects to
                            // the stored default activity, unless that is unset. A missing or
                            // empty whitelist allows any activity.
                            if (whitelist != null && whitelist.size() > 0) {
                                if (!whitelist.contains(activity)) {
                                    if (!TextUtils.isEmpty(sharedPreferenceStr)) {
                                        activity = sharedPreferenceStr;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // A failure reading preferences is logged, and the activity chosen so
                            // far is still launched.
                            Logger2.exception("g", e);
                        }

                        launchIntent = new Intent();
                        launchIntent.putExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_message", message);
                        launchIntent.putExtra("ie.nordavex.extremepush.extras_from_notification", true);
                        // Targets an activity in this app's own package; activity must be a fully
                        // qualified class name.
                        launchIntent.setClassName(packageName, activity);
                        // SINGLE_TOP reuses the activity when it is already on top instead of
                        // stacking a new instance.
                        launchIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                        // Including the message id makes Intents for different messages differ
                        // under Intent.filterEquals; for example, message 42 gives "open
                        // activity42".
                        String action = "open activity" + message.id;
                        launchIntent.setAction(action);
                        // Also kept in PushPreferences.pendingIntent, which is shared static
                        // state.
                        prefs.PushPreferences.pendingIntent = launchIntent;

                        return launchIntent;
                    }
                } else {
                    // Test against each action
                    ArrayList<MessageAction> actions = message.actions;
                    // A null action list means an unmatched value ends with null.
                    if(actions!=null) {
                        for (int i = 0; i < actions.size(); i++) {
                            // Found valid button
                            if (actions.get(i).id.equalsIgnoreCase(value)) {
                                // Set to null by the URL, deeplink or foreground steps, each of
                                // which sets actionFlag to 1. An action that only dismisses or
                                // starts a custom Intent keeps it at 1.
                                Integer noActionFlag = 1;

                                // Dismiss notification
                                NotificationHelper notificationManager = new NotificationHelper(mContext);
                                // The notification id is the numeric message id; a non-numeric id
                                // throws NumberFormatException here.
                                int notificationId = Integer.valueOf(message.id);
                                // the dismiss flag decides whether the notification is cancelled
                                if (actions.get(i).dismiss.equals("1"))
                                    notificationManager.manager.cancel(null, notificationId);

                                // Do they have a url?
                                Integer actionFlag = null;
                                Intent browserIntent = null;
                                // The literal string "null" marks a missing URL. Foreground
                                // actions skip the browser, because their URL is put on the
                                // message further down.
                                if (!actions.get(i).url.equals("null") && !actions.get(i).mode.equals("foreground")) {
                                    Logger2.debug("g", "type = url");

                                    String url = actions.get(i).url;
                                    String urlConverted = URLDecoder.decode(URLDecoder.decode(url));
                                    browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlConverted));
                                    // NEW_TASK is required because mContext need not be an
                                    // Activity.
                                    browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    actionFlag = 1;
                                    noActionFlag = null;
                                }
                                // Hand the deeplink to the push manager
                                if(!actions.get(i).deeplink.equals("null")) {
                                    // Needs PushManager.instance to be non-null. Deeplink and
                                    // custom Intent exclude each other: the custom Intent is tried
                                    // only when the deeplink is the string "null".
                                    Logger2.debug("g", "type = deeplink");

                                    String deeplink = actions.get(i).deeplink;
                                    PushManager.instance.routeDeepLink(actions.get(i).deeplink);
                                    actionFlag = 1;
                                    noActionFlag = null;
                                }
                                // Generate some action intent
                                else if(actions.get(i).intent != null) {
                                    // Built from JSON: "action" is required, while data,
                                    // extraLong, extraString and type are optional. Any
                                    // JSONException, such as a missing action or a non-numeric
                                    // long, is logged and nothing is started.
                                    JSONObject intentJSON = actions.get(i).intent;
                                    try {
                                        Intent actionIntent = new Intent(intentJSON.getString("action"));

                                        // Attach data string
                                        if(intentJSON.has("data"))
                                            actionIntent.setData(Uri.parse(intentJSON.getString("data")));

                                        // Attach extras
                                        if(intentJSON.has("extraLong")) {
                                            // Each array element is an object whose keys all
                                            // become extras; for example, [{"a":1},{"b":2}] adds
                                            // long extras a=1 and b=2.
                                            JSONArray extras = intentJSON.getJSONArray("extraLong");
                                            for(int j=0;j<extras.length();j++) {
                                                Iterator<String> keys = ((JSONObject)extras.get(j)).keys();
                                                while(keys.hasNext() ){
                                                    String k = keys.next();
                                                    actionIntent.putExtra(k, ((JSONObject)extras.get(j)).getLong(k));
                                                }
                                            }
                                        }
                                        if(intentJSON.has("extraString")) {
                                            JSONArray extras = intentJSON.getJSONArray("extraString");
                                            for(int j=0;j<extras.length();j++) {
                                                Iterator<String> keys = ((JSONObject)extras.get(j)).keys();
                                                while(keys.hasNext() ){
                                                    String k = keys.next();
                                                    actionIntent.putExtra(k, ((JSONObject)extras.get(j)).getString(k));
                                                }
                                            }
                                        }

                                        // Mime type
                                        if(intentJSON.has("type"))
                                            actionIntent.setType(intentJSON.getString("type"));

                                        // Launch activity
                                        actionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        // Shares are wrapped in a chooser, and the chooser Intent
                                        // gets its own NEW_TASK flag.
                                        if(intentJSON.getString("action").equals(Intent.ACTION_SEND)) {
                                            Intent shareIntent = Intent.createChooser(actionIntent, "Share Url");
                                            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            mContext.startActivity(shareIntent);
                                        }
                                        else {
                                            mContext.startActivity(actionIntent);
                                        }

                                    } catch (JSONException e) {
                                        Logger2.error("g", e.getMessage());
                                    }
                                }

                                // Add foreground functionality
                                if(actions.get(i).mode.equals("foreground")) {
                                    // Reopens the app with the action's URL and deeplink placed on
                                    // the message. The activity is chosen as for a body tap, but
                                    // without the whitelist check.
                                    String packageName = mContext.getApplicationContext().getPackageName();
                                    String intentExtra = CommonUtils.getDefaultActivityName(mContext);

                                    String activity = intentExtra;
                                    // The URL is copied only when it does not decode to "null";
                                    // the deeplink is copied as is, even when it is "null".
                                    if(!URLDecoder.decode(URLDecoder.decode(actions.get(i).url)).equals("null"))
                                        message.url = URLDecoder.decode(URLDecoder.decode(actions.get(i).url));
                                    message.deeplink = actions.get(i).deeplink;
                                    if (message.data.containsKey("notifyintent")) {
                                        activity = message.data.get("notifyintent");
                                        if (!TextUtils.isEmpty(activity)) {
                                            try {
                                                Class.forName(activity);
                                            } catch (ClassNotFoundException e) {
                                                DebugLog.log("Activity class not found: ", activity, "g");
                                                activity = intentExtra;
                                            }
                                        } else {
                                            activity = intentExtra;
                                        }
                                    }
                                    if (!TextUtils.isEmpty(activity)) {
                                        launchIntent = new Intent();
                                        // Also carries the clicked action id, which a body-tap
                                        // Intent does not.
                                        launchIntent.putExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_clicked", value);
                                        launchIntent.putExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_message", message);
                                        launchIntent.putExtra("ie.nordavex.extremepush.extras_from_notification", true);
                                        launchIntent.setClassName(packageName, activity);
                                        launchIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                                        String action = "open activity" + message.id;
                                        launchIntent.setAction(action);
                                        prefs.PushPreferences.pendingIntent = launchIntent;

                                        // Returning here skips trackAction, so this method does
                                        // not report foreground taps.
                                        return launchIntent;
                                    }
                                    // Reached only when no activity name resolves; the tap is then
                                    // reported as an action.
                                    actionFlag = 1;
                                    noActionFlag = null;
                                }

                                // Report the button action
                                if (noActionFlag != null && noActionFlag == 1){
                                    value = null;
                                }

                                // Exactly one of the two flags is 1 here; the report goes out
                                // before any browser opens.
                                ConnectionManager.getInstance().trackAction(
                                        mContext,
                                        message.id,
                                        value,
                                        actionFlag,
                                        noActionFlag
                                );

                                // The browser is started last, after the tap has been reported.
                                if (browserIntent != null) mContext.startActivity(browserIntent);
                            }
                        }
                    }
                }
            }
        }
        // Reached by carousel taps, non-foreground actions, unmatched values, a missing activity
        // or a null message.
        return null;
    }
}
