/*
 * Holds either the client identity sent to the server or per-brand connection lookups, depending
 * on which constructor built it. The MainComponent constructor makes appId and sdkVersion into
 * lookup maps for the connection methods. These methods find a brand's connection, read its state,
 * enqueue events on its state machine or store its last update time. The two-string constructor
 * instead resolves the app id and SDK version from its arguments or from stored preferences, and
 * flags a database clear when the stored SDK version differs. It then builds a JSON object
 * describing the device, OS, app and supported features. buildDeviceInfo produces a readable
 * banner of the same device facts for verbose logging.
 */
package app.account;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import app.AppHolder;
import app.prefs.AppPreferences;
import app.connection.state.ConnectionStateMachine;
import device.AndroidVersion;
import app.messages.BrandConnection;
import app.messages.ActiveConnection;
import app.infra.SdkInfra;
import app.callbacks.Logger2;
import app.resources.BooleanResources;
import styling.ResourceUtils;
import app.event.ConnectEvent;
import app.state.StateMachine;

import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.MainComponent;
import app.sdk.SdkErrorCode;

/**
 * Built from a MainComponent, appId maps brand ids to connections and sdkVersion maps ids to brand ids.
 */
public final class ClientProperties {

    /**
     * JSON client description from the two-string constructor; stays null when the object is built
     * from a MainComponent.
     */
    public Object properties;
    /**
     * A version String from the two-string constructor or a HashMap from the other, so casts
     * elsewhere must match the constructor used.
     */
    public Serializable sdkVersion;
    /**
     * Holds the local host address string, or the MainComponent when that constructor ran.
     */
    public Object ipAddress;
    public Serializable appId;

    public ClientProperties(MainComponent mainComponent) {
        this.properties = null;
        this.ipAddress = mainComponent;
        this.appId = new HashMap();
        this.sdkVersion = new HashMap();
    }

    /**
     * Builds a multi-line banner where str is the heading and str2 the host app id. SDK_INT values
     * missing from verCodeMap resolve to AndroidVersion.UNSUPPORTED, and any exception during the
     * lookup leaves the OS name empty.
     */
    public static String buildDeviceInfo(Context context, String str, String str2) {
        String str3;
        StringBuilder sb = new StringBuilder();
        sb.append("\n========================================\n");
        sb.append(str);
        sb.append("\n----------------------------------------\n");
        sb.append("Device Family:      MOBILE");
        sb.append("\nOS:                 ");
        sb.append("ANDROID");
        sb.append("\nOS Name:            ");
        try {
            Object obj = AndroidVersion.verCodeMap.get(Build.VERSION.SDK_INT, AndroidVersion.UNSUPPORTED);
            str3 = ((AndroidVersion) obj).osName;
        } catch (Exception e) {
            Logger2.instance.warning("DeviceUtils", "getOsName: Failed to obtain device OS name: ", e);
            str3 = "";
        }
        sb.append(str3);
        sb.append("\nOS Version:         ");
        sb.append(Build.VERSION.RELEASE);
        sb.append("\nOS Codename:        ");
        sb.append(Build.VERSION.CODENAME);
        sb.append("\nAPI Version:        ");
        sb.append(Build.VERSION.SDK_INT);
        sb.append("\nDevice Model:       ");
        sb.append(Build.MODEL);
        sb.append("\nDevice Maker:       ");
        sb.append(Build.MANUFACTURER);
        sb.append("\n");
        // A null host app id drops the whole line, so the banner goes straight from Device Maker
        // to Host App Version; an empty string still prints the label.
        sb.append(str2 != null ? "Host App ID:        " + str2 + "\n" : "");
        sb.append("Host App Version:   ");
        sb.append(AppHolder.getAppVersion(context));
        sb.append("\nLP Client:          ");
        sb.append("MOBILE_SDK");
        sb.append("\nLP Client Version:  ");
        sb.append("5.18.0");
        sb.append("\n========================================");
        return sb.toString();
    }

    public final BrandConnection getConnection(String str) {
        return (BrandConnection) ((Map) this.appId).get(str);
    }

