/*
 * Gathers unrelated helpers behind one class. It implements several callbacks (building
 * components, reading a long, handling a Bundle, detecting text direction, parsing a JSON report
 * and encoding a report to bytes), registers encoders, checks an error layout's child views,
 * formats timestamps and sets up location requests. The class has no instance fields, so every
 * instance behaves the same, including the ten constants and the two lazily created ones. Location
 * work starts in setLocationUpdates, which checks a precondition and reposts itself through a
 * Handler when it fails. Otherwise it registers up to two requests whose results go to a receiver
 * or a service through PendingIntents, depending on API level.
 */
package app.push2;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.JsonReader;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import views.ViewFinder;

import app.config2.j5_2;
import app.config2.l5_2;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.firebase.abt.component.AbtRegistrar;

import h4.i2_2;
import h4.j2_2;
import h4.k2_2;

import ie.nordavex.extremepush.location.GeoLocationBroadcastReceiver;
import ie.nordavex.extremepush.location.GeoLocationService;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

import m6.a1_2;
import m6.b0_2;
import m6.b1_2;
import m6.c0_2;
import m6.c1_2;
import m6.d0_2;
import m6.d1_2;
import m6.e1_2;
import m6.f0_2;
import m6.f1_2;
import m6.g1_2;
import m6.h0_2;
import m6.h1_2;
import m6.i1_2;
import m6.i_2;
import m6.j0_2;
import m6.j1_2;
import m6.j_2;
import m6.k0_2;
import m6.k1_2;
import m6.k_2;
import m6.l0_2;
import m6.l1_2;
import m6.l_2;
import m6.m0_2;
import m6.m1_2;
import m6.m_2;
import m6.n0_2;
import m6.n1_2;
import m6.n_2;
import m6.o0_2;
import m6.o1_2;
import m6.o_2;
import m6.p0_2;
import m6.p1_2;
import m6.p_2;
import m6.q0_2;
import m6.q_2;
import m6.r_2;
import m6.s0_2;
import m6.s_2;
import m6.t0_2;
import m6.t_2;
import m6.u0_2;
import m6.v0_2;
import m6.v_2;
import m6.w0_2;
import m6.x0_2;
import m6.x_2;
import m6.y0_2;
import m6.y_2;
import m6.z0_2;
import m6.z_2;

import app.resources3.ViewIds;

