package app.events4;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.beacon.BeaconKey;
import cz.msebera.android.httpclient.entity.ContentType;
import cz.msebera.android.httpclient.entity.StringEntity;

import static app.push.PushApi.base;

/**
 * Shared helpers. Push part: the JSON bodies of the push server calls (each carries the app key,
 * the push server's device id and the time), the queued geo events, and the store of app sessions
 * (in "gcmlib_pref").
 */
public final class AppComponent {

    /** Application context of the session store. */
    public static WeakReference contextRef;
    /** When the current app session started (ms). */
    public static long sessionStart = System.currentTimeMillis();
    /** The most sessions kept in the store. */
    public static int maxSessions = 1000;
    /** Statistics go to the push server until it refuses them. */
    public static boolean statisticsActive = true;
    /** The SDK's shared state: app context, main handler, monitoring params. */
    public static final app.context.ComponentState instance = new app.context.ComponentState();

    private AppComponent() {
    }

    // ---- push server request bodies

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE);
    }

    private static StringEntity entity(JSONObject body) {
        return new StringEntity(body.toString(), ContentType.APPLICATION_JSON);
    }

    private static JSONObject location(Location location) throws JSONException {
        JSONObject json = new JSONObject();
        if (location != null) {
            json.put("latitude", location.getLatitude());
            json.put("longitude", location.getLongitude());
            json.put("accuracy", location.getAccuracy());
        }
        return json;
    }

    private static JSONObject beacon(BeaconKey beacon) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("uuid", beacon.uuid);
        json.put("major", beacon.major == null ? JSONObject.NULL : beacon.major);
        json.put("minor", beacon.minor == null ? JSONObject.NULL : beacon.minor);
        return json;
    }

    /** A short message to the user. */
    /** Whether a favorite in the list has this team name (case-sensitive); false for a null list. */
    /** A read-only set of the one element. */
    public static java.util.Set singletonSet(Object element) {
        return java.util.Collections.singleton(element);
    }

    public static boolean containsTeam(List favorites, String teamName) {
        if (favorites != null) {
            for (Object favorite : favorites) {
                if (((com.evtario.sportpesa.data.models.Favorite) favorite).getTeamName().equals(teamName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The ids of the favorite teams with ids removed (remove) or appended; a null favorites list
     * gives an empty list.
     */
    public static List<Long> updateFavorites(List favorites, List<Long> ids, boolean remove) {
        List<Long> result = new java.util.ArrayList<>();
        if (favorites != null) {
            for (Object favorite : favorites) {
                result.add(((com.evtario.sportpesa.data.models.Favorite) favorite).getTeamId());
            }
            if (remove) {
                result.removeAll(ids);
            } else {
                result.addAll(ids);
            }
        }
        return result;
    }

    public static void showMessage(android.content.Context context, String message) {
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(android.content.Context context, int message) {
        showMessage(context, context.getString(message));
    }

    public static void showMessageText(android.content.Context context, String message) {
        showMessage(context, message);
    }

    public static void showError(android.content.Context context, String message) {
        showMessage(context, message);
    }

    /** Opens the mail app with a new message to the address. */
    public static void openEmail(android.content.Context context, String address) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_SENDTO,
                android.net.Uri.parse("mailto:" + address));
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Opens the link in the browser (or whichever app handles it). */
    public static void openLink(android.content.Context context, String link) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse(link));
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Opens the web page (openLink under the name the info and exclusion screens use). */
    public static void openUrl(android.content.Context context, String url) {
        openLink(context, url);
    }

    /** Opens the mail app with a new message to the address. */
    public static void sendEmail(android.content.Context context, String address) {
        openEmail(context, address);
    }

    /**
     * 0 for an acceptable password, else the message id: required, at least 4 characters in Kenya
     * and Tanzania and 8 elsewhere, at most 20, and outside Kenya and Tanzania a letter and a digit.
     */
    public static int passwordError(String pwd) {
        if (android.text.TextUtils.isEmpty(pwd)) {
            return app.res.StringIds2.err_password_empty;
        }
        boolean shortRule = app.features.RegionFlags.isKe() || app.features.RegionFlags.isTz();
        if (pwd.length() < (shortRule ? 4 : 8)) {
            return shortRule ? app.res.StringIds2.err_password_length_min_4 : app.res.StringIds2.err_password_length_min_8;
        }
        if (pwd.length() > 20) {
            return app.res.StringIds2.err_password_length_max_20;
        }
        if (!shortRule && !app.ui.ValidationConfig.hasRequiredPasswordChars(pwd)) {
            return app.features.RegionFlags.isZa() ? app.res.StringIds2.err_password_contains_za : app.res.StringIds2.err_password_contains;
        }
        return 0;
    }

    /** 0 when the confirmation is given and equals the password exactly, else the message id. */
    public static int confirmPasswordError(String pwd, String pwdConfirm) {
        if (android.text.TextUtils.isEmpty(pwdConfirm)) {
            return app.res.StringIds2.err_password_empty;
        }
        return pwdConfirm.equals(pwd) ? 0 : app.res.StringIds2.err_dont_match;
    }

    // The same short message under the names the bet-slip and history dialogs call it by.
    public static void showErrorMessage(android.content.Context context, String message) {
        showMessage(context, message);
    }

    public static void showErrorRes(android.content.Context context, int message) {
        showMessage(context, message);
    }

    /**
     * The session-expired notice: the title as its message and one OK button, which runs onOk.
     * With force set the notice cannot be dismissed otherwise.
     */
    public static void showSessionDialog(android.content.Context context, boolean force, String title,
            Runnable onOk) {
        new android.app.AlertDialog.Builder(context)
                .setMessage(title)
                .setCancelable(!force)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onOk.run())
                .show();
    }

    /**
     * A message with one OK button, which hands the flag to the callback; the registration screens
     * call it under both names.
     */
    public static void showDialogWithCallback(android.content.Context context, boolean flag, String message,
            app.ui.ResultCallback callback) {
        new android.app.AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.onResult(flag))
                .show();
    }

    public static void start(android.content.Context context, boolean flag, String message,
            app.ui.ResultCallback callback) {
        showDialogWithCallback(context, flag, message, callback);
    }

    // The same short message under the names the screens call it by.
    public static void showToast(android.content.Context context, String message) {
        showMessage(context, message);
    }

    public static void showToast(android.content.Context context, int message) {
        showMessage(context, message);
    }

    public static void showToastText(android.content.Context context, String message) {
        showMessage(context, message);
    }

    public static void Q(android.content.Context context, int message) {
        showMessage(context, message);
    }

    public static void R(android.content.Context context, String message) {
        showMessage(context, message);
    }

    public static StringEntity actionHitBody(Context context, String actionId, String label, Integer type, Integer value,
            JSONObject extras) throws JSONException {
        JSONObject body = base(context);
        body.put("action_id", actionId);
        body.put("label", label == null ? JSONObject.NULL : label);
        body.put("type", type == null ? JSONObject.NULL : type);
        body.put("value", value == null ? JSONObject.NULL : value);
        if (extras != null) {
            body.put("extras", extras);
        }
        return entity(body);
    }

    public static StringEntity actionDeliveredBody(Context context, String actionId, String delivery) throws JSONException {
        JSONObject body = base(context);
        body.put("action_id", actionId);
        body.put("delivery", delivery == null ? JSONObject.NULL : delivery);
        return entity(body);
    }

    public static StringEntity actionDeliveredDataBody(Context context, String actionId, JSONObject data) throws JSONException {
        JSONObject body = base(context);
        body.put("action_id", actionId);
        body.put("data", data == null ? new JSONObject() : data);
        return entity(body);
    }

    public static StringEntity actionRedeemBody(Context context, String actionId) throws JSONException {
        JSONObject body = base(context);
        body.put("action_id", actionId);
        return entity(body);
    }

    public static StringEntity inboxBadgeBody(Context context) throws JSONException {
        return entity(base(context));
    }

    public static StringEntity inboxMobileBody(Context context) throws JSONException {
        JSONObject body = base(context);
        body.put("user_id", prefs(context).getString("SHARED_USER_ID", ""));
        body.put("last_updated", prefs(context).getLong("SHARED_INBOX_LAST_UPDATED", 0L));
        return entity(body);
    }

    public static StringEntity impressionsHitBody(Context context, List impressions) throws JSONException {
        JSONObject body = base(context);
        body.put("impressions", new JSONArray(impressions));
        return entity(body);
    }

    public static StringEntity locationsCheckBody(Context context, Location location) throws JSONException {
        JSONObject body = base(context);
        body.put("location", location(location));
        return entity(body);
    }

    public static StringEntity tagsHitBody(Context context, List tags) {
        try {
            JSONObject body = base(context);
            body.put("tags", new JSONArray(tags));
            return entity(body);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static StringEntity userUpdateBody(Context context, JSONObject data) throws JSONException {
        JSONObject body = base(context);
        for (Iterator<String> keys = data.keys(); keys.hasNext(); ) {
            String key = keys.next();
            body.put(key, data.get(key));
        }
        return entity(body);
    }

    public static StringEntity eventHitBody(Context context, String name, String title, Map attributes) throws JSONException {
        JSONObject body = base(context);
        body.put("event", name);
        body.put("title", title == null ? JSONObject.NULL : title);
        body.put("value", attributes == null ? new JSONObject() : new JSONObject(attributes));
        return entity(body);
    }

    public static StringEntity eventHitStringBody(Context context, String name, String title, String value) throws JSONException {
        JSONObject body = base(context);
        body.put("event", name);
        body.put("title", title == null ? JSONObject.NULL : title);
        body.put("value", value == null ? "" : value);
        return entity(body);
    }

    // ---- geo events, queued while events are batched (GeoEventSender)

    private static JSONObject geoEvent(Context context, String type) throws JSONException {
        JSONObject event = new JSONObject();
        event.put("type", type);
        event.put("timestamp", System.currentTimeMillis() / 1000L);
        return event;
    }

    public static JSONObject beaconHitBody(Context context, BeaconKey beacon) throws JSONException {
        return createIBeaconHitEvent(context, beacon);
    }

    public static JSONObject beaconExitBody(Context context, BeaconKey beacon) throws JSONException {
        return createIBeaconExitEvent(context, beacon);
    }

    public static JSONObject createIBeaconHitEvent(Context context, BeaconKey beacon) throws JSONException {
        return geoEvent(context, "iBeaconHit").put("beacon", beacon(beacon));
    }

    public static JSONObject createIBeaconExitEvent(Context context, BeaconKey beacon) throws JSONException {
        return geoEvent(context, "iBeaconExit").put("beacon", beacon(beacon));
    }

    public static JSONObject locationHitBody(Context context, String regionId, Location location) throws JSONException {
        return createLocationHitEvent(context, regionId, location);
    }

    public static JSONObject locationExitBody(Context context, String regionId, Location location) throws JSONException {
        return createLocationExitEvent(context, regionId, location);
    }

    public static JSONObject createLocationHitEvent(Context context, String regionId, Location location) throws JSONException {
        return geoEvent(context, "locationHit").put("location_id", regionId).put("location", location(location));
    }

    public static JSONObject createLocationExitEvent(Context context, String regionId, Location location) throws JSONException {
        return geoEvent(context, "locationExit").put("location_id", regionId).put("location", location(location));
    }

    // ---- statistics

    /** The values every statistics event carries: when it was made. */
    public static Map<String, String> buildEventParams(WeakReference ref) {
        Map<String, String> params = new TreeMap<>();
        params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000L));
        return params;
    }

    /** Sends statistics values as one "statistics" event (eventHit) while statistics are on. */
    public static void sendEvents(WeakReference ref, Map values, String title, String value, int kind) {
        Context context = ref == null ? null : (Context) ref.get();
        if (context == null || !statisticsActive) {
            return;
        }
        network.ConnectionManager manager = network.ConnectionManager.getInstance();
        manager.requestQueue.offer(new app.push.EventHitTask(manager, context.getApplicationContext(), "statistics", title,
                new java.util.HashMap(values), 0));
        manager.processQueue();
    }

    // ---- app sessions

    /** A new app session starts when the app comes back to the foreground. */
    public static void onAppResumed(Context context) {
        contextRef = new WeakReference<>(context.getApplicationContext());
        sessionStart = System.currentTimeMillis();
    }

    /** The stored sessions by start time (s), each a JSON text. */
    public static SortedMap loadSessions(WeakReference ref) {
        TreeMap<Long, String> sessions = new TreeMap<>();
        Context context = ref == null ? null : (Context) ref.get();
        if (context == null) {
            return sessions;
        }
        try {
            JSONObject stored = new JSONObject(prefs(context).getString("SHARED_SESSIONS", "{}"));
            for (Iterator<String> keys = stored.keys(); keys.hasNext(); ) {
                String key = keys.next();
                sessions.put(Long.valueOf(key), stored.getString(key));
            }
        } catch (JSONException | NumberFormatException e) {
            prefs(context).edit().remove("SHARED_SESSIONS").apply();
        }
        return sessions;
    }

    /**
     * Stores the sessions. When the user changed (userId given) they are also sent, under the
     * previous user, in a userUpdate call, and the store is emptied.
     */
    public static void storeSessions(WeakReference ref, SortedMap sessions, JSONObject extra, String userId, int kind) {
        Context context = ref == null ? null : (Context) ref.get();
        if (context == null) {
            return;
        }
        JSONObject stored = new JSONObject();
        JSONArray list = new JSONArray();
        try {
            for (Object entry : sessions.entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                stored.put(String.valueOf(e.getKey()), e.getValue());
                list.put(new JSONObject((String) e.getValue()));
            }
        } catch (JSONException e) {
            return;
        }
        if (userId == null) {
            prefs(context).edit().putString("SHARED_SESSIONS", stored.toString()).apply();
            return;
        }
        prefs(context).edit().remove("SHARED_SESSIONS").apply();
        try {
            JSONObject data = extra != null ? extra : new JSONObject();
            data.put("sessions", list);
            network.ConnectionManager manager = network.ConnectionManager.getInstance();
            // Kind 3 is the userUpdate call.
            manager.requestQueue.offer(new app.push.ApiRequestTask(manager, context.getApplicationContext(), data, null, 3));
            manager.processQueue();
        } catch (JSONException ignored) {
        }
    }
}
