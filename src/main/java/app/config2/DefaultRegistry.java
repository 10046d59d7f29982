/*
 * Exposes one shared empty registry. The static initializer builds EMPTY_REGISTRY, and
 * getEmptyRegistry copies it into the volatile cachedInstance on the first call. Later calls then
 * read that field without taking the class lock.
 */
package app.config2;

import java.util.Collections;

public final class DefaultRegistry {
    public static volatile DefaultRegistry cachedInstance;
    public static volatile DefaultRegistry alternateInstance;
    public static final DefaultRegistry EMPTY_REGISTRY;

    static {
        DefaultRegistry extensionRegistry = new DefaultRegistry();
        EMPTY_REGISTRY = extensionRegistry;
    }

    public DefaultRegistry() {
        Collections.emptyMap();
    }

    // Publishes the empty registry once, with double-checked locking.
    public static DefaultRegistry getEmptyRegistry() {
        DefaultRegistry registry = cachedInstance;
        if (registry == null) {
            synchronized (DefaultRegistry.class) {
                // The field is read again under the lock, so two threads that both saw null
                // publish the instance only once.
                registry = cachedInstance;
                if (registry == null) {
                    registry = EMPTY_REGISTRY;
                    cachedInstance = registry;
                }
            }
        }
        return registry;
    }
}