    /**
     * Returns the value held on the connection object, or 0 for an unknown brand;
     * setLastUpdateTime writes preferences rather than this field.
     */
    public final long getLastUpdateTime(String str) {
        BrandConnection connection = getConnection(str);
        if (connection == null) {
            return 0L;
        }
        return connection.lastUpdateTime;
    }

    public final boolean isActive(String str) {
        BrandConnection connection = getConnection(str);
        return connection != null && connection.active;
    }

    public final boolean isConnected(String str) {
        BrandConnection connection = getConnection(str);
        return connection != null && connection.connected;
    }

    /**
     * Reports STEP_UP_FAILURE with the throwable's message whatever the throwable is, so th must
     * be non-null. An unknown brand is ignored, and nothing is sent when the state machine has no
     * listener.
     */
    public final void onConnectionError(String str, Throwable th) {
        SdkErrorCode sdkErrorCode = SdkErrorCode.STEP_UP_FAILURE;
        BrandConnection connection = getConnection(str);
        if (connection == null) {
            return;
        }
        ConnectionStateMachine connectionStateMachine = connection.stateMachine;
        // Fails fast with a NullPointerException if the connection has no state machine.
        Objects.requireNonNull(connectionStateMachine);
        String message = th.getMessage();
        ActiveConnection activeConnection = connectionStateMachine.listener;
        if (activeConnection != null) {
            activeConnection.broadcastErrorCode(sdkErrorCode, message);
            // The broadcast goes out only after the listener has received the error code, inside
            // the same listener check.
            ResourceUtils.sendBroadcast("BROADCAST_CONNECTING_TO_SERVER_ERROR");
        }
    }

    /** A published message got no answer in time: the brand's socket counts as broken (SocketProblemEvent). */
    public final void onMessageTimeout(String brandId) {
        BrandConnection connection = getConnection(brandId);
        if (connection == null) {
            return;
        }
        Logger2.instance.info("AmsConnection", 2, "onMessageTimeout: reporting a socket problem for brand " + brandId);
        connection.stateMachine.enqueue(new app.event.LifecycleEvent(10));
    }

    /**
     * The key is first translated through the sdkVersion map to a brand id, so callers pass the
     * mapped id rather than the brand id. The value is then stored in the connection's preferences
     * under its brandId, and an id with no connection is silently ignored.
     */
    public final void setLastUpdateTime(String str, long j) {
        BrandConnection connection = getConnection((String) ((Map) this.sdkVersion).get(str));
        if (connection == null) {
            return;
        }
        connection.preferences.putLong("KEY_PREF_LAST_UPDATE_TIME", connection.brandId, j);
    }

    public final void startConnecting(String str) {
        BrandConnection connection = getConnection(str);
        if (connection == null) {
            return;
        }
        Logger2.instance.info("AmsConnection", 2, "startConnecting for brand, connectInBackground = false");
        StateMachine stateMachine = connection.stateMachine;
        Objects.requireNonNull(stateMachine);
        // The false argument matches the logged connectInBackground = false.
        stateMachine.enqueue(new ConnectEvent(false));
    }

    /**
     * Writes 0 straight to the shared preferences for the given key without looking up a
     * connection, so it also works for brands that have none.
     */
    public final void clearLastUpdateTime(String str) {
        AppPreferences.getInstance().putLong("KEY_PREF_LAST_UPDATE_TIME", str, 0L);
    }

