/*
 * Every field serves two roles, and its meaning and type depend on which constructor ran. The JSON
 * constructor reads bold, italic, colours, border radius and size. The no-argument constructor,
 * reached through getInstance, sets up the event queue, the service connection and the context
 * reference. The beacon methods cast the fields to their beacon types, so they work only on an
 * instance built without arguments. Events are queued and then posted to the handler when the
 * feature is enabled and a usable context is present.
 */
package app.richtext;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Handler;
import android.util.Pair;

import ie.nordavex.extremepush.beacons.BeaconLocationReceiver;
import ie.nordavex.extremepush.beacons.BeaconLocationService;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.LinkedList;

import org.json.JSONException;
import org.json.JSONObject;

import app.beacon.BeaconKey;
import app.beacon.BeaconServiceConnection;
import app.color.ColorParser;
import app.push3.PushManager;
import app.scheduling.TaskRunner;
import app.util.ContextChecks;
import logging.Logger2;

// Built from JSON it holds a text style; as the shared instance it controls the beacon service.
public final class BeaconServiceController {
    public static BeaconServiceController instance;
    /**
     * The bold flag for a style. For the beacon controller, it is true only on API 26 and above.
     */
    public boolean enabled;
    // border colour for a style, the main-thread Handler for the beacon controller
    public Object handler;
    // background colour for a style, a weak reference to the context for the beacon controller
    public Object contextRef;
    /**
     * The border radius as an Integer for a style, or null when the key is absent.
     */
    public Object pendingTask;
    // text colour for a style, the queue of pending events for the beacon controller
    public Serializable pendingEvents;
    /**
     * The italic flag for a style. For the beacon controller, the API 26 and above branch of
     * startBeaconService sets it to true.
     */
    public boolean running;
    // text size for a style, the service connection for the beacon controller
    public Object fontSize;

    public BeaconServiceController(JSONObject json) {
        this.pendingEvents = null;
        this.enabled = false;
        this.running = false;
        this.contextRef = null;
        this.handler = null;
        this.fontSize = TextSize.small;
        this.pendingTask = null;
        // With a null object, every style field keeps the defaults set above: flags false, colours
        // and radius null, and size small.
        if(json != null) {
            this.enabled = json.optBoolean("bold", false);
            this.running = json.optBoolean("italic", false);
            // Each optional key is read separately, so a missing or malformed key leaves only its
            // own field at the default.
            try {
                this.pendingEvents = ColorParser.parse(json.getString("color"));
            }
            catch(JSONException ignored) {
            }
            try {
                this.contextRef = ColorParser.parse(json.getString("background-color"));
            }
            catch(JSONException ignored) {
            }
            try {
                this.handler = ColorParser.parse(json.getString("border-color"));
            }
            catch(JSONException ignored) {
            }
            try {
                this.pendingTask = json.getInt("border-radius");
            }
            catch(JSONException ignored) {
            }
            try {
                // The size is lower-cased before the lookup. LARGE gives large, while an unknown
                // value such as huge, or a missing key, gives small.
                this.fontSize = TextSize.valueOf(json.getString("size").toLowerCase());
            }
            catch(IllegalArgumentException | JSONException ignored) {
                this.fontSize = TextSize.small;
            }
        }
    }

    public static BeaconServiceController getInstance() {
        // The instance is created on the first call and reused after that.
        if(BeaconServiceController.instance == null) {
            BeaconServiceController.instance = new BeaconServiceController();
        }
        return BeaconServiceController.instance;
    }

    public void queueEvent() {
        ((LinkedList) this.pendingEvents).add(Pair.create(3, new BeaconKey("", null, null)));
        this.flushPending();
    }

    public void flushPending() {
        // Nothing is posted while disabled, which for the shared instance means always below API
        // 26. Queued events stay in the list.
        if(!this.enabled) {
            return;
        }
        // The default reference holds null, so nothing is posted until contextRef points to a live
        // context that passes the beacon check.
        Context context = (Context) ((WeakReference) this.contextRef).get();
        if(context != null && ContextChecks.canUseBeacons(context)) {
            ((Handler) this.handler).post(new TaskRunner(this, 7));
        }
    }

    public void startBeaconService(Context context) {
        // On API 26 and above, the receiver is started with the current activity's application
        // context, and the context argument is not used.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            BeaconLocationReceiver receiver = BeaconLocationReceiver.a();
            Context currentContext = (Context) PushManager.ContextHolder.currentActivity.get();
            BeaconLocationReceiver.m = currentContext.getApplicationContext();
            receiver.c(currentContext);
            receiver.e();
            receiver.f();
            this.running = true;
            return;
        }
        try {
            // Checks first that the beacon library class is present. If it is not, the exception
            // is caught and only logged.
            Class.forName("org.altbeacon.beacon.Beacon");
            Intent intent = new Intent(context, BeaconLocationService.class);
            intent.addFlags(0x10000000);
            context.startService(intent);
            // The service is started, and then bound through the application context, with
            // fontSize acting as the ServiceConnection.
            context.getApplicationContext().bindService(intent, ((ServiceConnection)this.fontSize), 1);
        }
        catch(SecurityException | ClassNotFoundException ignored) {
            Logger2.debug("BeaconServiceController", "Problem starting service");
        }
    }

    public BeaconServiceController() {
        this.running = false;
        this.fontSize = new BeaconServiceConnection(this);
        this.pendingEvents = new LinkedList<>();
        this.contextRef = new WeakReference<>(null);
        // Whether the controller is enabled depends only on the platform level.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.enabled = true;
        } else {
            this.enabled = false;
        }
    }
}
