// Stand-in helper for the push SDK (not served): reaches, by name, the app classes the SDK calls back into.
package ie.nordavex.extremepush.util;

import android.util.Log;

public final class AppBridge {
    private static final String TAG = "XPush";

    private AppBridge() {
    }

    /** Posts an event on the app's event bus (logging.BusHolder.getBus()). */
    public static void post(Object event) {
        try {
            Object bus = Class.forName("logging.BusHolder").getMethod("getBus").invoke(null);
            bus.getClass().getMethod("post", Object.class).invoke(bus, event);
        } catch (ReflectiveOperationException | RuntimeException e) {
            Log.w(TAG, "event not posted: " + event, e);
        }
    }

    /** Builds an app object through its public constructor; null when the class cannot be made. */
    public static Object create(String className, Class<?>[] types, Object... args) {
        try {
            return Class.forName(className).getConstructor(types).newInstance(args);
        } catch (ReflectiveOperationException | RuntimeException e) {
            Log.w(TAG, "cannot create " + className, e);
            return null;
        }
    }

    /** Reads a public static field of an app class; null when it cannot be read. */
    public static Object staticField(String className, String field) {
        try {
            return Class.forName(className).getField(field).get(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
