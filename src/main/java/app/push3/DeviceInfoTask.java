/*
 * Runs one of two background jobs, chosen by which constructor built the task. The first
 * constructor sets mode 0: an advertising ID is read on a worker thread, and onPostExecute then
 * saves it and the WebView user agent to the gcmlib_pref preferences and asks ConnectionManager to
 * send a device update. The second constructor sets mode 1: a country code is resolved from the
 * SIM and, where possible, from reverse geocoding, and it is stored and sent only when it changed.
 * The fields subject and owner hold different types in each mode and are cast back in each switch
 * branch, so each constructor must stay in step with its branch.
 */
package app.push3;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import adid.AdIdProvider;
import app.callbacks.TaskCallbacks;
import logging.Logger2;
import playservices.PlayServicesChecker;
import network.ConnectionManager;
import utils.CommonUtils;

import ie.nordavex.extremepush.location.GeoLocationService;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;

/**
 * Subclass of <code>AsyncTask</code> that either reads the advertising ID and
 * user agent and stores them (mode 0), or resolves the country code from a
 * location (mode 1).
 */
public final class DeviceInfoTask extends AsyncTask {

    /**
     * Set only to 0 or 1 by the constructors; 1 is handled by the default branch of each switch.
     */
    public final int mode;
    /**
     * Mode 0: a WeakReference expected to hold an Activity. Mode 1: the Context used for system
     * services and the Geocoder.
     */
    public final Object subject;
    /**
     * Mode 0: the PushManager passed in. Mode 1: the TaskCallbacks whose target is cast to
     * GeoLocationService in onPostExecute.
     */
    public final Object owner;

    public DeviceInfoTask(PushManager pushManager, WeakReference weakReference) {
        super();
        mode = 0;
        owner = pushManager;
        subject = weakReference;
    }

    public DeviceInfoTask(Context context, TaskCallbacks taskCallbacks) {
        super();
        mode = 1;
        subject = context;
        owner = taskCallbacks;
    }

    /**
     * Runs on a worker thread. Mode 0 returns a one-element String array holding the trimmed ad
     * ID, or an empty string when it cannot be read. Mode 1 returns a country code string.
     */
    @Override
    public final Object doInBackground(Object[] p1) {
        switch (mode) {
            case 0:
                Void[] params = (Void[]) p1;
                String[] results = {""};

                // The Activity may have been collected since the task started; without it there is
                // no Context, so the empty result is returned.
                if (((WeakReference) subject).get() != null) {
                    Context context = ((Activity) ((WeakReference) subject).get()).getApplicationContext();
                    // Android Advertising ID
                    try {
                        // The ad ID is read only when attribution is enabled and the availability
                        // check returns 0; any exception is logged and the empty string is kept.
                        if (CommonUtils.isAttributionEnabled(context) && PlayServicesChecker.checkAvailability(context, 12451000) == 0) {
                            results[0] = ((String) AdIdProvider.getInfo(context).id).trim();
                        }
                    } catch (Exception e) {
                        Logger2.debug("k", "Error retrieving Ad ID and User Agent: " + e.getMessage());
                    }
                }
                return results;
            default:
                // Callers must pass exactly one Location, which may be null; an empty array throws
                // on pars[0].
                Location[] pars = (Location[]) p1;

                Location loc = pars[0];
                Context ctx = ((Context) subject);

                TelephonyManager manager =(TelephonyManager) ctx
                        .getSystemService(Context.TELEPHONY_SERVICE);
                // The SIM country is the fallback result; it may be an empty string when no SIM is
                // present.
                String fromSim = manager.getSimCountryIso();
                String out = fromSim;

                // A null location, or no geocoder backend, skips geocoding and leaves the SIM
                // value.
                if (loc != null && Geocoder.isPresent()) {
                    Geocoder gcd = new Geocoder(ctx, Locale.US);
                    try {
                        // Asks for at most one address; this call can block on network I/O, which
                        // this worker thread tolerates.
                        List<Address> addresses = gcd.getFromLocation(loc
                                .getLatitude(),
                                loc.getLongitude(),
                                1);
                        // The SIM value is kept when no address, or no country code, comes back.
                        if (addresses != null && addresses.size() != 0 && addresses.get(0).getCountryCode() != null) {
                            out = addresses.get(0).getCountryCode();
                        }
                        Logger2.debug("GeocodeUtils",
                                "Country geocode from location: " + out);
                    } catch (IOException e2) {
                        // An I/O failure is logged and the SIM value is still returned.
                        Logger2.exception("GeocodeUtils", e2);
                    }
                }

                return out;
        }
    }