public final class PushManager implements m4.f_2,
f6.f_2,
i2_2,
i3.a_2,
n0.f_2,
n6.a_2,
g2.d_2 {
    /**
     * Ten preallocated instances. Since no state lives in an instance, they differ only in
     * identity.
     */
    public static final PushManager componentFactory = new PushManager();
    public static final PushManager flagSupplier = new PushManager();
    public static final PushManager bundleContinuation = new PushManager();
    public static final PushManager timeSource = new PushManager();
    public static final PushManager textDirection = new PushManager();
    public static final PushManager reportParser = new PushManager();
    public static final PushManager reportTransform = new PushManager();
    public static final PushManager encoderConfigurator = new PushManager();
    public static final PushManager viewBinder = new PushManager();
    public static final PushManager timestampFormatter = new PushManager();
    /**
     * getSharedInstance fills instance and getInstance fills lazyInstance. The two fields are
     * separate, so the two accessors return different objects.
     */
    public static PushManager instance;
    public static PushManager lazyInstance;
    /**
     * Set back to 0 by setLocationUpdates once its precondition holds.
     */
    public static int retryCount;
    public static PushManager locationInstance;

    public PushManager() {}

    public PushManager(boolean active, Configuration configuration) {}

    public PushManager(LinearLayout rootView, LinearLayout layout, ImageView iconView, TextView clickableView,
            TextView descriptionView, TextView titleView) {}

    /**
     * Prefers the no-backup files directory from ContextCompat. When that is null or not an
     * existing directory, it logs a warning and falls back to the ordinary files directory.
     */
    public static File getNoBackupDir(Context context) {
        File file = androidx.core.content.ContextCompat.getNoBackupFilesDir(context);
        if (file != null && file.isDirectory()) {
            return file;
        }
        Log.w("InstanceID", "noBackupFilesDir doesn't exist, using regular files directory instead");
        return context.getFilesDir();
    }

    /**
     * Builds the object on the first call and returns the same one afterwards. Because the method
     * is synchronized, concurrent first calls still end up with a single instance.
     */
    public static synchronized PushManager getSharedInstance() {
        if (instance == null) {
            instance = new PushManager();
        }
        return instance;
    }

    /**
     * Casts the root to LinearLayout, which throws ClassCastException for any other view type. It
     * then checks the icon, clickable text, description and title children in that order. id
     * always holds the ID checked last, so if the tv_err_desc lookup returns null, the exception
     * names tv_err_desc.
     */
    public static PushManager bindWithLayout(View view) {
        LinearLayout linearLayout = (LinearLayout) view;
        int id = ViewIds.img_icon;
        ImageView imageView = (ImageView) ViewFinder.w(view, id);
        if (imageView != null) {
            id = ViewIds.tv_clickable;
            TextView clickableView = (TextView) ViewFinder.w(view, id);
            if (clickableView != null) {
                id = ViewIds.tv_err_desc;
                TextView descriptionView = (TextView) ViewFinder.w(view, id);
                if (descriptionView != null) {
                    id = ViewIds.tv_err_title;
                    TextView titleView = (TextView) ViewFinder.w(view, id);
                    if (titleView != null) {
                        return new PushManager(linearLayout, linearLayout, imageView, clickableView, descriptionView, titleView);
                    }
                }
            }
        }
        // Reached only after a lookup returned null. getResourceName turns the failing ID into its
        // package-qualified resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Creates lazyInstance on the first call and returns it afterwards. It is a different object
     * from the one getSharedInstance hands out.
     */
    public static PushManager getInstance() {
        if (lazyInstance == null) {
            lazyInstance = new PushManager();
        }
        return lazyInstance;
    }

    /**
     * Runs the same four checks as bindWithLayout but returns a fresh no-argument instance. The
     * cast to LinearLayout happens only after the icon is found.
     */
    public static PushManager bindViews(View view) {
        int id = ViewIds.img_icon;
        if ((ImageView) ViewFinder.w(view, id) != null) {
            LinearLayout linearLayout = (LinearLayout) view;
            int nextId = ViewIds.tv_clickable;
            if ((TextView) ViewFinder.w(view, nextId) != null) {
                nextId = ViewIds.tv_err_desc;
                if ((TextView) ViewFinder.w(view, nextId) != null) {
                    nextId = ViewIds.tv_err_title;
                    if ((TextView) ViewFinder.w(view, nextId) != null) {
                        return new PushManager();
                    }
                }
            }
            // Reached when a later lookup fails. nextId then names the missing view, and copying
            // it into id makes the message name it. If the icon itself is missing, this line is
            // skipped and id still holds img_icon.
            id = nextId;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Hands the container straight to AbtRegistrar's getComponents lambda and returns whatever it
     * builds.
     */
    @Override
    public final Object h(f6.d_2 container) {
        return AbtRegistrar._lambda$getComponents$0(container);
    }

    /**
     * Fails fast if j5_2.h.a() yields null, then reads a boxed Long from l5_2.a.c() and unboxes
     * it. A null there throws NullPointerException at the unboxing.
     */
    @Override
    public final Object a() {
        h4.j2_2 sourceHolder = k2_2.b;
        Objects.requireNonNull((l5_2) j5_2.h.a());
        return ((Long) l5_2.a.c()).longValue();
    }

    /**
     * Registers 20 encoder singletons on the config, each for exactly two classes. The config is
     * cast to y6.d_2 before the first registration, so any other implementation fails with
     * ClassCastException before anything is registered.
     */
    public final void registerEncoders(x6.a_2 encoderConfig) {
        m6.b_2 encoder1 = m6.b_2.a;
        ((y6.d_2) encoderConfig).a(p1_2.class, encoder1);
        ((y6.d_2) encoderConfig).a(v_2.class, encoder1);
        m6.h_2 encoder2 = m6.h_2.a;
        ((y6.d_2) encoderConfig).a(o1_2.class, encoder2);
        ((y6.d_2) encoderConfig).a(b0_2.class, encoder2);
        m6.e_2 encoder5 = m6.e_2.a;
        ((y6.d_2) encoderConfig).a(a1_2.class, encoder5);
        ((y6.d_2) encoderConfig).a(c0_2.class, encoder5);
        m6.f_2 encoder6 = m6.f_2.a;
        ((y6.d_2) encoderConfig).a(z0_2.class, encoder6);
        ((y6.d_2) encoderConfig).a(d0_2.class, encoder6);
        t_2 encoder7 = t_2.a;
        ((y6.d_2) encoderConfig).a(n1_2.class, encoder7);
        ((y6.d_2) encoderConfig).a(v0_2.class, encoder7);
        s_2 encoder8 = s_2.a;
        ((y6.d_2) encoderConfig).a(m1_2.class, encoder8);
        ((y6.d_2) encoderConfig).a(u0_2.class, encoder8);
        m6.g_2 encoder9 = m6.g_2.a;
        ((y6.d_2) encoderConfig).a(b1_2.class, encoder9);
        ((y6.d_2) encoderConfig).a(f0_2.class, encoder9);
        q_2 encoder10 = q_2.a;
        ((y6.d_2) encoderConfig).a(l1_2.class, encoder10);
        ((y6.d_2) encoderConfig).a(h0_2.class, encoder10);
        i_2 encoder11 = i_2.a;
        ((y6.d_2) encoderConfig).a(i1_2.class, encoder11);
        ((y6.d_2) encoderConfig).a(j0_2.class, encoder11);
        k_2 encoder12 = k_2.a;
        ((y6.d_2) encoderConfig).a(h1_2.class, encoder12);
        ((y6.d_2) encoderConfig).a(k0_2.class, encoder12);
        n_2 encoder13 = n_2.a;
        ((y6.d_2) encoderConfig).a(g1_2.class, encoder13);
        ((y6.d_2) encoderConfig).a(p0_2.class, encoder13);
        o_2 encoder14 = o_2.a;
        ((y6.d_2) encoderConfig).a(f1_2.class, encoder14);
        ((y6.d_2) encoderConfig).a(q0_2.class, encoder14);
        l_2 encoder15 = l_2.a;
        ((y6.d_2) encoderConfig).a(d1_2.class, encoder15);
        ((y6.d_2) encoderConfig).a(m0_2.class, encoder15);
        m_2 encoder16 = m_2.a;
        ((y6.d_2) encoderConfig).a(e1_2.class, encoder16);
        ((y6.d_2) encoderConfig).a(o0_2.class, encoder16);
        j_2 encoder17 = j_2.a;
        ((y6.d_2) encoderConfig).a(c1_2.class, encoder17);
        ((y6.d_2) encoderConfig).a(l0_2.class, encoder17);
        m6.a_2 encoder18 = m6.a_2.a;
        ((y6.d_2) encoderConfig).a(w0_2.class, encoder18);
        ((y6.d_2) encoderConfig).a(x_2.class, encoder18);
        p_2 encoder19 = p_2.a;
        ((y6.d_2) encoderConfig).a(j1_2.class, encoder19);
        ((y6.d_2) encoderConfig).a(s0_2.class, encoder19);
        r_2 encoder20 = r_2.a;
        ((y6.d_2) encoderConfig).a(k1_2.class, encoder20);
        ((y6.d_2) encoderConfig).a(t0_2.class, encoder20);
        m6.c_2 encoder21 = m6.c_2.a;
        ((y6.d_2) encoderConfig).a(y0_2.class, encoder21);
        ((y6.d_2) encoderConfig).a(y_2.class, encoder21);
        m6.d_2 encoder22 = m6.d_2.a;
        ((y6.d_2) encoderConfig).a(x0_2.class, encoder22);
        ((y6.d_2) encoderConfig).a(z_2.class, encoder22);
    }

    /**
     * Reads one JSON object into an n0_2 builder. name must be a non-null string ("Null name"
     * otherwise), importance must be an int, and frames is read by n6.b_2.a with h4.l_2.i. Keys
     * may arrive in any order, a repeated key keeps its last value, and a key that never appears
     * leaves that builder field untouched.
     */
    @Override
    public final Object g(JsonReader jsonReader) throws IOException {
        com.google.android.material.bottomappbar.NetworkAndKeyHelper typeAdapter =
                n6.b_2.a;
        n0_2 builder = new n0_2();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A switch on a null String would throw NullPointerException anyway; this makes the
            // failure explicit before the switch.
            Objects.requireNonNull(nextName);
            switch (nextName) {
                case "name":
                    String nameValue = jsonReader.nextString();
                    Objects.requireNonNull(nameValue, "Null name");
                    builder.a = nameValue;
                    break;
                case "importance":
                    int importanceValue = jsonReader.nextInt();
                    builder.b = importanceValue;
                    break;
                case "frames":
                    builder.c = n6.b_2.a(jsonReader, h4.l_2.i);
                    break;
                default:
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // the loop stays aligned on the next key.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace, leaving the reader just past this object for a caller that
        // keeps reading an enclosing structure.
        jsonReader.endObject();
        return builder.b();
    }

    /**
     * Casts to p1_2, so anything else throws ClassCastException. The report is turned into a
     * String by q6.a_2.b.g, and the method returns that string's UTF-8 bytes.
     */
    @Override
    public final Object b(Object obj) {
        p1_2 report = (p1_2) obj;
        return q6.a_2.b.g(report).getBytes(Charset.forName("UTF-8"));
    }

    // The first strong directional character decides: 0 for right-to-left, 1 for left-to-right, 2 if none is found.
    @Override
    public final int c(CharSequence charSequence, int length) {
        // Only the first length characters are scanned, and length must not exceed
        // charSequence.length() or charAt throws. Example "12 abc": the digits and the space leave
        // state at 2, then 'a' is left-to-right and sets state to 1, so the method returns 1.
        int end = length + 0;
        int state = 2;
        // The loop ends as soon as state leaves 2, so characters after the first deciding one are
        // never read.
        for (int index = 0; index < end && state == 2; index++) {
            int directionality =
                    Character.getDirectionality(charSequence.charAt(index));
            n0.h_2 heuristic =
                    n0.i_2.a;
            // Code 0 is Character.DIRECTIONALITY_LEFT_TO_RIGHT; 1 and 2 are the right-to-left and
            // Arabic right-to-left classes.
            if (directionality != 0) {
                if (directionality == 1 || directionality == 2) {
                    state = 0;
                }
                else {
                    // 14 and 15 are the left-to-right embedding and override, 16 and 17 the
                    // right-to-left ones. Numbers, separators and neutral characters fall to
                    // default and keep the scan going.
                    switch (directionality) {
                        case 14:
                        case 15:
                            state = 1;
                            break;
                        case 16:
                        case 17:
                            state = 0;
                            break;
                        default:
                            state = 2;
                            break;
                    }
                }
            }
            else {
                state = 1;
            }
        }
        // An empty range (length 0) never enters the loop and returns 2.
        return state;
    }

    /**
     * If the bundle is non-null and contains a google.messenger key, x3.b_2.t receives null.
     * Otherwise it receives the bundle as is, which may itself be null.
     */
    @Override
    public final m4.g_2 i(Object obj) {
        Bundle bundle = (Bundle) obj;
        int i = a3.a_2.h;
        return (bundle != null && bundle.containsKey("google.messenger")) ? x3.b_2.t(null) : x3.b_2.t(bundle);
    }

    public final long now() {
        return System.currentTimeMillis();
    }

    /**
     * Builds a new r0.j_2 on each call, holding Boolean.TRUE and null.
     */
    public final r0.j_2 createTrueResult() {
        return new r0.j_2(Boolean.TRUE, null);
    }

    /**
     * getTime() drops the calendar's own time zone, and the formatter applies the default zone.
     * The twelve digits are year, month, day, hour and minute with seconds cut off. For four-digit
     * years a later minute always gives a larger number, so results compare in time order and fit
     * easily in a long.
     */
    public final long formatTimestamp(Calendar calendar) {
        mm.a_2.j(calendar, "cal");
        String str = new SimpleDateFormat("yyyyMMddHHmm",
                Locale.getDefault()).format(calendar.getTime());
        mm.a_2.d(str, "str");
        return Long.parseLong(str);
    }

    /**
     * Returns null when yl.c_2.j() is false, when the client at yl.c_2.i().b is not connected, or
     * when any exception is thrown. Only the connected path asks LocationServices.b for a
     * location.
     */
    public final Location getLastKnownLocation() {
        try {
            if (yl.c_2.j()) {
                if (yl.c_2.i().b.i()) {
                    cm.f_2.d("b", "Google API Connected - getLastKnownLocation");
                    return LocationServices.b.a(yl.c_2.i().b);
                }
                cm.f_2.d("b", "Google API NOT Connected - getLastKnownLocation");
            }
        }
        catch (Exception e) {
            // The permission hint is logged only on API 23 and up, where location permission is
            // granted at runtime and can be withdrawn. The exception message is logged on every
            // level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                cm.f_2.d("b", "Location runtime permission revoked?");
            }
            cm.f_2.a("b", e.getMessage());
        }
        return null;
    }

    /**
     * Units differ between arguments: checkInterval means seconds for the retry delay but minutes
     * for the first request, and updateInterval means seconds. Example with checkInterval 5 and
     * updateInterval 30: the retry delay is 5000 ms, the first request gets 300000 ms with 150000
     * ms stored in its field i, and the second request gets 30000 ms.
     */
    public final void setLocationUpdates(Context context, long checkInterval, float displacement, long updateInterval) {
        if (context != null) {
            // Only a weak reference to the application context is stored, so this static field
            // does not keep it alive. A null context leaves the earlier value in place.
            vl.k_2.y = new WeakReference<>(context.getApplicationContext());
        }
        if (!x3.b_2.C(context)) {
            // When x3.b_2.C(context) is false, API 23 and up post zl.LocationUpdatesRetry with the
            // same four arguments, and older levels simply return. new Handler() binds to the
            // calling thread's Looper, so this path needs a thread that has one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Try again after a delay.
                new Handler().postDelayed(new zl.LocationUpdatesRetry(this, context, checkInterval, displacement, updateInterval),
                        checkInterval * 1000L);
                return;
            }
            return;
        }
        // Cleared only once the precondition holds, before any request is built.
        retryCount = 0;
        try {
            LocationRequest lRequest = LocationRequest.g0();
            lRequest.k0(104);
            // Example: checkInterval 10 gives interval 600000 ms, and fastestInterval is half of
            // that, 300000 ms.
            long interval = 60000L * checkInterval;
            lRequest.j0(interval);
            long fastestInterval = interval / 2L;
            Preconditions.c(fastestInterval >= 0L, "illegal fastest interval: %d", fastestInterval);
            lRequest.i = fastestInterval;
            // A negative displacement throws here, but the catch below only logs it. The first
            // request is then skipped while the second is still attempted.
            if (displacement < 0.0f) {
                StringBuilder sb = new StringBuilder(43);
                sb.append("invalid displacement: ");
                sb.append(displacement);
                throw new IllegalArgumentException(sb.toString());
            }
            lRequest.m = displacement;
            PendingIntent pendingIntent;
            // API 26 and up send a broadcast to GeoLocationBroadcastReceiver; older levels start
            // GeoLocationService. Both use request code 0, so only the action keeps this
            // PendingIntent distinct from the location_update one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent intent = new Intent(context, GeoLocationBroadcastReceiver.class);
                intent.setAction("location_check");
                // With FLAG_UPDATE_CURRENT an existing intent with the same action keeps its slot
                // and gets fresh extras.
                pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                Intent intent2 = new Intent(context, GeoLocationService.class);
                intent2.setAction("location_check");
                pendingIntent = PendingIntent.getService(context, 0, intent2, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            // When the client is not connected, the request is only logged, and this method never
            // registers it later.
            if (yl.c_2.i().b.i()) {
                cm.f_2.d("b", "Google API Connected - setLocationCheckUpdates");
                LocationServices.b.b(yl.c_2.i().b, lRequest, pendingIntent);
            } else {
                cm.f_2.d("b", "Google API NOT Connected - setLocationCheckUpdates");
            }
        }
        catch (Exception e) {
            // Any failure while building or registering the first request ends up here and is
            // logged. Execution then continues to the second request.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                cm.f_2.d("b", "Location runtime permission revoked?");
            }
            cm.f_2.a("b", e.getMessage());
        }
        // Starts true, so the second request is allowed whenever the Logger2.c condition is false.
        boolean updatesAllowed = true;
        // Under the condition from app.util3.Logger2.c, the stored "low_power_geo" preference turns off the
        // second, frequent request.
        if (app.util3.Logger2.c(context)) {
            updatesAllowed = !context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getBoolean("low_power_geo", false);
        }
        // An updateInterval of 0 or less skips the second request. Otherwise it runs whether or
        // not the first request succeeded.
        if (updatesAllowed && updateInterval > 0) {
            try {
                PendingIntent pendingIntent2;
                LocationRequest lRequest_2 = LocationRequest.g0();
                lRequest_2.k0(102);
                // Seconds to milliseconds, so 30 becomes 30000. Unlike the first request, nothing
                // is written to field i or m here.
                lRequest_2.j0(1000 * updateInterval);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Intent intent3 = new Intent(context, GeoLocationBroadcastReceiver.class);
                    // Uses the same request code 0 as above, but the location_update action makes
                    // this a separate PendingIntent from the location_check one.
                    intent3.setAction("location_update");
                    pendingIntent2 = PendingIntent.getBroadcast(context, 0, intent3, PendingIntent.FLAG_UPDATE_CURRENT);
                } else {
                    Intent intent4 = new Intent(context, GeoLocationService.class);
                    intent4.setAction("location_update");
                    pendingIntent2 = PendingIntent.getService(context, 0, intent4, PendingIntent.FLAG_UPDATE_CURRENT);
                }
                if (yl.c_2.i().b.i()) {
                    cm.f_2.d("b", "Google API Connected - setLocationCheckRate");
                    LocationServices.b.b(yl.c_2.i().b, lRequest_2, pendingIntent2);
                } else {
                    cm.f_2.d("b", "Google API NOT Connected - setLocationCheckRate");
                }
            }
            catch (Exception e2) {
                // Failures here are logged the same way as above, and the method then ends.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    cm.f_2.d("b", "Location runtime permission revoked?");
                }
                cm.f_2.a("b", e2.getMessage());
            }
        }
    }
}
