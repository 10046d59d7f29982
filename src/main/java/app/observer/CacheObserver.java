package app.observer;

import android.database.ContentObserver;

import app.config2.FlagCache;

/** Watches a FlagCache's provider: a change drops the cached flags, so the next read loads them again. */
public final class CacheObserver extends ContentObserver {
    public final FlagCache cache;

    public CacheObserver(FlagCache cache) {
        super(null);
        this.cache = cache;
    }

    @Override
    public void onChange(boolean selfChange) {
        synchronized (cache.flagsLock) {
            cache.cachedFlags = null;
        }
    }
}
