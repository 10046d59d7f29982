/*
 * Caches key-value flags read through a ContentResolver, with one FlagCache per Uri held in the
 * shared instances map. getInstance creates and registers a cache the first time a Uri is used,
 * and unregisterAll removes every observer and empties the map, with both locking FlagCache.class.
 * loadFlags loads the flags once into cachedFlags and returns an empty map when loading fails.
 */
package app.config2;

import android.content.ContentResolver;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public final class FlagCache {

    public static final String[] COLUMNS =
            new String[]{
                "key", "value"
            };

    public static final java.util.Map instances = new androidx.collection.ArrayMap();

    public final ContentResolver resolver;
    public final Uri uri;
    public final app.observer.CacheObserver observer;
    public final Object flagsLock = new Object();
    public final ArrayList listeners;

    /**
     * Volatile, so the unlocked first read in loadFlags sees a map that another thread published.
     */
    public volatile Map cachedFlags;

    @SuppressWarnings({"method.invocation", "argument.type.incompatible"})
    public FlagCache(ContentResolver resolver, Uri uri) {
        this.observer = new app.observer.CacheObserver(this);

        this.listeners = new ArrayList<>();
        this.resolver = Objects.requireNonNull(resolver);
        this.uri = Objects.requireNonNull(uri);
        // Registers only after the null checks pass, with notifyForDescendants false, so only
        // changes to this exact Uri reach the observer.
        resolver.registerContentObserver(uri, false, this.observer);
    }

    public static FlagCache getInstance(ContentResolver resolver, Uri uri) {
        synchronized (FlagCache.class) {
            FlagCache cache = (FlagCache) instances.getOrDefault(uri, null);
            if (cache == null) {
                try {
                    // When the constructor throws SecurityException nothing is stored, so a later
                    // call for the same Uri tries again.
                    cache = new FlagCache(resolver, uri);
                } catch (SecurityException ignored) {
                    // No access to the provider: no cache is handed out.
                    return cache;
                }
                try {
                    instances.put(uri, cache);
                } catch (SecurityException ignored) {

                }
            }
            return cache;
        }
    }

    /**
     * static synchronized locks FlagCache.class, the same monitor that getInstance uses, so no
     * cache is added while this loop runs.
     */
    public static synchronized void unregisterAll() {
        java.util.Iterator values = instances.values().iterator();

        while (values.hasNext()) {
            FlagCache cache = (FlagCache) values.next();
            cache.resolver.unregisterContentObserver(cache.observer);
        }

        instances.clear();
    }

    public final Map loadFlags() {
        Map flags = cachedFlags;
        if (flags == null) {
            synchronized (flagsLock) {
                flags = cachedFlags;
                if (flags == null) {
                    // Disk reads are allowed on this thread only for the load, and the finally
                    // block restores the previous policy even when loading throws.
                    StrictMode.ThreadPolicy configPolicy = StrictMode.allowThreadDiskReads();
                    try {
                        flags = (Map) styling.ResourceUtils.compute(new app.dimens.MultiWrapper(this, 20));
                    } catch (
                            SecurityException
                            | SQLiteException
                            | IllegalStateException exception
                    ) {
                        Log.e("ConfigurationContentLoader", "PhenotypeFlag unable to load ContentProvider, using default values");
                        // On failure null is stored, so the next call tries the load again instead
                        // of keeping the empty fallback.
                        flags = null;
                    } finally {
                        StrictMode.setThreadPolicy(configPolicy);
                    }
                    cachedFlags = flags;
                }
            }
        }

        // Callers always get a map, either the loaded one or an immutable empty map.
        return flags != null ? flags : Collections.emptyMap();
    }
}
