package common;

import android.graphics.Bitmap;
import android.util.LruCache;

/** A memory cache bounded in bytes: a bitmap counts its byte size, any other entry one byte. */
public final class MemoryLruCache extends LruCache {
    public MemoryLruCache(int maxBytes) {
        super(maxBytes);
    }

    @Override
    protected int sizeOf(Object key, Object value) {
        return value instanceof Bitmap ? ((Bitmap) value).getByteCount() : 1;
    }
}
