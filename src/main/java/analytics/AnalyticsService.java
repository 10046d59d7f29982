/*
 * Collects analytics events in an in-memory queue and attaches per-event and per-session
 * properties to them. logUserEvent puts an event_time and an accountID property in front of each
 * event's own properties and queues a copy. It calls flushEvents once the queue holds ten entries
 * or the event is a logout or push-handling call. flushEvents fills the user property map through
 * setUserProperties the first time it runs. Then, if analytics is enabled and no send is in
 * progress, it marks sending and prepares the EventLogger obtained from SdkInfra. All state lives
 * in public fields: brandId starts null, while appId and sessionId start empty.
 */
package analytics;

import android.content.Context;
import android.os.Build;

import app.AppHolder;
import device.AndroidVersion;
import app.infra.SdkInfra;
import app.callbacks.Logger2;
import app.prefs.AppPreferences;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;

public final class AnalyticsService {

    /**
     * Empty until it is assigned or resolved by getBrandAppId; an empty value is what triggers the
     * preference lookup.
     */
    public String appId = "";
    /**
     * The constructor leaves this null; logUserEvent replaces null with an empty string before it
     * builds any properties.
     */
    public String brandId;
    public boolean enabled;

    public HashMap<String, Object> userProperties;
    public LinkedBlockingQueue<AnalyticsEvent> analyticsEvents;
    /**
     * Becomes true when a flush starts; while it is true, flushEvents does nothing further.
     */
    public boolean sending;

    /**
     * Empty until setUserProperties first runs, which then assigns a random UUID that is reused
     * for the life of this instance.
     */
    public String sessionId;

    /**
     * Passed to AppHolder.getAppVersion to fill the hostAppVersion property.
     */
    public Context appContext;
    /**
     * Returns appId, and looks it up in AppPreferences only when appId is empty and brandId is
     * non-empty; the lookup passes brandId and an empty string. The result is stored, so a
     * non-empty answer is reused on later calls.
     */
    public final String getBrandAppId() {
        if (appId.length() == 0) {
            if (brandId.length() > 0) {
                Logger2.instance.debug(
                        "AnalyticsService",
                        "getBrandAppId: Missing appId, trying to get it from shared preference."
                );

                AppPreferences instance = AppPreferences.getInstance();
                String brandId = this.brandId;
                String appId = instance.getString("APP_ID_PREFERENCE_KEY", brandId, "");
                this.appId = appId;
            }
        }

        return appId;
    }


    public AnalyticsService() {
        appId = "";
        userProperties = new HashMap<>();
        analyticsEvents = new LinkedBlockingQueue<>();
        enabled = true;
        sessionId = "";
    }

    /**
     * Any exception in here is logged as a warning and is not rethrown, so a failure never reaches
     * the caller.
     */
    public final void logUserEvent( AnalyticsEvent event) {
        try {
            // When disabled, the event is discarded, not kept for later.
            if (!enabled) {
                Logger2.instance.debug(
                        "AnalyticsService",
                        "logUserEvent: Analytics is disabled. Do not log event."
                );

            } else {

                EventProperty[] baseProperties;


                // The empty string is stored back into brandId, so later events and the user
                // properties see it instead of null.
                if (brandId == null) {
                    Logger2.instance.debug(
                            "AnalyticsService",
                            "logUserEvent: We don't have brandId yet. Use empty"
                    );
                    brandId = "";
                }

                // Example: an event with three properties becomes a five-element array: event_time
                // in current millis, then accountID, then the three in their original order.
                baseProperties = new EventProperty[]{new EventProperty("event_time", System.currentTimeMillis()), new EventProperty(
                        "accountID", brandId)};

                EventProperty[] eventProperties = event.eventProperties;
                int baseCount = baseProperties.length;
                int totalCount = baseCount + eventProperties.length;

                // copyOf pads the base array with nulls up to totalCount, and arraycopy then fills
                // those slots starting at index baseCount.
                EventProperty[] allProps = Arrays.copyOf(baseProperties, totalCount);
                System.arraycopy(eventProperties, 0, allProps, baseCount, eventProperties.length);

                Logger2.instance.debug(
                        "AnalyticsService",
                        "logUserEvent: Adding user event " + event.eventName + " into the list."
                );

                // A new AnalyticsEvent holding a copied array is queued, so the caller's event
                // object is not the one stored.
                analyticsEvents.add(new AnalyticsEvent(event.eventName, Arrays.copyOf(allProps, allProps.length)));
                Logger2.instance.debug(
                        "AnalyticsService",
                        "logUserEvent: Total events cached: " + analyticsEvents.size()
                );

                // Flush once 10 events are cached, or right away on logout and push handling.
                if (analyticsEvents.size() < 10 &&
                        event.eventName != SdkFunction.LOGOUT && event.eventName != SdkFunction.HANDLE_PUSH) {
                    // Example: with nine events queued, adding a tenth makes the size 10, which
                    // skips this return and flushes; a LOGOUT event flushes even when it is the
                    // only one.
                    return;
                }
                flushEvents();
            }
        } catch (Exception e) {
            Logger2.instance.warning(
                    "AnalyticsService",
                    "logUserEvent: Failed to log user event: ",
                    e
            );
        }

    }

    /**
     * User properties are built only while the map is empty, so values such as brandId and appId
     * are captured at the first flush and not refreshed afterwards.
     */
    public final void flushEvents() {
        if (userProperties.isEmpty()) {
            setUserProperties();
        }

        if (enabled && !sending) {
            if (!userProperties.isEmpty() || !analyticsEvents.isEmpty()) {
                sending = true;

                EventLogger logger = SdkInfra.instance.getLogger();
                logger.prepare();

                Logger2.instance.info(
                        "Fenratec",
                        "Analytics is disabled. Do not send data to fenratec"
                );

            }
        }
    }

    /**
     * Writes app, device, locale and session fields into userProperties in place; an exception
     * partway through leaves the entries already put and is logged as a warning.
     */
    public final void setUserProperties() {
        try {
            String osName;

            userProperties.put("hostAppName", getBrandAppId());
            HashMap<String, Object> properties = userProperties;
            properties.put("hostAppVersion", AppHolder.getAppVersion(appContext));
            properties.put("sdkVersion", "5.18.0");
            properties.put("accountID", brandId);
            properties.put("deviceApi", Build.VERSION.SDK_INT);
            properties.put("language", Locale.getDefault().toString());
            Locale locale = Locale.getDefault();
            properties.put("region", locale.getCountry());
            TimeZone zone = TimeZone.getDefault();
            properties.put("geoip.timezone", zone.getID());
            properties.put("deviceFamily", Build.MANUFACTURER);
            properties.put("deviceModel", Build.MODEL);

            try {
                int sdkInt = Build.VERSION.SDK_INT;
                // SDK_INT is looked up in verCodeMap with UNSUPPORTED as the fallback; an
                // exception here only blanks deviceOS and does not stop the other properties.
                AndroidVersion version = AndroidVersion.verCodeMap.get(sdkInt, AndroidVersion.UNSUPPORTED);
                osName = version.osName;
            } catch (Exception e) {
                Logger2.instance.warning("DeviceUtils", "getOsName: Failed to obtain device OS name: ", e);
                osName = "";
            }

            properties.put("deviceOS", osName);
            properties.put("deviceOSVersion", Build.VERSION.RELEASE);

            if (sessionId.length() == 0) {
                sessionId = UUID.randomUUID().toString();
            }

            properties.put("sessionId", sessionId);
        } catch (Exception e) {
            Logger2.instance.warning("AnalyticsService", "setUserProperties: Exception while mapping user properties.", e);
        }
    }
}
