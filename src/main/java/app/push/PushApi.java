/*
 * Builds JSON bodies for the push server's calls and posts them asynchronously. Every body starts
 * from base(), and each call adds its own fields. post() then sets up the clients again and sends
 * the body to the stored server URL followed by /push/api/ and the call name. The URL, app key,
 * device id, user id and token are read from the gcmlib_pref file, and an absent value is sent as
 * an empty string. A JSONException while building a body is not thrown: it reaches the caller's
 * handler as a failure with status 0.
 */
package app.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Build;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.ResponseHandlerInterface;

import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import app.beacon.BeaconKey;
import cz.msebera.android.httpclient.entity.ContentType;
import cz.msebera.android.httpclient.entity.StringEntity;

/**
 * The push server's HTTP client: JSON posts to the stored push server URL ("server_url" in
 * "gcmlib_pref") under /push/api/. The request tasks post their own calls through {@link #client};
 * this class also makes the device, user and geo calls.
 */
public final class PushApi {
    /**
     * Every call in this class is sent on this client, and prepareClient configures it before each
     * one.
     */
    public static AsyncHttpClient client = new AsyncHttpClient();
    /** A second client, so a delivery receipt does not wait behind the other calls. */
    public static AsyncHttpClient alternateClient = new AsyncHttpClient();

    /**
     * Only static members, so no instance is made.
     */
    private PushApi() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE);
    }

    private static String url(Context context, String call) {
        // For a stored URL S and the call "deviceUpdate" this gives "S/push/api/deviceUpdate";
        // with no stored URL only the path remains.
        return prefs(context).getString("server_url", "") + "/push/api/" + call;
    }

    /** Sets both clients' timeout and the headers naming the app. */
    public static void prepareClient(Context context) {
        String appKey = prefs(context).getString("server_app_key", "");
        for (AsyncHttpClient c : new AsyncHttpClient[]{client, alternateClient}) {
            // 30000 milliseconds, so each request gets 30 seconds.
            c.setTimeout(30000);
            c.setUserAgent("xpush-android " + Build.VERSION.RELEASE);
            // The key is read again on every run, so a newly stored app key is used from the next
            // request on.
            c.addHeader("X-Push-AppKey", appKey);
        }
    }

    /** The fields every push call carries (the app key, the push server's device id, the time). */
    public static JSONObject base(Context context) throws JSONException {
        SharedPreferences prefs = prefs(context);
        JSONObject body = new JSONObject();
        body.put("appkey", prefs.getString("server_app_key", ""));
        body.put("id", prefs.getString("server_device_id", ""));
        // Converted to whole seconds by integer division, so 12345678 ms becomes 12345.
        body.put("timestamp", System.currentTimeMillis() / 1000L);
        return body;
    }

    private static void post(Context context, String call, JSONObject body, ResponseHandlerInterface handler) {
        prepareClient(context);
        // Sent with the JSON content type; the null first argument means the request is tied to no
        // Context.
        client.post(null, url(context, call), new StringEntity(body.toString(), ContentType.APPLICATION_JSON),
                "application/json", handler);
    }

    /** deviceCreate: registers this device; the answer carries the push server's device id. */
    public static void registerOnServer(Context context, RegisterOnServerHandler handler) {
        try {
            SharedPreferences prefs = prefs(context);
            JSONObject body = base(context);
            body.put("type", "android");
            body.put("package", context.getPackageName());
            body.put("os_version", Build.VERSION.RELEASE);
            body.put("device_model", Build.MODEL);
            body.put("language", Locale.getDefault().getLanguage());
            body.put("timezone", TimeZone.getDefault().getID());
            // The user id, token and public key are read from the same preferences file and are
            // empty strings when not yet stored.
            body.put("user_id", prefs.getString("SHARED_USER_ID", ""));
            body.put("token", prefs.getString("SHARED_SAVED_TOKEN", ""));
            body.put("public_key", prefs.getString("SHARED_PUSH_PUBLIC", ""));
            post(context, "deviceCreate", body, handler);
        } catch (JSONException e) {
            // Status 0 with no headers or body marks a failure that happened before any request
            // was sent.
            handler.onFailure(0, null, (String) null, e);
        }
    }

    /** deviceUpdate: sends changed device values (token, key, subscription ...). */
    public static void updateDevice(Context context, DeviceUpdateHandler handler, Map<String, String> params) {
        try {
            JSONObject body = base(context);
            // Each entry becomes a top-level field, so a key named appkey, id or timestamp
            // replaces the value from base().
            for (Map.Entry<String, String> e : params.entrySet()) {
                body.put(e.getKey(), e.getValue());
            }
            post(context, "deviceUpdate", body, handler);
        } catch (JSONException e) {
            handler.onFailure(0, null, (String) null, e);
        }
    }

    /** userUpdate: the user's data as collected for the push server. */
    public static void sendUserUpdate(Context context, ResponseHandlerInterface handler, Map params) {
        try {
            JSONObject body = base(context);
            // The raw map is nested as one "data" object rather than merged into the top level.
            body.put("data", new JSONObject(params));
            post(context, "userUpdate", body, handler);
        } catch (JSONException e) {
            // This path reports through sendFailureMessage, where the other calls use onFailure.
            handler.sendFailureMessage(0, null, null, e);
        }
    }

    private static JSONObject geo(Context context, String regionId, Location location) throws JSONException {
        JSONObject body = base(context);
        body.put("location_id", regionId);
        // Without a location fix, only location_id is added to the base fields.
        if (location != null) {
            body.put("latitude", location.getLatitude());
            body.put("longitude", location.getLongitude());
            body.put("accuracy", location.getAccuracy());
        }
        return body;
    }

    public static void sendLocationHit(Context context, GeoEventHandler handler, String regionId, Location location) {
        try {
            post(context, "locationHit", geo(context, regionId, location), handler);
        } catch (JSONException e) {
            handler.onFailure(0, null, (String) null, e);
        }
    }

    public static void sendLocationExit(Context context, GeoEventHandler handler, String regionId, Location location) {
        try {
            post(context, "locationExit", geo(context, regionId, location), handler);
        } catch (JSONException e) {
            handler.onFailure(0, null, (String) null, e);
        }
    }

    private static JSONObject beacon(Context context, BeaconKey beacon, long timestamp) throws JSONException {
        JSONObject body = base(context);
        body.put("uuid", beacon.uuid);
        // A null is put as JSONObject.NULL so that the key is still sent, because putting a Java
        // null into org.json removes the key.
        body.put("major", beacon.major == null ? JSONObject.NULL : beacon.major);
        body.put("minor", beacon.minor == null ? JSONObject.NULL : beacon.minor);
        // Replaces the current time set by base() with the beacon event's own time, given in
        // milliseconds and sent in seconds.
        body.put("timestamp", timestamp / 1000L);
        return body;
    }

    public static void sendBeaconHit(Context context, GeoEventHandler handler, BeaconKey beacon, long timestamp) {
        try {
            post(context, "iBeaconHit", beacon(context, beacon, timestamp), handler);
        } catch (JSONException e) {
            handler.onFailure(0, null, (String) null, e);
        }
    }

    public static void sendBeaconExit(Context context, GeoEventHandler handler, BeaconKey beacon, long timestamp) {
        try {
            post(context, "iBeaconExit", beacon(context, beacon, timestamp), handler);
        } catch (JSONException e) {
            handler.onFailure(0, null, (String) null, e);
        }
    }
}
