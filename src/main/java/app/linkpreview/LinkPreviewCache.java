package app.linkpreview;

import android.app.ActivityManager;
import android.content.Context;
import android.util.LruCache;

import app.callbacks.Logger2;
import common.LogBuffer;
import common.MemoryLruCache;

/**
 * Process-wide holder for fetched previews, keyed by the lowercased url string of the preview.
 */
public final class LinkPreviewCache {
    public static LinkPreviewCache instance;
    public LruCache cache;
    public LinkPreviewCache() {
        // The no-argument cache holds at most 10 previews, counted by entry rather than by size.
        cache = new LruCache(10);
    }
    public static LinkPreviewCache getInstance() {
        if (instance == null) {
            instance = new LinkPreviewCache();
        }

        return instance;
    }

    /**
     * Only the first preview for a url is stored; a later one with the same key leaves the cached
     * entry in place.
     */
    public void addPreview(LinkPreview data) {
        if (data == null) {
            return;
        }

        String key = data.finalUrl;
        // The lookup lowercases the key and the put below does the same, so a url with capitals
        // is found on later calls.
        LinkPreview fromCache = getPreview(key);
        if (fromCache == null) {
            String message = "cache -- : ADD Key: " + key + " in total: ";
            Logger2.instance.debug("LinkPreviewLruCache", message + cache.size());
            cache.put(key.toLowerCase(), data);
        }
    }

    /**
     * Returns null for a null url or a miss.
     */
    public LinkPreview getPreview(String url) {
        LinkPreview result;
        if (url != null) {
            String key = url.toLowerCase();
            // Reading twice counts as two lookups in the cache's hit statistics.
            if (cache.get(key) != null) {
                String message = "cache -- : GET found: " + key + " hit count: ";
                Logger2.instance.debug("LinkPreviewLruCache", message + cache.hitCount());
            }
            result = (LinkPreview) cache.get(key);
        } else {
            result = null;
        }
        return result;
    }

    public LinkPreviewCache(Context context) {
        StringBuilder sharedBuilder = LogBuffer.builder;
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        // a seventh of the memory class in bytes, the large one when the app asks for a large heap
        int maxSize = (int) (((context.getApplicationInfo().flags & 0x100000) != 0
                ? activityManager.getLargeMemoryClass() : activityManager.getMemoryClass()) * 1048576L / 7L);
        cache = new MemoryLruCache(maxSize);
    }
}