    /**
     * str and str2 are the app id and SDK version. A null or empty argument makes the constructor
     * reuse the previously stored value, which defaults to an empty string.
     */
    public ClientProperties(String str, String str2) {
        String str3;
        try {
            str3 = InetAddress.getLocalHost().getHostAddress();
        } catch (UnknownHostException e) {
            Logger2.instance.error("ClientProperties", 143, "Failed to get ip address, unknown host exception.", e);
            // The literal unknown keeps ipAddress non-null when the local host cannot be resolved.
            str3 = "unknown";
        }
        this.ipAddress = str3;
        boolean isEmpty = TextUtils.isEmpty(str);
        String str4 = "APP_ID_PREFERENCE_KEY";
        if (isEmpty) {
            this.appId = AppPreferences.getInstance().getString(str4, "appLevelPreferences", "");
        } else {
            this.appId = str;
            AppPreferences.getInstance().putString(str4, "appLevelPreferences", (String) this.appId);
        }
        if (TextUtils.isEmpty(str2)) {
            this.sdkVersion = AppPreferences.getInstance().getString("SDK_VERSION_PREFERENCE_KEY", "appLevelPreferences", "");
        } else {
            String string = AppPreferences.getInstance().getString("SDK_VERSION_PREFERENCE_KEY", "appLevelPreferences", "");
            // A change is flagged only when a stored version exists and differs. An empty stored
            // value, as on a first run, sets no flag, while stored A and new B set
            // SDK_VERSION_CHANGED_CLEAR_DATABASE_KEY to true. The new version is saved in either
            // case.
            if (!TextUtils.isEmpty(string) && !string.equals(str2)) {
                AppPreferences.getInstance().putBoolean("SDK_VERSION_CHANGED_CLEAR_DATABASE_KEY", "appLevelPreferences", true);
            }
            this.sdkVersion = str2;
            AppPreferences.getInstance().putString("SDK_VERSION_PREFERENCE_KEY", "appLevelPreferences", (String) this.sdkVersion);
        }
        // A JSONException stops the filling midway and leaves only the keys put so far; the
        // constructor still completes.
        this.properties = new JSONObject();
        try {
            ((JSONObject) this.properties).put("appId", (String) this.appId);
            ((JSONObject) this.properties).put("appVersion", AppHolder.getAppVersion(SdkInfra.instance.context));
            ((JSONObject) this.properties).put("deviceFamily", "MOBILE");
            ((JSONObject) this.properties).put("os", "ANDROID");
            // Uses the same lookup and fallback as buildDeviceInfo. The osVersion key below
            // carries the API level, so level 34 becomes "34" rather than the release name.
            String osName = "";
            try {
                Object obj = AndroidVersion.verCodeMap.get(Build.VERSION.SDK_INT, AndroidVersion.UNSUPPORTED);
                osName = ((AndroidVersion) obj).osName;
            } catch (Exception e) {
                Logger2.instance.warning("DeviceUtils", "getOsName: Failed to obtain device OS name: ", e);
            }
            ((JSONObject) this.properties).put("osName", osName);
            ((JSONObject) this.properties).put("osVersion", String.valueOf(Build.VERSION.SDK_INT));
            ((JSONObject) this.properties).put("deviceModel", Build.MODEL);
            ((JSONObject) this.properties).put("deviceManufacture", Build.MANUFACTURER);
            ((JSONObject) this.properties).put("integration", "MOBILE_SDK");
            ((JSONObject) this.properties).put("integrationVersion", (String) this.sdkVersion);
            ((JSONObject) this.properties).put("type", ".ClientProperties");
            // Seven capabilities are always advertised; file sharing and markdown hyperlinks are
            // appended only when their boolean resources are enabled.
            JSONArray jSONArray = new JSONArray();
            jSONArray.put("PHOTO_SHARING").put("CO_APP").put("RICH_CONTENT").put("SECURE_FORMS").put("AUTO_MESSAGES").put("QUICK_REPLIES").put("MULTI_DIALOG");
            if (ResourceUtils.isEnabled(BooleanResources.enable_file_sharing)) {
                jSONArray.put("FILE_SHARING");
            }
            if (ResourceUtils.isEnabled(BooleanResources.enable_markdown_hyperlink)) {
                jSONArray.put("MARKDOWN_HYPERLINKS");
            }
            ((JSONObject) this.properties).put("features", jSONArray);
            ((JSONObject) this.properties).put("timeZone", TimeZone.getDefault().getID());
        } catch (JSONException e2) {
            Logger2.instance.error("ClientProperties", 144, "JSONException while adding properties to JSON Object.", e2);
        }
        // Logs with the raw app id argument, not the resolved appId, so an empty argument prints
        // an empty Host App ID line and null omits the line.
        Logger2.instance.verbose("ClientProperties", buildDeviceInfo(SdkInfra.instance.context, "Created ClientProperties:", str));
    }
}
