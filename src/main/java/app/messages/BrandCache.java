package app.messages;

import java.util.HashMap;

/**
 * Values the chat keeps in memory per brand while the SDK runs; a new consumer of the brand
 * (IdpTask) drops the brand's entry.
 */
public final class BrandCache {
    public static final HashMap<String, Object> values = new HashMap<>();

    private BrandCache() {
    }

    public static synchronized void clear(String brandId) {
        values.remove(brandId);
    }
}