    @Override
    public final void onPostExecute(Object p1) {
        switch (mode) {
            case 0:
                String[] result = (String[]) p1;
                try {
                    // These checks cover the push manager or its Activity being gone by the time
                    // the task finishes; if any check fails, nothing is stored or sent.
                    if (PushManager.instance != null
                            && PushManager.instance.activityRef != null
                            && PushManager.instance.activityRef.get() != null
                            ) {
                        // An empty ad ID leaves any previously saved SHARED_ADID untouched.
                        if (result[0].length() != 0) {
                            Context context = PushManager.instance.activityRef.get();
                            // Writes only when canUsePrefs allows it; apply() commits in the
                            // background.
                            if (CommonUtils.canUsePrefs(context)) {
                                SharedPreferences.Editor editor = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE)
                                        .edit();
                                editor.putString("SHARED_ADID", result[0]);
                                editor.apply();
                            }
                        }
                        // The user agent is read here on the main thread, where creating a WebView
                        // is allowed.
                        String userAgent = getUserAgent(
                                PushManager.instance.activityRef.get()
                        );

                        if (userAgent.length() != 0) {
                            Context context = PushManager.instance.activityRef.get();
                            if (CommonUtils.canUsePrefs(context)) {
                                SharedPreferences.Editor editor = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE)
                                        .edit();
                                editor.putString("SHARED_USERAGENT", userAgent);
                                editor.apply();
                            }
                        }
                        // The device update is sent even when neither value was stored, as long as
                        // the Activity is still present.
                        ConnectionManager.getInstance().sendDeviceUpdate(PushManager.instance.activityRef.get());
                        if (CommonUtils.isAttributionEnabled(PushManager
                            .instance.activityRef.get()
                        )) {
                            Logger2.debug("k", "Attributions checks complete");
                        } else {
                            Logger2.debug("k", "User Agent check complete");
                        }
                    }
                } catch (Exception e) {
                    // Any exception in this block is logged and swallowed, so it does not reach
                    // the main thread.
                    Logger2.exception("k", e);
                }
                break;
            default:
                String iso = (String) p1;

                super.onPostExecute(iso);
                TaskCallbacks callbacks = (TaskCallbacks) owner;

                // TextUtils.equals treats two nulls as equal. A store and update happen only on
                // change: with "fr" stored and "de" resolved, "de" is saved and sent; with "fr"
                // resolved again, nothing happens.
                if (!TextUtils.equals(iso, CommonUtils.getStoredCountry((GeoLocationService) callbacks.target))) {
                    CommonUtils.setStoredCountry(iso, (GeoLocationService) callbacks.target);
                    ConnectionManager.getInstance().sendDeviceUpdate((GeoLocationService) callbacks.target);
                }
                break;
        }
    }

    /**
     * Tries the static default user agent first. If that throws, it falls back to a fresh
     * WebView's settings, and if that also throws, to an empty string.
     */
    private static String getUserAgent(Context ctx) {
        String userAgent = "";

        try {
            userAgent = WebSettings.getDefaultUserAgent(ctx);
        } catch (Exception e) {
            try {
                WebView wv = new WebView(ctx);
                userAgent = wv.getSettings().getUserAgentString();
            } catch (Exception e2) {
                // no user agent available
                userAgent = "";
            }
        }
        return userAgent;
    }

}
