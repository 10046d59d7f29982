/*
 * Handles the reply to a device registration request and retries the request when it fails. A
 * reply with code 200 and an id saves the registration id and a set of device and app properties
 * in the gcmlib_pref preferences, then re-enables the ConnectionManager. Any other non-null reply
 * clears the stored registration id. Retries are posted on the main looper through retryTask,
 * after a delay the backoff helper derives from the base delay and retryCount. The counter caps
 * retries at maxRetries, and a reply naming a new domain saves that domain and schedules another
 * registration.
 */
package app.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.text.StringUtils;
import app.appointment.AppointmentHelper;
import app.beacon.BeaconUuidSync;
import app.scheduling.TaskRunner;
import app.util.EnumText;
import core.AppConstants;
import logging.Logger2;
import datastore.ContextDataStore;
import network.ConnectionManager;
import app.util.MarketUtils;
import app.expiry.DefaultValues;
import app.push3.PushSettings;

public final class RegisterOnServerHandler extends TextHttpResponseHandler {
    /**
     * Number of retries scheduled so far; it is raised after each scheduling caused by a failure
     * or a null body and is never reset in this class.
     */
    public int retryCount;
    public WeakReference<Context> contextRef;
    public Handler handler;
    /**
     * Base delay in milliseconds, passed to the backoff helper together with retryCount.
     */
    public Long delay;
    public int maxRetries;
    public AppointmentHelper backoff;
    public TaskRunner retryTask;

    public RegisterOnServerHandler(Context context) {
        this.contextRef = new WeakReference<>(context);
        this.retryCount = 0;
        this.handler = new Handler(Looper.getMainLooper());
        this.delay = DefaultValues.FIVE_MINUTES_MILLIS;
        this.maxRetries = 5;
        this.backoff = new AppointmentHelper(20);
        this.retryTask = new TaskRunner(this, 11);
    }

    /**
     * Posts retryTask on the main thread after the backoff delay. The delay is computed twice from
     * the same inputs, once divided by 1000 for the log and once in milliseconds for postDelayed.
     * Callers raise retryCount only after this call, so the first retry uses a count of 0.
     */
    public final void scheduleRegistration() {
        StringBuilder messageBuilder = StringUtils.startMessage("Delayed registration on : ");
        messageBuilder.append(this.backoff.scaleByPowerOfTwo(delay, this.retryCount) / 1000);
        messageBuilder.append(" seconds.");
        Logger2.debug("RegisterOnServerHandler", messageBuilder.toString());
        this.handler.postDelayed(this.retryTask, this.backoff.scaleByPowerOfTwo(delay, this.retryCount));
    }

    @Override
    public final void onFailure(int i, Header[] headerArr, String str, Throwable th) {
        // If the context has been collected, nothing is logged, retried or cleared.
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        Logger2.debug("RegisterOnServerHandler", StringUtils.buildMessage("Could not register device on Server:", str, ";\n").append(th.getMessage()).toString());
        // A null body is retried like any other non-error failure, up to maxRetries.
        if (str == null || !AppConstants.isErrorResponse(str)) {
            // With maxRetries at 5, failures at counts 0 through 4 schedule a retry, and the sixth
            // failure clears the stored registration id instead. A body recognised as an error
            // response gets neither a retry nor the clearing.
            if (this.retryCount < this.maxRetries) {
                scheduleRegistration();
                this.retryCount++;
                return;
            }
            PushSettings.saveRegistrationId(context, "");
        }
    }

