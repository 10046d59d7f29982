/*
 * Holds a static InstanceMap of callbacks and relaxes StrictMode so the current thread may read
 * from disk. The previous thread policy is restored in a finally block. Both methods lock on the
 * class.
 */
package app.config2;

import android.os.StrictMode;

import java.util.Iterator;

import collection.InstanceMap;
import collection.ObjectValues;
import app.text.StringUtils;
import util.CountryCodeProvider;

public abstract class StrictModeHelper {
    public static final InstanceMap callbacks;

    static {
        InstanceMap instanceMap = new InstanceMap();
        callbacks = instanceMap;
    }

    public static void onDiskRead() {
        if (CountryCodeProvider.isActive()) {
            throw null;
        }

        synchronized (StrictModeHelper.class) {
            StringUtils.consume(StrictModeHelper.callbacks.getOrDefault(null, null));
            // allowThreadDiskReads returns the policy in force before the relaxation. The finally
            // block reinstates it, so the relaxation does not outlive this call.
            StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
            try {
                throw null;
            } finally {
                StrictMode.setThreadPolicy(policy);
            }
        }
    }

    /**
     * A static synchronized method takes the same class lock as onDiskRead's block, so clearing
     * cannot overlap that block.
     */
    public static synchronized void resetCallbacks() {
        InstanceMap map = StrictModeHelper.callbacks;
        Iterator iterator = ((ObjectValues) map.values()).iterator();
        if (iterator.hasNext()) {
            StringUtils.consume(iterator.next());
            throw null;
        }

        map.clear();
    }
}
