/*
 * Process-wide registry of configuration keys and callbacks, reached through a lazily created
 * singleton; isKnown answers only from knownKeys.
 */
package app.infra;

import java.util.concurrent.ConcurrentHashMap;

import java.util.HashSet;

public final class ConfigRegistry implements ConfigCallback {
    public static volatile ConfigRegistry instance;
    public HashSet knownKeys = new HashSet();
    public ConcurrentHashMap callbacks = new ConcurrentHashMap();
    public HashSet pendingKeys = new HashSet();

    public final boolean isKnown(String str) {
        return this.knownKeys.contains(str);
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the second check inside the lock stops two racing threads from each creating
     * one.
     */
    public static ConfigRegistry getInstance() {
        if (instance == null) {
            synchronized (ConfigRegistry.class) {
                if (instance == null) {
                    instance = new ConfigRegistry();
                }
            }
        }
        return instance;
    }
}