    @Override
    public final void onSuccess(int i, Header[] headerArr, String str) {
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        // A null body is retried like a failure, but once the retries are used up the method
        // returns without clearing the registration id.
        if (str == null) {
            if (this.retryCount < this.maxRetries) {
                scheduleRegistration();
                this.retryCount++;
            }
            return;
        }

        EnumText.logConcat("Caught response:", str, "RegisterOnServerHandler");
        int errorCode = AppConstants.timeout;

        String deviceId = null;
        try {
            JSONObject jSONObject = new JSONObject(str);
            // deviceId is set only when code is 200 and an id is present. A missing or non-numeric
            // code, or a missing id, throws, is logged and leaves deviceId null.
            deviceId = jSONObject.getInt("code") == 200 ? jSONObject.getString("id") : null;
        } catch (JSONException | NullPointerException e) {
            Logger2.debug("a", e.toString());
        }

        String deviceKey = "";
        try {
            // optString returns "" when the body has no key, so deviceKey is never null after this
            // step and an empty key is still stored below when push is enabled.
            deviceKey = new JSONObject(str).optString("key", "");
        } catch (JSONException | NullPointerException e2) {
            Logger2.exception("a", e2);
        }
        // The domain check runs only when registration produced no id, so the same reply also
        // clears the registration id at the end of this method. This path calls
        // scheduleRegistration without raising retryCount.
        if (deviceId == null) {
            // update domain if it has changed
            String domain = null;
            try {
                domain = new JSONObject(str).optString("domain");
            } catch (JSONException | NullPointerException e3) {
                Logger2.exception("a", e3);
            }
            // Only a domain that differs from the stored one is saved and triggers another
            // registration, so an unchanged domain does not loop. A missing domain comes back as
            // "" from optString and, like an unparsable body, is ignored.
            if (domain != null && !domain.isEmpty() && !PushSettings.getDomain(context).equalsIgnoreCase(domain)) {
                PushSettings.saveDomain(domain, context);
                scheduleRegistration();
            }
        }

        if (deviceKey != null && PushSettings.isPushEnabled(context)) {
            // store the device key
            StringUtils.putPreference(context, "gcmlib_pref", 0, "SHARED_PROPERTY_DEVICE_KEY", deviceKey);
        }

        // Beacon UUIDs are synced from every non-null reply, whether or not registration
        // succeeded.
        BeaconUuidSync.syncBeaconUuids(str, context);

        if (deviceId != null) {
            Logger2.debug("RegisterOnServerHandler", "Registered on server with id: " + deviceId);

            // From here each device property is written to gcmlib_pref, some through
            // SharedPreferences editors with apply and some through StringUtils.putPreference with
            // mode 0, which is Context.MODE_PRIVATE.
            PushSettings.saveRegistrationId(context, deviceId);

            String str2 = Build.VERSION.RELEASE;
            SharedPreferences.Editor edit2 = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
            edit2.putString("SHARED_SAVED_DEVICE_OS", str2);
            edit2.apply();

            String androidAndroidID = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), "android_id");
            StringUtils.putPreference(context, "gcmlib_pref", 0, "SHARED_SAVED_ANDROID_ID", androidAndroidID);

            StringUtils.putPreference(context, "gcmlib_pref", 0, "SHARED_SAVED_ANDROID_NAME", Build.BRAND);
            // The "phone" service name is Context.TELEPHONY_SERVICE, which is why the result can
            // be cast to TelephonyManager for the SIM operator name.
            ContextDataStore.saveSimOperator(context, ((TelephonyManager) context.getSystemService("phone")).getSimOperatorName());

            String timeZoneId2 = MarketUtils.getTimeZoneId();
            SharedPreferences.Editor edit5 = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
            edit5.putString("SHARED_SAVED_TIME_ZONE", timeZoneId2);
            edit5.apply();

            // The stored version string is versionName, a space and versionCode, for example "2.1
            // 21". It is "none" if the package is not found and null if there is no
            // PackageManager.
            PackageManager packageManager = context.getPackageManager();
            String versionName = null;
            if (packageManager != null) {
                versionName = "none";
                try {
                    PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(packageInfo.versionName);
                    sb2.append(" ");
                    sb2.append(packageInfo.versionCode);
                    versionName = sb2.toString();
                } catch (PackageManager.NameNotFoundException unused2) {
                }
            }
            StringUtils.putPreference(context, "gcmlib_pref", 0, "SHARED_SAVED_VERSION_NAME", versionName);

            SharedPreferences.Editor edit6 = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
            edit6.putString("SHARED_SAVED_LIBRARY_NAME", "a-19082022");
            edit6.apply();
            StringUtils.putPreference(context, "gcmlib_pref", 0, "SHARED_SAVED_LANGUAGE", Locale.getDefault().getLanguage());
            // The advertising id, user agent and external id are all stored as empty strings here.
            StringUtils.putPreference(context, "gcmlib_pref", 0, "SHARED_SAVED_ADID", "");
            ContextDataStore.saveAdIdentifier(context, "");
            SharedPreferences.Editor edit7 = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
            edit7.putString("SHARED_SAVED_USERAGENT", "");
            edit7.apply();

            SharedPreferences.Editor edit8 = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
            edit8.putString("SHARED_SAVED_EXTERNAL_ID", "");
            edit8.apply();

            // Turns the connection manager back on; the delegating response handlers turn it off
            // on error code 901.
            ConnectionManager.getInstance().setEnabled(true);
        } else {
            Logger2.debug("RegisterOnServerHandler", "Could not register device on Server");
            // Any reply without an id clears the stored registration id, including one that only
            // changed the domain.
            PushSettings.saveRegistrationId(context, "");
        }
    }


}
